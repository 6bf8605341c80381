/*
 * Supplies the selection screen's pages from two parallel lists filled through addFragment: the
 * fragment for each page and its title.
 */
package com.fenneren.rimsapp_customer_customer.selecttime.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceTypeAdapter extends FragmentStateAdapter {
    private final List<Fragment> serviceTypeFragment = new ArrayList<>();
    private final List<String> serviceTypeTitle = new ArrayList<>();
    public SelectServiceTypeAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
    /**
     * Adds to both lists together, because getItemCount counts titles while createFragment indexes
     * fragments, so the two lists must stay the same length.
     */
    public void addFragment(Fragment fragment,String title){
        serviceTypeFragment.add(fragment);
        serviceTypeTitle.add(title);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Returns the stored instance instead of building a new one on each call.
        return serviceTypeFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return serviceTypeTitle.size();
    }
}
