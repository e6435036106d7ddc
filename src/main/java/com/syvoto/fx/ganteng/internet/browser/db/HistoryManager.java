/*
 * Returns cursors over the whole history and bookmark tables, read through one DatabaseHelper
 * built in the constructor. Each call reopens the database and overwrites the shared cursor field,
 * so earlier cursors are no longer tracked here.
 */
package com.syvoto.fx.ganteng.internet.browser.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class HistoryManager {
	
	public Context context;
	public SQLiteDatabase database;
	
	Cursor  cursor = null;
	
	public DatabaseHelper helper;
	
	public HistoryManager(Context context){
		this.context=context;
		System.out.println("welcome in History All method Constructor");
		helper=new DatabaseHelper(HistoryManager.this, context);
	}
	public final Cursor getHistory(){
		database=helper.getWritableDatabase();
		// The null arguments select every column and row, with no filter or ordering.
		cursor=database.query("history", null, null, null, null, null, null);
		
		return cursor;
	}
	public final Cursor getBookmarks(){
		database=helper.getWritableDatabase();
		cursor=database.query("bookmark", null, null, null, null, null, null);
		return cursor;
	}
}
