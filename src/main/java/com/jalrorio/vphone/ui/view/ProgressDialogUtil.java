package com.jalrorio.vphone.ui.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    /** Shows a loading dialog with the message; the caller dismisses it. */
    public static Dialog showDialogForLoading(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Back presses and outside touches don't dismiss it, so it stays until the caller
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
