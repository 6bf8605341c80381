/*
 * Shows one service's sub-services as a vertical list, or a no-data message when that list is
 * empty, and starts ChooseLocationActivity when a row is tapped. newInstance stores the service id
 * and a copy of the list in the arguments, and onCreate reads them back, so pages are meant to be
 * built through newInstance. initViews builds the list from them. CommonSubServicesAdapter calls
 * onItemClickCallback with the tapped row's index, and that index is looked up in the same list to
 * send the sub-service id along with the service id.
 */
package com.fenneren.rimsapp_customer_customer.allservices.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.allservices.fragment.adapter.CommonSubServicesAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.map.ChooseLocationActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonServicesFragment extends BaseFragment implements CustomItemClickListener {

    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    private int page;
    private String title;
    private TextView tvNoData, tvNotice;
    private RecyclerView recycler_view, rvCommonSubServiceRecycler;

    private CommonSubServicesAdapter commonSubServicesAdapter;

    private String serviceId = "";

    List<SubServices> subServicesList;


    // The FragmentManager re-creates the page with this constructor and its arguments.
    public CommonServicesFragment() {
    }

    /**
     * Sets the fields directly, but onCreate replaces them from the arguments, which only
     * newInstance sets.
     */
    public CommonServicesFragment(String serviceId, List<SubServices> subServices) {
        this.serviceId = serviceId;
        this.subServicesList = subServices;
    }

    public static CommonServicesFragment newInstance(String serviceId, List<SubServices> subServices) {
        CommonServicesFragment fragment = new CommonServicesFragment(serviceId, subServices);
        Bundle args = new Bundle();
        // The id and the sub-service list go into the arguments, so a re-created page keeps them.
        // The activities in this package pass the tab index as the id, so the third service gets
        // "2".
        args.putString("serviceId", serviceId);
        // The list is copied into an ArrayList because putSerializable takes a Serializable; the
        // SubServices elements must themselves be serializable for the saved state to be written.
        args.putSerializable("subServices", new ArrayList<>(subServices));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceId = getArguments().getString("serviceId");
        // The cast is unchecked: the Bundle gives back the ArrayList stored by newInstance, or one
        // restored from saved state.
        subServicesList = (List<SubServices>) getArguments().getSerializable("subServices");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_common_services, container, false);
        return view;
    }

    @Override
    public void onItemClickCallback(int position, int status) {
        // Status 1 is the only value CommonSubServicesAdapter sends, for a tap on a card; other
        // values are ignored.
        if (status == 1) {
            Bundle b = new Bundle();
            b.putString("service_id", serviceId);
            // The row index maps into subServicesList, the same list the adapter displays, so row
            // 0 sends the first sub-service's id.
            b.putString("subService_id", subServicesList.get(position).getId());
            startNewActivity(ChooseLocationActivity.class, b);
        }
    }

    @Override
    protected void initViews(View view) {
        context = getContext();
        rvCommonSubServiceRecycler = view.findViewById(R.id.rvCommonSubServiceRecycler);
        tvNoData = view.findViewById(R.id.tvNoData);
        // subServicesList must be non-null here; an empty list hides the recycler and shows
        // tvNoData instead of building an adapter.
        if (!subServicesList.isEmpty()) {
            rvCommonSubServiceRecycler.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            commonSubServicesAdapter = new CommonSubServicesAdapter(getContext(), this, subServicesList);
            rvCommonSubServiceRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvCommonSubServiceRecycler.setAdapter(commonSubServicesAdapter);
        }else {
            rvCommonSubServiceRecycler.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListners() {

    }
}
