/*
 * Loads the signed-in user's notifications and shows them in a RecyclerView, or an empty-state
 * layout when the server sends no list. onCreate builds the API client and the adapter, then calls
 * getNotificationApi only if a valid user id is stored. That method checks connectivity first and
 * opens NoInternetActivity when the device is offline. Otherwise it runs the RxJava request on an
 * IO thread and handles the result on the main thread. Each subscription is kept in a
 * CompositeDisposable that onDestroy disposes, so results that arrive after the screen closes are
 * not delivered.
 */
package com.fenneren.rimsapp_customer_customer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationData;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationsViewModel;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityNotificationBinding;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity implements CustomItemClickListener {

    //variable
    private NotificationsViewModel notificationsViewModel;
    Context context;
    private CustomProgress customProgress;
    private ApiInterface apiInterface;
    /**
     * Starts empty and is handed to the adapter at construction. Server results reach the adapter
     * through setData.
     */
    private List<NotificationData> notificationDataList;
    private NotificationAdapter notificationAdapter;
    private MyAppPrefs myAppPrefs;
    //ui
    private LinearLayout llNoNotification;
    private RecyclerView notificationRecycler;
    /**
     * Created once and final. After dispose, any Disposable added to it is disposed immediately,
     * so a late subscription cannot outlive the activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());        context = this;
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        notificationDataList = new ArrayList<>();
        // The recycler and this empty-state layout switch visibility against each other in onNext.
        llNoNotification = findViewById(R.id.llNoNotification);
        notificationRecycler = findViewById(R.id.notificationRecycler);
        notificationAdapter = new NotificationAdapter(context, this, notificationDataList);
        notificationRecycler.setAdapter(notificationAdapter);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no valid stored user id, nothing is requested and both views keep the visibility
        // set in the layout.
        if (CommonUtils.isValidString(myAppPrefs.getUserId())) {
            getNotificationApi(myAppPrefs.getUserId());
        }
    }

    private void getNotificationApi(String uerId) {
        // Connectivity is checked before the dialog is shown, so no dialog is left open when
        // NoInternetActivity starts.
        if (CheckNetwork.isInternetAvailable(context.getApplicationContext())) {
            customProgress.show();
            // subscribeOn moves the network call to the IO scheduler, and observeOn delivers
            // onNext and onError on the main thread, where views may be changed.
            apiInterface.getNotificationList(uerId.trim()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NotificationModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Added to the disposables so onDestroy can cancel a request that is still in
                    // flight.
                    disposables.add(d);
                }

                @Override
                public void onNext(NotificationModel notificationModel) {
                    customProgress.dismiss();
                    // Status 0 leaves both views unchanged and shows no message. A non-zero status
                    // shows the list, or the empty state when the list is null.
                    if (notificationModel.getStatus() != 0) {
                        if (notificationModel.getNotificationDataList() != null) {
                            notificationRecycler.setVisibility(View.VISIBLE);
                            llNoNotification.setVisibility(View.GONE);
                            notificationAdapter.setData(notificationModel.getNotificationDataList());
                        } else {
                            notificationRecycler.setVisibility(View.GONE);
                            llNoNotification.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    customProgress.dismiss();
                    Logger.error("NOTIFICATION", e.getMessage());
                    // String concatenation turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            startActivity(new Intent(context, NoInternetActivity.class));
        }
    }

    @Override
    public void onItemClickCallback(int position, int type) {

    }
    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no subscriber callback reaches the views while the
        // activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
