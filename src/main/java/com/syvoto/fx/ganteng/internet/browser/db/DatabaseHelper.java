/*
 * Opens the app's SQLite database through SQLiteOpenHelper. When the database is first created, it
 * builds a history table (title, url and a day/month/year date) and a bookmark table (title and
 * url).
 */
package com.syvoto.fx.ganteng.internet.browser.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
	
	final HistoryManager historyManager;
	private Context context;

	public DatabaseHelper(HistoryManager historyManager, Context context) {
		
		// This is schema version 1 with the default cursor factory, so onCreate runs only when the
		// named database does not exist yet.
		super(context, "4G Browser Fx", null, 1);
		this.historyManager = historyManager;
        this.context = context;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		
		db.execSQL("create table history(_id INTEGER PRIMARY KEY AUTOINCREMENT,_title VARCHAR(255),_url VARCHAR(255),_day INTEGER,_month INTEGER,_year INTEGER);");
	    db.execSQL("create table bookmark(_id INTEGER PRIMARY KEY AUTOINCREMENT,_title VARCHAR(255),_url VARCHAR(255));");
		
	}
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
