/*
 * Holds a page's title, url and icon url, each starting as an empty string, through plain getters
 * and setters. Two static lists are shared by every instance.
 */
package com.syvoto.fx.ganteng.internet.browser.model;

import java.util.ArrayList;

public final class BrowserItem {
	public static ArrayList items = new ArrayList();
	public static ArrayList selected = new ArrayList();
	
	/**
	 * Stores the passed reference rather than copying it, so later changes to that list show
	 * through selected.
	 */
	public  static void setSelected(ArrayList arrayList) {
		selected=arrayList;
	}
	
	//_____________________Class variable______________________
	
	String url="";
	String iconUrl="";
	String title="";
	  //******************************************
	  //*               Setter & Getters         *
	  //******************************************
	  public final String getTitle() {
	    return title;
	  }
	  
	  public final void setTitle(String _title) {
	    this.title=_title;
	  }
	  
	  public final String getUrl() {
	    return url;
	  }
	  
	  public final void setUrl(String _url) {
	    this.url=_url;
	  }
	  
	  public final String getIconUrl() {
	    return iconUrl;
	  }
	  
	  public final void setIconUrl(String _imgurl) {
	    this.iconUrl=_imgurl;
	  }

}
