/*
 * Fetches FAQ entries with a GET request and lists each entry's title and description, both
 * rendered as HTML. getFAQ runs once from onCreate and fills the titles and descs lists in the
 * same order. Only then does it attach FAQAdapter, which reads both lists by index. A progress
 * dialog covers the request, and both the response and the error listener dismiss it.
 */
package com.fenneren.rimsapp_customer_customer.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityFaqactivityBinding;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FAQActivity extends AppCompatActivity {
    ActivityFaqactivityBinding binding;
    /**
     * titles and descs are parallel lists: index i in each belongs to the same entry, so the parse
     * loop appends to both together.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> descs = new ArrayList<>();
    Context context;
    CustomProgress customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        customProgress = new CustomProgress(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getFAQ();
    }

    private void getFAQ() {
        customProgress.show();
        // Without a method argument, this StringRequest issues a GET.
        StringRequest sr = new StringRequest(APIs.getFAQ, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customProgress.dismiss();
                try {
                    JSONObject object = new JSONObject(response.trim());
                    JSONArray array = object.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        // If a later entry lacks either key, the entries already added stay in the
                        // lists. No adapter is attached, so they are not shown.
                        titles.add(array.getJSONObject(i).getString("title"));
                        descs.add(array.getJSONObject(i).getString("description"));
                    }
                    // The adapter is attached only after parsing succeeds. On a JSON error or a
                    // network error the list stays empty and a toast says so.
                    binding.listview.setAdapter(new FAQAdapter());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customProgress.dismiss();
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
        // Sets a 6 second initial timeout, with Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue rq = CommonUtils.getRequestQueue(this);
        rq.add(sr);
    }

    /**
     * Reads the two lists directly by position. getItem and getItemId return fixed placeholder
     * values, so entries cannot be retrieved through them.
     */
    private class FAQAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            // Inflates a fresh faq_cell row for every position it is asked for.
            View v = LayoutInflater.from(context).inflate(R.layout.faq_cell, null);
            TextView titleT = v.findViewById(R.id.titleText);
            TextView descT = v.findViewById(R.id.descText);
            // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the one-argument
            // fromHtml, which is deprecated from N on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleT.setText(Html.fromHtml(titles.get(index),
                        Html.FROM_HTML_MODE_COMPACT));
                descT.setText(Html.fromHtml(descs.get(index),
                        Html.FROM_HTML_MODE_COMPACT));
            } else {
                titleT.setText(Html.fromHtml(titles.get(index)));
                descT.setText(Html.fromHtml(descs.get(index)));
            }


            return v;
        }
    }
}
