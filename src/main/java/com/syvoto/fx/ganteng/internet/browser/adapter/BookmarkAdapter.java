/*
 * Backs the bookmark list. The constructor reads every bookmark row once through
 * HistoryManager.getBookmarks, keeping the row id (column 0) and column 2 in two lists at matching
 * indexes. getView shows the column 2 text and attaches a BookmarkDeleteListener for that
 * position, which looks up the row id at the same index. getItem and getItemId return null and 0,
 * so callers can identify rows only by position.
 */
package com.syvoto.fx.ganteng.internet.browser.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import java.util.ArrayList;

public final class BookmarkAdapter extends BaseAdapter{
	
	ArrayList titles = new ArrayList();
	ArrayList ids = new ArrayList();
    Context context;
    HistoryManager dbHelper;
    
    public BookmarkAdapter(Context c)
    {	
		context = c;
		dbHelper = new HistoryManager(c);
		
       	Cursor cur =  dbHelper.getBookmarks();
       	while(cur.moveToNext())
       	{
       		// Both lists grow together, so index i in ids and titles always refers to the same
       		// row.
       		ids.add(cur.getInt(0));
       		titles.add(cur.getString(2));
       		
       	}
       	cur.close();
        
    }
	@Override
	public int getCount() {
		
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup parent) {
		
		// A recycled row gets a new delete listener each time, so its button always deletes the
		// position now shown.
		if (arg1 == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			arg1 = inflater.inflate(R.layout.flexible_bookmark_item_detain,
				parent, false);
		}
		TextView item_name = (TextView)arg1.findViewById(R.id.textView_bookmark_item_name);
		
		ImageView deleteButton = (ImageView)arg1.findViewById(R.id.imageView_bookmark_delete_item);
		

		// Removing Bookmark

		deleteButton.setOnClickListener(new BookmarkDeleteListener(this, position));
				
		item_name.setText((CharSequence) titles.get(position));
		return arg1;
	}	
}
