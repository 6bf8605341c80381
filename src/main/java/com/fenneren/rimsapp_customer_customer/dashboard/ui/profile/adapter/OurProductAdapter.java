/*
 * Shows products as tiles with a name and an image, loading each image with Glide while bypassing
 * both the memory and the disk cache, so every bind fetches the image again. Tapping any tile
 * opens the same fixed Play Store link through alert, whatever product that tile shows.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.Product;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.List;

public class OurProductAdapter extends RecyclerView.Adapter<OurProductAdapter.MyViewHolder> {
    private CustomItemClickListener customItemClickListener;
    private Context context;
    private List<Product> productList;

    public OurProductAdapter(Context context, List<Product> productList, CustomItemClickListener listener) {
        this.context = context;
        // The list reference is kept as given; getItemCount calls size on it, so it must not be
        // null.
        this.productList = productList;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.our_product_layout, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        if (!this.productList.isEmpty()) {
            myViewHolder.tvProductName.setText(this.productList.get(position).getName());
            // BaseFragment.options supplies the shared default request options; the two apply
            // calls then turn off memory and disk caching, so scrolling back to a row loads its
            // image again.
            Glide.with(this.context).setDefaultRequestOptions(BaseFragment.options).load(this.productList.get(position).getImage()).apply(new RequestOptions().skipMemoryCache(true)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(myViewHolder.ivProductImage);
            // FIT_XY stretches the image to fill the view on both axes, so it distorts when the
            // aspect ratios differ.
            myViewHolder.ivProductImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    public int getItemCount() {
        return this.productList.size();
    }

    /**
     * Swaps in the new list reference and redraws every tile.
     */
    public void setData(List<Product> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivProductImage;
        private RelativeLayout rlProduct;
        private TextView tvProductName;

        public MyViewHolder(View view) {
            super(view);
            this.rlProduct = view.findViewById(R.id.rlProduct);
            this.ivProductImage = view.findViewById(R.id.ivProductImage);
            this.tvProductName = view.findViewById(R.id.tvProductName);
            // The click never reads the row position, so every tile leads to the same URL.
            this.rlProduct.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OurProductAdapter.this.alert("https://play.google.com/store/apps/details?id=com.fenneren.rimsapp");
                }
            });
        }
    }

    /**
     * Only ActivityNotFoundException is caught; the user is then told that no app opens the link.
     */
    private void alert(String url) {
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // The URL is logged on both the success and the failure path.
            Logger.info("TAG", url);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, "There is no app installed to open the link.", Toast.LENGTH_SHORT).show();
            Logger.info("TAG", url);
        }
    }
}
