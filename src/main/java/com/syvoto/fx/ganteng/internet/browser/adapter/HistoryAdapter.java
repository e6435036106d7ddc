/*
 * Loads every history row once at construction and splits it into visits from the current date and
 * older ones. It compares the stored day, month and year with the device date. A filter of "today"
 * selects the first pair of lists, and any other value the second. Rows display in reverse of the
 * cursor's order: position p reads index size - p - 1. getUrlAt uses the same mapping, so a
 * position gives the url of the row shown there.
 */
package com.syvoto.fx.ganteng.internet.browser.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import java.util.ArrayList;
import java.util.Calendar;

public final class HistoryAdapter extends BaseAdapter{
	
	ArrayList todayTitles = new ArrayList();
	ArrayList todayUrls = new ArrayList();
	ArrayList titles = new ArrayList();
	ArrayList urls = new ArrayList();
    Context context;
    HistoryManager dbHelper;
    String filter;
    
    public HistoryAdapter(Context c, String filter) 
    {
    	context = c;
    	this.filter = filter;
    	
    	// The date is read once, so an adapter built just before midnight keeps sorting by that
    	// earlier day.
    	Calendar Cal = Calendar.getInstance();
        final int day = Cal.get(Calendar.DAY_OF_MONTH);
        final int month = Cal.get(Calendar.MONTH);
        int year = Cal.get(Calendar.YEAR);

        dbHelper = new HistoryManager(context);
       	Cursor cur =  dbHelper.getHistory();
       	while(cur.moveToNext())
       	{
       		// Columns 1 to 5 are read as title, url, day, month and year. Both sides take the month
       		// from Calendar.MONTH, so both are zero-based.
       		if(day == cur.getInt(3) && month == cur.getInt(4) && year == cur.getInt(5))
       		{
       			// Title and url lists grow together, so one index names one visit.
       			todayTitles.add(cur.getString(1));
       			todayUrls.add(cur.getString(2));
       		}
       		else
       		{
       			titles.add(cur.getString(1));
       			urls.add(cur.getString(2));
       			
       		}
       	}
       	cur.close();
    }
    
    /**
     * Example: with three rows from today, index 0 returns todayUrls[2], the last row the cursor
     * gave.
     */
    public String getUrlAt(int index) {
    	if(this.filter.equals("today"))
    		return (String)todayUrls.get(todayUrls.size() - index - 1);
    	else
    		return (String)urls.get(urls.size() - index - 1);
	}
    
	@Override
	public int getCount() {
		
		if(this.filter.equals("today"))
			return todayTitles.size();
		else
			return titles.size();
	}

	@Override
	public Object getItem(int position) {
		
		// The position itself is returned, matching getItemId.
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup parent) {
		
	
		if (arg1 == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			arg1 = inflater.inflate(R.layout.flexible_history_list_detail,
				parent, false);
		}
		TextView title = (TextView)arg1.findViewById(R.id.textView_history_title);
		TextView url = (TextView)arg1.findViewById(R.id.textView_history_url);
		
		if(this.filter.equals("today"))
		{		
			title.setText((CharSequence) todayTitles.get(todayTitles.size() - position - 1));
			url.setText((CharSequence) todayUrls.get(todayUrls.size() - position - 1));
		}
		else
		{
			title.setText((CharSequence) titles.get(titles.size() - position - 1));
			url.setText((CharSequence) urls.get(urls.size() -position - 1));
		}
		
		return arg1;
	}	
}
