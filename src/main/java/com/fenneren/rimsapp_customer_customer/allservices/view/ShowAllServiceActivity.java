/*
 * Loads every service with its sub-services for the country and city held in MyAppPrefs, then
 * shows one tab per service in a ViewPager2, with a CommonServicesFragment on each page. onCreate
 * reads the requested tab index from the intent, checks the network, and either calls the API or
 * opens NoInternetActivity. The response arrives on the main thread, where onNext fills
 * serviceList and the pager adapter in the same order. setViewPager then titles the tabs from
 * serviceList and moves to the requested index. The views and helpers used along this path come
 * from initContext and initViews, which must run first.
 */
package com.fenneren.rimsapp_customer_customer.allservices.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.allservices.adapter.AllServicePagerAdapter;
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

public class ShowAllServiceActivity extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();

    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    private ImageView ivBack;

    /**
     * Tab index to open; replaced by the intent's "position" extra before any page exists.
     */
    private int position = -1;
    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;
    List<String> serviceList;
    List<SubServices> subServicesList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_service);
        startMyActivtiy();
        getIntentData();
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            getAllServiceSubServiceData();
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }

    }

    private void getAllServiceSubServiceData() {
        // Repeats the network check from onCreate; without a connection no request is made and
        // NoInternetActivity opens.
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
                            // The progress dialog closes on every result, including a failed
                            // status or an empty list, either of which leaves the pager with no
                            // pages.
                            customProgress.dismiss();
                            // Any nonzero status is treated as success.
                            if (allServiceSubServiceModel.getStatus() != 0) {
                                if (allServiceSubServiceModel.getServiceSubServiceDataList() != null && !allServiceSubServiceModel.getServiceSubServiceDataList().isEmpty()) {
                                    AllServicePagerAdapter pagerAdapter = new AllServicePagerAdapter(getSupportFragmentManager(), getLifecycle());
                                    for (int i = 0; i < allServiceSubServiceModel.getServiceSubServiceDataList().size(); i++) {
                                        try {
                                            serviceList.add(allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getService());
                                            // Page i gets String.valueOf(i) as its service id and
                                            // the sub-services of entry i. Its tab title is that
                                            // entry's service name, added to serviceList just
                                            // before, so both lists share the same index.
                                            pagerAdapter.addFragment(CommonServicesFragment.newInstance(String.valueOf(i), allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getSubServicesList()), allServiceSubServiceModel.getServiceSubServiceDataList().get(i).getService());
                                            viewPager2.setAdapter(pagerAdapter);
                                            // Keeps up to three pages on each side of the current
                                            // one alive, so neighbouring tabs are not rebuilt on
                                            // each swipe.
                                            viewPager2.setOffscreenPageLimit(3);
                                        } catch (Exception ex) {
                                            // A failing entry is logged and skipped, and the loop
                                            // goes on with the next one.
                                            Logger.info(TAG, ex.getMessage());
                                        }
                                    }
                                    // Titles the tabs from serviceList and moves to the requested
                                    // position once every page exists.
                                    setViewPager();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            // Request errors only close the dialog and log the message; the screen
                            // stays without tabs.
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
        // Bundle.getInt returns 0 when the key is absent, so without the extra the first tab is
        // chosen.
        position = getIntent().getExtras().getInt("position");
    }

    @Override
    protected void initContext() {
        context = ShowAllServiceActivity.this;
        currentActivity = ShowAllServiceActivity.this;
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


    private void setViewPager() {
        for (int i = 0; i < serviceList.size(); i++) {

        }
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The mediator calls this once per page; page i reads serviceList.get(i), the name
                // added with page i.
                tab.setText(serviceList.get(position));
            }
        }).attach();
        // The TabLayout's first child holds one view per tab, and each view gets a 2-pixel right
        // and bottom margin, leaving thin gaps between tabs. This must run after attach, which
        // creates the tabs.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            View vgTab = vg.getChildAt(tabIndex);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            layoutParams.setMargins(0, 0, 2, 2);
            vgTab.requestLayout();
        }

        // The Handler is built on the main thread, where onNext runs, so the switch happens there
        // 200 ms later, after this method returns and the tabs are in place; passing true animates
        // the move.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager2.setCurrentItem(position, true);
            }
        }, 200);
    }

}
