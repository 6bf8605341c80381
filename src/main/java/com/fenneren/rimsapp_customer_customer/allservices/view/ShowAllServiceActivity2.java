/*
 * Shows the same service tabs as ShowAllServiceActivity, but with the older ViewPager and
 * AllServicePagerAdapter2, and can open a tab chosen by service name. getIntentData reads a tab
 * index and an optional service name. onNext then adds one CommonServicesFragment per service and
 * replaces the index with that of the service whose name matches. It attaches the adapter, lets
 * the TabLayout build its tabs from the page titles, and selects the tab. As in the other
 * activity, initContext and initViews must have set the helpers before the request runs.
 */
package com.fenneren.rimsapp_customer_customer.allservices.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.allservices.adapter.AllServicePagerAdapter2;
import com.fenneren.rimsapp_customer_customer.allservices.fragment.CommonServicesFragment;
import com.fenneren.rimsapp_customer_customer.allservices.model.AllServiceSubServiceModel;
import com.fenneren.rimsapp_customer_customer.allservices.model.ServiceSubServiceData;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShowAllServiceActivity2 extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();

    private ViewPager viewPager2;
    private TabLayout tabLayout;
    private ImageView ivBack;

    /**
     * Tab to open: first the intent's index, then possibly the index of a matching service name.
     */
    private int position = -1;
    /**
     * Requested service name; null when the intent has no "serviceName" extra.
     */
    private String SERVICE_NAME = "";
    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;
    List<String> serviceList;
    List<SubServices> subServicesList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_service2);
        startMyActivtiy();
        getIntentData();
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            getAllServiceSubServiceData();
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }

    }

    private void getAllServiceSubServiceData() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.getAllServiceSubService(
                    myAppPrefs.getCountry(),
                    myAppPrefs.getCity()
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllServiceSubServiceModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registers the subscription in the inherited disposables collection.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AllServiceSubServiceModel allServiceSubServiceModel) {
                            customProgress.dismiss();
                            // A zero status, or an empty or absent list, leaves the pager without
                            // an adapter.
                            if (allServiceSubServiceModel.getStatus() != 0) {
                                if (allServiceSubServiceModel.getServiceSubServiceDataList() != null && !allServiceSubServiceModel.getServiceSubServiceDataList().isEmpty()) {
                                    // One adapter collects a page per service and is set once all
                                    // are added: setting it again would drop the views of pages
                                    // that a recreated screen restored.
                                    AllServicePagerAdapter2 pagerAdapter = new AllServicePagerAdapter2(getSupportFragmentManager());
                                    for (int i = 0; i < allServiceSubServiceModel.getServiceSubServiceDataList().size(); i++) {
                                        try {
                                            serviceList.add(allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getService());
                                            // Page i is given String.valueOf(i) as its service id
                                            // and its service name as the tab title.
                                            pagerAdapter.addFragment(CommonServicesFragment.newInstance(String.valueOf(i), allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getSubServicesList()), allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getService());

                                            // Select the tab whose name matches the requested service
                                            try {
                                                // Both sides are trimmed and compared without case,
                                                // so " Car Wash" matches "car wash ". A null name on
                                                // either side throws and is swallowed here, leaving
                                                // position unchanged; when several services match,
                                                // the last one wins.
                                                if (SERVICE_NAME.toLowerCase().trim().equalsIgnoreCase(allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getService().trim())){
                                                    position = i;
                                                }
                                            }catch (Exception ignored){

                                            }

                                        } catch (Exception ex) {
                                            // A failing entry is logged, and the loop continues
                                            // with the next service.
                                            Logger.info(TAG, ex.getMessage());
                                        }
                                    }
                                    viewPager2.setAdapter(pagerAdapter);
                                    // Keeps up to three pages on each side of the current one
                                    // alive.
                                    viewPager2.setOffscreenPageLimit(3);
                                    // Builds the tabs from the adapter's page titles.
                                    tabLayout.setupWithViewPager(viewPager2);
                                    // Runs after the tabs are built, so the selected tab follows
                                    // the page, and passing true animates the move. ViewPager
                                    // clamps an index outside the pages to the first or last page.
                                    viewPager2.setCurrentItem(position, true);

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request errors only close the dialog and log the message; no tabs
                            // are shown.
                            customProgress.dismiss();
                            Logger.debug(TAG, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    private void getIntentData() {
        // Without the extra, Bundle.getInt gives 0, which is the first tab.
        position = getIntent().getExtras().getInt("position");
        try {
            // getStringExtra returns null rather than throwing when the extra is missing; that
            // null is what the name match in onNext then meets.
            SERVICE_NAME = getIntent().getStringExtra("serviceName");
        }catch (Exception ignored){

        }
    }

    @Override
    protected void initContext() {
        context = ShowAllServiceActivity2.this;
        currentActivity = ShowAllServiceActivity2.this;
    }

    @Override
    protected void initViews() {
        myAppPrefs = new MyAppPrefs(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgress = new CustomProgress(context);
        serviceList = new ArrayList<>();
        subServicesList = new ArrayList<>();
        ivBack = findViewById(R.id.ivBack);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.viewpager2);
    }

    @Override
    protected void initListners() {
        ivBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

}
