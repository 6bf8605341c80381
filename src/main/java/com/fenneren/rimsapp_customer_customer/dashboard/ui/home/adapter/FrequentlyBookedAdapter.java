/*
 * Lists frequently booked sub-services in a RecyclerView, each row showing the SubServices title
 * and image, with a bundled placeholder when the image string fails CommonUtils.isValidString. A
 * tap on a row's layout reaches the holder's onClick. That handler reads the service id and id at
 * the current adapter position and passes both strings to CustomItemClick2.onFreClickCallback.
 * setData replaces the list and refreshes every row.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClick2;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.List;

public class FrequentlyBookedAdapter extends RecyclerView.Adapter<FrequentlyBookedAdapter.MyViewHolder> {

    private final String TAG = getClass().getSimpleName();
    private Context context;
    /**
     * Package-visible, and read by the holders at tap time rather than copied into them.
     */
    List<SubServices> frequentlyServicesModelList;
    private CustomItemClick2 customItemClickListener;

    public FrequentlyBookedAdapter(Context context, List<SubServices> frequentlyServicesModelList, CustomItemClick2 customItemClickListener) {
        this.context = context;
        this.customItemClickListener = customItemClickListener;
        this.frequentlyServicesModelList = frequentlyServicesModelList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.info(TAG, "===::onCreateViewHolder()");
        View view = LayoutInflater.from(context).inflate(R.layout.frequently_booked_layout, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("LongLogTag")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (!frequentlyServicesModelList.isEmpty()) {
            // A null title shows as empty text, since TextView treats null as an empty string.
            holder.tvServiceName.setText(frequentlyServicesModelList.get(position).getTitle());         
            // Both branches load an image, so a recycled row never keeps the previous service's
            // picture.
            if (CommonUtils.isValidString(frequentlyServicesModelList.get(position).getImage()))
                Glide.with(context).load(frequentlyServicesModelList.get(position).getImage()).into(holder.ivServiceImage);
            else
                Glide.with(context).load(R.drawable.no_image).into(holder.ivServiceImage);
        }
    }

    @Override
    public int getItemCount() {
        return frequentlyServicesModelList.size();
    }

    /**
     * The new list replaces the reference held by the adapter, and every holder reads it from then
     * on.
     */
    public void setData(List<SubServices> frequentlyServicesModelList) {
        this.frequentlyServicesModelList = frequentlyServicesModelList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivServiceImage;
        TextView tvServiceName;

        RelativeLayout rlFrequentlyBooked;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            rlFrequentlyBooked = itemView.findViewById(R.id.rlFrequentlyBooked);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            ivServiceImage = itemView.findViewById(R.id.seviceImage);

            // The listener is set once per holder rather than on each bind, which works because
            // onClick looks the position up when tapped.
            rlFrequentlyBooked.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
           // Both ids are read at tap time from the current adapter position, so they follow any
           // list replaced through setData. A tap before the pending layout has no position yet.
           if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION)
               return;
           String serviceId = frequentlyServicesModelList.get(getAbsoluteAdapterPosition()).getServiceId();
           String Id = frequentlyServicesModelList.get(getAbsoluteAdapterPosition()).getId();
            // The ids go out as the strings stored in the model, with no parsing, so null or
            // non-numeric values pass through unchanged.
            customItemClickListener.onFreClickCallback(serviceId,Id);
        }
    }
}
