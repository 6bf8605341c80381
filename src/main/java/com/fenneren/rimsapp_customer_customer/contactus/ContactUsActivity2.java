/*
 * Runs the help screen: on start it fetches the enquiry services into a spinner, and on submit it
 * checks the form and posts it. The id and name lists begin with a placeholder in initViews,
 * getEnquiryFor appends the fetched services at matching indexes, and the submit handler maps the
 * chosen spinner position back to an id through them. Both network calls share one pattern: check
 * connectivity, show the progress dialog, send a Volley request with a 6-second timeout, and
 * dismiss the dialog in both the success and the error callback.
 */
package com.fenneren.rimsapp_customer_customer.contactus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityContactUs2Binding;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Help and support: a contact form sent to contact-us, whose enquiry type comes from
 * enquiries-for-services, plus call and mail shortcuts.
 */
public class ContactUsActivity2 extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityContactUs2Binding binding;
    /**
     * One progress dialog shared by both requests; each callback dismisses it.
     */
    private CustomProgress customProgress;

    // Ids and names of the services, kept at matching indexes. Index 0 is the "Select Service"
    // placeholder.
    private final List<String> enq_for_ids = new ArrayList<>();
    private final List<String> enq_for_names = new ArrayList<>();
    /**
     * Backed directly by enq_for_names, so appending to that list and calling notifyDataSetChanged
     * is enough to refresh the spinner.
     */
    private ArrayAdapter<String> enqForAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUs2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startMyActivtiy();

        // The title extra is optional; without it the layout's own title text stays.
        if (getIntent().getStringExtra("title") != null) {
            binding.tvTitle.setText(getIntent().getStringExtra("title"));
        }
        // Fetched services are appended after the placeholder, so they take index 1 onward.
        getEnquiryFor();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = ContactUsActivity2.this;
    }

    @Override
    protected void initViews() {
        customProgress = new CustomProgress(context);
        // Placeholder id "0" sits at index 0; the submit check rejects position 0, so this id is
        // never sent.
        enq_for_ids.add("0");
        enq_for_names.add(getString(R.string.contact_select_service));
        // Each spinner item inflates R.layout.spinner_item_cell and puts its text into that
        // layout's R.id.itemText view.
        enqForAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_cell, R.id.itemText, enq_for_names);
        binding.enqspinner.setAdapter(enqForAdapter);
    }

    @Override
    protected void initListners() {
        binding.ivBack.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.callCustomer.setOnClickListener(this);
        binding.mailCustomer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.call_customer:
                Intent dial = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                dial.setData(Uri.parse("tel:" + getString(R.string.contact_support_number)));
                startActivity(dial);
                break;

            case R.id.mail_customer:
                Intent mail = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto: URI goes only to mail apps, addressed to the
                // support email.
                mail.setData(Uri.parse("mailto:" + getString(R.string.contact_support_email)));
                startActivity(mail);
                break;

            case R.id.btSubmit:
                // Trimmed before checking and sending, so leading and trailing spaces never reach
                // the server.
                String name = binding.etName.getText().toString().trim();
                String email = binding.etEmail.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                String message = binding.etMessage.getText().toString().trim();
                // Read now and used later as an index into enq_for_ids.
                int position = binding.enqspinner.getSelectedItemPosition();

                // Checks run in form order and stop at the first failure with one toast; the form
                // is sent only when all of them pass.
                if (!CommonUtils.isValidString(name)) {
                    Toast.makeText(context, "please enter name", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtils.isValidString(email)) {
                    Toast.makeText(context, "please enter email", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtils.isValidString(phone)) {
                    Toast.makeText(context, "please enter mobile number", Toast.LENGTH_SHORT).show();
                } else if (position <= 0) {
                    Toast.makeText(context, "please select service", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtils.isValidString(message)) {
                    Toast.makeText(context, "please enter message", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: picking the second fetched service gives position 2, and
                    // enq_for_ids.get(2) is the id that arrived with that name.
                    submitContactUs(name, email, phone, message, enq_for_ids.get(position));
                }
                break;
        }
    }

    /**
     * Fills the spinner from the server; with no connection it opens NoInternetActivity instead,
     * and the spinner keeps only the placeholder.
     */
    private void getEnquiryFor() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // The constructor without a method argument makes a GET request.
            StringRequest request = new StringRequest(APIs.getEnqFor, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    customProgress.dismiss();
                    Log.e("EnquiryFor", response);
                    try {
                        // Expects an object whose "data" array holds objects with "id" and "name";
                        // trim drops surrounding whitespace before parsing.
                        JSONArray data = new JSONObject(response.trim()).getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            // The id and the name are appended in the same pass, which keeps their
                            // indexes matched. If a row lacks either key, JSONException ends the
                            // loop, rows before it stay in the lists, and notifyDataSetChanged is
                            // skipped.
                            enq_for_ids.add(data.optJSONObject(i).getString("id"));
                            enq_for_names.add(data.optJSONObject(i).getString("name"));
                        }
                        enqForAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        Logger.error(TAG, e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The dialog is dismissed on failure too, and the error's text is shown in a
                    // toast.
                    customProgress.dismiss();
                    Toast.makeText(currentActivity, "" + error, Toast.LENGTH_SHORT).show();
                }
            });
            // 6000 ms initial timeout, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the queue from CommonUtils; Volley delivers the callbacks later on the
            // main thread.
            CommonUtils.getRequestQueue(this).add(request);
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * Posts the validated form; the caller has already checked each value and turned the spinner
     * position into an id.
     */
    private void submitContactUs(String name, String email, String phone, String message, String enquiryFor) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            StringRequest request = new StringRequest(Request.Method.POST, APIs.submitContactUs, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    customProgress.dismiss();
                    Log.e("ContactUs", response);
                    try {
                        JSONObject data = new JSONObject(response.trim());
                        // The server's "msg" is shown whatever the status turns out to be.
                        Toast.makeText(currentActivity, data.optString("msg"), Toast.LENGTH_SHORT).show();
                        // A nonzero status closes the screen, while status 0 keeps the form open
                        // so the user can correct it; a missing status throws JSONException after
                        // the toast has shown.
                        if (data.getInt("status") != 0) {
                            finish();
                        }
                    } catch (JSONException e) {
                        Logger.error(TAG, e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    customProgress.dismiss();
                    Toast.makeText(currentActivity, "" + error, Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("name", name);
                    params.put("email", email);
                    params.put("phone", phone);
                    params.put("message", message);
                    params.put("enquiry_for", enquiryFor);
                    // Logs the outgoing parameters with the endpoint each time Volley builds the
                    // body.
                    CommonUtils.printParams(params, APIs.submitContactUs);
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            CommonUtils.getRequestQueue(this).add(request);
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }
}
