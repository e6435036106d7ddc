/*
 * Shows shortcut labels, one per row. The caller's list sets only the row count, and its elements
 * are never read. Each row's text comes from the fixed names array at the same position.
 */
package com.syvoto.fx.ganteng.internet.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.browserFx.R;

import java.util.ArrayList;

public final class HomeShortcutAdapter extends BaseAdapter{
	
	/**
	 * Twenty-seven labels in display order; the items list passed in must not be longer than this,
	 * or getView throws ArrayIndexOutOfBoundsException.
	 */
	String[] names = new String[]{ "Google","EA FX", "Sinyal FX","Account2 Kami", "Kalender FX"
			,"Facebook","Kami/My","Youtube","Gmail","VPN","Toko Apk FX","Olx","Freerecharge",
			"Ebay","Foodpanda","Bookmyshow","Gaana","Makemytrip","Instaforex","Weltrade","Lenskart","Justforex",
			"Twitter","Yahoo","FBS","Playstore","Appstore"};
	
	ArrayList items = new ArrayList();
    Context context;
    
    
    public HomeShortcutAdapter(Context c, ArrayList it)
    {
    	items = it;
		context = c;
        
    }
	@Override
	public int getCount() {
		
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		
		return 0;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		
		if (arg1 == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			arg1 = inflater.inflate(R.layout.flexible_home_shortcut_list_item_detail,
				arg2, false);
		}
		// The view with id imageView_shortcut_image is cast to TextView and receives the label.
		TextView item_name = (TextView)arg1.findViewById(R.id.imageView_shortcut_image);
		
		item_name.setText(names[position]);
		return arg1;
	}

}
