/*
 * Binds a list of blog summaries into RecyclerView rows, each showing an image, an HTML-rendered
 * title, a bold "Published on:" date and a bold "By:" author. The owning screen hands in the list
 * and a CustomItemClickListener, and setData later swaps in a new list and redraws every row. A
 * tap on a row's rlMain container sends the row position and the blog's id back through the
 * listener, with the id parsed from its string form.
 */
package com.fenneren.rimsapp_customer_customer.blog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogData;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.MyViewHolder> {

    Context context;
    /**
     * setData replaces this list outright rather than editing it, and getItemCount and the click
     * handler read whichever list is current.
     */
    List<BlogData> blogDataList ;
    CustomItemClickListener customItemClickListener;

    public BlogAdapter(Context context, List<BlogData> blogDataList,CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.blogDataList = blogDataList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Custom layout for View Holder
        View view = LayoutInflater.from(context).inflate(R.layout.blog_layout,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        if(!blogDataList.isEmpty()){
            // Images skip Glide's memory cache and use no disk cache, so every bind fetches the
            // URL again. BaseFragment.options serve as the default request options.
            if (CommonUtils.isValidString(blogDataList.get(position).getImage())){
                Glide.with(context).setDefaultRequestOptions(BaseFragment.options)
                        .load(blogDataList.get(position).getImage()).apply(new RequestOptions().skipMemoryCache(true))
                        .apply(new RequestOptions().diskCacheStrategy( DiskCacheStrategy.NONE)).into(holder.blogImage);
            } else {
                // Rows are recycled, so a load started for an earlier position could still finish
                // into this ImageView. Clearing cancels that request before the placeholder is
                // set.
                Glide.with(context).clear(holder.blogImage);
                holder.blogImage.setImageResource(R.drawable.placeholder_image);
            }

            // The title may carry HTML markup, so it goes through Html.fromHtml. A field that
            // fails isValidString is shown empty.
            if (CommonUtils.isValidString(blogDataList.get(position).getTitle())){
                holder.tvBlogTitle.setText(Html.fromHtml(blogDataList.get(position).getTitle()));
            } else {
                holder.tvBlogTitle.setText("");
            }
            if (CommonUtils.isValidString(blogDataList.get(position).getPublishedDate())){
                // Only the label inside <b> shows bold: "<b>Published on:</b> " plus the date
                // renders as a bold prefix followed by the plain date.
                holder.tvTime.setText(Html.fromHtml("<b>Published on:</b> "+ blogDataList.get(position).getPublishedDate()));
            } else {
                holder.tvTime.setText("");
            }
            if (CommonUtils.isValidString(blogDataList.get(position).getAuthorName())){
                holder.tvAuther.setText(Html.fromHtml("<b>By:</b> "+ blogDataList.get(position).getAuthorName()));
            } else {
                holder.tvAuther.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return blogDataList.size();
    }

    public void setData(List<BlogData> blogDataList) {
        // notifyDataSetChanged redraws every row, since no change is tracked per item.
        this.blogDataList = blogDataList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView blogImage;
        TextView tvBlogTitle,tvTime,tvAuther,tvDescription;
        RelativeLayout rlMain;
        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            blogImage = itemView.findViewById(R.id.blogImage);
            tvBlogTitle = itemView.findViewById(R.id.tvBlogTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvAuther = itemView.findViewById(R.id.tvAuther);

            rlMain = itemView.findViewById(R.id.rlMain);

            // The listener is set once per holder, so the position is read at click time with
            // getAbsoluteAdapterPosition rather than fixed at bind time. That row's blogId string
            // goes through Integer.parseInt before it is passed on as the id.
            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customItemClickListener.onItemClickCallback(getAbsoluteAdapterPosition(), Integer.parseInt(blogDataList.get(getAbsoluteAdapterPosition()).getBlogId()));
                }
            });
        }
    }
}
