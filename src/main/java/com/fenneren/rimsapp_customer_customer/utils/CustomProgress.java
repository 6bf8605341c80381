/*
 * Wraps one Dialog, built in the constructor. Its only content is a ProgressBar on a transparent,
 * untitled window, so only the spinner shows. Because it is not cancelable, Back and outside
 * touches never close it; only dismiss does. show and dismiss each check the dialog's own state
 * and, for an Activity context, whether that Activity is finishing or destroyed.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Modal loading spinner. show() and dismiss() may be called in any order and any number of times,
 * also after the screen has closed.
 */
public class CustomProgress {

    private final Context context;
    private final Dialog dialog;

    public CustomProgress(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing() && !isDestroyed()) {
            dialog.dismiss();
        }
    }

    private boolean isFinishing() {
        // A non-Activity context never counts as finishing, so show then depends only on
        // isShowing.
        return context instanceof Activity && (((Activity) context).isFinishing() || isDestroyed());
    }

    private boolean isDestroyed() {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
