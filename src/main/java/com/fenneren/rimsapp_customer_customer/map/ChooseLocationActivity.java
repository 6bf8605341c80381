/*
 * Keeps four values for each of the pick-up and drop: address text, latitude and longitude as
 * strings, and a state name. Both autocomplete results and the device location reach that state
 * only through setPickUpPoint or setDropPoint, which also refresh the distance label. addressFor,
 * set on each field tap, tells the shared autocomplete callback which side to fill. Continue
 * checks both addresses, saves the two state names in MyAppPrefs, and fills the bundle with the
 * intent's service ids and both points before starting the next screen.
 */
package com.fenneren.rimsapp_customer_customer.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityChooseLocationBinding;
import com.fenneren.rimsapp_customer_customer.selecttime.SelectTimeActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.ChooseLocationActivityPermissionsDispatcher;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * First step of a booking: the pick-up and drop places, each picked through Places autocomplete;
 * the pick-up can also be the device's location. Continue hands both places, with the service ids
 * this screen was opened with, to SelectTimeActivity.
 */
public class ChooseLocationActivity extends BaseActivity {
    /**
     * Assigned in onCreate before anything else, since every handler here reads views through it.
     */
    private ActivityChooseLocationBinding binding;
    private MyAppPrefs myAppPrefs;
    private CustomProgress customProgress;
    /**
     * Set just before autocomplete opens: "toLocation" sends the result to the drop side, anything
     * else to the pick-up side.
     */
    private String addressFor = null;
    /**
     * Address text of each point; Continue refuses to proceed until both pass
     * CommonUtils.isValidString.
     */
    private String startPoint = null;
    private String endPoint = null;
    // Kept as text, the form the next screens pass on and FormActivity parses back.
    private String latitudeFrom = null;
    private String longitudeFrom = null;
    private String latitudeTo = null;
    private String longitudeTo = null;
    /**
     * Start empty rather than null; getStateName never returns null, so they stay non-null.
     */
    private String stateFrom = "";
    private String stateTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startMyActivtiy();
    }

    @Override
    protected void initContext() {
        context = this;
        currentActivity = this;
    }

    @Override
    protected void initViews() {
        // A new Bundle on each creation; Continue writes into it, so a second tap overwrites the
        // same keys instead of adding new ones.
        bundle = new Bundle();
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
    }

    @Override
    protected void initListners() {
        // All five views share onClick, which dispatches on the view id.
        binding.ivBack.setOnClickListener(this::onClick);
        binding.etFromLocation.setOnClickListener(this::onClick);
        binding.etToLocation.setOnClickListener(this::onClick);
        binding.ivCurrentLocation.setOnClickListener(this::onClick);
        binding.tvCountinue.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.etFromLocation:
                // Must be set before launching, because the single result callback reads it when
                // the result arrives.
                addressFor = "fromLocation";
                startAutocompleteActivity();
                break;
            case R.id.etToLocation:
                addressFor = "toLocation";
                startAutocompleteActivity();
                break;
            case R.id.ivCurrentLocation:
                // Asks for the location permission first when it is missing; getMyLocation runs
                // once it is granted.
                ChooseLocationActivityPermissionsDispatcher.getMyLocationWithPermissionCheck(this);
                break;
            case R.id.tvCountinue:
                // Pick-up is checked first, so with neither point chosen only the pick-up message
                // shows.
                if (!CommonUtils.isValidString(startPoint)) {
                    customToast(context, binding.mainMap, "please select pick-up location");
                    break;
                }
                if (!CommonUtils.isValidString(endPoint)) {
                    customToast(context, binding.mainMap, "please select drop location");
                    break;
                }
                // FormActivity sends these two states with the enquiry.
                myAppPrefs.setFromState(stateFrom);
                myAppPrefs.setToState(stateTo);
                // Copied from this activity's own intent; if it was started without them,
                // getStringExtra gives null and null is passed on.
                bundle.putString("service_id", getIntent().getStringExtra("service_id"));
                bundle.putString("subService_id", getIntent().getStringExtra("subService_id"));
                bundle.putString("startPoint", startPoint);
                bundle.putString("endPoint", endPoint);
                bundle.putString("latitude_from", latitudeFrom);
                bundle.putString("longitude_from", longitudeFrom);
                bundle.putString("latitude_to", latitudeTo);
                bundle.putString("longitude_to", longitudeTo);
                startNewActivity(currentActivity, SelectTimeActivity.class, bundle);
                break;
        }
    }

    public void startAutocompleteActivity() {
        // Places needs the key before an intent can be built; the check avoids initializing again
        // when the user taps both fields.
        if (!Places.isInitialized()) {
            Places.initialize(context, getString(R.string.google_maps_key), Locale.US);
        }
        // Asks for every Place field, though the callback reads only the address and LatLng.
        List<Place.Field> fields = new ArrayList<>(Arrays.asList(Place.Field.values()));
        // Overlay mode, with suggestions limited to addresses in country code IN.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("IN")
                .setTypeFilter(TypeFilter.ADDRESS)
                .build(context);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Created as a field so it is registered before the activity starts, as
     * registerForActivityResult requires; one launcher serves both fields.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Place place = Autocomplete.getPlaceFromIntent(result.getData());
                        double latitude = place.getLatLng().latitude;
                        double longitude = place.getLatLng().longitude;
                        if ("toLocation".equals(addressFor)) {
                            // The state comes from a second Geocoder lookup on the chosen
                            // coordinates; if that lookup fails, the state is an empty string.
                            setDropPoint(place.getAddress(), latitude, longitude, getStateName(getAddress(latitude, longitude)));
                        } else {
                            setPickUpPoint(place.getAddress(), latitude, longitude, getStateName(getAddress(latitude, longitude)));
                        }
                    } else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {
                        // An error result carries a Status saying why autocomplete failed; its
                        // message is shown to the user and logged.
                        Status status = Autocomplete.getStatusFromIntent(result.getData());
                        Toast.makeText(context, "err: " + status.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        Logger.info(TAG, status.getStatusMessage());
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        // The user canceled the operation.
                    }
                }
            });

    /**
     * The pick-up becomes the device's last known location, named by the Geocoder.
     */
    @SuppressLint("MissingPermission")
    public void getMyLocation() {
        // Shown before the async call and dismissed in both the success and the failure listener.
        customProgress.show();
        LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(location -> {
                    customProgress.dismiss();
                    // getLastLocation can succeed with a null location when the device has no
                    // cached fix.
                    if (location == null) {
                        Toast.makeText(context, "unable to get location", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Address address = getAddress(location.getLatitude(), location.getLongitude());
                    if (address == null) {
                        Toast.makeText(context, "unable to get address", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The first address line becomes the pick-up text.
                    setPickUpPoint(address.getAddressLine(0), location.getLatitude(), location.getLongitude(), getStateName(address));
                })
                .addOnFailureListener(e -> {
                    customProgress.dismiss();
                    Logger.error(TAG, e.getMessage());
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher learns the user's permission answer only through this call.
        ChooseLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Stores all four pick-up values together; the coordinates become decimal strings, e.g.
     * 12.9716 becomes "12.9716".
     */
    private void setPickUpPoint(String address, double latitude, double longitude, String state) {
        startPoint = address;
        latitudeFrom = latitude + "";
        longitudeFrom = longitude + "";
        stateFrom = state;
        binding.etFromLocation.setText(address);
        showDistance();
    }

    /**
     * Same as setPickUpPoint, but for the drop side.
     */
    private void setDropPoint(String address, double latitude, double longitude, String state) {
        endPoint = address;
        latitudeTo = latitude + "";
        longitudeTo = longitude + "";
        stateTo = state;
        binding.etToLocation.setText(address);
        showDistance();
    }

    /**
     * Straight-line distance between the two points, once both are chosen.
     */
    private void showDistance() {
        // Only latitudes are tested; each set method assigns latitude and longitude together, so a
        // non-null latitude means its longitude is set too.
        if (latitudeFrom == null || latitudeTo == null) {
            return;
        }
        float[] results = new float[1];
        // distanceBetween writes metres into results[0]; 12,345 m divided by 1000 is shown as
        // "Distance : 12.3 km".
        Location.distanceBetween(Double.parseDouble(latitudeFrom), Double.parseDouble(longitudeFrom),
                Double.parseDouble(latitudeTo), Double.parseDouble(longitudeTo), results);
        // Locale.US keeps the decimal separator a dot on every device.
        binding.tvDistance.setText(String.format(Locale.US, "Distance : %.1f km", results[0] / 1000));
    }

    /**
     * The Geocoder's first address for the point, or null when it has none.
     */
    private Address getAddress(double latitude, double longitude) {
        try {
            // Asks for at most one result; the Geocoder call can throw IOException, and any
            // exception is logged and turns into null.
            List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Gives the admin area, or an empty string when there is no address or it has none, so callers
     * never receive null.
     */
    private String getStateName(Address address) {
        if (address == null || address.getAdminArea() == null) {
            return "";
        }
        return address.getAdminArea();
    }
}
