/*
 * Shows search results as a list of cards, one per SearchServiceData, each with the sub-service
 * name and image loaded through Glide. Tapping a card passes that row's service id and sub-service
 * id, parsed to ints, to the CustomItemClickListener given at construction. The adapter reads
 * whichever list it currently holds, and setFilterService and setService swap that list and redraw
 * every row.
 */
package com.fenneren.rimsapp_customer_customer.searchservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.searchservice.mode.SearchServiceData;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.List;

public class SearchServiceAdapter extends RecyclerView.Adapter<SearchServiceAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and replaced as a whole by setFilterService or setService.
     */
    private List<SearchServiceData> searchServiceDataList;
    private CustomItemClickListener customItemClickListener;

    public SearchServiceAdapter(Context context, List<SearchServiceData> searchServiceDataList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.searchServiceDataList = searchServiceDataList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_service_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Rows are recycled, so the name is set to an empty string when it is missing; otherwise a
        // reused holder would keep the previous row's text.
        if(CommonUtils.isValidString(searchServiceDataList.get(position).getSubservicename())) {
            holder.serviceName.setText(searchServiceDataList.get(position).getSubservicename());
        }else {
            holder.serviceName.setText("");
        }
        // For the same reason, a row with no image URL loads the placeholder drawable, so a
        // recycled view never shows another row's picture.
        if(CommonUtils.isValidString(searchServiceDataList.get(position).getSubserviceimage())) {
            Glide.with(context).load(searchServiceDataList.get(position).getSubserviceimage()).into(holder.serviceImage);
        }else {
            Glide.with(context).load(R.drawable.no_image).into(holder.serviceImage);
        }
    }

    @Override
    public int getItemCount() {
        return this.searchServiceDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView subServiceCard;
        TextView serviceName;
        ImageView serviceImage;
        public MyViewHolder(@NonNull View view) {
            super(view);
            serviceName = view.findViewById(R.id.tvServiceName);
            serviceImage = view.findViewById(R.id.ivServiceIcon);
            subServiceCard = view.findViewById(R.id.subServiceCard);
            // Only the card is clickable, and its click goes to onClick below.
            subServiceCard.setOnClickListener(this::onClick);
        }

        /**
         * The row is looked up by getAbsoluteAdapterPosition at click time, and both id strings
         * must hold plain decimal integers, since Integer.parseInt throws NumberFormatException on
         * anything else, including null.
         */
        @Override
        public void onClick(View v) {
            // here we pass service id and subservice id as parameter
            customItemClickListener.onItemClickCallback(Integer.parseInt(searchServiceDataList.get(getAbsoluteAdapterPosition()).getServiceId()),Integer.parseInt(searchServiceDataList.get(getAbsoluteAdapterPosition()).getSubserviceId()));
        }
    }
    /**
     * Both setters do the same thing: they replace the list and call notifyDataSetChanged, which
     * rebinds every visible row instead of animating single changes.
     */
    public void setFilterService(List<SearchServiceData> searchServiceDataList){
        this.searchServiceDataList = searchServiceDataList;
        notifyDataSetChanged();
    }
    public void setService(List<SearchServiceData> searchServiceDataList){
        this.searchServiceDataList = searchServiceDataList;
        notifyDataSetChanged();
    }
}
