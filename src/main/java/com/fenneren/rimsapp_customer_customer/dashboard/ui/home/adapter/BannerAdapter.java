/*
 * Pager adapter that shows one page per Banner, each loading the banner image through Glide and
 * carrying the banner's service id, parsed as an int, in its view tag. The adapter itself is the
 * click listener for every page and forwards that tag to the CustomItemClickListener. setData
 * swaps in a new list and notifies the pager.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Banner;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;

import java.util.List;

public class BannerAdapter extends PagerAdapter implements View.OnClickListener {
    private Context context;
    private List<Banner> bannerList;
    private LayoutInflater layoutInflater;
    private CustomItemClickListener customItemClickListener;
    int position = -1;
    int id = 0;

    private String[] images = {
            "https://www.cargo-portal.example/admin/images/blog_image/packers-and-movers-from-kolkata.jpg",
            "https://www.cargo-portal.example/admin/images/blog_image/packers-and-movers-from-delhi-to-noida.jpg",
            "https://www.cargo-portal.example/admin/images/blog_image/home%20shifting%20-16-12.jpg",
    };

    public BannerAdapter(Context context, List<Banner> bannerList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.bannerList = bannerList;
        this.customItemClickListener = customItemClickListener;
        // The inflater is built once here and reused by every instantiateItem call.
        if (!(context == null))
            layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Both fields are overwritten each time a page is instantiated, so each page keeps its
        // own id in its tag for onClick.
        this.position = position;
        // The service id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException and the page is not created.
        id = Integer.parseInt(bannerList.get(position).getServiceId());
        // Inflated with attachToRoot false and added to the container by hand below, so the same
        // view can be returned as the page key.
        View itemView = layoutInflater.inflate(R.layout.view_pager_banner_layout, container, false);
        itemView.setTag(id);
        ImageView imageView = itemView.findViewById(R.id.bannerImageViewHome);

        if (!bannerList.isEmpty())
            Glide.with(context).load(bannerList.get(position).getImagePath()).into(imageView);
        else
            Glide.with(context).load("https://www.cargo-portal.example/admin/images/blog_image/packers-and-movers-from-kolkata.jpg").into(imageView);

        container.addView(itemView);
        itemView.setOnClickListener(this::onClick);
        // The returned view is the page's key object: isViewFromObject matches it by identity and
        // destroyItem removes it.
        return itemView;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setData(List<Banner> bannerList) {
        this.bannerList = bannerList;
        // With the default getItemPosition every existing page is kept, so only the page count and
        // pages created afterwards reflect the new list.
        notifyDataSetChanged();
    }

    /**
     * The tag is the Integer stored in instantiateItem, and the cast below unboxes it.
     */
    @Override
    public void onClick(View v) {
        // With banners the tapped page's id is sent. Without banners both arguments are 1.
        if (!bannerList.isEmpty())
            customItemClickListener.onItemClickCallback((int) v.getTag(), 1);
        else
            customItemClickListener.onItemClickCallback(1, 1);
    }
}
