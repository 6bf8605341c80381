/*
 * Runs the dashboard home screen: it settles on a location, turns it into city, subcity, country
 * and state, then loads banners, frequently booked sub-services, services and reviews for that
 * place into their adapters. A location can come from the saved coordinates, a one-shot
 * fused-location fix, a place picked in Autocomplete, a fixed fallback point or coordinates in the
 * host activity's intent; each of these is handed to fetchAddressFromlocation. The service's reply
 * reaches AddressResultReceiver, which saves the parts to prefs, swaps in a BannerFragment and
 * calls the user or guest dashboard API. Much of the state is static (binding, adapters, lists,
 * location, progress, context), so that static helpers and instance callbacks share it. initViews
 * must run before any of them. onStart asks for location permission on every start, which restarts
 * the chain, while a Timer auto-scrolls the banner pager and a call flow asks for CALL_PHONE.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.allservices.view.ShowAllServiceActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.BannerAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.CustomerReviewAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.FrequentlyBookedAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.HomeBannerAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.adapter.OurServiceAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Banner;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.HomeMainModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Reviews;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Services;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.SubServices;
import com.fenneren.rimsapp_customer_customer.databinding.FragmentHomeBinding;
import com.fenneren.rimsapp_customer_customer.feedback.FeedbackActivity;
import com.fenneren.rimsapp_customer_customer.fragments.BannerFragment;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClick2;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.interfaces.UpdateTitleToolbar;
import com.fenneren.rimsapp_customer_customer.joinbusiness.view.JoinBusinessActivity;
import com.fenneren.rimsapp_customer_customer.map.ChooseLocationActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.quote.QuoteEnquiryActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.searchservice.SearchServiceActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomDialog;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.GridSpacingItemDecoration;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.fenneren.rimsapp_customer_customer.utils.PhoneGpsClass;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The user's location is taken from the saved coordinates, from LocationServices, or from a place
 * picked in the Autocomplete overlay. It is then turned into address details by
 * FetchAddressIntentServices, whose result arrives in AddressResultReceiver and is shown to the user.
 **/

public class HomeFragment extends BaseFragment implements CustomItemClickListener, CustomItemClick2, CustomDialog.AlertDialogCallback {
    /**
     * Static so the static API callbacks can reach reviewCard. It is set in onCreateView and
     * nulled in onDestroyView.
     */
    private static FragmentHomeBinding binding;
    private ViewPager viewPager;
    private ConstraintLayout noLocationLayout;
    private RecyclerView frequentlyRecyclerView, ourServiceRecycler, customerReviewRecycler;
    /**
     * Built in initViews over the bannerList value held before initViews replaces that list, and
     * shown in banner_viewPager.
     */
    public static HomeBannerAdapter homeBannerAdapter;
    private CardView cardBusiness;
    private TextView tvSearchServcie;
    private String locationQuote = null;
    private Button btnGetQueto, btnCheckAllowPermisson;
    /**
     * Several paths replace this with a new CustomProgress before showing it. Each later dismiss
     * acts on whichever instance the field holds at that moment.
     */
    private static CustomProgress customProgress;
    private static FrequentlyBookedAdapter frequentlyBookedAdapter;
    private static BannerAdapter bannerAdapter;
    private static OurServiceAdapter ourServiceAdapter;
    private static CustomerReviewAdapter customerReviewAdapter;
    /**
     * Retrofit-style service created once per initViews and shared by both static dashboard calls.
     */
    private static ApiInterface apiInterface;
    // The static dashboard calls, cleared with the view like BaseFragment's disposables.
    private static final CompositeDisposable dashBoardCalls = new CompositeDisposable();
    /**
     * Replaced in initViews and again by each non-empty banner response. autoScroll reads its size
     * to know where to wrap.
     */
    private static List<Banner> bannerList = new ArrayList<>();
    /**
     * Services from the last non-empty response. A banner click maps a service id to a row in it,
     * and the quote button sends it as a parcelable list.
     */
    static List<Services> ourServiceModelList;
    private static List<SubServices> subServicesList;
    /**
     * Full review list. The adapter shows either 1 entry or all of them, toggled by tvViewMore.
     */
    private static List<Reviews> reviewsList;
    /**
     * Holds latitude and longitude as strings. An empty string in either means no saved fix, which
     * makes getCurrentLocation ask the device.
     */
    private static MyAppPrefs myAppPrefs;
    private FloatingActionButton whatsApp, call;
    /**
     * Shows the address built by the receiver. Tapping it opens Autocomplete.
     */
    private static TextView tvLocation;
    private static RelativeLayout rlFeedBack;
    private RelativeLayout rlHome;
    private RelativeLayout rlHomeMain;
    /**
     * Collects the "from" location for the quote screen across the receiver, the Autocomplete
     * result and the quote button.
     */
    private static Bundle bundleQuote;
    private static TextView tvViewMore, tvCountryCode;
    private HomeViewModel homeViewModel;

