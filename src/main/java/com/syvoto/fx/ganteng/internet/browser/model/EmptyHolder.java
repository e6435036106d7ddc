/*
 * Declares a final class with no fields or methods.
 */
package com.syvoto.fx.ganteng.internet.browser.model;

public final class EmptyHolder {

}
