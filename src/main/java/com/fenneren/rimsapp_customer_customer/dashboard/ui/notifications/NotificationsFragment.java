/*
 * Fetches the stored user's notifications from the server and shows them in a RecyclerView.
 * onCreateView sets up the binding, preferences, progress dialog, API client and an adapter over
 * an empty list, then requests data only when a user id is stored. When offline,
 * getNotificationApi opens NoInternetActivity. Otherwise it runs getNotificationList on the io
 * scheduler and handles the reply on the main thread, switching between the list and the
 * llNoNotification placeholder. Each subscription is added to a CompositeDisposable that
 * onDestroyView clears, so replies arriving after the view is torn down are dropped.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.FragmentNotificationsBinding;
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

public class NotificationsFragment extends Fragment implements CustomItemClickListener {

    private FragmentNotificationsBinding binding;
    private NotificationsViewModel notificationsViewModel;
    private RecyclerView notificationRecycler;
    private CustomProgress customProgress;
    private ApiInterface apiInterface;
    private List<NotificationData> notificationDataList;
    private MyAppPrefs myAppPrefs;
    private LinearLayout llNoNotification;
    private NotificationAdapter notificationAdapter;
    /**
     * Collects every API subscription so onDestroyView can cancel them together. Unlike dispose,
     * clear leaves the container usable when the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        myAppPrefs = new MyAppPrefs(getContext());
        customProgress = new CustomProgress(getContext());
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Starts empty and serves only as the adapter's first data. setData later replaces the
        // adapter's reference, so this field itself stays empty.
        notificationDataList = new ArrayList<>();
        llNoNotification = root.findViewById(R.id.llNoNotification);
        notificationRecycler = root.findViewById(R.id.notificationRecycler);
        notificationAdapter = new NotificationAdapter(getContext(), this, notificationDataList);
        notificationRecycler.setAdapter(notificationAdapter);
        // Without a user id accepted by isValidString, no request is made and both views keep
        // their layout-defined visibility.
        if(CommonUtils.isValidString(myAppPrefs.getUserId())){
            getNotificationApi(myAppPrefs.getUserId());
        }

        return root;
    }

    private void getNotificationApi(String userId) {

        // When offline, neither a request nor the progress dialog is shown; the user is sent to
        // NoInternetActivity instead.
        if (CheckNetwork.isInternetAvailable(getContext().getApplicationContext())) {
            customProgress.show();
            // The id is trimmed before sending. The call runs on the io scheduler and its
            // callbacks run on the main thread, so they can change views.
            apiInterface.getNotificationList(userId.trim()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NotificationModel>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onNext(NotificationModel notificationModel) {

                    // Dismissed before the status check, so every reply, including status 0,
                    // closes the progress dialog.
                    customProgress.dismiss();
                    // A status of 0 leaves both views as they were. Any other status shows the
                    // list when data is present, or the placeholder when the list is null. An
                    // empty but non-null list still shows the recycler, with no rows.
                    if(notificationModel.getStatus() != 0){
                        if(notificationModel.getNotificationDataList() != null){
                            notificationRecycler.setVisibility(View.VISIBLE);
                            llNoNotification.setVisibility(View.GONE);
                            notificationAdapter.setData(notificationModel.getNotificationDataList());
                        }else {
                            notificationRecycler.setVisibility(View.GONE);
                            llNoNotification.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is dismissed on failure too. The toast concatenates the message
                    // with an empty string, so a null message shows as the text null instead of
                    // throwing.
                    customProgress.dismiss();
                    Logger.error("NOTIFICATION",e.getMessage());
                    Toast.makeText(getContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {
                }
            });

        } else
            startActivity(new Intent(getActivity(), NoInternetActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the view is destroyed, so no onNext or onError runs
        // against views that are gone.
        disposables.clear();
        super.onDestroyView();
        // Drops the binding's reference to the destroyed view hierarchy; a new one is inflated in
        // the next onCreateView.
        binding = null;
    }

    @Override
    public void onItemClickCallback(int pos, int value) {

    }
}
