/*
 * Binds LeadHistoryData records to booking cards: service name, a date line, the from and to
 * cities, a service image loaded with Glide, and a verification icon. Tapping a card sends its
 * position and its lead id, parsed as an int, to the listener. setData swaps in a new list and
 * redraws everything. Any exception while binding is caught and printed, so a row can stop part
 * way through binding.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryData;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeadHistoryAdapter extends RecyclerView.Adapter<LeadHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Replaced wholesale by setData; the adapter never edits the list itself.
     */
    private List<LeadHistoryData> leadHistoryDataList;
    private CustomItemClickListener customItemClickListener;

    public LeadHistoryAdapter(Context context, List<LeadHistoryData> leadHistoryDataList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.leadHistoryDataList = leadHistoryDataList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.booking_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        try {
            // Each text field is filled when CommonUtils accepts the value and cleared otherwise,
            // so a recycled card keeps none of the previous row's text.
            if (!leadHistoryDataList.isEmpty()) {

                if (CommonUtils.isValidString(leadHistoryDataList.get(position).getSubservicename())) {
                    myViewHolder.tvServiceName.setText(leadHistoryDataList.get(position).getSubservicename());
                } else {
                    myViewHolder.tvServiceName.setText("");
                }

                // A usable date is reformatted and joined with the time as "<date> at <time>". A
                // date that is missing or exactly "N/A" falls back to the creation date.
                if (CommonUtils.isValidString(leadHistoryDataList.get(position).getDate()) && !(leadHistoryDataList.get(position).getDate().equals("N/A"))) {
                    myViewHolder.tvDate.setText(parseDateToddMMyyyy(leadHistoryDataList.get(position).getDate()) + " at " + leadHistoryDataList.get(position).getTime());

                } else {
                    // The creation date is shown exactly as received, without reformatting.
                    myViewHolder.tvDate.setText(leadHistoryDataList.get(position).getCreatedDate());
                }

                if (CommonUtils.isValidString(leadHistoryDataList.get(position).getCityFrom())) {
                    myViewHolder.tvFromLocation.setText(Html.fromHtml("<b>From : </b>" + leadHistoryDataList.get(position).getCityFrom()));
                } else {
                    myViewHolder.tvFromLocation.setText("");
                }

                if (CommonUtils.isValidString(leadHistoryDataList.get(position).getCityTo())) {
                    myViewHolder.tvToLocation.setText(Html.fromHtml("<b>To : </b>" + leadHistoryDataList.get(position).getCityTo()));
                } else {
                    myViewHolder.tvToLocation.setText("");
                }


                // Memory and disk caching are both turned off, so the image is fetched again on
                // every bind. The other defaults come from BaseFragment.options.
                if (CommonUtils.isValidString(leadHistoryDataList.get(position).getSubserviceimage())) {
                    Glide.with(context)
                            .setDefaultRequestOptions(BaseFragment.options)
                            .load(leadHistoryDataList.get(position).getSubserviceimage())
                            .apply(new RequestOptions().skipMemoryCache(true))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(myViewHolder.ivServiceImage);
                } else {
                    // A load is still started with a string that is not an image address. Starting
                    // a new request on the view replaces any load left on the recycled card.
                    Glide.with(context)
                            .setDefaultRequestOptions(BaseFragment.options)
                            .load("no image")
                            .apply(new RequestOptions().skipMemoryCache(true))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(myViewHolder.ivServiceImage);
                }

                // Only the exact value "0" shows the not-approved icon; every other value shows
                // the verified icon.
                if (leadHistoryDataList.get(position).getOtpVerified().equals("0")) {
                    myViewHolder.ivVerifiedStatus.setBackground(context.getDrawable(R.drawable.not_approved));
                } else {
                    myViewHolder.ivVerifiedStatus.setBackground(context.getDrawable(R.drawable.verified));

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a dd-MM-yyyy string to day, short month name and four-digit year, using the
     * device's default locale for the month name. Returns "N/A" instead when parsing fails.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String formattedDate = null;
        try {
            date = inputFormat.parse(time);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // formattedDate stays null only when parse threw, so a bad input yields "N/A" rather than
        // null.
        return formattedDate == null ? "N/A" : formattedDate;
    }

    @Override
    public int getItemCount() {
        return leadHistoryDataList.size();
    }

    /**
     * After this call, the list passed to the constructor no longer backs the adapter.
     */
    public void setData(List<LeadHistoryData> leadHistoryDataList) {
        this.leadHistoryDataList = leadHistoryDataList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView bookingCard;
        ImageView ivServiceImage;
        ImageView ivVerifiedStatus;
        TextView tvServiceName;
        TextView tvDate;
        TextView tvFromLocation;
        TextView tvToLocation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            bookingCard = itemView.findViewById(R.id.bookingCard);
            ivServiceImage = itemView.findViewById(R.id.ivServiceIcon);
            ivVerifiedStatus = itemView.findViewById(R.id.ivNumberVerified);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvFromLocation = itemView.findViewById(R.id.tvFromLocation);
            tvToLocation = itemView.findViewById(R.id.tvToLocation);

            // The position is read when the card is clicked, not when it is bound, so it follows
            // any later changes to the list. getLeadId must parse as a decimal integer, or
            // parseInt throws.
            bookingCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customItemClickListener.onItemClickCallback(getAbsoluteAdapterPosition(), Integer.parseInt(leadHistoryDataList.get(getAbsoluteAdapterPosition()).getLeadId()));
                }
            });

        }


    }
}
