/*
 * Fetches the product catalogue with a GET request and shows it through ProductsAdapter. The
 * products list is created here and passed to the adapter. getProducts refills that same list in
 * place and calls notifyDataSetChanged rather than building a new adapter. The request runs once
 * from onCreate behind a progress dialog, which both the success and the error listener dismiss.
 */
package com.fenneren.rimsapp_customer_customer.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.adapters.ProductsAdapter;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityOurProductsBinding;
import com.fenneren.rimsapp_customer_customer.models.ProductsModel;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OurProductsActivity extends AppCompatActivity {
    ActivityOurProductsBinding binding;
    CustomProgress customProgress;
    Context context;
    ProductsAdapter adapter;
    MyAppPrefs myAppPrefs;
    /**
     * Passed to ProductsAdapter at construction, then only cleared and refilled in place by
     * getProducts.
     */
    ArrayList<ProductsModel> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOurProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        customProgress = new CustomProgress(this);
        myAppPrefs = new MyAppPrefs(this);
        context = this;
        adapter = new ProductsAdapter(context, products);
        binding.productRecycler.setAdapter(adapter);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getProducts();
    }

    private void getProducts() {
        customProgress.show();
        // Without a method argument, this StringRequest issues a GET.
        StringRequest sr = new StringRequest(APIs.ourProducts, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                customProgress.dismiss();
                try {
                    JSONObject object = new JSONObject(response.trim());
                    JSONArray array = object.getJSONArray("data");
                    // Cleared first, so a repeated call replaces the rows instead of appending to
                    // them.
                    products.clear();
                    for (int i = 0; i < array.length(); i++) {
                        ProductsModel model = new ProductsModel();
                        JSONObject object1 = array.getJSONObject(i);
                        // All six keys are required, and a missing one throws. The catch shows
                        // the rows read so far and a toast.
                        model.setProduct_name(object1.getString("product_name"));
                        model.setHeading(object1.getString("heading"));
                        model.setShort_desc(object1.getString("short_desc"));
                        model.setImg_path(object1.getString("img_path"));
                        model.setApp_url(object1.getString("app_url"));
                        model.setWebsite_url(object1.getString("website_url"));
                        products.add(model);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The list was already cleared, so notifying here shows only the rows added
                    // before the parse failed.
                    adapter.notifyDataSetChanged();
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customProgress.dismiss();
                // error.getMessage() can be null for some Volley errors, and concatenation then
                // shows the text "null".
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Sets a 6 second initial timeout, with Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue rq = CommonUtils.getRequestQueue(this);
        rq.add(sr);
    }
}
