/*
 * Collects a partner request: business name, contact name, number, email and a city chosen from a
 * list fetched from the server. initViews seeds the city list with a "Select" placeholder of id
 * "0" and builds the adapter, progress dialog and API client that both requests use. Choosing a
 * spinner item sets cityId. The submit button validates each field in order and, once all pass,
 * sends them through joinAsPartner. Both requests run on an IO thread, deliver results on the main
 * thread, and open NoInternetActivity when no connection is found.
 */
package com.fenneren.rimsapp_customer_customer.joinbusiness.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.joinbusiness.adapter.CityAdapter;
import com.fenneren.rimsapp_customer_customer.joinbusiness.model.CityData;
import com.fenneren.rimsapp_customer_customer.joinbusiness.model.CityModel;
import com.fenneren.rimsapp_customer_customer.joinbusiness.model.JoinAsPartnerModel;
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

import java.util.ArrayList;
import java.util.List;

public class JoinBusinessActivity extends BaseActivity {

    private EditText etBusinessName, etName, etNumber, etEmail;
    Spinner citySpinner;
    private Button btnRequestForPartner;
    private ImageView ivBack;

    /**
     * Shared with cityAdapter. Index 0 is always the placeholder and fetched cities are appended
     * after it, so spinner positions map directly onto this list.
     */
    private List<CityData> cityDataList = null;
    private CityAdapter cityAdapter;
    /**
     * Id of the chosen city, or null while the placeholder is selected; it is sent as the city
     * field of the request.
     */
    private String cityId = null;

    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView( R.layout.activity_join_business);
        startMyActivtiy();

        // Needs customProgress, apiInterface and cityAdapter from initViews to exist already, and
        // the listener below likewise needs citySpinner.
        getCityList();

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                // With [Select(0), A(5)], position 1 gives size 2 > 1 and id "5", so cityId
                // becomes "5". Position 0, or a list holding only the placeholder, leaves cityId
                // null.
                if(cityDataList.size() > 1 && !cityDataList.get(position).getId().equals("0"))
                    cityId = cityDataList.get(position).getId();
                else cityId = null;
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });
    }

    private void getCityList() {
        if (CheckNetwork.isInternetAvailable( currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.getCityList()
                    .subscribeOn(Schedulers.io())
                    .observeOn( AndroidSchedulers.mainThread())
                    .subscribe((new Observer<CityModel>() {
                        @Override
                        public void onSubscribe( Disposable d) {
                            // Each subscription is added to the inherited disposables collection.
                            disposables.add(d);
                        }
                        @Override
                       public void onNext( CityModel cityModel) {
                            customProgress.dismiss();
                            // A status of 0 leaves the list unchanged, so on first load it holds
                            // only the placeholder. Cities are appended, so calling this again
                            // would add them a second time.
                            if ( cityModel.getStatus()!=0) {
                                cityDataList.addAll(cityModel.getCityDataList());
                                cityAdapter.setData(cityDataList);
                            }
                        }
                        @Override
                        public void onError( Throwable e) {
                            customProgress.dismiss();
                            // Failures are only logged, and the spinner keeps whatever entries it
                            // already had.
                            Logger.error(TAG,e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        } else {
            startNewActivity( currentActivity, NoInternetActivity.class);
        }
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        ivBack =  findViewById(R.id.ivBack);
        etBusinessName =  findViewById(R.id.etBusinessName);
        etName =  findViewById(R.id.etName);
        etNumber =  findViewById(R.id.etNumber);
        etEmail =  findViewById(R.id.etEmail);
        citySpinner =  findViewById(R.id.citySpinner);
        btnRequestForPartner =  findViewById(R.id.btnRequestForPartner);

        cityDataList = new ArrayList<>();
        // Placeholder with id "0", which the selection listener treats as no city.
        cityDataList.add(0, new CityData( "0","Select"));
        cityAdapter = new CityAdapter( context,cityDataList);
        citySpinner.setAdapter(cityAdapter);

        myAppPrefs = new MyAppPrefs( context);
        customProgress = new CustomProgress( context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

    }

    private void requestForPartnerApi() {
        if (CheckNetwork.isInternetAvailable( currentActivity.getApplicationContext())) {
            customProgress.show();
            // The argument order here must match the parameters of ApiInterface.joinAsPartner.
            // This method is reached only from onClick after all five checks pass.
            apiInterface.joinAsPartner( etBusinessName.getText().toString(), etName.getText().toString(), etNumber.getText().toString(), etEmail.getText().toString(), cityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn( AndroidSchedulers.mainThread())
                    .subscribe((new Observer<JoinAsPartnerModel>() {
                        @Override
                        public void onSubscribe( Disposable d) {
                            disposables.add(d);
                        }
                        @Override
                        public void onNext( JoinAsPartnerModel joinAsPartnerModel) {
                            customProgress.dismiss();
                            // Only a nonzero status shows the server message and closes the
                            // screen. Status 0 just hides the progress and leaves the form filled
                            // in.
                            if ( joinAsPartnerModel.getStatus()!=0) {
                               Toast.makeText( context,joinAsPartnerModel.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                        @Override
                        public void onError( Throwable e) {
                            customProgress.dismiss();
                            Logger.error(TAG,e.getMessage());
                            // Unlike the city fetch, errors here are also shown to the user. The
                            // empty-string prefix turns a null message into the text "null".
                            Toast.makeText( context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onComplete() {

                        }
                    }));
        } else {
            startNewActivity( currentActivity, NoInternetActivity.class);
        }
    }

    @Override
    protected void initListners() {
        // Both clicks go to onClick, which dispatches on the view id.
        ivBack.setOnClickListener( this::onClick);
        btnRequestForPartner.setOnClickListener( this::onClick);
    }

    @Override
    public void onClick( View v) {
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnRequestForPartner:
                // Checks run in form order and stop at the first failure, so one message appears
                // per tap; the request is sent only when all five pass.
                if(!CommonUtils.isValidString( etBusinessName.getText().toString())){
                    Toast.makeText( context,"please enter business name", Toast.LENGTH_SHORT).show();
                }else if (!CommonUtils.isValidString( etName.getText().toString())){
                    Toast.makeText( context,"please enter your name", Toast.LENGTH_SHORT).show();
                }else if (!CommonUtils.isValidNumber( etNumber.getText().toString())){
                    Toast.makeText( context,"please enter your Contact number", Toast.LENGTH_SHORT).show();
                }else if (!CommonUtils.isValidEmail( etEmail.getText().toString())){
                    Toast.makeText( context,"please enter valid email", Toast.LENGTH_SHORT).show();
                }else if (!CommonUtils.isValidString( cityId)){
                    Toast.makeText( context,"please select city", Toast.LENGTH_SHORT).show();
                }else {
                    requestForPartnerApi();
                }
                break;
        }
    }
}
