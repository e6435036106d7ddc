/*
 * Runs on the handler's thread and receives the result of LoadRandomItemsTask: for what 0 it shows
 * the shuffled exit apps.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.os.Handler;
import android.os.Message;

final class ExitHandler extends Handler {
    final Activity_Exit exitActivity;

    ExitHandler(Activity_Exit activityExit) {
        this.exitActivity = activityExit;
    }

    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // An empty list shows nothing, and the failure code 99 falls to default and is
                // dropped as well.
                if (this.exitActivity.cachedApps.size() > 0) {
                    Activity_Exit.showExitApps(this.exitActivity, this.exitActivity.cachedApps);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