    private FloatingActionMenu floatingActionMenu;

    /**
     * Set from onAttach to the attaching context.
     */
    static Context myContext;

    public static final int RESULT_CANCELED = 0;
    public static final int REQUEST_CALL_CODE = 202;
    public static final int REQUEST_CODE_PERMISSIONS = 101;
    /**
     * CALL_PHONE is the only entry. makePermissionRequest and callClient launch PERMISSIONS.
     */
    private final String[] MY_PERMISSIONS_REQUEST_READ_CONTACTS = {Manifest.permission.CALL_PHONE};
    final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};


    private static final String TAG = "HomeFragment";
    /**
     * Host activity cast in onAttach. The nav icon click calls it with two empty strings.
     */
    UpdateTitleToolbar updateTitleToolbar;
    ImageView ivNav;
    private static CardView bannerCard;
    /**
     * Pager for homeBannerAdapter, padded so neighbouring pages peek in at the sides.
     */
    private static ViewPager banner_viewPager;
    public ProgressDialog pdialog;

    /**
     * Created by autoScroll and cancelled in onDestroyView. A new Timer thread is started for each
     * view.
     */
    Timer timer;
    /**
     * Index of the next banner page to show. It wraps to 0 once it reaches the list size.
     */
    int currentPage = 0;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 2500; // time in milliseconds between successive task executions.
    private NestedScrollView nestedScroll;


    final String[] cityName = {"New Delhi", "Gurgaon", "Noida", "Faridabad"};
    /**
     * Registered in onCreateView. Its result is a permission-to-granted map handled there.
     */
    private ActivityResultLauncher<String[]> requestMultiplePermissions;
    private ActivityResultContracts.RequestMultiplePermissions requestMultiplePermissionsContract;

    private StringBuilder strBuilderAddress;
    /**
     * Set by the receiver, null replaced by "". Static so the static API methods and the receiver
     * share them.
     */
    private static String city = null;
    private static String subCity = null;
    private static String country = null;
    private static String state;
    private String address = null;
    /**
     * Static so the static fetchAddressFromlocation can pass it to the service. A new one is made
     * in each onCreateView.
     */
    static ResultReceiver resultReceiver;
    List<SubServices> subServicesListTemp;

    /**
     * Its enableLoc is called when permission is granted but the location provider is off.
     */
    private static PhoneGpsClass phoneGpsClass;
    /**
     * Shared current location. It holds the last device fix, the parsed saved coordinates or the
     * Autocomplete place, and the quote button sends it.
     */
    static Location location = new Location("providerNA");
    /**
     * Registered as a field initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires. On grant it either asks to turn the location provider on
     * or shows the main layout and gets the location. On denial, if a rationale may still be shown
     * (denied, but not for good), it resolves the fixed fallback point under a progress dialog.
     * Otherwise it shows the settings dialog, with this fragment as the callback for its buttons.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    try {
                        if (!CommonUtils.isLocationProviderEnabled(context)) {
                            phoneGpsClass.enableLoc(currentActivity);
                        } else {
                            rlHomeMain.setVisibility(View.VISIBLE);
                            noLocationLayout.setVisibility(View.INVISIBLE);
                            getCurrentLocation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        customProgress = new CustomProgress(context);
                        customProgress.show();
                        Location mLocation = new Location("providerNA");
                        // Fixed fallback coordinates, also used by setData and alertCancelDialog.
                        mLocation.setLatitude(28.6862738);
                        mLocation.setLongitude(77.2217831);
                        fetchAddressFromlocation(mLocation);
                    } else {
                        // The dialog's button outcomes come back through alertDialogRightback and
                        // alertCancelDialog.
                        CustomDialog.permissionDialog(context, this, "you have denied the location permisson.please enable it from 'Setting' section of your phone.");
                    }
                }
            });

    /**
     * Static entry that receives a true or false outcome. True reads the location as usual; false
     * resolves the fixed fallback point under a new progress dialog.
     */
    public static void setData(boolean b) {
        if (b) {
            Toast.makeText(HomeFragment.context, "GPS Enabled", Toast.LENGTH_SHORT).show();
            getCurrentLocation();
        } else {
            customProgress = new CustomProgress(HomeFragment.context);
            customProgress.show();
            Location location = new Location("providerNA");
            location.setLatitude(28.6862738);
            location.setLongitude(77.2217831);
            fetchAddressFromlocation(location);
        }
    }

    /**
     * If either saved coordinate is empty, it asks the fused provider for high-accuracy updates
     * (10 s interval, 3 s fastest), keeps only the first callback, saves that fix and resolves it.
     * If both are present, it parses them into the static location and resolves that instead, so
     * after the first fix it does not query the device again until the prefs are emptied.
     */
    private static void getCurrentLocation() {
        if (myAppPrefs.getLatitude().equalsIgnoreCase("") || myAppPrefs.getLongitude().equalsIgnoreCase("")) {
            customProgress = new CustomProgress(HomeFragment.context);
            customProgress.show();
            final LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(3000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            // Either fine or coarse permission is enough to request updates. With neither, no
            // request is made.
            if (ActivityCompat.checkSelfPermission(HomeFragment.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(HomeFragment.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.getFusedLocationProviderClient(HomeFragment.context)
                        .requestLocationUpdates(locationRequest, new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                super.onLocationResult(locationResult);
                                // Removing the callback inside its first result turns the
                                // repeating request into a single fix.
                                LocationServices.getFusedLocationProviderClient(HomeFragment.context.getApplicationContext())
                                        .removeLocationUpdates(this);
                                if (locationResult != null && locationResult.getLocations().size() > 0) {
                                    // The last entry is the newest. With 3 locations in the batch,
                                    // index 2 is used.
                                    int latestLocationIndex = locationResult.getLocations().size() - 1;
                                    double latitude = locationResult.getLocations().get(latestLocationIndex).getLatitude();
                                    double longitude = locationResult.getLocations().get(latestLocationIndex).getLongitude();
                                    location.setLongitude(longitude);
                                    location.setLatitude(latitude);
                                    // Stored with string concatenation. The else branch below
                                    // reads them back with Double.parseDouble.
                                    myAppPrefs.setLatitude(latitude + "");
                                    myAppPrefs.setLongitude(longitude + "");
                                    fetchAddressFromlocation(location);
                                } else {
                                    Toast.makeText(HomeFragment.context, "unable to get location", Toast.LENGTH_SHORT).show();
                                    customProgress.dismiss();
                                }
                            }
                        }, Looper.getMainLooper());
            }
        }
        else {
            try {
                location.setLatitude(Double.parseDouble(myAppPrefs.getLatitude()));
                location.setLongitude(Double.parseDouble(myAppPrefs.getLongitude()));
            } catch (Exception e) {
                // On a parse failure the exception text is toasted, and the fetch below still runs
                // with whatever the static location already held.
                Toast.makeText(HomeFragment.context, "" + e, Toast.LENGTH_SHORT).show();
            }
            fetchAddressFromlocation(location);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The ViewModel and binding are created before initViews, which reads every view from the
        // static binding.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        // A Handler made here is tied to the main looper, so onReceiveResult runs on the UI thread
        // and may touch views.
        resultReceiver = new AddressResultReceiver(new Handler());

        requestMultiplePermissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        // Any false value in the permission map leads to the rationale-or-settings path. If all
        // are granted, the dialer opens with the number filled in.
        requestMultiplePermissions = registerForActivityResult(requestMultiplePermissionsContract, isGranted -> {
            Log.d("PERMISSIONS", "Launcher result: " + isGranted.toString());
            if (isGranted.containsValue(false)) {
                checkPermissionRequest(Manifest.permission.CALL_PHONE, "This app needs you to allow this permission for calling.Are you want to Allow?");
            } else {
                if (CommonUtils.isValidString("18000000000")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "18000000000"));
                    startActivity(intent);
                }
            }
        });

        // initViews must come before autoScroll, which uses viewPager, and before the intent check
        // below, which needs currentActivity and resultReceiver.
        initViews(root);
        autoScroll();

        homeViewModel.getText().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
            }
        });

        // Toggles between one review and all of them. With 4 reviews and count 1, the first click
        // shows 4 and reads "Hide". The next click finds 4 not below 4, so it drops back to 1.
        tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerReviewAdapter.count < reviewsList.size()) {
                    customerReviewAdapter.setData(reviewsList, reviewsList.size());
                    tvViewMore.setText("Hide");
                } else {
                    customerReviewAdapter.setData(reviewsList, 1);
                    tvViewMore.setText("View More...");
                }
            }
        });
        floatingActionMenu.open(true);
        call.setLabelText("Call");

        // Coordinates passed as strings in the host intent are resolved right away. parseDouble
        // throws on text that is not numeric. onStart later still runs the permission chain, which
        // may resolve another location.
        if (getActivity().getIntent().hasExtra("latitudeFrom") && getActivity().getIntent().hasExtra("longitudeFrom")) {
            Location mLocation = new Location("providerNA");
            mLocation.setLatitude(Double.parseDouble(getActivity().getIntent().getStringExtra("latitudeFrom")));
            mLocation.setLongitude(Double.parseDouble(getActivity().getIntent().getStringExtra("longitudeFrom")));
            fetchAddressFromlocation(mLocation);
        }
        return root;
    }

    /**
     * Handles the Autocomplete overlay. On OK the picked place replaces the static location, goes
     * into bundleQuote and prefs, and is resolved. On an error the status message is toasted and
     * logged. A cancel leaves everything as it was.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Place place = Autocomplete.getPlaceFromIntent(result.getData());
                        location = new Location("providerNA");
                        location.setLatitude(place.getLatLng().latitude);
                        location.setLongitude(place.getLatLng().longitude);
                        bundleQuote.putString("latitudeFrom", place.getLatLng().latitude + "");
                        bundleQuote.putString("longitudeFrom", place.getLatLng().longitude + "");
                        // Saved like a device fix, so the next onStart keeps the picked place.
                        myAppPrefs.setLatitude(place.getLatLng().latitude + "");
                        myAppPrefs.setLongitude(place.getLatLng().longitude + "");
                        fetchAddressFromlocation(location);

                    } else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {
                        Status status = Autocomplete.getStatusFromIntent(result.getData());
                        Toast.makeText(context, "err: " + status.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        Log.i(TAG, status.getStatusMessage());
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        // The user canceled the operation.
                    }
                }
            });

    /**
     * Initializes Places once with the key from resources and the US locale. It then opens the
     * overlay asking for every Place field, limited to country code "IN" and address results.
     */
    public void startAutocompleteActivity() {
        if (!Places.isInitialized()) {
            Places.initialize(context, getString(R.string.google_maps_key), Locale.US);
        }
        // Set the fields to specify which types of place data to
// return after the user has made a selection.
        List<Place.Field> fields = new ArrayList<>(Arrays.asList(Place.Field.values()));
// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("IN")
                .setTypeFilter(TypeFilter.ADDRESS)
                .build(context);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Re-asks for CALL_PHONE; reached from the Yes button of showAlertDialog.
     */
    public void makePermissionRequest() {
        requestMultiplePermissions.launch(PERMISSIONS);
    }

    /**
     * Does nothing when the permission is already granted. If a rationale may be shown, it
     * explains and offers to ask again. Otherwise, when Android will not show the prompt, it sends
     * the user to this app's system settings page.
     */
    public void checkPermissionRequest(String permissionName, String message) {
        if (ContextCompat.checkSelfPermission(context, permissionName) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permissionName)) {
                showAlertDialog(message);
            } else {
                try {
                    Toast.makeText(context, "please allow calling permission from App permissons", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name makes the settings screen open
                    // on this app's details.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Yes re-launches the permission request; No just closes the dialog.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Request Permisson...");
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                makePermissionRequest();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Launched on every start, so returning from settings or the background re-runs the location
     * chain. When the permission is already held, the result arrives as granted without a prompt.
     */
    @Override
    public void onStart() {
        super.onStart();
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Sets the static context, activity, prefs, progress, GPS helper and API client, then binds
     * views and builds all adapters over fresh empty lists. The static members used by the static
     * location and API methods are only valid after this runs.
     */
    @Override
    protected void initViews(View view) {
        bundleQuote = new Bundle();
        context = getContext();
        currentActivity = getActivity();
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        phoneGpsClass = new PhoneGpsClass(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        ivNav = binding.ivNav;
        bannerCard = binding.bannerCard;
        rlHome = binding.rlHome;
        rlFeedBack = binding.rlFeedBack;
        rlHomeMain = binding.rlMainHome;
        noLocationLayout = binding.noLocationLayout;
        tvSearchServcie = binding.tvSearchServcie;
        nestedScroll = binding.nestedScroll;
        tvLocation = binding.tvLocation;
        tvCountryCode = binding.tvCountryCode;
        cardBusiness = binding.cardBusiness;
        tvViewMore = binding.tvViewMore;
        viewPager = binding.viewPagerBanner;
        frequentlyRecyclerView = binding.frequentlyRecyclerView;
        ourServiceRecycler = binding.ourServiceRecycler;
        customerReviewRecycler = binding.customerReviewRecycler;
        banner_viewPager = binding.viewPager;


        homeBannerAdapter = new HomeBannerAdapter(context, bannerList);
        banner_viewPager.setAdapter(homeBannerAdapter);

        CirclePageIndicator indicator = binding.indicator;

        banner_viewPager.setClipToPadding(false);
        // 80 px side padding with clipping off lets neighbouring banner pages show, with 30 px
        // between pages.
        banner_viewPager.setPadding(80, 0, 80, 0);
        banner_viewPager.setPageMargin(30);

        whatsApp = binding.getRoot().findViewById(R.id.whatsapp);
        call = view.findViewById(R.id.call);

        btnGetQueto = binding.btnGetQueto;
        btnCheckAllowPermisson = binding.btnCheckAllowPermisson;

        floatingActionMenu = binding.getRoot().findViewById(R.id.menu_float);
        // This fragment is the click listener for all of these; onClick routes by view id.
        floatingActionMenu.setOnClickListener(this);
        call.setOnClickListener(this);
        whatsApp.setOnClickListener(this);
        btnGetQueto.setOnClickListener(this);
        btnCheckAllowPermisson.setOnClickListener(this);

        cardBusiness.setOnClickListener(this);
        tvLocation.setOnClickListener(this);

        rlFeedBack.setOnClickListener(this);

        // From here bannerAdapter and homeBannerAdapter hold different list objects.
        bannerList = new ArrayList<>();
        bannerAdapter = new BannerAdapter(context, bannerList, this);
        viewPager.setAdapter(bannerAdapter);
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        subServicesListTemp = new ArrayList<>();
        subServicesList = new ArrayList<>();
        frequentlyBookedAdapter = new FrequentlyBookedAdapter(getContext(), subServicesList, this);
        // Frequently booked sub-services scroll horizontally in one row.
        frequentlyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        frequentlyRecyclerView.setAdapter(frequentlyBookedAdapter);

        ourServiceModelList = new ArrayList<>();
        ourServiceAdapter = new OurServiceAdapter(context, ourServiceModelList, this);
        // The same decoration instance is added to both the services and the reviews recyclers.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(context, R.dimen.dp0);
        ourServiceRecycler.addItemDecoration(itemDecoration);
        // Services are laid out three per row; reviews use a one-column grid.
        ourServiceRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        ourServiceRecycler.setAdapter(ourServiceAdapter);

        reviewsList = new ArrayList<>();
        customerReviewAdapter = new CustomerReviewAdapter(context, reviewsList, this);
        customerReviewRecycler.addItemDecoration(itemDecoration);
        customerReviewRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        customerReviewRecycler.setAdapter(customerReviewAdapter);

        // View.setOnScrollChangeListener needs API 23. Older devices use the tree observer and
        // read scrollY themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.d("ScrollView", "scrollX_" + scrollX + "_scrollY_" + scrollY + "_oldScrollX_" + oldScrollX + "_oldScrollY_" + oldScrollY);
                    // Scrolled down with the menu showing, it hides. Otherwise it shows again
                    // below 22 px. At scrollY 0 the menu shows. At 100 with the menu hidden,
                    // neither branch runs.
                    if (scrollY > 0 && floatingActionMenu.isShown()) {
                        floatingActionMenu.hideMenu(true);
                    } else if (scrollY < 22) {
                        floatingActionMenu.showMenu(true);
                    }
                }
            });
        } else {
            nestedScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nestedScroll.getScrollY();
                    if (scrollY > 0 && floatingActionMenu.isShown()) {
                        floatingActionMenu.hideMenu(true);
                    } else if (scrollY < 22) {
                        floatingActionMenu.showMenu(true);
                    }
                }
            });
        }


    }

    @Override
    protected void initListners() {
        tvSearchServcie.setOnClickListener(this);
        ivNav.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the in-flight dashboard calls keeps their callbacks from touching views after
        // this point. The timer must stop too, or it keeps posting page changes.
        dashBoardCalls.clear();
        timer.cancel();
        binding = null;
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
        }
    };

    /**
     * The Timer thread only posts to a Handler made on the calling (main) thread, so the pager
     * changes happen on the UI thread. It starts after 1 s and repeats every 2.5 s. With 3 banners
     * it shows pages 0, 1, 2, then currentPage 3 is at least 3 and wraps to 0.
     */
    private void autoScroll() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage >= bannerList.size()) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };


        timer = new Timer(); // This will create a new Thread, cancelled in onDestroyView
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }


    @Override
    public void onItemClickCallback(int position, int key) {
        Bundle bundle = new Bundle();
        switch (key) {
            case 1:
                Intent intent = new Intent(currentActivity, ShowAllServiceActivity2.class);
                // A banner hands its service id: the tab is that service's row.
                String serviceId = String.valueOf(position);
                for (int i = 0; i < ourServiceModelList.size(); i++) {
                    if (ourServiceModelList.get(i).getId().equals(serviceId))
                        position = i;
                }
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case 2:
                intent = new Intent(currentActivity, ShowAllServiceActivity2.class);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFreClickCallback(String serviceId , String subServiceId) {
        Bundle bundle = new Bundle();
        bundle.putString("service_id", serviceId);
        bundle.putString("subService_id", subServiceId);
        startNewActivity(ChooseLocationActivity.class, bundle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        myContext = context;
        try {
            updateTitleToolbar = (UpdateTitleToolbar) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Any click first closes an open floating menu.
        if (floatingActionMenu.isOpened()) {
            floatingActionMenu.close(true);
        }
        switch (view.getId()) {
            case R.id.ivNav:
                updateTitleToolbar.onFragmentInteraction("", "");
                break;

            case R.id.whatsapp:
                Logger.info("--onclick--", "--feb Return Lead--");
                Toast.makeText(context, "whatsapp clicked...", Toast.LENGTH_SHORT).show();
                break;

            case R.id.call:
                callClient();
                break;

            case R.id.tvSearchServcie:
                startNewActivity(SearchServiceActivity.class);
                break;

            case R.id.cardBusiness:
                startNewActivity(JoinBusinessActivity.class);
                break;

            // Toggles the feedback row with an animation and opens the feedback screen in either
            // case.
            case R.id.rlFeedBack:
                if (rlFeedBack.getVisibility() == View.VISIBLE) {
                    BaseActivity.collapseView(rlFeedBack);
                } else {
                    BaseActivity.expandView(rlFeedBack);
                }
                startNewActivity(FeedbackActivity.class);
                break;

            case R.id.tvLocation:
                startAutocompleteActivity();
                break;

            // Sends the shared static location, whichever source last set it, with the service
            // list and any address fields the receiver already put in bundleQuote.
            case R.id.btnGetQueto:
                // The shared static location is sent, holding the last fix, the saved
                // coordinates or the place picked in Autocomplete.
                if (location != null) {
                    bundleQuote.putString("latitudeFrom", location.getLatitude() + "");
                    bundleQuote.putString("longitudeFrom", location.getLongitude() + "");
                    bundleQuote.putParcelableArrayList("services", (ArrayList<? extends Parcelable>) ourServiceModelList);
                    startNewActivity(QuoteEnquiryActivity.class, bundleQuote);
                }
                break;

            // Opens this app's system settings so the user can turn location permission on.
            case R.id.btnCheckAllowPermisson:
                try {
                    customToast(context, rlHome, "Choose 'App Permissions' and enable the 'Location' permission");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Without CALL_PHONE it asks for it, and the launcher's result opens the dialer. With it, the
     * dialer opens at once.
     */
    private void callClient() {

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestMultiplePermissions.launch(PERMISSIONS);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "18000000000"));
            startActivity(intent);
        }
    }

    /**
     * Guest dashboard load. It shows progress and runs the call on the io scheduler with results
     * on the main thread, or opens the no-internet screen when offline. A status of 0 or missing
     * home data changes nothing. Each non-empty section replaces its static list and adapter data.
     * An empty banner or review list hides its card, and the feedback row follows the server flag
     * only when a user id is saved.
     */
    private static void getDashBoardDataApi(String city, String subCity, String country) {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.getHomePageDetails(city, subCity, country)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeMainModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in dashBoardCalls so onDestroyView can dispose it.
                            dashBoardCalls.add(d);
                        }

                        @Override
                        public void onNext(HomeMainModel homeMainModel) {
                            customProgress.dismiss();
                            if (homeMainModel.getStatus() != 0) {
                                if (homeMainModel.getHomeData() != null) {
                                    if (!homeMainModel.getHomeData().getBannerList().isEmpty()) {
                                        bannerList = homeMainModel.getHomeData().getBannerList();
                                        bannerAdapter.setData(bannerList);
                                        BaseFragment.expandView(bannerCard);
                                    } else {
                                        bannerCard.setVisibility(View.GONE);
                                    }
                                    if (!homeMainModel.getHomeData().getSubServicesList().isEmpty()) {
                                        subServicesList = homeMainModel.getHomeData().getSubServicesList();
                                        frequentlyBookedAdapter.setData(subServicesList);
                                    }
                                    if (!homeMainModel.getHomeData().getServicesList().isEmpty()) {
                                        ourServiceModelList = homeMainModel.getHomeData().getServicesList();
                                        ourServiceAdapter.setData(ourServiceModelList);
                                    }
                                    if (!homeMainModel.getHomeData().getReviewsList().isEmpty()) {
                                        reviewsList = homeMainModel.getHomeData().getReviewsList();
                                        customerReviewAdapter.setData(homeMainModel.getHomeData().getReviewsList(), 1);
                                    } else {
                                        binding.reviewCard.setVisibility(View.GONE);
                                    }
                                    if (CommonUtils.isValidString(myAppPrefs.getUserId())) {
                                        if (homeMainModel.getHomeData().getFeedback()) {
                                            rlFeedBack.setVisibility(View.GONE);
                                        } else {
                                            rlFeedBack.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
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
            context.startActivity(new Intent(context, NoInternetActivity.class));
        }
    }

    /**
     * Logged-in dashboard load. Unlike the guest call it does not show progress itself; it
     * dismisses whatever instance customProgress holds. It also hides "View More" when exactly one
     * review came back.
     */
    private static void getDashBoardDataApi(String userId, String city, String subCity, String country) {
        Log.e("HOME_DETAILS", "user_id: " + userId + " city: " + city + " subcity: " + subCity + " country: " + country);
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            apiInterface.getHomePageDetailByUser(userId, city, subCity, country)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeMainModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            dashBoardCalls.add(d);
                        }

                        @Override
                        public void onNext(HomeMainModel homeMainModel) {
                            customProgress.dismiss();
                            if (homeMainModel.getStatus() != 0) {
                                if (homeMainModel.getHomeData() != null) {
                                    if (!homeMainModel.getHomeData().getBannerList().isEmpty()) {
                                        bannerList = homeMainModel.getHomeData().getBannerList();
                                        bannerAdapter.setData(bannerList);
                                        BaseFragment.expandView(bannerCard);
                                    } else {
                                        bannerCard.setVisibility(View.GONE);
                                    }
                                    if (!homeMainModel.getHomeData().getSubServicesList().isEmpty()) {
                                        subServicesList = homeMainModel.getHomeData().getSubServicesList();
                                        frequentlyBookedAdapter.setData(subServicesList);
                                    }
                                    if (!homeMainModel.getHomeData().getServicesList().isEmpty()) {
                                        ourServiceModelList = homeMainModel.getHomeData().getServicesList();
                                        ourServiceAdapter.setData(ourServiceModelList);
                                    }
                                    if (!homeMainModel.getHomeData().getReviewsList().isEmpty()) {
                                        reviewsList = homeMainModel.getHomeData().getReviewsList();
                                        customerReviewAdapter.setData(reviewsList, 1);
                                        if(reviewsList.size() == 1) {
                                            tvViewMore.setVisibility(View.GONE);
                                        }else {
                                            tvViewMore.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        binding.reviewCard.setVisibility(View.GONE);
                                    }
                                    if (CommonUtils.isValidString(myAppPrefs.getUserId())) {
                                        if (homeMainModel.getHomeData().getFeedback()) {
                                            rlFeedBack.setVisibility(View.GONE);
                                        } else {
                                            rlFeedBack.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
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
            context.startActivity(new Intent(currentActivity, NoInternetActivity.class));
        }
    }

    @Override
    public void alertDialogCallback(Bundle bundle) {

    }

    /**
     * Sends the user to this app's settings page with a hint about the Location permission.
     */
    @Override
    public void alertDialogRightback() {
        try {
            customToast(context, rlHome, "Choose 'App Permissions' and enable the 'Location' permission");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alertCancelDialog(String value) {
        if(value.equals("1")){
            rlHomeMain.setVisibility(View.INVISIBLE);
            noLocationLayout.setVisibility(View.VISIBLE);
            Location mLocation = new Location("providerNA");
            customProgress = new CustomProgress(context);
            customProgress.show();
            mLocation.setLatitude(28.6862738);
            mLocation.setLongitude(77.2217831);
            fetchAddressFromlocation(mLocation);
        }else {
            rlHomeMain.setVisibility(View.VISIBLE);
            noLocationLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts the address service with the shared receiver and the location under the two extra
     * keys. It depends on currentActivity, context and resultReceiver, which onCreateView and
     * initViews set.
     */
    private static void fetchAddressFromlocation(Location loc) {
        Intent intent = new Intent(currentActivity, FetchAddressIntentServices.class);
        intent.putExtra("LM_CUSTOMER.RECEVIER", resultReceiver);
        intent.putExtra("LM_CUSTOMER.LOCATION_DATA_EXTRA", loc);
        context.startService(intent);
    }

    /**
     * Non-static inner class so it can check getView and use the child fragment manager. It runs
     * on the main thread through the Handler from onCreateView.
     */
    private class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // A result for a view that is gone (turned or left) is dropped: the next view looks the
            // address up again when it starts.
            if (getView() == null)
                return;
            // A result code of 0 means the lookup failed, and its message under
            // LM_CUSTOMER.LOCATION_KEY is toasted.
            if (resultCode == 0) {
                Toast.makeText(context, resultData.getString("LM_CUSTOMER.LOCATION_KEY"), Toast.LENGTH_SHORT).show();
                customProgress.dismiss();
            } else {
                city = resultData.getString("city");
                subCity = resultData.getString("subcity");
                country = resultData.getString("country");
                String state = resultData.getString("state");
                // This first address is replaced later in the method.
                address = subCity + " " + city + " " + country;
                // Invalid or null parts become "", so prefs and the API get empty strings. state
                // is not normalized and is saved as received.
                if (!CommonUtils.isValidString(city)) {
                    city = "";
                }
                if (!CommonUtils.isValidString(subCity)) {
                    subCity = "";
                }
                if (!CommonUtils.isValidString(country)) {
                    country = "";
                }
                myAppPrefs.setCity(city);
                myAppPrefs.setSubCity(subCity);
                myAppPrefs.setCountry(country);
                myAppPrefs.setState(state);
                customProgress.dismiss();
                // With a saved user id the per-user call is used, otherwise the guest one. Either
                // way a fresh BannerFragment with country and city replaces whatever sits in ll1.
                if (CommonUtils.isValidString(myAppPrefs.getUserId())) {
                    BannerFragment fragment = new BannerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("country", country);
                    bundle.putString("city", city);
                    fragment.setArguments(bundle);
                    getChildFragmentManager().beginTransaction().replace(R.id.ll1, fragment).commit();
                    getDashBoardDataApi(myAppPrefs.getUserId(), city, subCity, country);
                } else {
                    BannerFragment fragment = new BannerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("country", country);
                    bundle.putString("city", city);
                    fragment.setArguments(bundle);
                    getChildFragmentManager().beginTransaction().replace(R.id.ll1, fragment).commit();
                    getDashBoardDataApi(city, subCity, country);
                }
                // Example: subCity "A", city "B", state "C" shows "A B C". With state null it
                // shows "A B".
                if (state != null) {
                    address = subCity + " " + city + " " + state;
                    myAppPrefs.setLocation(address);
                    tvLocation.setText(address);
                } else {
                    address = subCity + " " + city;
                    myAppPrefs.setLocation(address);
                    tvLocation.setText(address);
                }
                // The full address comes from the "addresss" key; state and city go in alongside
                // for the quote screen.
                bundleQuote.putString("fromLocation", resultData.getString("addresss"));
                bundleQuote.putString("state_from", state);
                bundleQuote.putString("city_from", city);
                tvCountryCode.setText(resultData.getString("countryCode"));
            }
        }
    }

}
