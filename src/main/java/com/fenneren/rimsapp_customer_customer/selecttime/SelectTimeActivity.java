/*
 * Screen where the customer chooses between a scheduled and an emergency booking. Route and
 * service values that arrive in the Intent are copied into one Bundle. That same Bundle is handed
 * to both pages of a two-tab ViewPager2, so either page can pass the values on. The back arrow
 * calls onBackPressed.
 */
package com.fenneren.rimsapp_customer_customer.selecttime;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.selecttime.adapter.SelectServiceTypeAdapter;
import com.fenneren.rimsapp_customer_customer.selecttime.fragment.EmergencyFragment;
import com.fenneren.rimsapp_customer_customer.selecttime.fragment.ScheduledFragment;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private ImageView ivBack;
    /**
     * Not assigned anywhere in this class; ViewPager2 clamps -1 to page 0, so the delayed
     * setCurrentItem below lands on Scheduled.
     */
    private int position = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        startMyActivtiy();
        // getIntentData and setViewPager both use bundle, which initViews creates, so it must
        // exist before they run, and getIntentData must fill it before setViewPager hands it to
        // the pages.
        getIntentData();
        setViewPager();
    }

    private void getIntentData() {
        if(getIntent()!=null){
            // Each of the eight extras is stored under the key it arrived with, and a missing
            // extra is stored as null; readers of this Bundle must use the same spelling, such as
            // subService_id.
            bundle.putString("service_id",getIntent().getStringExtra("service_id"));
            bundle.putString("subService_id",getIntent().getStringExtra("subService_id"));
            bundle.putString("startPoint",getIntent().getStringExtra("startPoint"));
            bundle.putString("endPoint",getIntent().getStringExtra("endPoint"));
            bundle.putString("latitude_from",getIntent().getStringExtra("latitude_from"));
            bundle.putString("longitude_from",getIntent().getStringExtra("longitude_from"));
            bundle.putString("latitude_to",getIntent().getStringExtra("latitude_to"));
            bundle.putString("longitude_to",getIntent().getStringExtra("longitude_to"));
        }
    }

    @Override
    protected void initContext() {
        this.context = SelectTimeActivity.this;
        this.currentActivity = SelectTimeActivity.this;
    }

    @Override
    protected void initViews() {
        bundle = new Bundle();
        ivBack = findViewById(R.id.ivBack);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.viewpager2);
    }

    @Override
    protected void initListners() {
        ivBack.setOnClickListener(this::onClick);
    }
    @Override
    public void onClick(View v) {
       if(v.getId() == R.id.ivBack)
          onBackPressed();
    }

    private void setViewPager() {
       // Both pages get the same bundle instance, not copies, so values written into it by one
       // page are present in the other's arguments as well.
       SelectServiceTypeAdapter adapter= new SelectServiceTypeAdapter(getSupportFragmentManager(),getLifecycle());
       adapter.addFragment(ScheduledFragment.newInstance(bundle),"Scheduled");
       adapter.addFragment(EmergencyFragment.newInstance(bundle),"Emergency");
       // Tab labels come from this list, indexed by page position, not from the titles passed to
       // addFragment, so both must stay in the same order.
       List<String> serviceType = new ArrayList<>();
       serviceType.add(0,"Scheduled");
       serviceType.add(1,"Emergency");
       viewPager2.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(serviceType.get(position));
            }
        }).attach();
        for(int i=0; i< tabLayout.getTabCount();i++){
            // The TabLayout's first child is the strip that holds the tab views; each tab gets a
            // 2-pixel right and bottom margin, and requestLayout applies it.
            View tab = ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 2, 2);
            tab.requestLayout();
        }
        // The page switch is posted 200 ms later on a Handler for the current thread and
        // smooth-scrolls to position.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              viewPager2.setCurrentItem(position,true);
            }
        }, 200);
    }
}
