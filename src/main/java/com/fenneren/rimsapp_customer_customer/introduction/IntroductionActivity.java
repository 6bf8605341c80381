/*
 * Shows a three-page swipeable introduction and, one second after creation, a registration dialog.
 * MyViewPagerAdapter inflates one layout per page. The page-change listener and next keep the
 * start button visible only on the last page, index 2. The start button opens LoginActivity
 * through startNewActivityClearTask. The dialog's cancel callback instead opens LoginActivity with
 * the reported number and a sendotp flag, both stored in the shared bundle that initViews creates.
 */
package com.fenneren.rimsapp_customer_customer.introduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CustomDialog;
import com.viewpagerindicator.CirclePageIndicator;

public class IntroductionActivity extends BaseActivity implements CustomDialog.AlertDialogCallback {

    private ViewPager viewPager;
    private MyViewPagerAdapter myvpAdapter;
    private RelativeLayout rlcontainer;
    /**
     * Layout ids of the three pages; next uses only its length, as the upper bound for advancing.
     */
    private int[] screens;
    private AppCompatButton btnStart;

    /**
     * The layout is set before anything else so that later findViewById calls can resolve the ids
     * in activity_introduction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_introduction);
        startMyActivtiy();
        callRegisterDialog();
    }
    @Override
    protected void initContext() {
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        // alertCancelDialog writes into this bundle, so it has to exist before the dialog can call
        // back.
        bundle = new Bundle();
        viewPager =  findViewById(R.id.view_pager);
        rlcontainer =  findViewById(R.id.contentmainscreen);
        btnStart =  findViewById(R.id.btnStart);
        myvpAdapter = new MyViewPagerAdapter(this);
        viewPager.setAdapter(myvpAdapter);
        // Swipes go through this listener, so the start button follows the page even when next is
        // not used.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        CirclePageIndicator circlePageIndicator = findViewById(R.id.indicator);
        circlePageIndicator.setViewPager(viewPager);
        screens = new int[]{
                R.layout.intro_first,
                R.layout.intro_second,
                R.layout.intro_three};
    }

    @Override
    protected void initListners() {
        btnStart.setOnClickListener(this);
    }

    @Override
    public void onClick( View v) {
        switch (v.getId()){
            case R.id.btnStart:
                startNewActivityClearTask( this, LoginActivity.class);
                break;
        }
    }
    /**
     * Advances one page when a later page exists. From page 1, current becomes 2, which is below
     * screens.length 3, so the button is shown and page 2 is selected. From page 2, current is 3
     * and nothing happens.
     */
    public void next( View view) {
        int current = getItem(1);
        if (current < screens.length) {
            if(current ==2){
                btnStart.setVisibility( View.VISIBLE);
            }else {
                btnStart.setVisibility( View.GONE);
            }
            viewPager.setCurrentItem(current);
        }
    }
    /**
     * Returns the index of the shown page plus offset; next passes 1.
     */
    private int getItem( int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected( int position) {
          // Index 2 is the last of the three pages and the only one that shows the start button.
          if(position ==2){
              btnStart.setVisibility( View.VISIBLE);
          }else {
              btnStart.setVisibility( View.GONE);
          }
        }
        @Override
        public void onPageScrollStateChanged( int state) {

        }
    };

    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        /**
         * The activity argument is not stored; instantiateItem gets the inflater from the
         * enclosing activity's system service instead.
         */
        public MyViewPagerAdapter( Activity activity) {
        }

        @Override
        public Object instantiateItem( ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated as a fallback so that view is never null; positions 0 to 2 replace it with
            // their own layout.
            View view = inflater.inflate(R.layout.intro_first, container, false);
            if(position ==0) {
                view = inflater.inflate(R.layout.intro_first, container, false);
            }else if(position ==1) {
                view = inflater.inflate(R.layout.intro_second, container, false);
            }else if(position ==2) {
                view = inflater.inflate(R.layout.intro_three, container, false);
            }
            // The page adds its own view to the container and returns that same view as its key.
            // isViewFromObject compares that key by identity, and destroyItem removes it.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Fixed at three pages, matching the branches in instantiateItem and the length of
            // screens.
            return 3;
        }

        @Override
        public boolean isViewFromObject( View view,  Object object) {
            return view == object;
        }

        @Override
        public void destroyItem( ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Cancel path of the register dialog: stores the reported number and sendotp true in the
     * shared bundle, then opens LoginActivity with that bundle.
     */
    @Override
    public void alertCancelDialog( String number) {
        bundle.putString( "number",number);
        bundle.putBoolean( "sendotp",true);
        startNewActivity( this, LoginActivity.class,bundle);
    }
    @Override
    public void alertDialogCallback( Bundle bundle) { }

    @Override
    public void alertDialogRightback() { }

    private void callRegisterDialog() {
        // Shows the register dialog after 1000 milliseconds on the looper of the thread running
        // onCreate, with this activity as its callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CustomDialog.registerUserDialog( context, IntroductionActivity.this);
            }
        },1000);
    }
}
