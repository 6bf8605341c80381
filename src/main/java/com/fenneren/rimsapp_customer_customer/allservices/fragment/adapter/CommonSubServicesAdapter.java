/*
 * Binds each SubServices entry to a card row with its title and image, and reports card taps to a
 * CustomItemClickListener with the row index and status 1. The list is held by reference, so any
 * change to it must be announced to the adapter before the RecyclerView redraws.
 */
package com.fenneren.rimsapp_customer_customer.allservices.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.List;

public class CommonSubServicesAdapter extends RecyclerView.Adapter<CommonSubServicesAdapter.MyViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;
    private CustomItemClickListener customItemClickListener;
    private List<SubServices> subServicesList;

    public CommonSubServicesAdapter(Context context, CustomItemClickListener customItemClickListener, List<SubServices> subServices) {
        this.context = context;
        this.customItemClickListener = customItemClickListener;
        this.subServicesList = subServices;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Logger.info(TAG, "===::onCreateViewHolder()");
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_common_sub_service, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The title is set only when CommonUtils.isValidString accepts it; otherwise the text view
        // is left unchanged.
        if (CommonUtils.isValidString(subServicesList.get(position).getTitle())) {
            holder.serviceName.setText(subServicesList.get(position).getTitle());
        }
        // Glide loads the image from this value when it passes the same check, and loads the
        // no_image drawable otherwise, so a recycled row never keeps the previous row's picture.
        if (CommonUtils.isValidString(subServicesList.get(position).getImage())) {
            Glide.with(context).load(subServicesList.get(position).getImage()).into(holder.serviceImage);
        } else {
            Glide.with(context).load(R.drawable.no_image).into(holder.serviceImage);
        }


    }

    @Override
    public int getItemCount() {
        return subServicesList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView serviceName;
        CardView subServiceCard;
        ImageView serviceImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            serviceName = itemView.findViewById(R.id.tvServiceName);
            serviceImage = itemView.findViewById(R.id.ivServiceIcon);

            subServiceCard = itemView.findViewById(R.id.subServiceCard);
            // Only the card is wired to this holder, so the id check in onClick matches every tap
            // it receives.
            subServiceCard.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.subServiceCard) {
                // The position is read at tap time rather than at bind time, so it follows rows
                // moved since binding; 1 is the status the fragment acts on.
                customItemClickListener.onItemClickCallback(getAbsoluteAdapterPosition(), 1);
            }
        }
    }
}
