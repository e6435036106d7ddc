/*
 * Lists the caller's items, one per row, showing each as text in flexible_download_list_item.
 * getItem and getItemId return null and 0, so only positions identify rows.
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

public final class DownloadListAdapter extends BaseAdapter{
	
	ArrayList items = new ArrayList();
    Context context;
    
    
    public DownloadListAdapter(Context c, ArrayList it)
    {
    	// The caller's list itself is kept, replacing the empty default.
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
			arg1 = inflater.inflate(R.layout.flexible_download_list_item,
				arg2, false);
		}
		TextView item_name = (TextView)arg1.findViewById(R.id.textView_download_item_name);
		
		// Each element must be a CharSequence, or this cast throws ClassCastException.
		item_name.setText((CharSequence) items.get(position));
		return arg1;
	}

}
