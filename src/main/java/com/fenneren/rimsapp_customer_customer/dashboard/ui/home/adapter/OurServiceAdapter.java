/*
 * Shows a list of Services as RecyclerView rows, each with the service title, an image loaded
 * through Glide and a divider line that is hidden under the last row. The adapter holds the list
 * by reference, and getItemCount and onBindViewHolder both read that same field. setData swaps the
 * list and asks the RecyclerView to rebind every row. A tap on a row's llOurService layout goes to
 * the CustomItemClickListener given to the constructor, along with the row's absolute adapter
 * position.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Services;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.List;

public class OurServiceAdapter extends RecyclerView.Adapter<OurServiceAdapter.MyViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private List<Services> ourServiceModelList;
    private CustomItemClickListener customItemClickListener;

    public OurServiceAdapter(Context context, List<Services> ourServiceModelList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.customItemClickListener = customItemClickListener;
        this.ourServiceModelList = ourServiceModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.info(TAG,"===::onCreateViewHolder()");
        View v = LayoutInflater.from(context).inflate(R.layout.our_service_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each image branch sets the view, using either the service's image string or the no_image
        // drawable. A recycled holder therefore never keeps the previous row's picture.
        if(!ourServiceModelList.isEmpty()){
            holder.tvServiceName.setText(ourServiceModelList.get(position).getTitle());
            if(CommonUtils.isValidString(ourServiceModelList.get(position).getImage())){
                Glide.with(context).load(ourServiceModelList.get(position).getImage())
                        .into(holder.ivServiceImage);
            }else {
                Glide.with(context).load(context.getDrawable(R.drawable.no_image))
                        .into(holder.ivServiceImage);
            }
            holder.ivServiceImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // The divider is set in both branches because holders are recycled. With 3 items, only
        // position 2 hides it, and a holder later reused at position 0 gets it back.
        if(position==ourServiceModelList.size()-1){
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return ourServiceModelList.size();
    }

    /**
     * Replaces the list reference rather than copying the items. notifyDataSetChanged then rebinds
     * all rows, since no per-item diff is computed.
     */
    public void setData(List<Services> ourServiceModelList){
        this.ourServiceModelList =ourServiceModelList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvServiceName;
        ImageView ivServiceImage;
        LinearLayout llOurService;
        View viewLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            ivServiceImage = itemView.findViewById(R.id.grid_image);
            viewLine = itemView.findViewById(R.id.view_line);
            llOurService =itemView.findViewById(R.id.llOurService);
            // Only the llOurService layout listens for taps, so a tap elsewhere in the row does
            // not reach the listener.
            llOurService.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports getAbsoluteAdapterPosition, which is RecyclerView.NO_POSITION while the row
            // is being removed, and passes the fixed value 2 as the second argument.
            customItemClickListener.onItemClickCallback(getAbsoluteAdapterPosition(),2);
        }
    }
}
