/*
 * Screen that lists the signed-in customer's past enquiries and opens the detail screen for a
 * tapped one. onCreate binds the views and attaches leadHistoryAdapter2 to the shared leadData
 * list. It then either starts LoginActivity, when no usable mobile number is stored, or calls
 * getBookings. getBookings POSTs the stored number and token with Volley, parses the JSON array
 * into LeadHistoryModel2 rows, refills leadData in place and notifies the adapter. Taps come back
 * through onItemClickCallback, which passes the lead id on to BookingDetailActivity.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.BookingViewModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.LeadHistoryAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.LeadHistoryAdapter2;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryData;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryModel2;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient2;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomItemClickListener so the adapters it is passed to can report row taps to
 * onItemClickCallback.
 */
public class BookingsActivity extends BaseActivity implements CustomItemClickListener {

    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;
    /**
     * The list leadHistoryAdapter2 was built with. The response handler clears and refills this
     * same instance and then notifies the adapter, so it must not be swapped for a new list.
     */
    ArrayList<LeadHistoryModel2> leadData = new ArrayList<>();

    private RecyclerView leadHistoryRecycler;
    private TextView tvNoData;

    List<LeadHistoryData> leadHistoryDataList;

    private LeadHistoryAdapter leadHistoryAdapter;
    private LeadHistoryAdapter2 leadHistoryAdapter2;
    private ApiInterface apiInterface;

    private BookingViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookings);
        // Must run before the next lines, which pass context to CustomProgress, MyAppPrefs and the
        // adapters.
        initContext();
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
        customProgress = new CustomProgress(context);
        myAppPrefs = new MyAppPrefs(context);
        leadHistoryRecycler = findViewById(R.id.leadHistoryRecycler);
        tvNoData = findViewById(R.id.tvNoData);

        apiInterface = ApiClient2.getClient().create(ApiInterface.class);

        leadHistoryDataList = new ArrayList<LeadHistoryData>();
        leadHistoryAdapter = new LeadHistoryAdapter(context, leadHistoryDataList, this);

        leadHistoryAdapter2 = new LeadHistoryAdapter2(context, leadData, this);
        leadHistoryRecycler.setAdapter(leadHistoryAdapter2);

        // Fetching needs a stored number, because getParams sends it as the number parameter.
        if (CommonUtils.isValidString(myAppPrefs.getMobileNumber())) {
            getBookings();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void initContext() {
        context = this;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListners() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * position is ignored. Only leadId is forwarded, as an int extra under the key
     * bookingHistoryID.
     */
    @Override
    public void onItemClickCallback(int position, int leadId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bookingHistoryID", leadId);

        startActivity(new Intent(BookingsActivity.this, BookingDetailActivity.class).putExtras(bundle));
    }

    /**
     * Sends one POST to APIs.getLeadHistory and fills leadData from the reply. The progress dialog
     * shown first is dismissed in both the success and the error listener.
     */
    private void getBookings() {

        customProgress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIs.getLeadHistory,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        customProgress.dismiss();
                        Log.e("BOOKINGS", response);
                        try {
                            // Trimming lets surrounding whitespace in the body still parse as a
                            // JSON object.
                            JSONObject jsonObject = new JSONObject(response.trim());

                            // getString turns a numeric 0 into "0", so both 0 and "0" mean
                            // failure. A missing status key throws and ends in the catch block.
                            // When data is JSON null, getString gives "null", which is treated as
                            // an empty history.
                            if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                                if (jsonObject.getString("data").equalsIgnoreCase("null")) {
                                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Any status other than "0" counts as success. If "data" is not an
                                // array here, a JSONException is thrown and handled below.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Cleared only after "data" has been read as an array, so a
                                // repeated fetch does not duplicate rows. A failed fetch leaves
                                // the earlier rows in place.
                                leadData.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    LeadHistoryModel2 leadHistoryModel2 = new LeadHistoryModel2();

                                    // Every listed key is required. A row missing any one of them
                                    // throws and ends the loop; the rows read so far are shown.
                                    leadHistoryModel2.setLead_id(jsonArray.getJSONObject(i).getString("lead_id"));
                                    leadHistoryModel2.setName(jsonArray.getJSONObject(i).getString("name"));
                                    leadHistoryModel2.setEmail(jsonArray.getJSONObject(i).getString("email"));
                                    leadHistoryModel2.setPhone(jsonArray.getJSONObject(i).getString("phone"));
                                    leadHistoryModel2.setCity_to(jsonArray.getJSONObject(i).getString("city_to"));
                                    leadHistoryModel2.setCity_from(jsonArray.getJSONObject(i).getString("city_from"));
                                    leadHistoryModel2.setServices(jsonArray.getJSONObject(i).getString("services"));
                                    leadHistoryModel2.setSubmitdate(jsonArray.getJSONObject(i).getString("submit_date"));
                                    leadHistoryModel2.setEnq_type(jsonArray.getJSONObject(i).getString("enquiry_type"));

                                    leadData.add(leadHistoryModel2);
                                }

                                // Without this call the adapter keeps drawing the old contents of
                                // leadData.
                                leadHistoryAdapter2.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // If the exception came before leadData.clear(), for example from a
                            // missing status key or a non-array data value, the earlier rows stay
                            // and are redrawn unchanged.
                            leadHistoryAdapter2.notifyDataSetChanged();
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the VolleyError's string form. The dialog is dismissed here too, so it
                // does not stay up after a network failure.
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
                customProgress.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("number", myAppPrefs.getMobileNumber().trim());
                params.put("token", myAppPrefs.getAccessToken().trim());
                CommonUtils.printParams(params, APIs.getLeadHistory);
                return params;
            }
        };

        // Gives a 6000 ms first timeout with Volley's default retry count and backoff. With a
        // multiplier of 1 the retry's timeout grows to 6000 + 6000 × 1 = 12000 ms. Because of the
        // retry, the server can receive the POST more than once.
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        6000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        // Volley delivers the listeners' results on the main thread, which is what lets them show
        // Toasts and notify the adapter directly.
        CommonUtils.getRequestQueue(context).add(stringRequest);
    }

}
