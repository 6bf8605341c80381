/*
 * Keeps the same in-memory page list for the older ViewPager: getItem and getCount read the
 * fragment list, and getPageTitle supplies the tab text that a TabLayout reads when it is set up
 * with the pager.
 */
package com.fenneren.rimsapp_customer_customer.allservices.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllServicePagerAdapter2 extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentServiceList = new ArrayList<>();
    private final List<String> mFragmentServiceTitleList = new ArrayList<>();


    public AllServicePagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentServiceList.add(fragment);
        mFragmentServiceTitleList.add(title);
    }


    @Override
    public Fragment getItem(final int position) {
        return mFragmentServiceList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentServiceList.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Index i returns the title added with page i, because both lists are appended together;
        // an index past the end throws.
        return mFragmentServiceTitleList.get(position);
    }
}
