/*
 * Shows the splash screen, asks the server for the current app version and decides where the app
 * goes next. With no network it goes straight to the no-internet screen. Otherwise getVersionApi
 * fetches the version on an IO thread and handles the result on the main thread. A server version
 * above the installed 3.6 opens an update dialog that cannot be cancelled. Every other outcome,
 * including errors and unusable versions, goes through redirectApp, which after one second opens
 * the dashboard when an access token is stored, or the introduction screen when none is.
 */
package com.fenneren.rimsapp_customer_customer.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.introduction.IntroductionActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.updateapp.UpdateAppActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    private MyAppPrefs myAppPrefs;
    private CustomProgress customProgress;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startMyActivtiy();
        if (CheckNetwork.isInternetAvailable(context)) {
            // Uses customProgress and apiInterface, so initViews must have set them before this
            // call.
            getVersionApi();

        } else {
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
            finish();
        }
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = SplashActivity.this;
    }

    @Override
    protected void initViews() {
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    protected void initListners() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The network is checked again here; offline, this branch opens the no-internet screen without
     * clearing the task or finishing the splash.
     */
    private void getVersionApi() {
        customProgress.show();
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            // The request runs on the IO scheduler, while the results come back on the main
            // thread, where the dialog and toast can be shown.
            apiInterface.getVersion()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VersionModel>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in the shared disposables container along with the activity's
                            // other subscriptions.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(VersionModel result) {
                            customProgress.dismiss();
                            try {
                                // Only a nonzero status leads on to the version check; a zero status
                                // routes on without it.
                                if (result.getStatus() != 0) {
                                    if (CommonUtils.isValidString(result.getVersion())) {

                                        try {
                                            // Only the first two dot-separated parts count:
                                            // "3.6.1" gives major 3 and minor 6, which is not
                                            // newer, and "4" gives major 4 and minor 0, which is.
                                            String[] apiVersion = result.getVersion().trim().split("\\.");
                                            int major = Integer.parseInt(apiVersion[0]);
                                            int minor = apiVersion.length > 1 ? Integer.parseInt(apiVersion[1]) : 0;

                                            // Installed app version is 3.6; a newer server version forces an update.
                                            // Major and minor compare as whole numbers, so 3.10 is newer than 3.6.
                                            if (3 < major || (3 == major && 6 < minor)) {
                                                alert();
                                            } else {
                                                redirectApp();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            redirectApp();
                                        }
                                    } else {
                                        redirectApp();
                                    }
                                } else {
                                    redirectApp();
                                }
                            } catch (Exception e) {
                                Logger.debug(TAG, e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            // The empty-string prefix turns a null message into the text "null";
                            // the app still moves on after the toast.
                            Toast.makeText(currentActivity, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                            redirectApp();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * The dialog cannot be cancelled, so its only way onward is the button, which opens
     * UpdateAppActivity and closes the splash.
     */
    private void alert() {

        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("action", TAG + ":: UPDATE ALERT");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.update_now));
        builder.setMessage(context.getString(R.string.new_version_available_kindly_update_your_app));
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.update_now), (dialog, which) -> {
            startNewActivity(currentActivity, UpdateAppActivity.class);
            finish();
        });
        builder.show();
    }

    private void redirectApp() {
        // Posts the routing one second later on the calling thread's looper, here the main thread;
        // the network is checked again when it runs.
        new Handler().postDelayed(() -> {
            if (CheckNetwork.isInternetAvailable(context)) {
                if (CommonUtils.isValidString(myAppPrefs.getAccessToken())) {
                    startNewActivityClearTask(currentActivity, DashBoardActivity.class);
                    finish();
                } else {
                    // With no access token the introduction screen opens, and no finish call
                    // follows on this branch.
                    startNewActivityClearTask(currentActivity, IntroductionActivity.class);
                }
            } else {
                startNewActivityClearTask(currentActivity, NoInternetActivity.class);
                finish();
            }
        }, 1000);
    }

}
