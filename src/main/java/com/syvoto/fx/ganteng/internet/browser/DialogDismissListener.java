/*
 * Button handler for an alert dialog on the exit screen; it closes only that dialog and leaves the
 * activity running.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final Activity_Exit activity;
    private final AlertDialog dialog;

    DialogDismissListener(Activity_Exit activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    /**
     * Both parameters are ignored, so every button bound to this listener dismisses the same
     * dialog.
     */
    public final void onClick(DialogInterface dialogInterface, int paramInt) {
        this.dialog.dismiss();
    }
}
