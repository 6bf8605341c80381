/*
 * Supplies Services titles to a spinner-style widget. getView builds the closed-state row from
 * spinner_service_layout, and getDropDownView builds each open-list row from
 * dropdown_spinner_layout. Both read the title at the given position. setData swaps the list
 * reference and notifies the widget to redraw.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Services;

import java.util.List;

public class ServiceDialogAdapter extends BaseAdapter {

    private LayoutInflater inflter;
    /**
     * Must not be null, because getCount calls size on it.
     */
    private List<Services> ourServiceModelList;
    private Context context;

    public ServiceDialogAdapter(Context context, List<Services> ourServiceModelList) {
        this.context = context;
        this.ourServiceModelList = ourServiceModelList;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return ourServiceModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        // A fresh view is inflated on every call and the passed-in view is not reused, so no text
        // from an earlier position can carry over.
        view = inflter.inflate(R.layout.spinner_service_layout, null);
        TextView textView = view.findViewById(R.id.tv_spinner);
        textView.setText(ourServiceModelList.get(pos).getTitle());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = inflter.inflate(R.layout.dropdown_spinner_layout, null);
        super.getDropDownView(position, convertView, parent);
        TextView textView = convertView.findViewById(R.id.tv_spinner_drop_down);
        // The drop-down row shows the same title as the closed row, only in a different layout.
        textView.setText(ourServiceModelList.get(position).getTitle());
        return convertView;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later changes appear once
     * the widget redraws.
     */
    public void setData(List<Services> list){
        ourServiceModelList = list;
        notifyDataSetChanged();
    }

}
