/*
 * Pager adapter that shows each Banner's image on its own page. Tapping the image shows a short
 * toast and opens ShowAllServiceActivity2 with the page's index in a "position" extra. Each page
 * is inflated in instantiateItem, added to the container and returned as its own key, which
 * isViewFromObject matches by identity and destroyItem removes.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.allservices.view.ShowAllServiceActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Banner;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    private List<Banner> bannerList;

    public HomeBannerAdapter(Context context, List<Banner> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is fetched from the system service again for each page and stored in the
        // shared field.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.home_banner_cell, container,
                false);

        ImageView bannerImage = viewLayout.findViewById(R.id.bannerImage);

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured per page, so each page's listener opens the
                // activity with its own index.
                ShowAllServices(position);
            }
        });

        Glide.with(context).load(bannerList.get(position).getImagePath()).into(bannerImage);

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The extra carries the pager index from instantiateItem, not any field of the Banner.
     */
    private void ShowAllServices(int position) {
        Toast.makeText(context, "hello", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, ShowAllServiceActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setData(List<Banner> bannerList) {
        this.bannerList = bannerList;
        // With the default getItemPosition, pages already created keep their images after the list
        // changes. Only the count and pages created later follow the new list.
        notifyDataSetChanged();
    }
}
