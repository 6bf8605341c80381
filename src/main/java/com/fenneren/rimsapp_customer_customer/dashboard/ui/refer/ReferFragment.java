/*
 * Referral screen: on creation it fetches the user's referral code from the API and shows it. The
 * user can copy the code to the clipboard, share a text holding the Play Store link plus the code,
 * or send a name and number through a dialog to a refer-and-earn call. initViews must run before
 * either API call, since it creates myAppPrefs, apiInterface and customProgress. Both calls check
 * connectivity first and open NoInternetActivity when offline; they run on the io scheduler,
 * deliver on the main thread, and add their subscriptions to the inherited disposables collection.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.refer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomDialog;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReferFragment extends BaseFragment implements CustomDialog.AlertDialogCallback {
    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;
    private TextView tvReferCode;
    private TextView tvShareApp;
    private TextView tvShareByLogisticMart;
    private ReferViewModel mViewModel;

    public static ReferFragment newInstance() {
        return new ReferFragment();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(ReferViewModel.class);
        View view = layoutInflater.inflate(R.layout.refer_fragment, container, false);
        initViews(view);
        // Must come after initViews, which sets myAppPrefs and apiInterface.
        getRefferlCodeApi(this.myAppPrefs.getUserId());
        return view;
    }

    private void getRefferlCodeApi(String userId) {
        // When offline, no request is made and NoInternetActivity is started instead.
        if (CheckNetwork.isInternetAvailable(this.currentActivity.getApplicationContext())) {
            this.apiInterface.getReferlCode(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReferCodeModel>() {
                public void onComplete() {
                }

                public void onSubscribe(Disposable disposable) {
                    // Added to the inherited disposables so it can be disposed together with the
                    // others.
                    disposables.add(disposable);
                }

                // Errors are only logged; the code view keeps whatever text it had.
                public void onError(Throwable e) {
                    ReferFragment.this.customProgress.dismiss();
                    Logger.error(ReferFragment.this.TAG, e.getMessage());
                }

                public void onNext(ReferCodeModel referCodeModel) {
                    ReferFragment.this.customProgress.dismiss();
                    // A status of 0 or an invalid code leaves tvReferCode unchanged, so sharing
                    // and copying then use its existing text.
                    if (referCodeModel.getStatus() != 0 && CommonUtils.isValidString(referCodeModel.getCode())) {
                        ReferFragment.this.tvReferCode.setText(referCodeModel.getCode());
                    }
                }
            });
            return;
        }
        startNewActivity(NoInternetActivity.class);
    }

    protected void initListners() {
    }

    protected void initViews(View view) {
        // context is a static field of BaseFragment, as the BaseFragment.context reads below show,
        // so this assignment is what the clipboard and toast handlers use.
        this.context = getContext();
        this.currentActivity = getActivity();
        this.customProgress = new CustomProgress(this.context);
        this.myAppPrefs = new MyAppPrefs(this.context);
        this.apiInterface = ApiClient.getClient().create(ApiInterface.class);
        this.tvReferCode = view.findViewById(R.id.tvReferCode);
        this.tvShareApp = view.findViewById(R.id.tvShareApp);
        this.tvShareByLogisticMart = view.findViewById(R.id.tvShareByLogisticMart);
        this.tvShareApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String packageName = ReferFragment.this.requireActivity().getPackageName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Logistic Mart");
                // The text is built at tap time from tvReferCode's current content, so a share
                // made before the code loads carries the view's earlier text; the package name
                // makes the store link point to this app.
                intent.putExtra(Intent.EXTRA_TEXT, "Logistic Mart App \n https://play.google.com/store/apps/details?id=" + packageName + " \nUse Referral Code : " + ReferFragment.this.tvReferCode.getText().toString());
                intent.setType("text/plain");
                ReferFragment.this.startActivity(intent);
            }
        });
        this.tvShareByLogisticMart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Passes this fragment as the AlertDialogCallback that the dialog reports to.
                CustomDialog.referApp(ReferFragment.this.getContext(), ReferFragment.this);
            }
        });
        this.tvReferCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((ClipboardManager) BaseFragment.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied!", ReferFragment.this.tvReferCode.getText().toString()));
                Toast.makeText(BaseFragment.context, "Code Copied!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void referEarnApi(String receiverName, String receiverNumber) {
        if (CheckNetwork.isInternetAvailable(this.currentActivity.getApplicationContext())) {
            // When the user id is not valid, no request is sent and no spinner is shown.
            if (CommonUtils.isValidString(this.myAppPrefs.getUserId())) {
                // The spinner is dismissed in both onNext and onError.
                this.customProgress.show();
                this.apiInterface.referEarn(this.myAppPrefs.getUserId(), receiverName, receiverNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ReferModel>() {
                    public void onComplete() {
                    }

                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    public void onError(Throwable e) {
                        ReferFragment.this.customProgress.dismiss();
                        Logger.error(ReferFragment.this.TAG, e.getMessage());
                    }

                    public void onNext(ReferModel referModel) {
                        ReferFragment.this.customProgress.dismiss();
                        // A status of 0 shows nothing; any other status shows the response's msg
                        // as a toast.
                        if (referModel.getStatus() != 0) {
                            Toast.makeText(BaseFragment.context, referModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else {
            startNewActivity(NoInternetActivity.class);
        }
    }

    // The dialog returns both values joined by "!"
    public void alertCancelDialog(String result) {
        // Example: "name!12345" gives ["name", "12345"], and any text after a second "!" is
        // dropped. Input without "!", or with nothing after it ("name!" loses its trailing empty
        // part), gives one element, so split[1] throws ArrayIndexOutOfBoundsException.
        String[] split = result.split("!");
        referEarnApi(split[0], split[1]);
    }

    /**
     * Required by AlertDialogCallback; this screen does nothing with it.
     */
    public void alertDialogCallback(Bundle bundle) {
    }

    public void alertDialogRightback() {
    }
}
