/*
 * Shows one customer enquiry (a lead) and lets the customer act on it. onCreate reads the booking
 * id from the intent and starts two requests at once: the complaint-type list and the Volley
 * getBookingDetails(String). That Volley call fills the detail text and builds one row per
 * provider, then chains into the Rx getBookingDetails(), which fills the provider RecyclerView,
 * the inline rating and the verified badge. Each customer action posts to the server and, on
 * success, reloads through getBookingDetails(String): confirming a provider, answering quote or
 * deal dialogs, sending feedback and filing a complaint. Several fields carry state between these
 * steps and are read by later requests: bookingId, clientID, canConfirm, dealStatus and the
 * confirmed_client_* values.
 */
package com.fenneren.rimsapp_customer_customer.booking;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.activities.ComplaintChatActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.ClientAdapter;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomDialog;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row taps from ClientAdapter arrive in onItemClickCallback, and dialog answers from CustomDialog
 * arrive in alertCancelDialog. The requests below use customProgress, apiInterface, myAppPrefs,
 * context and views that are assigned only in initContext and initViews, so those must have run
 * before onCreate starts its requests.
 */
public class BookingDetailActivity extends BaseActivity implements CustomItemClickListener, CustomDialog.AlertDialogCallback {

    ImageView ivBack, ivDealDone, ivVerifiedStatus;
    TextView tvNoClient;
    private RecyclerView clientRecycler;
    private RelativeLayout rlFeedBack;
    private LinearLayout llBtnQuote, task_layout;
    private RelativeLayout rlQuote;
    TextView tvServiceName, tvDate, tvServices, tvEnqtype,
            tvEmail, tvProviderMessage, tvQuoteMessage, tvFromLocation, tvToLocation, tvPhone;
    private LinearLayout businessList;

    ImageView ivServiceImage;
    private ImageView truckImage;
    private Button btnSaveDetails;
    private Button btnSaveFeedback;
    private RatingBar customerRating, lMartRating;
    private TextInputEditText tvFeedbackMessage;
    private ClientAdapter clientAdapter;
    private List<Client> clientList;
    ApiInterface apiInterface;
    CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;

    /**
     * -1 means no id came with the intent. The Rx loader does nothing while it is -1, but the
     * Volley loader still sends "-1" as lead_id.
     */
    int bookingId = -1;
    /**
     * Stays null until a provider row is tapped. saveLeadQuoteStatus, saveLeadDoneStatus and
     * saveDealFeedBack send whatever it holds at that moment.
     */
    String clientID = null;
    String notification = null;

    /**
     * Both views route their taps to onClick through this activity, which is why they are set up
     * in initViews rather than initListners.
     */
    private TextView feedback,complaint;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up status bar
        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent status flag is cleared and the
        // draw-system-bar-backgrounds flag is set, so these two lines must come before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.purple_700));

        // The layout must be inflated before startMyActivtiy and the findViewById calls below, or
        // they would return null views.
        setContentView(R.layout.activity_booking_detail);
        startMyActivtiy();
        feedbackLayout = findViewById(R.id.feedback_layout);
        // Stays hidden until a details response carries a "feedback" object that parses.
        feedbackLayout.setVisibility(View.GONE);
        feedbackText = findViewById(R.id.feedbackText);
        feedback_ratingBar = findViewById(R.id.feedbackRating);
        layout1 = findViewById(R.id.layout1);
        enq_sent_text = findViewById(R.id.enq_sent_Text);

        // getIntExtra's default only applies when the key is present but not an int, so a missing
        // extra keeps bookingId at -1.
        if(getIntent().hasExtra("bookingHistoryID")){
            bookingId = getIntent().getIntExtra("bookingHistoryID",0);
        }
        if(getIntent().hasExtra("notification")){
            notification = getIntent().getStringExtra("notification");
        }

