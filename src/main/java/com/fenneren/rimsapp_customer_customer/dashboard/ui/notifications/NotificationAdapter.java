/*
 * Shows NotificationData items as RecyclerView rows, each with a title, a message body and a
 * creation time. The list is held by reference and read by both getItemCount and onBindViewHolder.
 * setData replaces the list and triggers a full rebind of every row. The constructor also stores a
 * CustomItemClickListener next to the list.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {


    private Context context;
    /**
     * Must not be null, because getItemCount calls size on it.
     */
    private List<NotificationData> notificationDataList;
    private CustomItemClickListener customItemClickListener;

    public NotificationAdapter(Context context, CustomItemClickListener customItemClickListener,  List<NotificationData> notificationDataList) {
        this.context = context;
        this.notificationDataList = notificationDataList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent passed and attachToRoot false, so the row's layout parameters
        // come from the RecyclerView while the RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.notification_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        if(!notificationDataList.isEmpty()){
            // Each field is set when CommonUtils.isValidString accepts it and emptied otherwise, so
            // a recycled holder keeps none of the earlier item's text.
            if(CommonUtils.isValidString(notificationDataList.get(position).getTitle())){
                holder.title.setText(notificationDataList.get(position).getTitle());
            } else {
                holder.title.setText("");
            }

            if(CommonUtils.isValidString(notificationDataList.get(position).getBody())){
                holder.message.setText(notificationDataList.get(position).getBody());
            } else {
                holder.message.setText("");
            }

            // The createdOn string is shown exactly as received; no date formatting happens here.
            if(CommonUtils.isValidString(notificationDataList.get(position).getCreatedOn())){
                holder.tvTime.setText(notificationDataList.get(position).getCreatedOn());
            } else {
                holder.tvTime.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return notificationDataList.size();
    }

    /**
     * Takes the caller's list as it is, without copying. notifyDataSetChanged rebinds all rows
     * because no per-item change is computed.
     */
    public void setData(List<NotificationData> notificationDataArrayList){
        notificationDataList =notificationDataArrayList;
        notifyDataSetChanged();
    }

    /**
     * Caches the three TextViews from notification_layout, so each bind sets text without
     * searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title, message, tvTime;
        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvNotificationTitle);
            message = itemView.findViewById(R.id.tvMessage);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
