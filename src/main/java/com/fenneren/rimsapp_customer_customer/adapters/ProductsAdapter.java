/*
 * Binds product rows (name, heading, short description, image) to a RecyclerView and turns each
 * row's two buttons into outside links. The adapter reads the caller's list directly, so the row
 * count and contents follow whatever that list holds when the RecyclerView asks. Click listeners
 * are attached once per view holder and look up their row only at tap time.
 */
package com.fenneren.rimsapp_customer_customer.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.databinding.ProductsCellBinding;
import com.fenneren.rimsapp_customer_customer.models.ProductsModel;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;

import java.util.ArrayList;

/**
 * Shows the company's other products. "download" opens a product's app link and "visit" its
 * website.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, to load images and to start the link activity.
     */
    private Context context;
    private ArrayList<ProductsModel> products;

    /**
     * Keeps the caller's list, which the caller refills in place before notifying.
     */
    public ProductsAdapter(Context context, ArrayList<ProductsModel> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ProductsCellBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProductsModel model = products.get(position);
        holder.binding.productName.setText(model.getProduct_name());
        holder.binding.productHeading.setText(model.getHeading());
        holder.binding.productDesc.setText(model.getShort_desc());
        // Glide loads the image path with the shared default options from BaseFragment, tying the
        // request to the adapter's context.
        Glide.with(context).setDefaultRequestOptions(BaseFragment.options).load(model.getImg_path()).into(holder.binding.productImg);
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count changes as soon as the caller refills it.
        return products.size();
    }

    private void openLink(String url) {
        // ACTION_VIEW lets the system pick a handler for the URL, such as a browser for an http
        // address.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * An inner class, so its listeners can reach the adapter's products list and openLink.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ProductsCellBinding binding;

        public MyViewHolder(ProductsCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped rather than captured at bind time, so a
                    // recycled holder opens the link of the row it currently shows.
                    openLink(products.get(getAbsoluteAdapterPosition()).getApp_url());
                }
            });
            binding.visit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink(products.get(getAbsoluteAdapterPosition()).getWebsite_url());
                }
            });
        }
    }
}
