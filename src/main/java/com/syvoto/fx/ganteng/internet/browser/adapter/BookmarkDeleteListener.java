package com.syvoto.fx.ganteng.internet.browser.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syvoto.fx.ganteng.internet.browser.Bookmark;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

/**
 * Deletes the bookmark at a fixed list position by its row id, then closes the Bookmark activity and
 * starts it again to rebuild the list.
 */
final class BookmarkDeleteListener implements View.OnClickListener{

	private final BookmarkAdapter adapter;
	private final int position;
	
	
	BookmarkDeleteListener(BookmarkAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		

		// Maps the list position to the row id through ids, which shares its order with the titles
		// shown.
		int deleteUrlPosition = (Integer) adapter.ids.get(position);
		HistoryManager dbhelper = adapter.dbHelper;
		dbhelper.database = dbhelper.helper.getWritableDatabase();
		dbhelper.database.delete("bookmark", "_id =? ", new String[]{"" + deleteUrlPosition});
		Toast.makeText(dbhelper.context, "Successfully deleted Bookmark", Toast.LENGTH_LONG).show();
		
		Intent i = new Intent(adapter.context, Bookmark.class);
    	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	
    	Bookmark activity = (Bookmark) adapter.context;
    	activity.finish();
    	
    	adapter.context.startActivity(i);
    	
	
		
	}

}
