/*
 * Shows lead history records in a RecyclerView as numbered cards with the enquiry type, the from
 * and to cities, the submit date reformatted for display and the services. The adapter keeps the
 * list object the caller passes in, so getItemCount and every bind read that list as it currently
 * stands. Each holder looks up its views once. onBindViewHolder fills them for a position, and the
 * card's click listener reads the list again at tap time to pass the position and the lead id,
 * parsed as an int, to the CustomItemClickListener.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryModel2;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeadHistoryAdapter2 extends RecyclerView.Adapter<LeadHistoryAdapter2.MyViewHolder> {
    private Context context;
    private List<LeadHistoryModel2> leadHistoryDataList;
    private CustomItemClickListener customItemClickListener;

    public LeadHistoryAdapter2(Context context, ArrayList<LeadHistoryModel2> leadHistoryDataList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.leadHistoryDataList = leadHistoryDataList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.booking_layout2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed. Fields set before the failure keep
        // their new text, and the rest keep what the recycled row showed before.
        try {
            // Numbering is one-based: position 0 shows "1." and position 9 shows "10.".
            holder.tvServiceNo.setText(String.valueOf(position + 1) + ".");
            holder.tvServiceName.setText(leadHistoryDataList.get(position).getEnq_type());
            holder.tvFromLocation.setText(leadHistoryDataList.get(position).getCity_from());
            holder.tvToLocation.setText(leadHistoryDataList.get(position).getCity_to());
            // The submit date goes through getFormattedDate, which returns the raw string when it
            // cannot be parsed.
            holder.tvDate.setText(getFormattedDate(leadHistoryDataList.get(position).getSubmitdate()));
            holder.tvServices.setText(leadHistoryDataList.get(position).getServices());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a day-month-year string with dashes into day, abbreviated month name and year, taking
     * the month name from the default locale. When parsing fails it returns "N/A" rather than
     * null.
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

        return formattedDate != null ? formattedDate : "N/A";
    }

    @Override
    public int getItemCount() {
        return leadHistoryDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivServiceImage, ivVerifiedStatus;
        TextView tvDate, tvServiceNo, tvServices, tvServiceName, tvFromLocation, tvToLocation;
        CardView bookingCard;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bookingCard = itemView.findViewById(R.id.bookingCard);
            ivServiceImage = itemView.findViewById(R.id.ivServiceIcon);
            ivVerifiedStatus = itemView.findViewById(R.id.ivNumberVerified);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvFromLocation = itemView.findViewById(R.id.tvFromLocation);
            tvToLocation = itemView.findViewById(R.id.tvToLocation);
            tvServiceNo = itemView.findViewById(R.id.tvServiceNo);
            tvServices = itemView.findViewById(R.id.tvServices);
            bookingCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position and lead id are read when the card is tapped, so they follow the
                    // list as it is then. A lead id that is not a decimal integer makes
                    // Integer.parseInt throw NumberFormatException.
                    customItemClickListener.onItemClickCallback(getAbsoluteAdapterPosition(), Integer.parseInt(leadHistoryDataList.get(getAbsoluteAdapterPosition()).getLead_id()));
                }
            });
        }
    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp into day, short month name, year and 12-hour
     * time with an AM/PM marker. SimpleDateFormat.parse reads from the start and ignores trailing
     * text. On a ParseException the input is returned unchanged, so the row shows it as received.
     */
    public String getFormattedDate(String submitTime) {
        SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputSDF = new SimpleDateFormat("dd MMM, yyyy hh:mm:ss a");
        try {
            Date inputDate = inputSDF.parse(submitTime);
            String outputDate = outputSDF.format(inputDate);

            return outputDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return submitTime;
    }
}
