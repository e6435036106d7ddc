/*
 * Opens a tapped download in any app that can view it, building the file path from the storage
 * root, the fixed folder name and the file name at that row.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    final DawnloadActivity activity;

    DownloadItemClickListener(DawnloadActivity activity) {
        this.activity = activity;
	}

    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        try {
            Intent in = new Intent();
            in.setAction(Intent.ACTION_VIEW);
            in.setDataAndType(Uri.fromFile(new File(DawnloadActivity.storageRoot + "/4G Browser Fx/" + this.activity.fileNames.get(position))), "*/*");
            activity.startActivity(in);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
