/*
 * Screen where a customer rates the service provider and the app with two RatingBars, adds an
 * optional comment and submits them. The BaseActivity hooks set the context, find the views and
 * register this activity as the click listener. onClick validates the ratings and calls
 * saveDealFeedBack. That method sends the request through ApiInterface on the RxJava io scheduler
 * and handles the reply on the main thread. A separate view opens BookingsActivity.
 */
package com.fenneren.rimsapp_customer_customer.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.booking.BookingsActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedbackActivity extends BaseActivity {
    private ImageView ivBack;
    private Button btnSaveFeedback;
    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    private EditText tvFeedbackMessage;
    private String feedback;
    private MyAppPrefs myAppPrefs;
    /**
     * Both ratings are required before saving, and a rating of 0 counts as not rated.
     */
    RatingBar serviceRating, lMartRating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        startMyActivtiy();
        findViewById(R.id.rate_service_provide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bookings screen on top of this one without finishing it, so Back
                // returns here.
                startActivity(new Intent(FeedbackActivity.this, BookingsActivity.class));

            }
        });
    }

    @Override
    protected void initContext() {
        // Fills the inherited context fields that initViews, onClick and saveDealFeedBack rely on.
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        // Every view used by initListners and onClick must be assigned here; initListners calls
        // setOnClickListener on ivBack and btnSaveFeedback.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgress = new CustomProgress(context);
        myAppPrefs = new MyAppPrefs(context);
        ivBack = findViewById(R.id.ivBack);
        btnSaveFeedback = findViewById(R.id.btnSaveFeedback);
        serviceRating = findViewById(R.id.serviceRating);
        lMartRating = findViewById(R.id.lMartRating);
        tvFeedbackMessage = findViewById(R.id.tvFeedbackMessage);
    }

    @Override
    protected void initListners() {
        // Both views route to this activity's onClick, which dispatches on the view id.
        ivBack.setOnClickListener(this);
        btnSaveFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnSaveFeedback:
                // The service rating is checked first, so with both at 0 only its toast appears.
                if (serviceRating.getRating() == 0) {
                    Toast.makeText(FeedbackActivity.this.context, "please rate us our service provider", Toast.LENGTH_SHORT).show();
                } else if (lMartRating.getRating() == 0) {
                    Toast.makeText(FeedbackActivity.this.context, "please rate us", Toast.LENGTH_SHORT).show();
                } else {
                    // Any comment that CommonUtils.isValidString rejects, such as an empty field,
                    // is sent as "N/A".
                    if (!CommonUtils.isValidString(tvFeedbackMessage.getText().toString()))
                        feedback = "N/A";
                    else
                        feedback = tvFeedbackMessage.getText().toString();
                    // The float ratings become strings through concatenation, e.g. 4.0f gives
                    // "4.0" and 3.5f gives "3.5".
                    saveDealFeedBack(serviceRating.getRating() + "", lMartRating.getRating() + "", feedback);
                }
                break;
        }
    }

    /**
     * Parameters arrive as service, app, comment, but customerFeedback takes the app rating before
     * the service rating; keep both orders matched when editing.
     */
    private void saveDealFeedBack(String serviceRatingDouble, String lMartRatingDouble, String commentt) {
        // Without a connection, no request is made and NoInternetActivity is opened instead.
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.customerFeedback(myAppPrefs.getUserId(), lMartRatingDouble, serviceRatingDouble, commentt, myAppPrefs.getAccessToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FeedBackModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is kept in the inherited disposables collection.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(FeedBackModel apiResponse) {
                            customProgress.dismiss();
                            // The screen closes only when status is non-zero and the message
                            // equals "Save Successfully!" ignoring case. Any other reply hides the
                            // dialog and leaves the form open with no message.
                            if (apiResponse.getStatus() != 0) {
                                if (apiResponse.getMessage().equalsIgnoreCase("Save Successfully!")) {
                                    Toast.makeText(FeedbackActivity.this.context, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            customProgress.dismiss();
                            // Failures are only logged; the user just sees the progress dialog
                            // disappear.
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
}
