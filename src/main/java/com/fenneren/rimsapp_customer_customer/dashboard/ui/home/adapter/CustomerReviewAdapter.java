/*
 * Lists customer reviews in a RecyclerView, each row showing the reviewer's name, star value and a
 * comment rendered from HTML beside a fixed user image. The number of rows is capped by the public
 * count, which is 0 until setData supplies one. An adapter that only went through the constructor
 * therefore shows no rows. setData replaces both the list and the cap and then rebinds the rows.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Reviews;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.List;

public class CustomerReviewAdapter extends RecyclerView.Adapter<CustomerReviewAdapter.MyViewHolder> {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private Context context;
    private List<Reviews> reviewsList;
    private CustomItemClickListener customItemClickListener;
    /**
     * How many rows are shown. Stored by setData, and public for the caller to read.
     */
    public int count = 0;

    public CustomerReviewAdapter(Context context, List<Reviews> reviewsList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.reviewsList = reviewsList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.info(TAG, "===::onCreateViewHolder()");
        View view = LayoutInflater.from(context).inflate(R.layout.customer_review_layout, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each field is set when its value passes the check: a valid string for the name and
        // comment, and non-null for the star. Otherwise it is emptied, so a recycled row keeps
        // nothing of the previous review.
        if (!reviewsList.isEmpty()) {
            if (CommonUtils.isValidString(reviewsList.get(position).getName()))
                holder.tvCustomerName.setText(reviewsList.get(position).getName());
            else
                holder.tvCustomerName.setText("");

            // Appending "" gives a String, so the CharSequence overload of setText is used and the
            // number is never taken as a string resource id.
            if (!(reviewsList.get(position).getStar() == null))
                holder.tvCustomerReviewCount.setText(reviewsList.get(position).getStar() + "");
            else
                holder.tvCustomerReviewCount.setText("");

            // Html.fromHtml turns tags in the comment into styled text and decodes entities before
            // display.
            if (CommonUtils.isValidString(reviewsList.get(position).getComment()))
                holder.tvCustomerComment.setText(Html.fromHtml(reviewsList.get(position).getComment()));
            else
                holder.tvCustomerComment.setText("");
        }
        // The same drawable is loaded on every bind, even when the list is empty, with both
        // Glide's memory cache and disk cache skipped.
        Glide
                .with(context)
                .load(context.getResources().getDrawable(R.drawable.user_image))
                .apply(new RequestOptions().skipMemoryCache(true))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.ivCustomerImage);

    }

    @Override
    public int getItemCount() {
        // The cap works as a limit, not a size: count 3 with 10 reviews shows 3 rows, and count 5
        // with 2 reviews shows 2.
        return Math.min(count, reviewsList.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCustomerImage;
        TextView tvCustomerName, tvCustomerReviewCount, tvCustomerComment;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivCustomerImage = itemView.findViewById(R.id.customerImage);
            tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
            tvCustomerReviewCount = itemView.findViewById(R.id.tvCustomerReviewCount);
            tvCustomerComment = itemView.findViewById(R.id.tvCustomerComment);

        }
    }

    /**
     * The list and the cap are both set before notifyDataSetChanged, so the refreshed row count
     * already uses the new values.
     */
    public void setData(List<Reviews> reviewsList, int count) {
        this.reviewsList = reviewsList;
        this.count = count;
        notifyDataSetChanged();
    }
}
