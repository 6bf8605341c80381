/*
 * Shows a list of subservices for the city and country stored in MyAppPrefs and narrows it as the
 * user types. onCreate sets the layout, runs the inherited setup, loads the list once through
 * searchServiceApi, then hooks a text watcher that calls filterService on every edit. The fetched
 * list is kept in searchServiceDataList, and each filter pass hands a fresh subset to the adapter.
 * Tapping an item opens ChooseLocationActivity with the chosen service and subservice ids.
 */
package com.fenneren.rimsapp_customer_customer.searchservice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.map.ChooseLocationActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.searchservice.adapter.SearchServiceAdapter;
import com.fenneren.rimsapp_customer_customer.searchservice.mode.SearchServiceData;
import com.fenneren.rimsapp_customer_customer.searchservice.mode.SearchServiceModel;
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

public class SearchServiceActivity extends BaseActivity implements CustomItemClickListener {
    private CustomProgress customProgress;
    private ImageView ivBack;
    private RecyclerView searchServiceRecycler;
    private SearchServiceAdapter searchServiceAdapter;
    /**
     * Starts as the empty list given to the adapter in initViews and is replaced by the server's
     * list only when a response has a non-zero status.
     */
    private List<SearchServiceData> searchServiceDataList;
    /**
     * Rebuilt from scratch on every filter pass, so the adapter never shares a list with the
     * previous pass.
     */
    private List<SearchServiceData> filterSearchServiceDataList;
    private ApiInterface apiInterface;
    private MyAppPrefs myAppPrefs;
    private EditText etSearchService;
    private TextView tvNoService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_service);

        // Views, prefs, progress dialog and apiInterface are assigned in initViews, so they must
        // be in place before searchServiceApi and the focus request below use them.
        startMyActivtiy();
        searchServiceApi();

        etSearchService.requestFocus();

        etSearchService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box; an empty query matches every
                // name because any string contains "", so clearing restores the full list.
                filterService(s.toString());
            }
        });

    }

    /**
     * Keeps each item whose subservice name contains the query ignoring case, for example query
     * "PACK" matches "House Packing" since both sides are lowercased first. If typing starts
     * before the response arrives, it filters the initial empty list and shows the no-service
     * text.
     */
    private void filterService(String query) {
        filterSearchServiceDataList = new ArrayList<>();
        for (SearchServiceData searchServiceData : searchServiceDataList) {
            if (searchServiceData.getSubservicename().toLowerCase().contains(query.toLowerCase())) {

                tvNoService.setVisibility(View.GONE);
                searchServiceRecycler.setVisibility(View.VISIBLE);
                filterSearchServiceDataList.add(searchServiceData);
            } else {
                if (searchServiceData.getSubservicename().toLowerCase().contains(query.toLowerCase())) {
                    tvNoService.setVisibility(View.GONE);
                    searchServiceRecycler.setVisibility(View.VISIBLE);
                    filterSearchServiceDataList.add(searchServiceData);
                }
            }
        }
        // Also runs when nothing matched, passing an empty list, and then shows the no-service text.
        if (filterSearchServiceDataList.isEmpty()) {
            tvNoService.setVisibility(View.VISIBLE);
            searchServiceRecycler.setVisibility(View.GONE);
        }
        searchServiceAdapter.setFilterService(filterSearchServiceDataList);
    }

    /**
     * Checks connectivity before anything else; the request is sent only when a connection is
     * reported.
     */
    private void searchServiceApi() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // Work runs on the io scheduler and results come back on the main thread, which the
            // view updates in onNext require.
            apiInterface.searchService(myAppPrefs.getCity(),myAppPrefs.getCountry())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchServiceModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered with the inherited disposables container so the
                            // subscription can be disposed together with the activity's others.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SearchServiceModel searchServiceModel) {

                            customProgress.dismiss();
                            // A zero status leaves the previous list in place, initially empty, so
                            // the next line then shows the no-service text.
                            if(searchServiceModel.getStatus()!=0) {
                                searchServiceDataList = searchServiceModel.getSearchServiceDataList();
                                searchServiceAdapter.setService(searchServiceModel.getSearchServiceDataList());
                            }
                            tvNoService.setVisibility(searchServiceDataList.isEmpty() ? View.VISIBLE : View.GONE);


                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the spinner is dismissed and the message logged; the list
                            // and no-service text stay as they were.
                            customProgress.dismiss();
                            Logger.error(TAG,e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Without a connection no request is made and the inherited helper opens
            // NoInternetActivity instead.
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
        }
    }


    @Override
    protected void initContext() {
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        searchServiceRecycler = findViewById(R.id.subServiceRecycler);
        ivBack = findViewById(R.id.ivBack);
        etSearchService = findViewById(R.id.etSearchService);
        tvNoService = findViewById(R.id.tvNoService);


        // The adapter receives this same empty list, so the screen starts blank until the response
        // replaces it.
        searchServiceDataList = new ArrayList<>();
        searchServiceAdapter = new SearchServiceAdapter(context,searchServiceDataList,this);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(
                        searchServiceRecycler.getContext(), DividerItemDecoration.VERTICAL);

        searchServiceRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchServiceRecycler.setAdapter(searchServiceAdapter);

    }

    @Override
    protected void initListners() {
        // Routes back-arrow taps to this activity's own onClick.
        ivBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
            // Only the back arrow is handled; clicks from any other view are ignored.
            if(v.getId()==R.id.ivBack){
                onBackPressed();
            }
    }

    @Override
    public void onItemClickCallback(int id, int subServiceId) {
        Bundle bundle=new Bundle();
        bundle.putString("service_id",""+id);
        bundle.putString("subService_id",""+subServiceId);
        startNewActivity(currentActivity,ChooseLocationActivity.class,bundle);
    }

}
