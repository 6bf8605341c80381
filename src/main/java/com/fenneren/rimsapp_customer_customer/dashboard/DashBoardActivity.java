/*
 * Runs the app's main screen, tying a bottom navigation bar and a side drawer to one
 * NavController. The booking, notification and refer entries only go ahead when MyAppPrefs holds
 * an access token; otherwise they show a login toast. Drawer choices either navigate inside the
 * controller or start other activities. The logout entry asks for confirmation, calls the logout
 * endpoint on an IO thread, then clears preferences and restarts the task at the splash screen.
 * Extras from the launching intent are routed once in onResume, and a location-settings result is
 * passed on to HomeFragment as a true or false flag.
 */
package com.fenneren.rimsapp_customer_customer.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.activities.NotificationActivity;
import com.fenneren.rimsapp_customer_customer.blog.BlogListActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingDetailActivity;
import com.fenneren.rimsapp_customer_customer.contactus.ContactUsActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.HomeFragment;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.LogoutModel;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityDashBoardBinding;
import com.fenneren.rimsapp_customer_customer.feedback.FeedbackActivity;
import com.fenneren.rimsapp_customer_customer.interfaces.UpdateTitleToolbar;
import com.fenneren.rimsapp_customer_customer.joinbusiness.view.JoinBusinessActivity;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.profile.UserProfileActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.fenneren.rimsapp_customer_customer.utils.PhoneGpsClass;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DashBoardActivity extends BaseActivity implements UpdateTitleToolbar {
    public static final int REQUEST_CODE_PERMISSIONS = 101;
    AppBarConfiguration appBarConfiguration;

    /**
     * Gives access to the drawer layout, the drawer NavigationView, the drawer ListView and the
     * toolbar. It is set in onCreate before any listener that reads it is attached.
     */
    public ActivityDashBoardBinding binding;
    private ActionBarDrawerToggle drawerToggle;
    private ApiInterface apiInterface;
    private CustomProgress customProgress;
    /**
     * Assigned only in initViews. The listeners and setupNavList, which runs at the end of
     * onCreate, read it directly, so initViews must have run by then.
     */
    private MyAppPrefs myAppPrefs;
    private TextView tvName;
    /**
     * Read from the launch extras in onResume. When click_action is "1", it is parsed as the int
     * booking id.
     */
    private String leadID;
    /**
     * These are parallel lists: index i of navListItems pairs with index i of navListIcons. The
     * click handler in setupNavList maps positions 0 to 7 by this same order, so entries must be
     * added in step and in that order.
     */
    ArrayList<String> navListItems = new ArrayList<String>();
    ArrayList<Integer> navListIcons = new ArrayList<Integer>();
    Toolbar toolbar;
    ListView navListview;



    private MenuItem logInMenu;
    private BottomNavigationView bottomNavigationView;
    /**
     * Controller for nav_host_fragment_activity_dash_board. Every bottom-bar and drawer
     * destination change in this class goes through it.
     */
    NavController navController;
    @Override
    protected void onStart() {
        // Recolours the bottom bar each time the activity becomes visible. The single
        // bottom_nav_select state list drives both the icon tint and the label colour.
        super.onStart();
        bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.purple_700));
        bottomNavigationView.setItemIconTintList(getResources().getColorStateList(R.color.bottom_nav_select));
        bottomNavigationView.setItemTextColor(getResources().getColorStateList(R.color.bottom_nav_select));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        startMyActivtiy();
        binding = ActivityDashBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bottomNavigationView = findViewById(R.id.bottom_nav_view);

        // Passed to NavigationUI.navigateUp in onSupportNavigateUp, which treats these five
        // destinations as top-level.
        appBarConfiguration = new AppBarConfiguration.Builder(

                R.id.navigation_refer, R.id.navigation_booking, R.id.navigation_home, R.id.navigation_notifications, R.id.navigation_profile).build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_dash_board );
        toolbar = binding.appBarNavigationDrawe.toolbar;
        // setupWithNavController installs its own item listener, and the listener set further down
        // replaces it. Bottom-bar taps are therefore routed by that switch, while the destination
        // listener added to the controller still keeps the highlighted item in sync.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        // The inherited bundle field holds the launch extras here. onResume consumes it and then
        // sets it to null.
        bundle = getIntent().getExtras();
        setSupportActionBar(binding.appBarNavigationDrawe.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        drawerToggle = setupDrawerToggle();
        // With the drawer indicator turned off, the toggle shows ic_menu_24. Taps go to the
        // toolbar navigation listener below instead of toggling the drawer directly, and syncState
        // applies that icon.
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_24);
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.syncState();

        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.draweLayout.openDrawer(GravityCompat.START);
            }
        });



        // A null tint list lets the drawer menu icons keep their own colours.
        binding.navView.setItemIconTintList(null);
        binding.navView.invalidate();

        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The return value tells the bar whether to mark the tapped item as selected. It
                // is true only when a login-gated destination was actually opened. Home and
                // profile navigate but return false, and a blocked tap also returns false.
                switch (item.getItemId()) {
                    case R.id.navigation_booking:
                       // Throughout this class, being logged in means only that getAccessToken
                       // returns non-null; its content is not checked.
                       if(myAppPrefs.getAccessToken() != null) {
                           navController.navigate(R.id.navigation_booking);
                           return true;
                       }else{
                           Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                       }
                       return false;
                    case R.id.navigation_home:
                            navController.navigate(R.id.navigation_home);
                            return false;
                    case R.id.navigation_notifications:
                        if(myAppPrefs.getAccessToken() != null) {
                            navController.navigate(R.id.navigation_notifications);
                            return true;
                        }else{
                            Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    case R.id.navigation_profile:
                         navController.navigate(R.id.navigation_profile);
                         return false;
                    case R.id.navigation_refer:
                        if(myAppPrefs.getAccessToken() != null) {
                            navController.navigate(R.id.navigation_refer);
                            return true;
                        }else{
                            Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                        }
                        return false;

                    default:
                        break;
                }
                return false;
            }
        });


        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each handled case breaks to the drawer-closing step at the end. An unknown id
                // returns false at default and leaves the drawer as it is.
                switch (item.getItemId()) {
                    case R.id.blog:
                        startNewActivity(currentActivity, BlogListActivity.class);
                        break;
                    case R.id.notification:
                        if(myAppPrefs.getAccessToken() != null) {
                            Toast.makeText(currentActivity, "called", Toast.LENGTH_SHORT).show();
                            Intent notIntent = new Intent(context, NotificationActivity.class);
                            startActivity(notIntent);
                        }else{
                            Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();}
                        break;
                    case R.id.booking:
                            if(myAppPrefs.getAccessToken() != null) {
                                navController.navigate(R.id.navigation_booking);
                            }else{
                                Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    case R.id.referAndEarn:
                            if(myAppPrefs.getAccessToken() != null) {
                                navController.navigate(R.id.navigation_refer);
                            }else{
                                Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    case R.id.help:
                        startNewActivity(currentActivity, ContactUsActivity2.class);
                        break;
                    case R.id.lmartVisit:
                        // Hands the portal URL to whatever app handles ACTION_VIEW for it.
                        Intent launchLM = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cargo-portal.example/"));
                        startActivity(launchLM);
                        break;
                    case R.id.login:
                        // When logged in, only the Yes button of the dialog calls logoutApi, and
                        // No just dismisses it. When logged out, LoginActivity is started through
                        // startNewActivityClearTask.
                        if (myAppPrefs.getAccessToken() != null) {
                            AlertDialog.Builder builder=new AlertDialog.Builder(context);
                            builder.setTitle("Logout");
                            builder.setMessage("Are you sure you want to Logout?");
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    logoutApi();
                                }
                            });
                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.create().show();

                        } else {
                            startNewActivityClearTask(currentActivity, LoginActivity.class);
                        }
                        break;
                    case R.id.profile:
                        // This gate uses the stored mobile number, not the access token. A valid
                        // number opens UserProfileActivity; otherwise LoginActivity opens.
                        if (CommonUtils.isValidString(myAppPrefs.getMobileNumber())){
                            startNewActivity(currentActivity, UserProfileActivity.class);
                        } else {
                            startNewActivity(currentActivity, LoginActivity.class);
                        }
                        break;
                    case R.id.joinAsPartner:
                        startNewActivity(currentActivity, JoinBusinessActivity.class);
                        break;

                    default:
                        return false;

                }

                binding.draweLayout.openDrawer(GravityCompat.START);
                if (binding.draweLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.draweLayout.closeDrawer(GravityCompat.START);
                }


                return true;
            }
        });
            CommonUtils.isValidString(myAppPrefs.getUserName());
            CommonUtils.isValidString(myAppPrefs.getEmailId());
           setupNavList();
    }




    /**
     * Without internet it opens NoInternetActivity and sends nothing. Otherwise it shows progress
     * and sends the stored mobile number to the logout endpoint on Schedulers.io, with callbacks
     * on the main thread. The subscription is kept in the inherited disposables collection.
     */
    private void logoutApi() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            Observable<LogoutModel> logOutObservable = apiInterface.logout(myAppPrefs.getMobileNumber());
            logOutObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LogoutModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(LogoutModel logoutModel) {
                    customProgress.dismiss();
                    int status = logoutModel.getStatus();
                    // Any non-zero status counts as success. Preferences are cleared before the
                    // splash restart, so the new task starts logged out. A status of 0 only
                    // dismisses the progress, leaving the session and the screen unchanged.
                    if (status != 0) {
                        myAppPrefs.clearMyPref();
                        startNewActivityClearTask(currentActivity, SplashActivity.class);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    customProgress.dismiss();
                    Logger.debug(TAG, e.getMessage());
                    // Prefixing "" makes the toast text a String even when the message is null, in
                    // which case it reads "null".
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up is first offered to the NavController with the five top-level ids. The default
        // handling runs only when that returns false.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // A menu item whose id matches a navigation destination navigates there; any other item
        // falls back to the default handling.
        return NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item);
    }
    private ActionBarDrawerToggle setupDrawerToggle() {
        // The toggle is bound to the drawer layout and the toolbar. The two string ids are its
        // open and close descriptions.
        return new ActionBarDrawerToggle(this, binding.draweLayout, binding.appBarNavigationDrawe.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the location settings request; tells the home screen whether it was accepted
            case PhoneGpsClass.REQUEST_LOCATION:
                LocationSettingsStates.fromIntent(data);
                // Result codes other than OK and CANCELED leave HomeFragment's flag as it was.
                switch (resultCode) {
                    case RESULT_OK:
                        HomeFragment.setData(true);
                        break;
                    case RESULT_CANCELED:
                        HomeFragment.setData(false);
                        break;
                    default:
                        break;
                }
                break;
        }
    }


    @Override
    protected void initContext() {

        // Both fields point at this activity. The handlers here use them for toasts, dialogs and
        // starting activities.
        currentActivity = this;
        context = this;
    }

    @Override
    protected void initViews() {

        // An empty Bundle has no click_action key. If it is still the value of bundle when
        // onResume runs, no routing happens.
        bundle = new Bundle();
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        // Built once here and used only by logoutApi in this class.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

    }

    @Override
    protected void initListners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFragmentInteraction(String uri, String title) {
        // Both arguments are ignored; the method only opens the start drawer.
        binding.draweLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Launched from a notification: open the booking or the notification list
        if(bundle != null) {
            leadID = bundle.getString("lead_id");
            if (bundle.containsKey("click_action")) {
                // The comparison ignores case, so "1" is the only matching text. A null value goes
                // to the notifications branch.
                if (bundle.getString("click_action") != null && bundle.getString("click_action").equalsIgnoreCase("1")) {
                    // This local Bundle shadows the field, so the extras being read are not
                    // changed while the new arguments are built.
                    Bundle bundle = new Bundle();
                    bundle.putInt("bookingHistoryID", Integer.parseInt(leadID));
                    bundle.putString("notification", "yes");
                    startNewActivityAnimFadeIn(currentActivity, BookingDetailActivity.class, bundle);
                } else {
                    navController.navigate(R.id.navigation_notifications);
                }
            }
            // The launch extras are routed once; later resumes leave the user where they are.
            bundle = null;
        }
    }
    /**
     * Appends to both lists without clearing them, so it must run only once. A second call would
     * add entries 8 to 15, and tapping those would do nothing.
     */
    private void setupNavList(){

        navListItems.add("Blogs");
        navListIcons.add(R.drawable.blogs);
        navListItems.add("Notifications");
        navListIcons.add(R.drawable.notifications);
        navListItems.add("Booking Details");
        navListIcons.add(R.drawable.bookings);
        navListItems.add("Refer & Earn");
        navListIcons.add(R.drawable.refer_earn);
        navListItems.add("Help & Support");
        navListIcons.add(R.drawable.help_support);
        navListItems.add("Visit CargoPortal");
        navListIcons.add(R.drawable.visit_lm);
        navListItems.add("Feedback");
        navListIcons.add(R.drawable.feedback_icon);
        // The label is chosen by the stored user name, but tapping position 7 decides by the
        // access token. The label and the action can disagree when only one of the two is stored.
        if (CommonUtils.isValidString(myAppPrefs.getUserName())) {
            navListItems.add("Logout");
        } else {
            navListItems.add("Login");
        }
        // One icon is added whichever label was chosen, keeping both lists at eight entries.
        navListIcons.add(R.drawable.shutdown);

        NavListAdapter adapter = new NavListAdapter();
        binding.navList.setAdapter(adapter);

        binding.navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order the items were added: 0 Blogs, 1 Notifications, 2
                // Booking Details, 3 Refer & Earn, 4 Help & Support, 5 portal, 6 Feedback, 7 Login
                // or Logout.
                if (position == 0) {
                    startNewActivity(currentActivity, BlogListActivity.class);
                }else if(position == 1){
                    if(myAppPrefs.getAccessToken() != null) {
                        Intent notIntent = new Intent(context, NotificationActivity.class);
                        startActivity(notIntent);
                    }else{
                        Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                    }
                }else if(position == 2){
                    if(myAppPrefs.getAccessToken() != null) {
                        navController.navigate(R.id.navigation_booking);
                    }else{
                        Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                    }
                } else if(position == 3){
                    if(myAppPrefs.getAccessToken() != null) {
                        navController.navigate(R.id.navigation_refer);
                    }else{
                        Toast.makeText(context, "please login to continue", Toast.LENGTH_SHORT).show();
                    }
                }else if(position == 4){
                    startNewActivity(currentActivity, ContactUsActivity2.class);
                }else if(position == 5){
                    Intent launchLM = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cargo-portal.example"));
                    context.startActivity(launchLM);
                }else if(position == 6){
                    startNewActivity(currentActivity, FeedbackActivity.class);
                }else if(position == 7){
                    if(myAppPrefs.getAccessToken() != null) {
                        AlertDialog.Builder builder=new AlertDialog.Builder(context);
                        builder.setTitle("Logout");
                        builder.setMessage("Are you sure you want to Logout?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logoutApi();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.create().show();

                    } else {
                        startNewActivityClearTask(currentActivity, LoginActivity.class);
                    }
                }

                // Runs after every tap, including taps that only showed the login toast or opened
                // the dialog.
                if (binding.draweLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.draweLayout.closeDrawer(GravityCompat.START);
                }
            }
        });

    }

    /**
     * Reads the two parallel lists directly by position. getItem and getItemId return fixed
     * placeholders, which the click listener never uses because it reads only the position.
     */
    private class NavListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return navListItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row from nav_list_cell on each call, with no parent, then fills in
            // the label for this position.
            convertView = LayoutInflater.from(DashBoardActivity.this).inflate(R.layout.nav_list_cell, null);
            TextView txtNavItem = convertView.findViewById(R.id.nav_item);
            txtNavItem.setText(navListItems.get(position));
            ImageView imgView = convertView.findViewById(R.id.nav_icon);
            // Glide loads the drawable resource id stored at the same index in navListIcons.
            Glide.with(context).load(navListIcons.get(position)).into(imgView);
            return convertView;
        }
    }

}
