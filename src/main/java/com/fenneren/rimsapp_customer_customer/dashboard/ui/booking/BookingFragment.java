/*
 * Shows the signed-in customer's booking history as a list and opens a detail screen for a tapped
 * booking. onCreateView calls initViews, which builds the preferences, the progress dialog and
 * both adapters, but attaches only leadHistoryAdapter2, whose backing list leadData getBookings
 * fills. onViewCreated then either posts the stored mobile number and access token to the
 * lead-history endpoint through Volley, or opens the login screen when no valid number is stored.
 * bookingHistoryData fetches the same history through ApiInterface with RxJava and hands it to the
 * other adapter. Row taps come back through onItemClickCallback with the lead id.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.booking.BookingDetailActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryData;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryModel2;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient2;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingFragment extends BaseFragment implements CustomItemClickListener {

    /**
     * Created in onCreateView, scoped to this fragment.
     */
    private BookingViewModel mViewModel;
    private RecyclerView leadHistoryRecycler;
    private LeadHistoryAdapter leadHistoryAdapter;
    private LeadHistoryAdapter2 leadHistoryAdapter2;
    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;
    private TextView tvNoData;

    public static BookingFragment newInstance() {
        return new BookingFragment();
    }

    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProvider(this) returns the same BookingViewModel for this fragment across
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(BookingViewModel.class);
        // The inflated layout is stored in the inherited view field as well as returned.
        view = inflater.inflate(R.layout.booking_fragment, container, false);
        // initViews must run here, before onViewCreated, because it creates myAppPrefs,
        // customProgress and the adapters that onViewCreated and getBookings use.
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a number that CommonUtils accepts as valid leads to the request; otherwise nothing
        // is loaded and the login screen opens.
        if (CommonUtils.isValidString(myAppPrefs.getMobileNumber())) {
            getBookings();
        } else {
            startNewActivity(LoginActivity.class);
        }
    }

    /**
     * Backs leadHistoryAdapter; created empty in initViews.
     */
    List<LeadHistoryData> leadHistoryDataList;

    /**
     * Shared by reference with leadHistoryAdapter2, so getBookings edits this list in place and
     * only has to notify the adapter.
     */
    ArrayList<LeadHistoryModel2> leadData = new ArrayList<>();

    /**
     * Posts the number and token as form parameters and rebuilds leadData from the JSON "data"
     * array when the status is anything but "0". The progress dialog shown first is dismissed in
     * both the success and the error listener.
     */
    private void getBookings() {

        customProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIs.getLeadHistory, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Volley delivers this callback on the main thread, so the dialog, toasts and
                // adapter can be touched directly.
                customProgress.dismiss();
                Log.e("BOOKINGS", response);


                try {
                    // Surrounding whitespace is trimmed so the parser starts at the opening brace.
                    JSONObject jsonObject = new JSONObject(response.trim());

                    // A status of "0" leaves leadData as it was, so rows from an earlier load stay
                    // on screen.
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {

                        // getString returns the text "null" both for a JSON null and for the
                        // string "null", so either one shows "No data found".
                        if (jsonObject.getString("data").equalsIgnoreCase("null")) {
                            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }


                    } else {

                        // If data is not an array, getJSONArray throws and the catch below handles
                        // it.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Clearing first keeps a repeated call from appending duplicate rows.
                        leadData.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {

                            LeadHistoryModel2 leadhistory2 = new LeadHistoryModel2();

                            // Each getString throws JSONException when its key is absent. That
                            // ends the loop at that row, and the catch below shows the rows read
                            // so far and tells the user.
                            leadhistory2.setLead_id(jsonArray.getJSONObject(i).getString("lead_id"));
                            leadhistory2.setName(jsonArray.getJSONObject(i).getString("name"));
                            leadhistory2.setEmail(jsonArray.getJSONObject(i).getString("email"));
                            leadhistory2.setPhone(jsonArray.getJSONObject(i).getString("phone"));

                            leadhistory2.setCity_to(jsonArray.getJSONObject(i).getString("city_to"));
                            leadhistory2.setCity_from(jsonArray.getJSONObject(i).getString("city_from"));
                            leadhistory2.setServices(jsonArray.getJSONObject(i).getString("services"));
                            leadhistory2.setSubmitdate(jsonArray.getJSONObject(i).getString("submit_date"));
                            leadhistory2.setEnq_type(jsonArray.getJSONObject(i).getString("enquiry_type"));


                            leadData.add(leadhistory2);
                        }
                        // A single full refresh after every row has been added.
                        leadHistoryAdapter2.notifyDataSetChanged();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    leadHistoryAdapter2.notifyDataSetChanged();
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Concatenating with "" shows the VolleyError's toString text.
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
                customProgress.dismiss();

            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {
                // Both values are trimmed, so stray spaces saved in the preferences never reach
                // the server.
                Map<String, String> map = new HashMap<>();
                map.put("number", myAppPrefs.getMobileNumber().trim());
                map.put("token", myAppPrefs.getAccessToken().trim());
                CommonUtils.printParams(map, APIs.getLeadHistory);
                return map;
            }
        };
        // 6000 ms first timeout with Volley's default of one retry and backoff multiplier 1, so
        // the retry waits up to 6000 + 6000 × 1 = 12000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue comes from CommonUtils rather than being created per request.
        RequestQueue queue = CommonUtils.getRequestQueue(context);
        queue.add(stringRequest);
    }


    /**
     * Loads the same history through ApiInterface and fills leadHistoryAdapter. Without
     * connectivity it opens NoInternetActivity, with the task cleared, and makes no call.
     */
    private void bookingHistoryData() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            Log.e("BOOKING_LIST", "number: " + myAppPrefs.getMobileNumber());
            // The request runs on the io scheduler and results are observed on the main thread, so
            // the dialog and adapter are updated on the UI thread.
            apiInterface.leadHistory(myAppPrefs.getMobileNumber().trim(), myAppPrefs.getAccessToken().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LeadHistoryModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Kept in the inherited disposables collection rather than discarded.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull LeadHistoryModel leadHistoryModel) {
                            customProgress.dismiss();
                            // A status of 0 only dismisses the dialog and leaves the adapter's
                            // list unchanged.
                            if (leadHistoryModel.getStatus() != 0) {
                                leadHistoryAdapter.setData(leadHistoryModel.getLeadHistoryDataList());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            customProgress.dismiss();
                            Logger.error(TAG, e.getMessage());
                            // The same exception message is shown to the user and logged under the
                            // inherited TAG.
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * context and currentActivity are assigned first because MyAppPrefs and both adapters are
     * built from context.
     */
    @Override
    protected void initViews(View view) {
        this.context = getContext();
        this.currentActivity = getActivity();
        customProgress = new CustomProgress(getContext());
        myAppPrefs = new MyAppPrefs(context);

        leadHistoryRecycler = view.findViewById(R.id.leadHistoryRecycler);
        tvNoData = view.findViewById(R.id.tvNoData);
        apiInterface = ApiClient2.getClient().create(ApiInterface.class);
        // Both adapters receive their lists at construction: leadHistoryAdapter gets this new
        // list, and leadHistoryAdapter2 gets leadData.
        leadHistoryDataList = new ArrayList<>();
        leadHistoryAdapter = new LeadHistoryAdapter(context, leadHistoryDataList, BookingFragment.this);

        leadHistoryAdapter2 = new LeadHistoryAdapter2(context, leadData, BookingFragment.this);

        // Of the two adapters, only this one is attached to the RecyclerView.
        leadHistoryRecycler.setAdapter(leadHistoryAdapter2);

    }

    @Override
    protected void initListners() {

    }

    /**
     * The position is ignored. Only the lead id travels to BookingDetailActivity, under the key
     * "bookingHistoryID".
     */
    @Override
    public void onItemClickCallback(int position, int leadId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bookingHistoryID", leadId);
        startNewActivity(BookingDetailActivity.class, bundle);
    }
}
