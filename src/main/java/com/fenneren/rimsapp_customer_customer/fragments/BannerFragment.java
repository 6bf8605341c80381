/*
 * Shows a swipeable banner carousel filled by a POST request filtered by the country and city in
 * the fragment arguments. getBanners parses the reply into three parallel lists: image path,
 * service id and service name. It then attaches a new MyBannerAdapter and the circle indicator to
 * the ViewPager. The adapter reads those lists by page position, loads each image with Glide and,
 * on tap, opens ShowAllServiceActivity2 for that page's service. Only replies with status "1"
 * change the lists or the pager.
 */
package com.fenneren.rimsapp_customer_customer.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.allservices.view.ShowAllServiceActivity2;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerFragment extends Fragment {
    ViewPager viewPager;
    CirclePageIndicator indicator;
    /**
     * Set in onAttach and used later for Glide, intents and the request queue.
     */
    Context context;
    /**
     * Parallel lists: index i in all three belongs to the same banner, so they are cleared and
     * filled together.
     */
    ArrayList<String> imagesPaths = new ArrayList<>();
    ArrayList<String> serviceIds = new ArrayList<>();
    ArrayList<String> serviceNames = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
        // The request starts each time the view is created; Volley delivers the reply later on the
        // main thread, after viewPager and indicator are assigned.
        getBanners();
        return view;
    }

    private void getBanners() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIs.getBanners, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("BANNERDATA", response);
                try {
                    String status;
                    JSONObject object = new JSONObject(response.trim());
                    // Android's getString coerces values, so a numeric status 1 and the string "1"
                    // both pass the check below.
                    status = object.getString("status");
                    if (status.equalsIgnoreCase("1")) {
                        JSONObject dataObj = object.getJSONObject("data");
                        JSONArray jsonArray = dataObj.getJSONArray("banner");
                        // An empty banner array hides the pager and indicator, but an adapter with
                        // zero pages is still attached below.
                        if (jsonArray.length() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            indicator.setVisibility(View.VISIBLE);
                        } else {
                            viewPager.setVisibility(View.GONE);
                            indicator.setVisibility(View.GONE);
                        }
                        imagesPaths.clear();
                        serviceIds.clear();
                        serviceNames.clear();
                        // A banner missing any of the three keys throws JSONException here. The
                        // outer catch then skips the adapter setup, leaving the lists partly
                        // filled.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            imagesPaths.add(jsonObject.getString("image_path"));
                            serviceIds.add(jsonObject.getString("service_id"));
                            serviceNames.add(jsonObject.getString("service_name"));
                        }

                        // Exceptions from the pager and indicator setup end here and do not reach
                        // the JSONException handler.
                        try {
                            viewPager.setClipToPadding(false);
                            viewPager.setPadding(0, 0, 0, 0);
                            // Leaves a 25-pixel gap between pages.
                            viewPager.setPageMargin(25);
                            // A fresh adapter is attached on every successful reply rather than
                            // notifying the previous one.
                            viewPager.setAdapter(new MyBannerAdapter());
                            indicator.setViewPager(viewPager);
                        } catch (Exception e) {
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BANNERDATA",error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // getArguments() must be non-null and hold "country" and "city"; this map is built
                // when Volley prepares the request body.
                map.put("country", getArguments().getString("country"));
                map.put("city", getArguments().getString("city"));
                CommonUtils.printParams(map, APIs.getBanners);
                return map;
            }
        };
        // Sets a 6000 ms timeout with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        CommonUtils.getRequestQueue(context).add(stringRequest);
    }

    /**
     * As an inner class it reads the fragment's lists and context directly.
     */
    public class MyBannerAdapter extends PagerAdapter implements View.OnClickListener {
        private LayoutInflater layoutInflater;

        private String[] images = {
                "https://www.carrier-portal.example/admin/images/blog_image/packers-and-movers-from-kolkata.jpg",
                "https://www.carrier-portal.example/admin/images/blog_image/packers-and-movers-from-delhi-to-noida.jpg",
                "https://www.carrier-portal.example/admin/images/blog_image/home%20shifting%20-16-12.jpg"

        };

        int position = -1;
        int id = 0;

        public MyBannerAdapter() {
            layoutInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The page count follows imagesPaths, so serviceIds and serviceNames must be at least
            // as long for taps to work.
            return imagesPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View item = layoutInflater.inflate(R.layout.view_pager_banner_layout, container, false);
            ImageView imageView = item.findViewById(R.id.bannerImageViewHome);
            Glide.with(context).load(imagesPaths.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the page index captured when the page was created, so each page
                    // opens the service at its own index.
                    startActivity(new Intent(context, ShowAllServiceActivity2.class)
                            .putExtra("serviceId", serviceIds.get(position))
                            .putExtra("serviceName", serviceNames.get(position)));
                }
            });
            // PagerAdapter requires instantiateItem to add the page to the container. The view
            // itself is returned as the page key, which is why isViewFromObject compares identity.
            container.addView(item);
            item.setOnClickListener(this::onClick);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem for this position.
            container.removeView((View) object);
        }

        @Override
        public void onClick(View view) {

        }

    }
}
