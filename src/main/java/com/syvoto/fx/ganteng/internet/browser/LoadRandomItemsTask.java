/*
 * Background work for the exit screen. On a worker thread it loads exitApps, copies them into
 * cachedApps in random order, and posts message 0 to the activity's handler, or 99 if anything
 * throws. ExitHandler then shows cachedApps on the handler's thread. takenIndexes records which
 * source indexes have already been copied.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

final class LoadRandomItemsTask extends AsyncTask {
    final Activity_Exit activity;

    LoadRandomItemsTask(Activity_Exit activity) {
        this.activity = activity;
    }

    private Void loadItems() {
        try {
            Activity_Exit.loadExitApps(this.activity);
            if (this.activity.exitApps.size() > 0) {
                Random rand = new Random();
                int placed = 0;
                // Both lists are replaced rather than cleared, so a second run starts a fresh
                // shuffle.
                this.activity.cachedApps = new ArrayList(this.activity.exitApps.size());
                this.activity.takenIndexes = new ArrayList(this.activity.exitApps.size());
                // shuffle the items by drawing indexes that were not taken yet
                while (placed < this.activity.exitApps.size()) {
                    int drawn;
                    int drawSize = this.activity.exitApps.size();
                    // Draws again until it hits an unused index; with n items the last pick has
                    // one free index, so it takes about n draws on average.
                    for (drawn = rand.nextInt(drawSize); this.activity.takenIndexes.contains(drawn); drawn = rand.nextInt(drawSize)) {
                        if (this.activity.takenIndexes.contains(drawn)) {
                            drawSize = this.activity.exitApps.size();
                        }
                    }
                    this.activity.takenIndexes.add(drawn);
                    this.activity.cachedApps.add(this.activity.exitApps.get(drawn));
                    placed++;
                }
            }
            // Sent even when exitApps is empty; ExitHandler then shows nothing.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        } catch (Exception e) {
            // Any failure, including one inside loadExitApps, is reported as 99, which ExitHandler
            // ignores.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }
        return null;
    }

    /**
     * Runs on the worker thread; the result is always null.
     */
    protected final Object doInBackground(Object[] objArr) {
        return loadItems();
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
