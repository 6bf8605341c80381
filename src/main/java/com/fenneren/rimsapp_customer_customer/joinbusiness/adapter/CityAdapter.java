/*
 * Spinner adapter that shows each CityData title, using city_layout for the closed spinner and
 * dropdown_spinner_layout for the open list. Items are read by index from the held list, and
 * setData swaps that list and redraws.
 */
package com.fenneren.rimsapp_customer_customer.joinbusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.joinbusiness.model.CityData;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflter;
    private List<CityData> cityDataList = null;

    public CityAdapter( Context applicationContext, List<CityData> cityDataList) {
        this.context = applicationContext;
        this.cityDataList = cityDataList;
        inflter = LayoutInflater.from(applicationContext);
    }
    @Override
    public int getCount() {
        return cityDataList.size();
    }

    @Override
    public Object getItem( int i) {
        return null;
    }

    @Override
    public long getItemId( int i) {
        return 0;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the recycled view passed in is ignored.
        view = inflter.inflate(R.layout.city_layout, null);
        TextView names = view.findViewById(R.id.tv_spinner);
        names.setText(cityDataList.get(i).getTitle());
        return view;
    }

    @Override
    public View getDropDownView( int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.dropdown_spinner_layout, null);
        super.getDropDownView( i, view, viewGroup);
        TextView names = view.findViewById(R.id.tv_spinner_drop_down);
        names.setText(cityDataList.get(i).getTitle());
        return view;
    }

    /**
     * Replaces the held reference rather than its contents. Passing the list already held, as
     * JoinBusinessActivity does, still refreshes through notifyDataSetChanged.
     */
    public void setData(List<CityData> cityDataList) {
        this.cityDataList = cityDataList;
        notifyDataSetChanged();
    }
}
