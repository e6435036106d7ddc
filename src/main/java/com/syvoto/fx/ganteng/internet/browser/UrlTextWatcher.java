/*
 * Text watcher registered on the URL field by MainActivity; all three callbacks are empty, so
 * typing triggers nothing here and suggestions come only from the adapter set in onStart.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.text.Editable;
import android.text.TextWatcher;

final class UrlTextWatcher implements TextWatcher {
    final MainActivity activity;

    UrlTextWatcher(MainActivity activity) {
        this.activity = activity;
	}

    public final void afterTextChanged(Editable editable) {

    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
