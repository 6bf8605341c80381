package com.fenneren.rimsapp_customer_customer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments. Once the view exists it sets the shared context and
 * currentActivity, then runs initViews and initListners.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    // Shared by the static helpers of the fragments; the latest fragment's view sets them.
    protected static Context context;
    protected static Activity currentActivity;

    // Glide options for every remote image: loading placeholder, app logo when a load fails.
    public static RequestOptions options = CommonUtils.requestOptions();

    protected View view;
    protected Bundle bundle;
    protected String TAG = getClass().getSimpleName();
    // The view's Rx calls, cleared with the view so that no answer reaches a view that is gone.
    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract void initViews(View view);

    protected abstract void initListners();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        currentActivity = getActivity();
        initViews(view);
        initListners();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    public void startNewActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    public void startNewActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startNewActivityClearTask(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public static void collapseView(View v) {
        BaseActivity.collapseView(v);
    }

    public static void expandView(View v) {
        BaseActivity.expandView(v);
    }

    public void customToast(Context context, View parent, String message) {
        BaseActivity.customToast(context, parent, message);
    }
}
