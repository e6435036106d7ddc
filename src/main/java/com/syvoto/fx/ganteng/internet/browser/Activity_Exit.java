/*
 * Runs the full-screen exit screen. onCreate builds the Yes, No and Rate buttons and sets up the
 * shared ImageLoader and its display options. It then starts LoadRandomItemsTask if a network is
 * connected, and otherwise shows a blocking alert. loadExitApps posts this app's package name to
 * url, parses the JSON reply into BrowserItem entries in exitApps, and skips the entry for this
 * app. showExitApps binds a given list to the grid through ExitLinkAdapter and
 * ExitAppItemClickListener. The static helpers take the activity as a parameter and read and write
 * its fields directly.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.browserFx.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syvoto.fx.ganteng.internet.browser.model.BrowserItem;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi") 
public class Activity_Exit extends Activity {

	Button btnYes, btnNo, btnRate;
	GridView gridView;

	Context context;
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		// The task is moved to the background first, and then the process is killed by its own
		// pid.
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		
		finish();
		
	}
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	String url ="http://www.app-list.example";
	 DisplayImageOptions displayOptions;
	 String packageName; 
	 String response;
	 ArrayList exitApps = new ArrayList();
	 ArrayList cachedApps = new ArrayList();
	 ArrayList takenIndexes;
	 LinkViewHolder viewHolder;
	
	 /**
	  * ExitHandler is given this activity, so the handler keeps a reference to it.
	  */
	 Handler handler = new ExitHandler(this);

	// Posts this app's package name to the server and collects every listed app except this one
	static void loadExitApps(Activity_Exit exit) {
		// An empty url skips the whole request and leaves exitApps unchanged.
		if (!exit.url.equals("")) {
			DefaultHttpClient client = new DefaultHttpClient();
			// permitAll lets this thread do network I/O without StrictMode rejecting the blocking
			// execute call below. It replaces the thread's policy for every later call as well.
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
			HttpPost post = new HttpPost(exit.url);
			try {
				ArrayList params = new ArrayList(3);
				params.add(new BasicNameValuePair("packagename", exit.context.getPackageName()));
				post.setEntity(new UrlEncodedFormEntity(params));
				try {
					// A failure in the request or in reading the body is swallowed here. response
					// then keeps its earlier value, which on a first call is null, and the null
					// check below returns early.
					exit.response = EntityUtils.toString(client.execute(post).getEntity());
				} catch (Exception e) {
					e.toString();
				}
				if (exit.response == null) {
					return;
				}
				// The reply must be a JSON object with a "data" array. Each element needs AppName,
				// PkgName and AppIcon strings. A missing key throws JSONException, which ends the
				// loop, and items already added stay in exitApps.
				JSONArray data = new JSONObject(exit.response).getJSONArray("data");
				for (int index = 0; index < data.length(); index++) {
					JSONObject item = data.getJSONObject(index);
					String appName = item.getString("AppName");
					String appPackage = item.getString("PkgName");
					String appIcon = item.getString("AppIcon");
					exit.packageName = exit.getApplicationContext().getPackageName().trim();
					// Example: if data holds three apps and one has this app's package name, two
					// BrowserItems are added. The package name is stored through setUrl, not as a
					// web address.
					if (!appPackage.equals(exit.packageName)) {
						BrowserItem app = new BrowserItem();
						app.setTitle(appName);
						app.setUrl(appPackage);
						app.setIconUrl(appIcon);
						exit.exitApps.add(app);
						// BrowserItem.setSelected gets the whole growing list after every
						// addition, not just the new item.
						BrowserItem.setSelected(exit.exitApps);
					}
				}
				return;
			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			}
		}
	}

	static void showExitApps(Activity_Exit exit, ArrayList apps) {
		if (apps.size() >= 0) {
			// The grid is looked up again on each call. The adapter and the click listener are
			// given the same list object, so a click position indexes the list the adapter shows.
			exit.gridView = (GridView) exit.findViewById(R.id.gridView_exit);
			ExitLinkAdapter adapter = new ExitLinkAdapter(exit, exit, apps);
			exit.gridView.setAdapter(adapter);
			exit.gridView.setOnItemClickListener(new ExitAppItemClickListener(exit, apps));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; called after content exists,
		// Android throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.exit_link_layout);
		// context must be set before the load task runs, because loadExitApps reads exit.context
		// to get the package name it posts.
		context = this;
		btnYes = (Button) findViewById(R.id.btn_yes);
		btnNo = (Button) findViewById(R.id.btn_no);
		btnRate = (Button) findViewById(R.id.btn_rate);
		btnYes.setOnClickListener(new ExitYesListener(this));
		btnNo.setOnClickListener(new ExitToMainListener(this));
		btnRate.setOnClickListener(new ExitRateListener(this));
		
		ImageLoaderConfiguration.Builder config =  new ImageLoaderConfiguration.Builder(this);
		// The ImageLoader singleton is configured here before any image is requested through it.
		imageLoader.init(config.build());
		DisplayImageOptions.Builder options =  new DisplayImageOptions.Builder();
		options.showImageOnLoading(R.drawable.exit_sample_loading);
		options.showImageForEmptyUri(R.drawable.exit_sample_loading);
		// The same placeholder drawable is used while an image loads, when its URI is empty, and
		// when loading fails.
		options.showImageOnFail(R.drawable.exit_sample_loading);
		options.cacheInMemory(true);
		options.cacheOnDisk(true);
		options.considerExifParams(true);
		// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
		// and drops alpha.
		options.bitmapConfig(Bitmap.Config.RGB_565);
		
		 displayOptions = options.build();

	 

		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

		// All three conditions must hold, so a network that is still connecting passes the first
		// check but fails isConnected.
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()
				&& connMgr.getActiveNetworkInfo().isAvailable()
				&& connMgr.getActiveNetworkInfo().isConnected()) {
			new LoadRandomItemsTask(this).execute();
		}else{
			AlertDialog alert = new AlertDialog.Builder(this).create();
			alert.setTitle("Alert !");
			alert.setMessage("Please Connect Internet !!!!");
			// The alert cannot be cancelled with Back, so it closes only through the OK button's
			// DialogDismissListener.
			alert.setCancelable(false);
			alert.setButton("OK", new DialogDismissListener(this,alert));
			alert.show();
		}
		
	}

}
