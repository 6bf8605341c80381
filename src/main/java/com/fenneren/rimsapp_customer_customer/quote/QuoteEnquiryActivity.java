/*
 * Collects a quote enquiry and posts it to the enquiry API. The enquiry holds an origin and a
 * destination picked through Places autocomplete, a service and sub-service from two spinners, and
 * the customer's name, email and mobile number. Tapping a location field records the side in
 * addressFor and opens the autocomplete overlay. The returned coordinates are stored at once, and
 * FetchAddressIntentServices is started; its answer comes back through AddressResultReceiver,
 * which fills in the address text, city and state. Choosing a service reloads the sub-service list
 * from the server. A successful submit goes to LeadVerificationActivity when no access token is
 * stored, otherwise to ThanksActivity.
 */
package com.fenneren.rimsapp_customer_customer.quote;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.FetchAddressIntentServices;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.ServiceDialogAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.SubServiceDialogAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.QuoteSubServices;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Services;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.fenneren.rimsapp_customer_customer.enqform.model.SubmitEnquiryModel;
import com.fenneren.rimsapp_customer_customer.leadverification.LeadVerificationActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.thankscreen.ThanksActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.fenneren.rimsapp_customer_customer.utils.PhoneGpsClass;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The views, lists and adapters used in onCreate are assigned only in initViews, so they must
 * already be set before onCreate applies intent extras and stored preferences.
 */
