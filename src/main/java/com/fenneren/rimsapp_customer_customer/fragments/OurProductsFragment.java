/*
 * Lists products in a RecyclerView from one GET request to the products endpoint. onCreateView
 * binds the layout, attaches a ProductsAdapter over the products list and starts getProducts. The
 * reply is parsed into ProductsModel rows that refill that same list, and then the adapter is
 * notified. A progress dialog covers the request and is dismissed on both success and error.
 */
package com.fenneren.rimsapp_customer_customer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.adapters.ProductsAdapter;
import com.fenneren.rimsapp_customer_customer.databinding.FragmentOurProductsBinding;
import com.fenneren.rimsapp_customer_customer.models.ProductsModel;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OurProductsFragment extends Fragment {
    Context context;
    FragmentOurProductsBinding binding;
    /**
     * This same instance is handed to ProductsAdapter; it is cleared and refilled in place, never
     * reassigned.
     */
    ArrayList<ProductsModel> products = new ArrayList<>();
    ProductsAdapter adapter;
    CustomProgress customProgress;
    MyAppPrefs myAppPrefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds in one step; binding.getRoot() is the view returned below.
        binding = FragmentOurProductsBinding.bind(inflater.inflate(R.layout.fragment_our_products, container, false));
        customProgress = new CustomProgress(context);
        myAppPrefs = new MyAppPrefs(context);
        adapter = new ProductsAdapter(context, products);
        binding.productRecycler.setAdapter(adapter);
        // Runs on every view creation, so each new view fetches the list again.
        getProducts();

        return binding.getRoot();
    }

    private void getProducts() {
        // Shown before the request is queued; both listeners dismiss it first.
        customProgress.show();
        // Volley's constructor without a method argument sends a GET.
        StringRequest strReq = new StringRequest(
                APIs.ourProducts,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        customProgress.dismiss();
                        try {
                            JSONObject jObj = new JSONObject(response.trim());
                            // A reply without a "data" array throws before clear(), so rows from a
                            // previous load stay visible.
                            JSONArray data = jObj.getJSONArray("data");
                            products.clear();
                            for (int i = 0; i < data.length(); i++) {
                                ProductsModel productsModel = new ProductsModel();
                                JSONObject jsonObject = data.getJSONObject(i);
                                productsModel.setProduct_name(jsonObject.getString("product_name"));
                                productsModel.setHeading(jsonObject.getString("heading"));
                                productsModel.setShort_desc(jsonObject.getString("short_desc"));
                                productsModel.setImg_path(jsonObject.getString("img_path"));
                                // Each row needs all six keys, and getString throws on a missing
                                // one.
                                productsModel.setApp_url(jsonObject.getString("app_url"));
                                productsModel.setWebsite_url(jsonObject.getString("website_url"));
                                products.add(productsModel);
                            }
                            // One full refresh after all rows are added.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            // The progress has already been dismissed. The rows read so far are
                            // shown, with a toast.
                            e.printStackTrace();
                            adapter.notifyDataSetChanged();
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customProgress.dismiss();
                // Concatenating with "" avoids passing null; an error with no message shows the
                // text "null".
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Sets a 6000 ms timeout with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(6000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        CommonUtils.getRequestQueue(context).add(strReq);
    }

}
