/*
 * Backs a ViewPager2 with fragments kept in memory: each addFragment call appends one page and its
 * title, and createFragment returns the stored fragment for an index. Nothing here notifies the
 * pager of changes, so every page is added before the adapter is attached.
 */
package com.fenneren.rimsapp_customer_customer.allservices.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllServicePagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragmentServiceList = new ArrayList<>();
    private final List<String> mFragmentServiceTitleList = new ArrayList<>();

    public AllServicePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentServiceList.add(fragment);
        mFragmentServiceTitleList.add(title);
    }

    @Override
    public Fragment createFragment(int position) {
        return mFragmentServiceList.get(position);
    }

    @Override
    public int getItemCount() {
        // The title list grows in step with the fragments, so this equals the number of
        // addFragment calls.
        return mFragmentServiceTitleList.size();
    }

}