public class QuoteEnquiryActivity extends BaseActivity {
   private ImageView ivBack;
   LinearLayout llQuote;
   private MyAppPrefs myAppPrefs;
   static Activity currentActivityStatic;
   private CustomProgress customProgress;
   private ApiInterface apiInterface;
   private String address = null;
   /**
    * Holds "fromLocation" or "toLocation" and is set by onClick just before autocomplete opens.
    * The launcher callback and the receiver both compare it with "toLocation" and treat any other
    * value as the origin.
    */
   private String addressFor = null;
   private static PhoneGpsClass phoneGpsClass;
   /**
    * Static and replaced in each onCreate, so the address service always reports to the receiver
    * bound to the latest instance of this screen.
    */
   static ResultReceiver resultReceiver;
   TextInputEditText tvFromLocation, tvToLocation;
   Spinner serviceSpinner;
   Spinner subServiceSpinner;
   Button btnSaveQuote;
   /**
    * Index 0 is always a placeholder with id "0", and spinner positions map one to one onto this
    * list.
    */
   List<SubServices> subServicesListTemp;
   /**
    * Same layout as the sub-service list: placeholder at index 0, real services after it.
    */
   List<Services> ourServiceModelListTemp;
   private ServiceDialogAdapter serviceDialogAdapter;
   private SubServiceDialogAdapter subServiceDialogAdapter;
   private TextInputEditText tvCustomerName;
   private TextInputEditText tvNumber;
   private TextInputEditText tvEmail;
   String name = null;
   String mobileNo = null;
   /**
    * Stays null until a real service is chosen, and submit refuses to proceed while it is null.
    */
   private String serviceId = null;
   private String subServiceId = null;
   /**
    * Addresses and coordinates are kept as strings; the four coordinates are parsed to double only
    * when the enquiry is submitted.
    */
   String startPoint = null;
   String destinationPoint = null;
   String latitudeFrom = null;
   String longitudeFrom = null;
   String latitudeTo = null;
   String longitudeTo = null;
   /**
    * Sent exactly as held. Email becomes the typed value when one is given; date, time and
    * serviceType are not changed anywhere in this class.
    */
   String email = "N/A";
   String date = "N/A";
   String time = "N/A";
   String serviceType = "N/A";
   /**
    * City and state default to empty. Of these four, only STATE_TO and STATE_FROM are sent with
    * the enquiry.
    */
   String CITY_TO = "";
   String CITY_FROM = "";
   String STATE_TO = "";
   String STATE_FROM = "";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_quote_enquiry);
      startMyActivtiy();
      // The Handler is created on the main thread, so onReceiveResult runs there and may update
      // the text fields directly.
      resultReceiver = new QuoteEnquiryActivity.AddressResultReceiver(new Handler());

      // A caller can pre-fill the origin. The restore block below runs after this, so saved state
      // wins over these extras on re-creation.
      if(getIntent().getStringExtra("fromLocation") != null){
         startPoint = getIntent().getStringExtra("fromLocation");
         tvFromLocation.setText(getIntent().getStringExtra("fromLocation"));
         latitudeFrom = getIntent().getStringExtra("latitudeFrom");
         longitudeFrom = getIntent().getStringExtra("longitudeFrom");
         CITY_FROM = getIntent().getStringExtra("city_from");
         STATE_FROM = getIntent().getStringExtra("state_from");
      }

      // A re-created screen takes back the side being picked and the places already picked.
      if (savedInstanceState != null) {
         addressFor = savedInstanceState.getString("addressFor");
         startPoint = savedInstanceState.getString("startPoint");
         destinationPoint = savedInstanceState.getString("destinationPoint");
         latitudeFrom = savedInstanceState.getString("latitudeFrom");
         longitudeFrom = savedInstanceState.getString("longitudeFrom");
         latitudeTo = savedInstanceState.getString("latitudeTo");
         longitudeTo = savedInstanceState.getString("longitudeTo");
         CITY_FROM = savedInstanceState.getString("CITY_FROM");
         CITY_TO = savedInstanceState.getString("CITY_TO");
         STATE_FROM = savedInstanceState.getString("STATE_FROM");
         STATE_TO = savedInstanceState.getString("STATE_TO");
      }

      // Real services are appended after the placeholder, and the adapter is handed the same list.
      if(!getIntent().getParcelableArrayListExtra("services").isEmpty()){
         ourServiceModelListTemp.addAll(getIntent().getParcelableArrayListExtra("services"));
         serviceDialogAdapter.setData(ourServiceModelListTemp);
      }

      if(CommonUtils.isValidString(myAppPrefs.getMobileNumber())){
         tvNumber.setText(myAppPrefs.getMobileNumber().toString().trim());
      }

      if(CommonUtils.isValidString(myAppPrefs.getEmailId())){
         tvEmail.setText(myAppPrefs.getEmailId().toString().trim());
      }

      if(CommonUtils.isValidString(myAppPrefs.getUserName())){
         tvCustomerName.setText(myAppPrefs.getUserName().toString().trim());
      }

      // A size above 1 means at least one real service exists. The placeholder's id "0" is
      // ignored, so the initial selection at position 0 does nothing. Example: [Select(0),
      // Painting(5)] at position 1 sets serviceId to "5", clears subServiceId and requests the
      // sub-services of "5".
      serviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (ourServiceModelListTemp.size() > 1) {
               if (!ourServiceModelListTemp.get(position).getId().equals("0")) {
                  serviceId = String.valueOf(ourServiceModelListTemp.get(position).getId());
                  subServiceId = null;
                  getSubServices(serviceId);
               }
            }
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {

         }
      });

      subServiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Entries with id "0", including the "No sub service available!" entry, are ignored,
            // so submit stays blocked on sub service until a real one is picked.
            if (subServicesListTemp.size() > 1) {
               if (!subServicesListTemp.get(position).getId().equals("0")) {
                  subServiceId = String.valueOf(subServicesListTemp.get(position).getId());
               }
            }
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {

         }
      });
   }


   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Keys must match the ones read back in onCreate, or a re-created screen loses the picked
      // places.
      outState.putString("addressFor", addressFor);
      outState.putString("startPoint", startPoint);
      outState.putString("destinationPoint", destinationPoint);
      outState.putString("latitudeFrom", latitudeFrom);
      outState.putString("longitudeFrom", longitudeFrom);
      outState.putString("latitudeTo", latitudeTo);
      outState.putString("longitudeTo", longitudeTo);
      outState.putString("CITY_FROM", CITY_FROM);
      outState.putString("CITY_TO", CITY_TO);
      outState.putString("STATE_FROM", STATE_FROM);
      outState.putString("STATE_TO", STATE_TO);
   }

   /**
    * Places is initialized once per process with the maps key. The overlay then asks for every
    * Place field and limits suggestions to addresses in India.
    */
   public void startAutocompleteActivity() {
      if (!Places.isInitialized()) {
         Places.initialize(context, getString(R.string.google_maps_key), Locale.US);
      }

      List<Place.Field> fields = new ArrayList<>(Arrays.asList(Place.Field.values()));
      Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").setTypeFilter(TypeFilter.ADDRESS).build(context);
      someActivityResultLauncher.launch(intent);
   }

   /**
    * Registered as a field initializer so the launcher exists before the activity starts, which
    * registerForActivityResult requires.
    */
   ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
           new ActivityResultContracts.StartActivityForResult(),
           new ActivityResultCallback<ActivityResult>() {
              @Override
              public void onActivityResult(ActivityResult result) {
                 if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    Place place = Autocomplete.getPlaceFromIntent(result.getData());
                    // Only latitude and longitude are set; the provider label just names this
                    // hand-built Location passed to the address service.
                    Location location = new Location("providerNA");

                    // Coordinates are saved here at once, while the matching address text, city
                    // and state arrive later through AddressResultReceiver.
                    if (addressFor.equals("toLocation")) {
                       latitudeTo = place.getLatLng().latitude + "";
                       longitudeTo = place.getLatLng().longitude + "";
                       location.setLatitude(place.getLatLng().latitude);
                       location.setLongitude(place.getLatLng().longitude);
                    } else {
                       latitudeFrom = place.getLatLng().latitude + "";
                       longitudeFrom = place.getLatLng().longitude + "";
                       location.setLatitude(place.getLatLng().latitude);
                       location.setLongitude(place.getLatLng().longitude);
                    }

                    // This progress dialog stays up until AddressResultReceiver.onReceiveResult
                    // dismisses it.
                    customProgress.show();
                    fetchAddressFromlocation(location);
                 } else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(result.getData());
                    Logger.info(TAG, status.getStatusMessage());
                 } else if (result.getResultCode() == RESULT_CANCELED) {
                    // The user canceled the operation.
                 }
              }
           });

   /**
    * Loads the sub-services for the chosen service. The previous service's sub-services are
    * dropped first, so a status of 0 or a failure leaves only the placeholder. The progress dialog
    * is dismissed in both onNext and onError, so it does not stay open on failure.
    */
   private void getSubServices(String serviceId) {
      if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
         subServicesListTemp.clear();
         subServicesListTemp.add(0, new SubServices("0", "Select", "NoImage", "0"));
         subServiceDialogAdapter.setData(subServicesListTemp);
         customProgress.show();
         apiInterface.getAppSubService(serviceId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<QuoteSubServices>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are kept in the disposables collection inherited from the
                        // base activity.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(QuoteSubServices subServicesResponse) {
                       customProgress.dismiss();
                       if (subServicesResponse.getStatus() != 0) {
                          if (subServicesResponse.getSubServicesList() != null) {
                             subServicesListTemp.clear();
                             subServicesListTemp.add(0, new SubServices("0", "Select", "NoImage", "0"));
                             subServicesListTemp.addAll(subServicesResponse.getSubServicesList());
                             subServiceDialogAdapter.setData(subServicesListTemp);
                             return;
                          }
                          subServicesListTemp.clear();
                          // A null list with a non-zero status is shown as a single id "0" entry,
                          // which the spinner listener ignores.
                          subServicesListTemp.add(0, new SubServices("0", "No sub service available!", "NoImage", "0"));
                          subServiceDialogAdapter.setData(subServicesListTemp);
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                       customProgress.dismiss();
                       Logger.error("DIALOG SERVICE", e.getMessage());
                       Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                 });
         return;
      }
      // Without network the user is sent to NoInternetActivity, with this screen left in the back
      // stack.
      startNewActivity(currentActivity, NoInternetActivity.class);
   }

   @Override
   protected void initContext() {
      context = this;
      currentActivity = this;
   }

   @Override
   protected void initViews() {
      bundle = new Bundle();
      myAppPrefs = new MyAppPrefs(context);
      ivBack = findViewById(R.id.ivBack);
      llQuote = findViewById(R.id.llQuote);
      customProgress = new CustomProgress(context);
      apiInterface = ApiClient.getClient().create(ApiInterface.class);
      tvFromLocation = findViewById(R.id.tvFromLocation);
      tvToLocation = findViewById(R.id.tvToLocation);
      serviceSpinner = findViewById(R.id.serviceSpinnner);
      subServiceSpinner = findViewById(R.id.subServiceSpinner);
      btnSaveQuote = findViewById(R.id.btnSaveQuote);
      tvCustomerName = findViewById(R.id.tvCustomerName);
      tvNumber = findViewById(R.id.etMobileNumber);
      tvEmail = findViewById(R.id.tvEmail);

      // The placeholders are added before the adapters are built, because both selection listeners
      // rely on index 0 being id "0".
      ourServiceModelListTemp = new ArrayList<>();
      ourServiceModelListTemp.add(0, (new Services("0", "Select", "NoImage")));

      subServicesListTemp = new ArrayList<>();
      subServicesListTemp.add(0, (new SubServices("0", "Select", "NoImage", "0")));

      serviceDialogAdapter = new ServiceDialogAdapter(context, ourServiceModelListTemp);
      serviceSpinner.setAdapter(serviceDialogAdapter);

      subServiceDialogAdapter = new SubServiceDialogAdapter(context, subServicesListTemp);
      subServiceSpinner.setAdapter(subServiceDialogAdapter);
   }

   @Override
   protected void initListners() {
      ivBack.setOnClickListener(this::onClick);
      btnSaveQuote.setOnClickListener(this::onClick);
      tvFromLocation.setOnClickListener(this::onClick);
      tvToLocation.setOnClickListener(this::onClick);
   }

   @Override
   public void onClick(View view) {
      switch (view.getId()) {
         // Checks run in order and the first failure shows a toast and stops. The location checks
         // read only the text fields, while the submit call sends startPoint, destinationPoint and
         // the stored coordinates.
         case R.id.btnSaveQuote:
            if (!CommonUtils.isValidString(tvFromLocation.getText().toString())) {
               customToast(context, llQuote, "please select from location");
               return;
            }
            if (!CommonUtils.isValidString(tvToLocation.getText().toString())) {
               customToast(context, llQuote, "please select to location");
               return;
            }
            if (serviceId == null) {
               customToast(context, llQuote, "please select service");
               return;
            }
            if (subServiceId == null) {
               customToast(context, llQuote, "please select sub service");
               return;
            }
            if (!CommonUtils.isValidString(tvCustomerName.getText().toString())) {
               customToast(context, llQuote, "please enter name");
               return;
            }
            // Email is optional: an empty field sends "N/A", while a non-empty one must pass the
            // email format check.
            if (!CommonUtils.isValidString(tvEmail.getText().toString())) {
               email = "N/A";
            }else{
               email = tvEmail.getText().toString();
               if (!CommonUtils.isValidEmail(email)) {
                  customToast(context, llQuote, "please enter correct email");
                  return;
               }
            }

            if (!CommonUtils.isValidString(tvNumber.getText().toString())) {
               customToast(context, llQuote, "please enter number");
               return;
            }
            // Name and number are copied into fields only after every check has passed;
            // submitEnquiryForm reads these fields.
            name = tvCustomerName.getText().toString();
            mobileNo = tvNumber.getText().toString();

            submitEnquiryForm();
            break;
         case R.id.ivBack:
            onBackPressed();
            break;
         case R.id.tvFromLocation:
            // addressFor must be set before launching, since the result callback uses it to decide
            // which side receives the coordinates.
            addressFor = "fromLocation";
            startAutocompleteActivity();
            break;
         case R.id.tvToLocation:
            addressFor = "toLocation";
            startAutocompleteActivity();
            break;

      }
   }

   /**
    * Receives the geocoding answer started in fetchAddressFromlocation and closes the progress
    * dialog opened in the autocomplete callback.
    */
   private class AddressResultReceiver extends ResultReceiver {
      public AddressResultReceiver(Handler handler) {
         super(handler);
      }

      @Override
      protected void onReceiveResult(int resultCode, Bundle resultData) {
         super.onReceiveResult(resultCode, resultData);
         customProgress.dismiss();
         // A non-zero result code carries the resolved address
         if (resultCode != 0) {
            if (addressFor.equals("toLocation")) {
               destinationPoint = resultData.getString("addresss");
               tvToLocation.setText(resultData.getString("addresss"));
               CITY_TO = resultData.getString("city");
               STATE_TO = resultData.getString("state");
            } else {
               startPoint = resultData.getString("addresss");
               tvFromLocation.setText(resultData.getString("addresss"));
               CITY_FROM = resultData.getString("city");
               STATE_FROM = resultData.getString("state");


               // The origin is also kept in the shared bundle; a successful submit without an
               // access token clears that bundle.
               bundle.putString("fromLocation", resultData.getString("addresss"));
            }
         } else {
            // On failure the message is read from the "LM_CUSTOMER.LOCATION_KEY" entry of the
            // result.
            Toast.makeText(context, resultData.getString("LM_CUSTOMER.LOCATION_KEY"), Toast.LENGTH_SHORT).show();
         }
      }

   }

   /**
    * The receiver and location go under extra keys that FetchAddressIntentServices must read back
    * with the same names.
    */
   private void fetchAddressFromlocation(Location location) {
      Intent intent = new Intent(currentActivity, FetchAddressIntentServices.class);
      intent.putExtra("LM_CUSTOMER.RECEVIER", resultReceiver);
      intent.putExtra("LM_CUSTOMER.LOCATION_DATA_EXTRA", location);
      context.startService(intent);

   }


   private void submitEnquiryForm() {
      if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
         customProgress.show();
         // Argument order must match the ApiInterface method. Only the destination and origin
         // states are sent, not the cities.
         apiInterface.submitEnquiryForm(myAppPrefs.getUserId(), name, email, mobileNo, serviceId, subServiceId, startPoint, destinationPoint, Double.parseDouble(latitudeFrom), Double.parseDouble(longitudeFrom), Double.parseDouble(latitudeTo), Double.parseDouble(longitudeTo), date, time, serviceType, myAppPrefs.getFcmToken(),STATE_TO,STATE_FROM)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<SubmitEnquiryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SubmitEnquiryModel submitEnquiryModel) {
                       customProgress.dismiss();
                       // A status of 0 only closes the dialog and leaves the form on screen for
                       // another try.
                       if (submitEnquiryModel.getStatus() != 0) {
                           // Without a stored access token the user goes to lead verification with
                           // the typed number. With a token the task is cleared and ThanksActivity
                           // opens.
                           if(!CommonUtils.isValidString(myAppPrefs.getAccessToken())){
                              QuoteEnquiryActivity.this.bundle.clear();
                              // This local bundle shadows the activity's bundle field, which is
                              // cleared on the line before.
                              Bundle bundle = new Bundle();
                              bundle.putString("number", tvNumber.getText().toString().trim());
                              startNewActivity(currentActivity, LeadVerificationActivity.class, bundle);
                           }else{
                              startNewActivityClearTask(currentActivity, ThanksActivity.class);
                           }
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                       customProgress.dismiss();
                       Logger.error(TAG, e.getMessage());
                       Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                 });
      } else {
         // Unlike getSubServices, going offline here clears the task before opening
         // NoInternetActivity.
         startNewActivityClearTask(currentActivity, NoInternetActivity.class);
      }

   }
}
