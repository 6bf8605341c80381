/*
 * Shows clients as cards with a collapsible details area and a radio-style icon for choosing one
 * client. The selected flag picks between two modes. When it is false, the user's tap sets
 * checkedPosition and only that row is drawn checked. When it is true, each client's checked flag
 * decides the icon, and binding a flagged row reports it. Both modes report through the listener
 * with the position and the client id parsed as an int. setData switches the list and, in its
 * two-argument form, the mode; taps on the icon reach the adapter through the holder's onClick.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking;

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

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.booking.Client;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.MyViewHolder> {

    private Context context;
    private List<Client> clientList;
    private CustomItemClickListener customItemClickListener;
    /**
     * Index of the row the user checked in tap mode; -1 means none.
     */
    private int checkedPosition = -1;
    /**
     * When true, the icon comes from each client's getClientChecked value and user taps are
     * ignored.
     */
    boolean selected = false;

    public ClientAdapter(Context context, List<Client> clientList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.clientList = clientList;
        this.customItemClickListener = customItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.client_detail_layout, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        // Each text field below is set only when CommonUtils accepts its value and is cleared
        // otherwise.
        if (!clientList.isEmpty()) {

            // Each field is set for valid strings and emptied otherwise, so a recycled holder keeps
            // none of the previous row's text.
            if (CommonUtils.isValidString(clientList.get(position).getClBusinessName())) {
                myViewHolder.tvBusinessName.setText(Html.fromHtml("<b>" + clientList.get(position).getClBusinessName() + "</b>"));
            } else {
                myViewHolder.tvBusinessName.setText("");
            }

            if (CommonUtils.isValidString(clientList.get(position).getClName())) {
                myViewHolder.tvClientName.setText(Html.fromHtml("<b>Partner Name : </b>" + clientList.get(position).getClName()));
            } else {
                myViewHolder.tvClientName.setText("");
            }

            if (CommonUtils.isValidString(clientList.get(position).getClPhone1())) {
                myViewHolder.tvClientNumber.setText(Html.fromHtml("<b>Contact No. : </b>" + clientList.get(position).getClPhone1()));
            } else {
                myViewHolder.tvClientNumber.setText("");
            }

            if (CommonUtils.isValidString(clientList.get(position).getClEmail1())) {
                myViewHolder.tvEmail.setText(Html.fromHtml("<b>Email : </b>" + clientList.get(position).getClEmail1()));
            } else {
                myViewHolder.tvEmail.setText("");
            }

            if (CommonUtils.isValidString(clientList.get(position).getClCity())) {
                myViewHolder.tvCity.setText(Html.fromHtml("<b>City : </b>" + clientList.get(position).getClCity()));
            } else {
                myViewHolder.tvCity.setText("");
            }

            if (CommonUtils.isValidString(clientList.get(position).getClAddress())) {
                myViewHolder.tvAddress.setText(Html.fromHtml("<b>Address : </b>" + clientList.get(position).getClAddress()));
            } else {
                myViewHolder.tvAddress.setText("");
            }

            // Tap mode: with checkedPosition at -1 every row shows unchecked; otherwise only the
            // row at that index shows checked.
            if (!selected) {
                if (checkedPosition == -1) {
                    myViewHolder.selectClient.setBackground(context.getDrawable(R.drawable.radio_unchecked_icon));
                } else {
                    if (checkedPosition == position) {
                        myViewHolder.selectClient.setBackground(context.getDrawable(R.drawable.radio_checked_icon));
                    } else {
                        myViewHolder.selectClient.setBackground(context.getDrawable(R.drawable.radio_unchecked_icon));
                    }
                }
            } else {
                // Preset mode: any value other than "0" counts as checked.
                if (!clientList.get(position).getClientChecked().equals("0")) {
                    myViewHolder.selectClient.setBackground(context.getDrawable(R.drawable.radio_checked_icon));
                    // The listener is called on every bind of a checked row, so scrolling it back
                    // into view or any full refresh reports it again. getClId must hold a decimal
                    // integer, or parseInt throws.
                    customItemClickListener.onItemClickCallback(position, Integer.parseInt(clientList.get(position).getClId()));
                } else {
                    myViewHolder.selectClient.setBackground(context.getDrawable(R.drawable.radio_unchecked_icon));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so an empty list binds no rows.
        return clientList.size();
    }

    /**
     * Replaces the list and the mode. Leaving preset mode clears checkedPosition, so every row
     * starts unchecked. Entering it keeps checkedPosition, but the preset flags decide the icons.
     */
    public void setData(List<Client> clientList, boolean selected) {
        this.clientList = clientList;
        this.selected = selected;
        if (!selected) {
            this.checkedPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the current mode and checkedPosition, so in tap mode the same index stays checked in
     * the new list.
     */
    public void setData(List<Client> clientList) {
        this.clientList = clientList;
        notifyDataSetChanged();
    }

    /**
     * A single click handler serves both the expand arrow and the selection icon, telling them
     * apart by view id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout rlClientDetails;
        private TextView tvBusinessName;
        private TextView tvClientName;
        private TextView tvClientNumber;
        private TextView tvEmail;
        private TextView tvCity;
        private TextView tvAddress;
        private ImageView dropDown, selectClient;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            rlClientDetails = itemView.findViewById(R.id.rlClientDetails);
            tvBusinessName = itemView.findViewById(R.id.businessName);
            tvClientName = itemView.findViewById(R.id.tvClientName);
            tvClientNumber = itemView.findViewById(R.id.tvClientNumber);
            tvEmail = itemView.findViewById(R.id.tvEmail);
            tvCity = itemView.findViewById(R.id.tvCity);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            dropDown = itemView.findViewById(R.id.dropDown);
            selectClient = itemView.findViewById(R.id.selectClient);

            dropDown.setOnClickListener(MyViewHolder.this);
            selectClient.setOnClickListener(MyViewHolder.this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                // Toggles the details area using its current visibility, through the BaseActivity
                // expand and collapse helpers.
                case R.id.dropDown:

                    if (rlClientDetails.getVisibility() == View.VISIBLE) {
                        BaseActivity.collapseView(rlClientDetails);
                    } else {
                        BaseActivity.expandView(rlClientDetails);
                    }

                    break;

                case R.id.selectClient:
                    if (!selected) {
                        // Tapping the row that is already checked, or a row whose position is
                        // not known while the list is redrawn, does nothing. Preset mode ignores
                        // taps entirely. The full refresh redraws the previously checked row as
                        // unchecked.
                        if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION && checkedPosition != getAbsoluteAdapterPosition()) {
                            checkedPosition = getAbsoluteAdapterPosition();
                            customItemClickListener.onItemClickCallback(getAbsoluteAdapterPosition(), Integer.parseInt(clientList.get(getAbsoluteAdapterPosition()).getClId()));
                            notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
}