        // This second view opens the same complaint flow as the complaint text view handled in
        // onClick.
        findViewById(R.id.complaintHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkComplaint();
            }
        });

        // The two requests run independently, so the complaint types may arrive before or after
        // the details. A complaint dialog opened before they arrive builds its spinner from
        // whatever the lists hold at that time.
        getBookingDetails(bookingId + "");
        getComplainTypes();
    }

    /**
     * Fetches complaint types with a plain GET (StringRequest's two-argument constructor) and
     * rebuilds both lists. A placeholder with id "0" goes in first, so index 0 always means
     * nothing chosen and ids stay index-aligned with names. For example, data [{id:"5",
     * name:"Late"}] gives ids ["0","5"] and names ["Select Complaint Type","Late"].
     */
    private void getComplainTypes()
    {
        StringRequest request = new StringRequest(APIs.getComplainTypes, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                Log.e("Complaints",response);
                try
                {
                    // Trimming first lets the parse succeed when the body has leading or trailing
                    // whitespace.
                    JSONArray data = new JSONObject(response.trim()).getJSONArray("data");
                    complain_type_ids.clear();
                    complain_type_names.clear();
                    complain_type_ids.add("0");
                    complain_type_names.add("Select Complaint Type");
                    for (int i=0;i<data.length();i++)
                    {
                        // If an entry lacks "id" or "name", getString throws into the catch. The
                        // lists then keep the placeholder and the entries added before the bad
                        // one.
                        complain_type_ids.add(data.optJSONObject(i).getString("id"));
                        complain_type_names.add(data.optJSONObject(i).getString("name"));
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    Toast.makeText(currentActivity, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Toast.makeText(currentActivity, ""+error, Toast.LENGTH_SHORT).show();
            }
        });
        // A 6000 ms timeout with Volley's default retry count and backoff multiplier. Every
        // request in this activity uses the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, which is why they can touch views
        // directly.
        CommonUtils.getRequestQueue(this).add(request);
    }

    /**
     * Posts lead_id and draws the response. A "feedback" object is optional, and "data.details"
     * and "data.clients" are required. A missing required key throws JSONException, which is shown
     * as a toast, and the rest of the drawing is skipped. On status "1" the method ends by calling
     * the Rx loader, so one call refreshes both halves of the screen.
     */
    private void getBookingDetails(final String booking_id)
    {
        customProgress.show();
        StringRequest request = new StringRequest(Request.Method.POST, APIs.getLeadHistoryDetails, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                customProgress.dismiss();
                Log.e("BOOKING_DETAILS",response);
                try {
                    JSONObject jsonObject = new JSONObject(response.trim());
                    // Android's getString turns any value into text, so a numeric 1 passes this
                    // check as well as the string "1".
                    if (jsonObject.getString("status").equals("1"))
                    {
                        if (jsonObject.has("feedback"))
                        {
                            try
                            {
                                // Feedback is optional. A missing key or a rating that is not a
                                // number ends this block quietly, and the layout keeps its earlier
                                // visibility. For example, service_rating "4.5" shows 4.5 stars,
                                // while "" throws NumberFormatException after the message text has
                                // already been set.
                                JSONObject feedback = jsonObject.getJSONObject("feedback");
                                feedbackText.setText(feedback.getString("message"));
                                feedback_ratingBar.setRating(Float.parseFloat(feedback.getString("service_rating")));
                                feedbackLayout.setVisibility(View.VISIBLE);
                            }catch (JSONException | NumberFormatException e){
                            }
                        }

                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject details = data.getJSONObject("details");
                        JSONArray clients = data.getJSONArray("clients");

                        tvServiceName.setText(details.getString("name"));
                        tvDate.setText(getFormattedDate(details.getString("submit_date")));
                        // A JSON null comes back from getString as the text "null", so both an
                        // empty string and a null email hide the row.
                        if (details.getString("email").equals("") || details.getString("email").equalsIgnoreCase("null")){
                            tvEmail.setVisibility(View.GONE);
                        }else {
                            tvEmail.setVisibility(View.VISIBLE);
                            tvEmail.setText(details.getString("email"));
                        }
                        tvPhone.setText(details.getString("phone"));
                        tvServices.setText(details.getString("services"));
                        tvFromLocation.setText(details.getString("city_from"));
                        tvToLocation.setText(details.getString("city_to"));
                        tvEnqtype.setText(details.getString("enquiry_type"));

                        if(clients.length() > 0) {
                            enq_sent_text.setVisibility(View.GONE);
                            // The cells are rebuilt on every reload, so the old ones are removed
                            // first to avoid duplicates.
                            businessList.removeAllViews();
                            // checking all available business
                            for (int w = 0; w< clients.length(); w++){
                                if (clients.getJSONObject(w).getString("confirm_status").equals("1")){
                                    canConfirm = false;
                                    task_layout.setVisibility(View.VISIBLE);
                                    confirmed_client_id = clients.getJSONObject(w).getString("id");
                                    confirmed_client_name = clients.getJSONObject(w).getString("cl_business_name");
                                    confirmed_client_no = clients.getJSONObject(w).getString("client_no");
                                }
                            }

                            // showing all clients
                            for (int i = 0; i< clients.length(); i++){

                                View view = LayoutInflater.from(context).inflate(R.layout.business_name_cell, null);
                                TextView businessName = view.findViewById(R.id.tvBusinessName);
                                TextView confirmButton = view.findViewById(R.id.confirmButton);

                                // Once a provider is confirmed, only that row keeps its label,
                                // shown as "Confirmed" in green. The others are made INVISIBLE,
                                // which still keeps their space. Before that, every row shows
                                // "Confirm".
                                if (!canConfirm){
                                    if (clients.getJSONObject(i).getString("confirm_status").equals("1")){
                                        confirmButton.setText("Confirmed");
                                        confirmButton.setBackgroundResource(R.drawable.round_corner_bg_green);
                                    }else {
                                        confirmButton.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    confirmButton.setText("Confirm");
                                    confirmButton.setBackgroundResource(R.drawable.round_corner_bg_active);
                                    confirmButton.setVisibility(View.VISIBLE);
                                }

                                businessName.setText(clients.getJSONObject(i).getString("cl_business_name"));

                                // Highlights the confirmed provider's name whether or not
                                // confirming is still open.
                                if (clients.getJSONObject(i).getString("confirm_status").equals("1")){
                                    businessName.setBackgroundResource(R.drawable.round_corner_bg_active);
                                    businessName.setTextColor(getResources().getColor(R.color.white));
                                }else {
                                    businessName.setBackgroundResource(R.drawable.round_corner_bg);
                                    businessName.setTextColor(getResources().getColor(R.color.dark_text));
                                }
                                // The click listener below needs an effectively final copy of the
                                // loop index.
                                int finalI = i;
                                // Taps are handled on the business name view. The confirm label
                                // itself gets no listener here.
                                businessName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!canConfirm){
                                            Toast.makeText(BookingDetailActivity.this, "Already Confirmed.", Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            Dialog dialog = new Dialog(context);
                                            dialog.setContentView(R.layout.custome_dialog);
                                            TextView title = dialog.findViewById(R.id.tvTitle);
                                            Button ok = dialog.findViewById(R.id.okBtn);
                                            Button cancel = dialog.findViewById(R.id.noBtn);
                                            // The dialog cannot be dismissed by back or an outside
                                            // tap, so it closes only through the two buttons.
                                            dialog.setCancelable(false);

                                            ok.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    try {
                                                        // Reads the provider's id and name from the same
                                                        // clients array that built this row, using the
                                                        // captured index.
                                                        confirmBusinessName(clients.getJSONObject(finalI).getString("id"), clients.getJSONObject(finalI).getString("cl_business_name"));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    dialog.dismiss();
                                                }
                                            });

                                            cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });

                                            title.setText("Do you want to confirm?");

                                            dialog.show();
                                        }
                                    }
                                });
                                businessList.addView(view);
                            }
                        }
                        else {
                            // With no providers, the provider section and task layout are hidden
                            // and the enquiry-sent text is shown instead.
                            layout1.setVisibility(View.GONE);
                            task_layout.setVisibility(View.GONE);
                            enq_sent_text.setVisibility(View.VISIBLE);
                        }
                        // Once the details are drawn, the Rx variant fills the providers list
                        // (quote and deal questions), the inline rating and the number-verified
                        // badge, so every reload refreshes them too.
                        getBookingDetails();
                    }else {
                        // Any status other than "1" only shows this toast. The progress is already
                        // dismissed and the views keep their previous content.
                        Toast.makeText(currentActivity, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(currentActivity, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Toast.makeText(currentActivity, ""+error, Toast.LENGTH_SHORT).show();
                customProgress.dismiss();

                // After a failed request, all three sections are hidden, whichever state they were
                // in.
                layout1.setVisibility(View.GONE);
                task_layout.setVisibility(View.GONE);
                enq_sent_text.setVisibility(View.GONE);
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                // booking_id is the text form of bookingId, so a missing intent extra sends "-1".
                params.put("lead_id",booking_id.trim());
                CommonUtils.printParams(params,APIs.getLeadHistoryDetails);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        CommonUtils.getRequestQueue(this).add(request);
    }

    /**
     * True until a details response shows a confirmed provider. It gates both the per-row labels
     * and the confirm dialog.
     */
    private boolean canConfirm = true;
    /**
     * Empty until a confirmed provider is found. sendFeedback and submitComplaint send these
     * values, so they go out empty when no provider is confirmed.
     */
    private String confirmed_client_id = "", confirmed_client_name = "", confirmed_client_no = "";

    /**
     * Posts the chosen provider id as client_id, with the lead id and the stored token. On status
     * "1" it reloads the details, which sets canConfirm and the confirmed_client_* values from the
     * server's answer.
     */
    private void confirmBusinessName(String bid, String businessName) {
        customProgress.show();
        StringRequest request = new StringRequest(Request.Method.POST, APIs.confirm_business, new Response.Listener<String>() {
           @Override
           public void onResponse(String response) {
               customProgress.dismiss();
               Log.e("CONFIRM_BUSI",response);
               try
               {
                   JSONObject data = new JSONObject(response.trim());
                   if(data.getString("status").equals("1"))
                   {
                       // Shown at once, before the reload answers, so the task area appears
                       // without waiting for it.
                       task_layout.setVisibility(View.VISIBLE);
                       getBookingDetails(String.valueOf(bookingId).trim());
                       Toast.makeText(currentActivity, "Confirmed Successfully", Toast.LENGTH_SHORT).show();
                   }
                   else {
                       Toast.makeText(currentActivity, "Something went wrong.", Toast.LENGTH_SHORT).show();
                   }
               } catch (JSONException e) {
                   // A body that is not JSON is only logged. The progress has already been
                   // dismissed and nothing is reloaded.
                   e.printStackTrace();
               }
           } },
               new Response.ErrorListener() {
           @Override
           public void onErrorResponse(VolleyError error) {
               customProgress.dismiss();
               Toast.makeText(currentActivity, ""+error, Toast.LENGTH_SHORT).show();
           }
       }){
           @Override
           protected Map<String, String> getParams() {
               Map<String,String> params = new HashMap<>();
               params.put("lead_id", String.valueOf(bookingId).trim());
               params.put("token", myAppPrefs.getAccessToken().trim());
               params.put("client_id", bid);
               CommonUtils.printParams(params,APIs.getLeadHistoryDetails);
               return params;
           }
       };
        request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        CommonUtils.getRequestQueue(this).add(request);
    }


    /**
     * Converts "yyyy-MM-dd HH:mm:ss" text into day, short month name, year and a 12-hour time with
     * an AM/PM marker. Month names and the marker follow the device's default locale. If parsing
     * fails, the input comes back unchanged, so odd server text is still displayed.
     */
    public String getFormattedDate(String dateString){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parsedDate = inputFormat.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy hh:mm:ss a");
            return outputFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
    }



    /**
     * Second loader, which uses the API interface and a typed model. It only overwrites fields
     * whose new values pass CommonUtils.isValidString, so the text the Volley pass drew stays when
     * a value is blank. Without a connection it goes to NoInternetActivity through
     * startNewActivityClearTask. When bookingId is -1, nothing happens and no progress is shown.
     */
    private void getBookingDetails() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            if (bookingId != -1) {
                customProgress.show();
                // The request runs on the io scheduler and results come back on the main thread,
                // so onNext can update views directly.
                apiInterface.leadHistoryDetails(bookingId + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BookingHistoryDetailModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Each subscription is kept in the shared disposables collection
                                // alongside the others made by this activity.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(BookingHistoryDetailModel model) {
                                customProgress.dismiss();
                                // Any nonzero status counts as success. A status of 0 or null data
                                // only dismisses the progress.
                                if (model.getStatus() != 0) {
                                    if (model.getHistoryDetailsData() != null){
                                    // Any exception thrown inside this block stops the rest of it
                                    // and is only logged. Views updated before the failure keep
                                    // their new values.
                                    try {

                                        if (model.getHistoryDetailsData().getHistoryDetails() != null) {
                                            if (CommonUtils.isValidString(model.getHistoryDetailsData().getHistoryDetails().getName())) {
                                                tvServiceName.setText(model.getHistoryDetailsData().getHistoryDetails().getName());
                                            }

                                            // A date of "N/A" or one that fails the validity check
                                            // makes the view show the created date instead.
                                            // Otherwise it shows the reformatted date, then " at
                                            // ", then the time.
                                            if (CommonUtils.isValidString(model.getHistoryDetailsData().getHistoryDetails().getDate()) && !model.getHistoryDetailsData().getHistoryDetails().getDate().equals("N/A")) {
                                                tvDate.setText(parseDateToddMMyyyy(model.getHistoryDetailsData().getHistoryDetails().getDate()) + " at " + model.getHistoryDetailsData().getHistoryDetails().getTime());
                                            } else {
                                                tvDate.setText(model.getHistoryDetailsData().getHistoryDetails().getCreatedDate());
                                            }

                                            if (CommonUtils.isValidString(model.getHistoryDetailsData().getHistoryDetails().getCityFrom())) {
                                                // Replaces the plain city text from the Volley pass
                                                // with a bold "From : " label.
                                                tvFromLocation.setText(Html.fromHtml("<b>From : </b>" + model.getHistoryDetailsData().getHistoryDetails().getCityFrom()));
                                            }

                                            if (CommonUtils.isValidString(model.getHistoryDetailsData().getHistoryDetails().getCityTo())) {
                                                tvToLocation.setText(Html.fromHtml("<b>To : </b>" + model.getHistoryDetailsData().getHistoryDetails().getCityTo()));
                                            }

                                            if (CommonUtils.isValidString(model.getHistoryDetailsData().getHistoryDetails().getSubserviceimage())) {
                                                // Memory and disk caching are both turned off, so
                                                // the image is fetched again on every load.
                                                Glide.with(context)
                                                        .setDefaultRequestOptions(BaseFragment.options)
                                                        .load(model.getHistoryDetailsData().getHistoryDetails().getSubserviceimage())
                                                        .apply(new RequestOptions().skipMemoryCache(true))
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                                        .into(ivServiceImage);
                                            } else {
                                                // Without an image address, a fixed text is passed
                                                // to the same Glide call and options instead of a
                                                // URL.
                                                Glide.with(context)
                                                        .setDefaultRequestOptions(BaseFragment.options)
                                                        .load("no image")
                                                        .apply(new RequestOptions().skipMemoryCache(true))
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                                        .into(ivServiceImage);
                                            }


                                            // Existing feedback is shown read-only: the message
                                            // box is disabled and the save button hidden, so it
                                            // cannot be sent twice from here.
                                            if (model.getFeedback() != null) {
                                                rlFeedBack.setVisibility(View.VISIBLE);
                                                // Ratings arrive as text; one that is not a number
                                                // leaves the stars as they are.
                                                try {
                                                    customerRating.setRating(Float.parseFloat(model.getFeedback().getServiceRating()));
                                                    lMartRating.setRating(Float.parseFloat(model.getFeedback().getLmartRating()));
                                                } catch (NumberFormatException ignored) {
                                                }
                                                if (CommonUtils.isValidString(model.getFeedback().getMessage())) {
                                                    tvFeedbackMessage.setText(model.getFeedback().getMessage());
                                                } else {
                                                    tvFeedbackMessage.setText("No feedback available!");
                                                }
                                                tvFeedbackMessage.setEnabled(false);
                                                tvFeedbackMessage.setClickable(false);
                                                btnSaveFeedback.setVisibility(View.GONE);
                                            }

                                            // Only the exact text "0" shows the not-approved
                                            // badge. Any other value shows the verified one.
                                            if (model.getHistoryDetailsData().getHistoryDetails().getOtpVerified().equals("0")) {
                                                ivVerifiedStatus.setBackground(context.getDrawable(R.drawable.not_approved));
                                            } else {
                                                ivVerifiedStatus.setBackground(context.getDrawable(R.drawable.verified));
                                            }
                                        }

                                        // Both branches collapse the quote buttons. A non-empty
                                        // list goes to setClientDetails together with the lead
                                        // status.
                                        if (!model.getHistoryDetailsData().getClientList().isEmpty()) {
                                            collapseView(llBtnQuote);
                                            setClientDetails(model.getHistoryDetailsData().getClientList(), model.getLeadStatus());
                                        } else {
                                            tvNoClient.setVisibility(View.VISIBLE);
                                            clientRecycler.setVisibility(View.GONE);
                                            collapseView(llBtnQuote);
                                            // With no providers, the recycler is hidden and an
                                            // apology message fills the quote area.
                                            tvQuoteMessage.setText("Dear Customer, Sorry for inconvenient Our Team contact you soon.");
                                        }
                                    }

                                    catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed call dismisses the progress, logs the error and shows
                                // its message as a toast. The views keep what the Volley pass
                                // drew.
                                customProgress.dismiss();
                                Logger.debug(TAG, e.getMessage());
                                Toast.makeText(currentActivity, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            startNewActivityClearTask(currentActivity, NoInternetActivity.class);
        }
    }



    /**
     * Sends bookingId, the selected clientID, the dialog's remark and the status code as text. For
     * example, alertCancelDialog("Yes!1") sends status "1". On success a lead status of "2"
     * empties the provider list first, and every success then reloads the whole screen. Errors are
     * only logged.
     */
    private void saveLeadQuoteStatus(String statusMSG, int status) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.saveCustomerQuoteStatus(bookingId + "", clientID, statusMSG, status + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SaveLeadRecivedStatus>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SaveLeadRecivedStatus model) {
                            customProgress.dismiss();
                            if (model.getStatus() != 0) {
                                if (model.getLeadStatus().equals("2")){
                                    // Empties clientList and notifies the adapter before the
                                    // reload runs.
                                    clientList.clear();
                                    clientAdapter.notifyDataSetChanged();
                                }
                                getBookingDetails(bookingId + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            Logger.debug(TAG, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Unlike the Rx loader, this uses startNewActivity rather than the clear-task variant.
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * Converts "dd-MM-yyyy" text into "dd MMM yyyy" text using the default locale. If parsing
     * fails, formattedDate stays null and the method returns "N/A".
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String formattedDate = null;

        try {
            date = inputFormat.parse(time);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (formattedDate == null) {
            formattedDate = "N/A";
        }
        return formattedDate;
    }

    /**
     * Stores the lead status in dealStatus, which gates onItemClickCallback, and points clientList
     * at the new list so callback positions index the same data given to the adapter. clear()
     * empties the list object the field held before it is reassigned.
     */
    private void setClientDetails(List<Client> data, boolean status) {
        clientList.clear();
        dealStatus = status;
        clientList = data;
        tvProviderMessage.setVisibility(View.VISIBLE);
        // A done deal shows the done badge and the feedback panel. Both branches hand the same
        // data to the adapter and differ only in these views and the message.
        if (status){
            clientAdapter.setData(data, status);
            ivDealDone.setVisibility(View.VISIBLE);
            rlFeedBack.setVisibility(View.VISIBLE);
            // The message counts the providers. For example, a list of 3 gives "passed to 3
            // registered service providers".
            tvProviderMessage.setText(Html.fromHtml("<b>Dear Customer,</b><br>Your query has been passed to <b>"+data.size()+"</b> registered service providers, you select this provider."));
        }else {
            clientAdapter.setData(data, status);
            tvProviderMessage.setText(Html.fromHtml("<b>Dear Customer,</b><br>Your query has been passed to <b>"+data.size()+"</b> registered service providers, please let us know, which one did you like?"));
        }
    }

    /**
     * False until setClientDetails runs. While it is true, a row tap only records clientID and
     * opens no dialog.
     */
    private boolean dealStatus;

    @Override
    protected void initContext() {
        // Both fields point to this activity, and every callback and dialog here uses them for
        // toasts, inflation and intents.
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        customProgress = new CustomProgress(context);
        // A single API interface instance serves all Rx calls of this activity.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        myAppPrefs = new MyAppPrefs(context);
        llBtnQuote = findViewById(R.id.llBtnQuote);
        rlQuote = findViewById(R.id.rlQuote);
        ivBack = findViewById(R.id.ivBack);
        ivServiceImage = findViewById(R.id.ivServiceIcon);
        ivVerifiedStatus = findViewById(R.id.ivNumberVerified);
        tvServiceName = findViewById(R.id.tvServiceName);
        tvEnqtype = findViewById(R.id.tvEnqtype);
        tvDate = findViewById(R.id.tvDate);
        tvEmail = findViewById(R.id.tvEmail);
        tvPhone = findViewById(R.id.tvPhone);
        tvServices = findViewById(R.id.tvServices);
        tvProviderMessage = findViewById(R.id.tvProviderMessage);
        tvFromLocation = findViewById(R.id.tvFromLocation);
        tvToLocation = findViewById(R.id.tvToLocation);
        tvQuoteMessage = findViewById(R.id.tvQuoteMessage);
        btnSaveDetails = findViewById(R.id.btnSaveDetails);
        tvNoClient = findViewById(R.id.tvNoClient);
        ivDealDone = findViewById(R.id.ivDealDone);

        businessList = findViewById(R.id.businessnamelistLayout);
        task_layout = findViewById(R.id.task_layout);
        // Hidden until a details response shows a confirmed provider.
        task_layout.setVisibility(View.GONE);


        btnNo = findViewById(R.id.btnNo);
        btnYes = findViewById(R.id.btnYes);

        rlFeedBack = findViewById(R.id.rlFeedBack);
        btnSaveFeedback = findViewById(R.id.btnSaveFeedback);
        customerRating = findViewById(R.id.serviceRating);
        lMartRating = findViewById(R.id.lMartRating);
        tvFeedbackMessage = findViewById(R.id.tvFeedbackMessage);

        clientRecycler = findViewById(R.id.clientRecycler);

        // The adapter starts with this empty list and reports row taps back to this activity
        // through onItemClickCallback.
        clientList = new ArrayList<>();
        clientAdapter = new ClientAdapter(context, clientList, this);
        clientRecycler.setAdapter(clientAdapter);

        feedback = findViewById(R.id.feedback);
        feedback.setOnClickListener(this);

        complaint = findViewById(R.id.complaint);
        complaint.setOnClickListener(this);
    }

    @Override
    protected void initListners() {
        // Method references send these buttons to the same onClick switch used by the feedback and
        // complaint views.
        ivBack.setOnClickListener(this::onClick);
        btnSaveDetails.setOnClickListener(this::onClick);
        btnYes.setOnClickListener(this::onClick);
        btnNo.setOnClickListener(this::onClick);
        btnSaveFeedback.setOnClickListener(this::onClick);
    }


    /**
     * Kept index-aligned: position i in the spinner maps to ids[i] and names[i]. getComplainTypes
     * is the only place that fills them.
     */
    private final List<String> complain_type_ids = new ArrayList<>();
    private final List<String> complain_type_names = new ArrayList<>();

    private Button btnYes, btnNo;

    @Override
    public void onClick(View view) {
        // The switch compares view ids, so each view that sets this activity as its listener is
        // handled by its id case here.
        switch (view.getId()) {

            case R.id.btnSaveFeedback:
                // Ratings are sent as float text, for example 4 stars becomes "4.0". Both ratings
                // are read from the inline panel.
                saveDealFeedBack(bookingId + "", customerRating.getRating() + "", lMartRating.getRating() + "", tvFeedbackMessage.getText().toString());
                break;

            case R.id.feedback:
                // The dialog is created on each tap. It checks the text first, then the rating,
                // and passes itself to sendFeedback so it can be closed once the server accepts.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_feedback_dialog);
                EditText edt = dialog.findViewById(R.id.etText);
                Button submitBtn = dialog.findViewById(R.id.submitBtn);
                RatingBar ratingBar = dialog.findViewById(R.id.lRating);
                dialog.setCancelable(true);
                edt.setHint("Write your feedback here");
                dialog.show();


                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimming means text made only of spaces counts as empty.
                        if (edt.getText().toString().trim().equals("")){
                            Toast.makeText(currentActivity, "Write your feedback.", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            if (ratingBar.getRating()<=0){
                                Toast.makeText(currentActivity, "Please give rating.", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                // A half-star rating is sent as text, for example "3.5".
                                sendFeedback(ratingBar.getRating()+"", edt.getText().toString().trim(), dialog);
                            }
                       }
                    }
                });
                break;

            case R.id.complaint:
                checkComplaint();
                break;


            case R.id.ivBack:
                onBackPressed();
                break;

        }
    }

    /**
     * The server must answer with the exact text "true" after trimming; this body is not parsed as
     * JSON. On success the dialog closes and the screen reloads. Any other body keeps the dialog
     * open for another try, while a network error closes it.
     */
    private void sendFeedback(final String rating, final String message, final Dialog dialog)
    {
        customProgress.show();
        StringRequest request = new StringRequest(Request.Method.POST, APIs.submit_feedback, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                customProgress.dismiss();
                if(response.trim().equals("true"))
                {
                    dialog.dismiss();
                    Toast.makeText(currentActivity, "Submitted Successfully", Toast.LENGTH_SHORT).show();
                    getBookingDetails(String.valueOf(bookingId));
                }
                else {
                    Toast.makeText(currentActivity, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                }
                Log.e("FEEDBACK", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                customProgress.dismiss();
                dialog.dismiss();
                Toast.makeText(currentActivity, ""+error, Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("lead_id", String.valueOf(bookingId).trim());
                params.put("token", myAppPrefs.getAccessToken().trim());
                params.put("user_id", myAppPrefs.getUserId());
                params.put("message", message);
                // suggestion and the general rating go out empty. Only service_rating carries the
                // stars.
                params.put("suggestion", "");
                params.put("rating", "");
                params.put("service_rating", rating);
                // The confirmed provider from the last details load, or an empty string if none is
                // confirmed.
                params.put("client_id", confirmed_client_id);
                CommonUtils.printParams(params, APIs.submit_feedback);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        CommonUtils.getRequestQueue(this).add(request);
    }

    /**
     * Feeds the complaint spinner straight from the two shared lists. The count comes from the ids
     * and each row's text from the names, so both lists must stay the same length. getItem and
     * getItemId return fixed values, so the caller reads the choice by position.
     */
    private class ComplainTypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return complain_type_ids.size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view argument is not reused.
            view = LayoutInflater.from(context).inflate(R.layout.spinner_item, null);
            TextView complaintText = view.findViewById(R.id.complaintText);
            complaintText.setText(complain_type_names.get(i));
            return view;
        }
    }

    /**
     * Posts the complaint with customer details from prefs, the provider's name and number, the
     * type and the text. On status "1" the dialog closes and the screen reloads. A body that is
     * not JSON is only logged and leaves the dialog open. A network error closes it.
     */
    private void submitComplaint(final String client_name, final String client_no, final String service, final String message, final String complaint_type, final String create_by, final Dialog dialog)
    {
        customProgress.show();
        StringRequest request = new StringRequest(Request.Method.POST, APIs.submit_complaint, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                customProgress.dismiss();
                Log.e("COMPLAINT", response);
                try
                {
                    JSONObject data = new JSONObject(response.trim());
                    if (data.getString("status").equals("1")){
                        dialog.dismiss();
                        Toast.makeText(currentActivity, "Submitted Successfully", Toast.LENGTH_SHORT).show();
                        getBookingDetails(String.valueOf(bookingId));
                    }else {
                        Toast.makeText(currentActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                customProgress.dismiss();
                dialog.dismiss();
                Toast.makeText(currentActivity, ""+error, Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams()
            {
                Map<String,String> params = new HashMap<>();
                // This endpoint takes the stored token under the key api_token, while the other
                // requests here send it as token.
                params.put("api_token", myAppPrefs.getAccessToken().trim());
                params.put("user_id", myAppPrefs.getUserId().trim());
                params.put("lead_id", String.valueOf(bookingId));
                params.put("customer_name", myAppPrefs.getUserName());
                params.put("customer_no", myAppPrefs.getMobileNumber());
                params.put("client_name", client_name);
                params.put("client_no", client_no);
                // The provider id comes from the last details load, not from a parameter.
                params.put("client_id", confirmed_client_id);
                params.put("service", service);
                // The caller passes the type's name taken from the spinner, not its id.
                params.put("complaint_type", complaint_type);
                params.put("complaint", message);
                // create_by arrives as "<user name>/<user id>", built by the caller.
                params.put("created_by", create_by);
                CommonUtils.printParams(params,APIs.submit_complaint);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        CommonUtils.getRequestQueue(this).add(request);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void alertDialogCallback(Bundle bundle) {

    }

    @Override
    public void onItemClickCallback(int position, int selectedClientId) {
        // clientID holds selectedClientId as text. The position argument only indexes clientList for
        // the dialog text. saveLeadQuoteStatus, saveLeadDoneStatus and saveDealFeedBack all send
        // this last value.
        clientID = selectedClientId + "";
        // When the deal is done, a tap only updates clientID above and no question is asked.
        if (!dealStatus) {
            // A provider whose quotesend is "1" is asked about the deal. Any other value asks
            // whether the quote was received.
            if (clientList.get(position).getQuotesend().equals("1")) {
                CustomDialog.dealDone(context, this, "<b>Dear Customer,</b>Have you done the deal with <b>" + clientList.get(position).getClBusinessName() + "</b> ?");
            } else {
                CustomDialog.quoteReceived(context, this, "<b>Dear Customer,</b><br>Our Team has sent Quotation have you received or not form <b>" + clientList.get(position).getClBusinessName() + "</b> ?");
            }
        }
    }

    /**
     * The argument has the form "message!code", split at the last '!'. Codes 1 and 2 go to
     * saveLeadQuoteStatus, 3 sends deal "1" and 4 sends deal "2"; any other code does nothing. For
     * example "Yes!3" becomes saveLeadDoneStatus("Yes", "1"), and "Got it!!1" keeps the remark
     * "Got it!". Without a '!' the substring call throws.
     */
    @Override
    public void alertCancelDialog(String status) {
        int cut = status.lastIndexOf('!');
        String message = status.substring(0, cut);
        // A code that is not a number, such as in "Yes!x", makes parseInt throw
        // NumberFormatException.
        int statusInt = Integer.parseInt(status.substring(cut + 1));
        if (statusInt == 1) {
            saveLeadQuoteStatus(message, statusInt);
        } else if (statusInt == 2) {
            saveLeadQuoteStatus(message, 2);
        } else if (statusInt == 3) {
            saveLeadDoneStatus(message, "1");
        } else if (statusInt == 4) {
            saveLeadDoneStatus(message, "2");
        }
    }

    @Override
    public void alertDialogRightback() {

    }

    /**
     * Sends bookingId, clientID, the remark and the deal code, "1" or "2" as chosen in
     * alertCancelDialog. Any nonzero status reloads the screen. Errors are only logged, with no
     * toast.
     */
    private void saveLeadDoneStatus(String message, String deal) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.saveDealStatus(bookingId + "", clientID, message, deal)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SaveClientModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SaveClientModel model) {
                            customProgress.dismiss();
                            if (model.getStatus() != 0) {
                                getBookingDetails(bookingId + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(TAG, e.getMessage());
                            customProgress.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }


    /**
     * Sends both ratings as text with the user id, clientID, the lead id and the token. A toast
     * appears only when the status is nonzero and the message equals "Save Successfully!",
     * ignoring case. Nothing is reloaded, so the panel stays editable until the next load.
     */
    private void saveDealFeedBack(String b_id, String serviceRatingText, String lMartRatingText, String msg) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.customerLeadFeedback(myAppPrefs.getUserId(), clientID, b_id, serviceRatingText, lMartRatingText, msg ,myAppPrefs.getAccessToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DealFeedBackModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(DealFeedBackModel model) {
                            customProgress.dismiss();
                            if (model.getStatus() != 0) {
                                if (model.getMessage().equalsIgnoreCase("Save Successfully!")){
                                    Toast.makeText(context, model.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            Logger.error(TAG, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    /**
     * These views belong to the Volley feedback section set up in onCreate, which is separate from
     * the rlFeedBack panel the Rx loader fills.
     */
    private LinearLayout feedbackLayout;
    private TextView feedbackText;
    private RatingBar feedback_ratingBar;
    private LinearLayout layout1;
    private TextView enq_sent_text;
    /**
     * Asks the server for this user's complaints on the lead. With none, it opens a dialog to file
     * one. Otherwise it opens the chat screen for the first complaint returned.
     */
    private void checkComplaint()
    {
        customProgress.show();
        StringRequest request = new StringRequest(Request.Method.POST, APIs.getComplaintsHistory, new Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                customProgress.dismiss();
                try
                {
                    JSONObject object = new JSONObject(response);
                    if(object.getString("status").equals("1"))
                    {
                        JSONObject data = object.getJSONObject("data");
                        // An empty customer_complaint array means no complaint exists yet. A
                        // missing array throws into the catch, which only logs it.
                        if(data.getJSONArray("customer_complaint").length() <= 0)
                        {
                            Dialog dialog  = new Dialog(context);
                            dialog.setContentView(R.layout.custom_complaint_dialog);
                            EditText edt = dialog.findViewById(R.id.etText);
                            Button submitBtn = dialog.findViewById(R.id.submitBtn);
                            Spinner complaintSpin = dialog.findViewById(R.id.complaintSpin);
                            // A new adapter is made on each open, so the spinner shows the type
                            // lists as they stand at that moment.
                            complaintSpin.setAdapter(new ComplainTypeAdapter());

                            dialog.setCancelable(true);
                            edt.setHint("Write your complaint here...");
                            dialog.show();

                            submitBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                    // Position 0 is the placeholder that getComplainTypes inserts,
                                    // so it counts as no type chosen.
                                    if (complaintSpin.getSelectedItemPosition()==0){
                                        Toast.makeText(currentActivity, "Select Complaint type", Toast.LENGTH_SHORT).show();
                                    }
                                    else if (edt.getText().toString().trim().equals("")){
                                        Toast.makeText(currentActivity, "Write complaint", Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        submitComplaint(confirmed_client_name, confirmed_client_no,
                                                tvEnqtype.getText().toString().trim(),
                                                edt.getText().toString().trim(),
                                                complain_type_names.get(complaintSpin.getSelectedItemPosition()),
                                                myAppPrefs.getUserName()+"/"+myAppPrefs.getUserId(), dialog);
                                    }
                                }
                            });
                        }
                        else {
                            // Only the first complaint's comp_id is used, together with the lead
                            // id as text, to open the chat.
                            String comp_id = data.getJSONArray("customer_complaint").getJSONObject(0).getString("comp_id");
                            startActivity(new Intent(context, ComplaintChatActivity.class)
                                    .putExtra("booking_id", String.valueOf(bookingId))
                                    .putExtra("comp_id", comp_id));
                        }
                    }
                    else {
                        Toast.makeText(currentActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                customProgress.dismiss();
                Toast.makeText(currentActivity, ""+error, Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("user_id", myAppPrefs.getUserId().trim());
                params.put("lead_id", String.valueOf(bookingId));
                CommonUtils.printParams(params,APIs.submit_complaint);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // context holds this activity, so the request goes to the same queue the other methods
        // use.
        CommonUtils.getRequestQueue(context).add(request);
    }
}
