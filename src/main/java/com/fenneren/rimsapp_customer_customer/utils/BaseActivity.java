package com.fenneren.rimsapp_customer_customer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.transition.TransitionManager;

import com.fenneren.rimsapp_customer_customer.databinding.ToastLayoutBinding;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen: subclasses set context and currentActivity in initContext, create their
 * helpers and views in initViews and wire clicks in initListners; startMyActivtiy runs the three.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context context;
    protected Activity currentActivity;
    protected Bundle bundle;
    protected String TAG = getClass().getSimpleName();
    // The screen's Rx calls, disposed with the screen so that no answer reaches it once it is gone.
    protected final CompositeDisposable disposables = new CompositeDisposable();

    private final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};
    private final int PERMISSION_ALL = 1;

    protected abstract void initContext();

    protected abstract void initViews();

    protected abstract void initListners();

    protected void startMyActivtiy() {
        initContext();
        initViews();
        initListners();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public void startNewActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    public void startNewActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startNewActivityClearTask(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void startNewActivityAnimFadeIn(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Asks for the call permission when it is not granted yet.
     */
    public void askForPermission() {
        Logger.info(TAG, "asking for permissions");
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
                return;
            }
        }
    }

    public void showToast(String message, boolean isLong) {
        Toast.makeText(this, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message in the toast_layout card. The parent view only lends its layout params.
     */
    public static void customToast(Context context, View parent, String message) {
        ToastLayoutBinding toastBinding = ToastLayoutBinding.inflate(LayoutInflater.from(context), (ViewGroup) parent, false);
        toastBinding.tvToastMessage.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastBinding.getRoot());
        toast.show();
    }

    /**
     * Shows the view. Its new height is animated by the parent's layout transition; the view is
     * VISIBLE at once.
     */
    public static void expandView(View v) {
        if (v.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) v.getParent());
        }
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view. Its shrinking is animated by the parent's layout transition; the view is
     * GONE at once, so callers can toggle on getVisibility().
     */
    public static void collapseView(View v) {
        if (v.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) v.getParent());
        }
        v.setVisibility(View.GONE);
    }
}
