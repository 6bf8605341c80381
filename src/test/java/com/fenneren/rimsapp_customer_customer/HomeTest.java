/*
 * Robolectric tests of the dashboard's home tab: turning the saved or phone location into an
 * address through FetchAddressIntentServices, then loading the city's services, banners and
 * reviews, plus the location permission and GPS prompts, Places picks, the home shortcuts and the
 * all-services and search screens. The app starts the address service but the test runner does not
 * run it, so runAddressService takes the started intent and handles it by hand; the home asks for
 * its content only after that, which waitForHome polls for. knownPlaces seeds the geocoder before
 * every test. View lookups go through home(), scoped to rlHome, and banner-timer tests use
 * realTime because that pager's timer runs on real time.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenneren.rimsapp_customer_customer.allservices.view.ShowAllServiceActivity;
import com.fenneren.rimsapp_customer_customer.allservices.view.ShowAllServiceActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.FetchAddressIntentServices;
import com.fenneren.rimsapp_customer_customer.map.ChooseLocationActivity;
import com.fenneren.rimsapp_customer_customer.searchservice.SearchServiceActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.fenneren.rimsapp_customer_customer.utils.PhoneGpsClass;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The home tab, changing the location through Places, the home shortcuts, all services and searching services. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The phone's geocoder knows these places (the host's part). */
    @Before
    public void knownPlaces() {
        // Clearing first keeps places added by another test, such as Leh, from leaking in.
        KnownPlaces.reset();
        // Each entry is address line, city, state, latitude and longitude; the saved point
        // 28.4690, 77.0620 lies next to this one, so it resolves to Gurugram.
        KnownPlaces.add("Sector 29, Gurugram, Haryana", "Gurugram", "Haryana", 28.4689, 77.0627);
        KnownPlaces.add("Civil Lines, Delhi", "Delhi", "Delhi", 28.6814, 77.2226);
        KnownPlaces.add("Koramangala, Bengaluru, Karnataka", "Bengaluru", "Karnataka", 12.9352, 77.6245);
    }

    private static MyAppPrefs prefs() {
        // A new MyAppPrefs is made on each call, so it always reads what the app has stored so
        // far.
        return new MyAppPrefs(RuntimeEnvironment.getApplication());
    }

    /** The dashboard opened with the location permission granted and a saved location in Gurugram, once its home is filled. */
    private static DashBoardActivity homeAtSavedLocation() {
        prefs().setLatitude("28.4690");
        prefs().setLongitude("77.0620");
        // Granting the permission before launch keeps the app from asking, so it goes straight to
        // the saved location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        // The address must be handled before waiting, since the home fetches its content only once
        // it knows the place.
        runAddressService();
        waitForHome(dash, "Packers and Movers");
        return dash;
    }

    /** Runs the address service the app started, as the phone would. */
    private static void runAddressService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Checking the class fails the test at once if something other than the address lookup was
        // started.
        assertEquals(FetchAddressIntentServices.class.getName(), started.getComponent().getClassName());
        // handleIntent runs the service's work on this thread, so the address result is posted
        // before this returns.
        Robolectric.buildIntentService(FetchAddressIntentServices.class, started).create().handleIntent();
    }

    /** Waits until the home's services list shows this service and the banner pager has its banners. */
    private static void waitForHome(DashBoardActivity dash, String service) {
        // Both halves must hold: the service name in the list and the city banner pager with an
        // adapter; cityBanners is read twice because it is null until its fragment is added.
        AppRobot.waitFor("the home content", () -> AppRobot.texts(home(dash, R.id.ourServiceRecycler)).contains(service)
                && cityBanners(dash) != null && cityBanners(dash).getAdapter() != null);
    }

    /** The banner strip of the city (BannerFragment), or null before it is added. */
    private static ViewPager cityBanners(Activity dash) {
        // Returns null until BannerFragment's view is attached under ll1.
        return home(dash, R.id.ll1).findViewById(R.id.view_pager);
    }

    /** Answers the app's last permission request as the user would on the system dialog. */
    private static void answerPermission(Activity screen, String permission, boolean allow) {
        // Only the last request is answered, and only its first permission is compared, so callers
        // must trigger exactly one request beforehand.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        // The shadow's grant or denial is set first so later permission checks agree with the
        // result handed to the callback.
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission);
        }
        // The callback is called directly, as the system would after its dialog closes.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The short elapse lets the work the callback posted run before the caller asserts.
        AppRobot.elapse(10);
    }


    private static View row(Activity screen, int recycler, int i) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so callers only ask
        // for positions already on screen.
        return ((RecyclerView) home(screen, recycler)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The page of a pager that is on screen, or null while it scrolls. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is on screen when its left edge, less the padding, equals the scroll offset;
            // e.g. with 1080-pixel pages and no padding, page 2 sits at 2160 and is shown when
            // scrollX is 2160. Mid-scroll no page matches.
            if (pager.getChildAt(i).getLeft() - pager.getPaddingLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(Activity dash, int id) {
        return ((TextView) home(dash, id)).getText().toString();
    }

    /** A view of the home tab (the dashboard's toolbar has ids of its own). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T home(Activity dash, int id) {
        // The cast is unchecked; a wrong type fails at the caller's use, and a missing id yields
        // null.
        return (T) dash.findViewById(R.id.rlHome).findViewById(id);
    }

    @Test
    public void homeShowsTheAddressOfTheSavedLocationAndItsContent() {
        DashBoardActivity dash = homeAtSavedLocation();
        assertEquals("Gurugram Gurugram Haryana", text(dash, R.id.tvLocation));
        assertEquals("Gurugram", prefs().getCity());
        // texts joins every text view of the card with a newline after each, heading first, which
        // is why the string ends in "\n".
        assertEquals("Frequently Booked\nHome Shifting\nCar and Bike Shifting\nMini Truck\n",
                AppRobot.texts(home(dash, R.id.card_trending)));
        assertEquals("Our Services\nPackers and Movers\nTruck on Rent\nWarehouse and Storage\n",
                AppRobot.texts(home(dash, R.id.ourServiceCard)));
        // The divider is shown under the middle row and gone under the third and last row.
        assertEquals(View.VISIBLE, row(dash, R.id.ourServiceRecycler, 1).findViewById(R.id.view_line).getVisibility());
        assertEquals(View.GONE, row(dash, R.id.ourServiceRecycler, 2).findViewById(R.id.view_line).getVisibility());
        // both banner pagers hold the city's banners, and are shown
        assertEquals(View.VISIBLE, home(dash, R.id.bannerCard).getVisibility());
        // Both banner pagers hold the same three Gurugram banners.
        assertEquals(3, ((ViewPager) home(dash, R.id.view_pager_banner)).getAdapter().getCount());
        ViewPager banners = cityBanners(dash);
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(3, banners.getAdapter().getCount());
        // the pictures come from the stand-in: its service placeholder is an orange disc
        AppRobot.waitFor("the service's picture", () -> {
            Drawable picture = ((ImageView) row(dash, R.id.ourServiceRecycler, 0).findViewById(R.id.grid_image)).getDrawable();
            // The pixel at (28, 28) must have the placeholder's colour, which proves the image
            // came over the network into the row.
            return picture instanceof BitmapDrawable && ((BitmapDrawable) picture).getBitmap().getPixel(28, 28) == 0xFFE65100;
        });
        // No user is signed in here, so the feedback row stays hidden.
        assertEquals(View.GONE, home(dash, R.id.rlFeedBack).getVisibility());

        // the reviews: one, then all three, then one again
        RecyclerView reviews = home(dash, R.id.customerReviewRecycler);
        TextView viewMore = home(dash, R.id.tvViewMore);
        assertEquals("Anita Verma\n5\nThe team packed every box with care and reached on time.\n", AppRobot.texts(reviews));
        assertEquals("View More...", viewMore.getText().toString());
        // Each tap toggles between one review and all three; the elapse lets the list relayout
        // before the child count is read.
        viewMore.performClick();
        AppRobot.elapse(100);
        assertEquals("Hide", viewMore.getText().toString());
        assertEquals(3, reviews.getChildCount());
        assertTrue(AppRobot.texts(reviews).contains("Sunil Kapoor\n4\nGood truck on short notice, fair price."));
        viewMore.performClick();
        AppRobot.elapse(100);
        assertEquals("View More...", viewMore.getText().toString());
        assertEquals(1, reviews.getChildCount());

        // logged in, the home asks per user: a confirmed booking not yet rated brings the feedback row
        String number = AppRobot.signIn("Home User");
        AppRobot.post("submit-enquiry-form", "user_id", prefs().getUserId(), "name", "Home User", "email", "",
                "contact", number, "service", "1", "subservice", "101", "from_city", "Gurugram", "to_city", "Delhi",
                "date", "5-3-2030", "time", "9 AM - 12 PM", "service_type", "Scheduled", "api_token", "test-fcm-token",
                "to_state", "Delhi", "from_state", "Haryana");
        // The pattern captures the digits of the first lead_id in the history reply; e.g.
        // "lead_id":"57" yields 57 for the confirmation.
        Matcher lead = Pattern.compile("\"lead_id\":\"(\\d+)\"").matcher(
                AppRobot.post("lead-history-new", "number", number, "token", "test-fcm-token"));
        assertTrue(lead.find());
        // Confirming the lead with a business gives the user a confirmed booking with no rating
        // yet.
        AppRobot.post("confirm-cl-business", "lead_id", lead.group(1), "token", "test-fcm-token", "client_id", "21");
        // The Volley thread count is taken before the second dashboard starts, so any request
        // queue it creates would raise it.
        long threads = AppRobot.volleyThreads();
        DashBoardActivity user = AppRobot.launch(DashBoardActivity.class);
        // The new dashboard starts its own lookup, which must be handled before its home asks for
        // the user's content.
        runAddressService();
        AppRobot.waitFor("the feedback row", () -> home(user, R.id.rlFeedBack).getVisibility() == View.VISIBLE);
        assertTrue(AppRobot.texts(home(user, R.id.ourServiceRecycler)).contains("Warehouse and Storage"));
        // its banners came through the app's one request queue: no new threads were left running
        AppRobot.waitFor("the banners", () -> cityBanners(user) != null && cityBanners(user).getAdapter() != null);
        // An equal count shows that loading the banners left no new request-queue threads running.
        assertEquals(threads, AppRobot.volleyThreads());
    }

    /** Lets this much real time pass while the screen runs: the home's banner pager turns on a timer of its own. */
    private static void realTime(long millis) {
        // The deadline is fixed on the wall clock, and waitFor keeps running the main looper while
        // it polls, so the screen's timers fire meanwhile.
        long end = System.currentTimeMillis() + millis;
        AppRobot.waitFor(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** Taps a bottom tab; the tab's change is posted, so it comes after what is posted already. */
    private static void tab(DashBoardActivity dash, int id) {
        dash.findViewById(id).performClick();
        // Idling runs the posted tab change and everything queued before it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeBannersThatArriveLateTurnFromTheFirst() {
        prefs().setLatitude("28.4690");
        prefs().setLongitude("77.0620");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        // the pager's timer ticks four times before the address and the home's content come
        realTime(9000);
        runAddressService();
        ViewPager banners = home(dash, R.id.view_pager_banner);
        AppRobot.waitFor("the banners", () -> banners.getAdapter().getCount() == 3);
        // the next tick turns from the first banner to the second, not to the last
        AppRobot.waitFor("the banners to turn", () -> banners.getCurrentItem() != 0);
        // Once the three banners arrive the pager must stand on item 1, having turned from 0, not
        // on a position left over from the empty ticks.
        assertEquals(1, banners.getCurrentItem());
    }

    @Test
    public void leftHomeStopsTurningItsBannersAndTurnsThemAgainOnReturn() {
        DashBoardActivity dash = homeAtSavedLocation();
        ViewPager left = home(dash, R.id.view_pager_banner);
        // Switching to the profile tab takes the home off screen while its pager stays reachable
        // through this reference.
        tab(dash, R.id.navigation_profile);
        int shown = left.getCurrentItem();
        realTime(3000);
        // Three seconds of real time would be enough for a running timer to turn the banners, so
        // an unchanged item shows the timer stopped.
        assertEquals("the left home's banners turn", shown, left.getCurrentItem());

        tab(dash, R.id.navigation_home);
        // Coming back rebuilds the home, which starts a fresh address lookup that must be handled
        // too.
        runAddressService();
        waitForHome(dash, "Packers and Movers");
        ViewPager banners = home(dash, R.id.view_pager_banner);
        int first = banners.getCurrentItem();
        // The banners turning away from their first shown item proves the timer runs again.
        AppRobot.waitFor("the banners to turn", () -> banners.getCurrentItem() != first);
    }

    @Test
    public void leavingTheHomeBeforeItsContentComesIsSafe() {
        // a place where no service is offered: its home has no reviews
        KnownPlaces.add("Leh, Ladakh", "Leh", "Ladakh", 34.1526, 77.5771);
        prefs().setLatitude("34.1526");
        prefs().setLongitude("77.5771");
        AppRobot.signIn("Travelling User");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        runAddressService();
        // A hidden review card is the sign that this place's content has arrived.
        AppRobot.waitFor("the home without reviews", () -> home(dash, R.id.reviewCard).getVisibility() == View.GONE);
        tab(dash, R.id.navigation_booking);
        tab(dash, R.id.navigation_home);
        // on a phone an uncaught exception ends the app
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler phone = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions thrown on the main thread during the rest of the test are collected instead
        // of ending the run, so they can be reported.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // back home, the user taps the bookings tab as the address comes: the home asks for its content and goes
            IntentServiceController<FetchAddressIntentServices> lookup = Robolectric.buildIntentService(
                    FetchAddressIntentServices.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
            dash.findViewById(R.id.navigation_booking).performClick();
            lookup.handleIntent();
            // The booking tab being the current destination confirms the home was really left
            // before the address was handled.
            assertEquals(R.id.navigation_booking, Navigation.findNavController(dash, R.id.nav_host_fragment_activity_dash_board)
                    .getCurrentDestination().getId());
            // Two seconds of real time let any callback the late address set off run against the
            // left home.
            realTime(2000);
        } finally {
            // The previous handler is restored even on failure so later tests are not affected.
            Thread.currentThread().setUncaughtExceptionHandler(phone);
        }
        // Comparing with "[]" makes a failure print every caught exception.
        assertEquals("[]", crashes.toString());

        // back home, its content comes again
        tab(dash, R.id.navigation_home);
        runAddressService();
        AppRobot.waitFor("the home without reviews", () -> home(dash, R.id.reviewCard).getVisibility() == View.GONE);
        // The label joins the resolved place's city, city again and state, as for Gurugram.
        assertEquals("Leh Leh Ladakh", text(dash, R.id.tvLocation));
    }

    @Test
    public void homeTurnedWhileItsAddressIsLookedUpShowsTheAddress() {
        prefs().setLatitude("28.4690");
        prefs().setLongitude("77.0620");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The backend is touched first because this test builds the activity with
        // Robolectric.buildActivity rather than AppRobot.launch.
        AppRobot.backend();
        ActivityController<DashBoardActivity> dash = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // The intent of the first lookup is kept; after recreate it belongs to a home that no
        // longer exists.
        Intent lookup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // the phone is turned before the address comes: the home is made anew and looks it up again
        dash.recreate();
        // The old lookup is handled first, then runAddressService handles the one the recreated
        // home started, and the new home must still show the address.
        Robolectric.buildIntentService(FetchAddressIntentServices.class, lookup).create().handleIntent();
        runAddressService();
        waitForHome(dash.get(), "Packers and Movers");
        assertEquals("Gurugram Gurugram Haryana", text(dash.get(), R.id.tvLocation));
    }

    @Test
    public void firstRunWithThePermissionSavesThePhonesFixAndShowsItsPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With no saved location, the app is expected to use the phone's reported location, here
        // 12.9350, 77.6240 in Bengaluru.
        PhoneLocation.setFix(12.9350, 77.6240);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        AppRobot.elapse(10);
        // The saved strings lose the trailing zero: 12.9350 is stored as 12.935.
        assertEquals("12.935", prefs().getLatitude());
        assertEquals("77.624", prefs().getLongitude());
        runAddressService();
        // Bengaluru's list has Courier and Parcel, which Gurugram's does not, so this waits for
        // the new city's content.
        waitForHome(dash, "Courier and Parcel");
        assertEquals("Bengaluru Bengaluru Karnataka", text(dash, R.id.tvLocation));
    }

    @Test
    public void locationTurnedOffIsTurnedOnFromThePhonesDialogThenTheHomeIsAtTheFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PhoneLocation.setFix(28.6810, 77.2230);
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // With location off, the app must ask the phone to turn it on before it can read a
        // location.
        shadowOf(location).setLocationEnabled(false);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        AppRobot.elapse(10);
        ShadowActivity.IntentSenderRequest dialog = shadowOf(dash).getLastIntentSenderRequest();
        // The request code shows the prompt came from PhoneGpsClass; nothing is saved until it is
        // answered.
        assertEquals(PhoneGpsClass.REQUEST_LOCATION, dialog.requestCode);
        assertEquals("", prefs().getLatitude());

        // OK on the phone's dialog turns location on
        shadowOf(location).setLocationEnabled(true);
        // RESULT_OK is delivered as if the user accepted the phone's dialog, after location was
        // turned on in the shadow.
        shadowOf(dash).callOnActivityResult(dialog.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals("GPS Enabled", AppRobot.lastToast());
        AppRobot.elapse(10);
        runAddressService();
        waitForHome(dash, "Courier and Parcel");
        assertEquals("Delhi Delhi Delhi", text(dash, R.id.tvLocation));
    }

    @Test
    public void refusedLocationFallsBackToTheFixedPoint() {
        // refused, the app may still explain: the fixed point is used at once
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        answerPermission(dash, Manifest.permission.ACCESS_FINE_LOCATION, false);
        runAddressService();
        waitForHome(dash, "Courier and Parcel");
        // The fallback point resolves to Delhi; the same fallback serves the permanently refused
        // case below.
        assertEquals("Delhi Delhi Delhi", text(dash, R.id.tvLocation));
        assertEquals("Delhi", prefs().getCity());

        // refused for good: the app's own dialog, whose Cancel shows the no-location page over the fixed point's home
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        DashBoardActivity again = AppRobot.launch(DashBoardActivity.class);
        answerPermission(again, Manifest.permission.ACCESS_FINE_LOCATION, false);
        Dialog dialog = AppRobot.lastDialog();
        // The dialog's whole text is compared, title, message and both buttons in order.
        assertEquals("Permission Required\nyou have denied the location permisson.please enable it from 'Setting' section of your phone.\nCancel\nSettings\n",
                AppRobot.texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, home(again, R.id.noLocationLayout).getVisibility());
        // The main home is INVISIBLE, not GONE, while the no-location page covers it.
        assertEquals(View.INVISIBLE, home(again, R.id.rlMainHome).getVisibility());
        runAddressService();
        // The fallback lookup still runs behind the no-location page and fills the address label.
        AppRobot.waitFor("the fallback address", () -> text(again, R.id.tvLocation).equals("Delhi Delhi Delhi"));
        home(again, R.id.btnCheckAllowPermisson).performClick();
        Intent settings = AppRobot.opened();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen is opened for this app's own package.
        assertEquals(Uri.fromParts("package", again.getPackageName(), null), settings.getData());
    }

    @Test
    public void pickedPlaceReloadsTheAddressAndTheHome() {
        DashBoardActivity dash = homeAtSavedLocation();
        // Back on the picker: the home stays as it was
        AppRobot.pickPlace(dash, home(dash, R.id.tvLocation), null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Gurugram Gurugram Haryana", text(dash, R.id.tvLocation));
        assertEquals("28.4690", prefs().getLatitude());

        // Koramangala matches the Bengaluru entry seeded in knownPlaces.
        AppRobot.pickPlace(dash, home(dash, R.id.tvLocation), "Koramangala");
        runAddressService();
        waitForHome(dash, "Courier and Parcel");
        assertEquals("Bengaluru Bengaluru Karnataka", text(dash, R.id.tvLocation));
        assertEquals("Bengaluru", prefs().getCity());
        assertEquals("Our Services\nPackers and Movers\nCourier and Parcel\n", AppRobot.texts(home(dash, R.id.ourServiceCard)));
        // Bengaluru has two banners where Gurugram had three, so the count tells the strip was
        // reloaded.
        AppRobot.waitFor("Bengaluru's banners", () -> cityBanners(dash).getAdapter().getCount() == 2);
        // the quick quote starts from the picked place
        home(dash, R.id.btnGetQueto).performClick();
        Intent quote = AppRobot.opened();
        // The quote carries the picked place's own coordinates, not the earlier saved Gurugram
        // point.
        assertEquals("12.9352,77.6245", quote.getStringExtra("latitudeFrom") + "," + quote.getStringExtra("longitudeFrom"));

        // the picked place is the saved location: the next start of the home stays there
        DashBoardActivity back = AppRobot.launch(DashBoardActivity.class);
        runAddressService();
        AppRobot.waitFor("the picked place again", () -> text(back, R.id.tvLocation).equals("Bengaluru Bengaluru Karnataka"));
        assertEquals("Bengaluru", prefs().getCity());

        // a place the phone does not know: the picker's error is told, nothing else changes
        AppRobot.pickPlace(back, home(back, R.id.tvLocation), "Atlantis");
        // The unknown place yields the picker's error as a toast, prefixed with "err: ".
        assertEquals("err: No place found for \"Atlantis\"", AppRobot.lastToast());
        // No lookup starts and the address label stays as it was.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Bengaluru Bengaluru Karnataka", text(back, R.id.tvLocation));
    }

    @Test
    public void homeShortcutsOpenTheirScreens() {
        DashBoardActivity dash = homeAtSavedLocation();
        home(dash, R.id.whatsapp).performClick();
        assertEquals("whatsapp clicked...", AppRobot.lastToast());

        // call: asks for the permission, then dials; refused for good, it sends the user to the settings
        home(dash, R.id.call).performClick();
        // The call button first asks for CALL_PHONE; granted, the dial intent follows.
        answerPermission(dash, Manifest.permission.CALL_PHONE, true);
        Intent dial = AppRobot.opened();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The intent only dials, with the number in a tel: URI.
        assertEquals("tel:18000000000", dial.getDataString());
        // Denying in the shadow makes the next tap ask again instead of dialling.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        home(dash, R.id.call).performClick();
        answerPermission(dash, Manifest.permission.CALL_PHONE, false);
        // A denial shows the toast and then opens the app's settings screen.
        assertEquals("please allow calling permission from App permissons", AppRobot.lastToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppRobot.opened().getAction());

        home(dash, R.id.ivNav).performClick();
        // the drawer slides while the screen is drawn
        AppRobot.waitForDrawn("the drawer", dash, () -> dash.binding.draweLayout.isDrawerOpen(GravityCompat.START));
        // Closing without animation shuts the drawer at once so it does not cover the next taps.
        dash.binding.draweLayout.closeDrawer(GravityCompat.START, false);

        home(dash, R.id.tvSearchServcie).performClick();
        assertEquals(SearchServiceActivity.class.getName(), AppRobot.opened().getComponent().getClassName());

        // a frequently booked sub-service: its booking
        row(dash, R.id.frequently_recycler_view, 2).findViewById(R.id.rlFrequentlyBooked).performClick();
        Intent booking = AppRobot.opened();
        assertEquals(ChooseLocationActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("2", booking.getStringExtra("service_id"));
        assertEquals("201", booking.getStringExtra("subService_id"));

        // a service row: all services on its tab
        row(dash, R.id.ourServiceRecycler, 2).findViewById(R.id.llOurService).performClick();
        Intent all = AppRobot.opened();
        assertEquals(ShowAllServiceActivity2.class.getName(), all.getComponent().getClassName());
        assertEquals(2, all.getIntExtra("position", -1));

        // the home banner on screen (the second: Truck on Rent, service 2) opens its own service's tab, the second
        ViewPager homeBanners = home(dash, R.id.view_pager_banner);
        // the pager's own timer may have begun turning it to the second page: leave it, then come back at once
        homeBanners.setCurrentItem(0, false);
        homeBanners.setCurrentItem(1, false);
        shownPage(homeBanners).performClick();
        // The second home banner opens all services at position 1.
        assertEquals(1, AppRobot.opened().getIntExtra("position", -1));

        // a banner of the city's banner strip: all services on that banner's service tab
        ViewPager banners = cityBanners(dash);
        banners.setCurrentItem(2, false);
        // The short elapse lets the jump to banner 2 settle so shownPage finds it.
        AppRobot.elapse(100);
        shownPage(banners).findViewById(R.id.bannerImageViewHome).performClick();
        all = AppRobot.opened();
        assertEquals("Warehouse and Storage", all.getStringExtra("serviceName"));
        // The intent is started so its screen can be checked to open on the named service's tab,
        // index 2.
        ShowAllServiceActivity2 services = (ShowAllServiceActivity2) AppRobot.start(all);
        TabLayout tabs = services.findViewById(R.id.tab_layout);
        AppRobot.waitFor("the services' tabs", () -> tabs.getTabCount() == 3 && tabs.getSelectedTabPosition() == 2);
        assertEquals("Warehouse and Storage", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void allServicesShowTheCitysServicesByTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAllServiceActivity2.class).putExtra("position", 1);
        // Position 1 asks the screen to open on the second tab.
        ShowAllServiceActivity2 services = AppRobot.launch(ShowAllServiceActivity2.class, intent);
        TabLayout tabs = services.findViewById(R.id.tab_layout);
        ViewPager pager = services.findViewById(R.id.viewpager2);
        // The wait covers the tabs, the current page and that page's list; the page is null while
        // the pager scrolls.
        AppRobot.waitFor("the services' tabs", () -> tabs.getTabCount() == 3 && pager.getCurrentItem() == 1
                && shownPage(pager) != null && shownPage(pager).findViewById(R.id.rvCommonSubServiceRecycler) != null);
        assertEquals("Packers and Movers", tabs.getTabAt(0).getText().toString());
        assertEquals("Truck on Rent", tabs.getTabAt(1).getText().toString());
        assertEquals("Warehouse and Storage", tabs.getTabAt(2).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        RecyclerView subs = shownPage(pager).findViewById(R.id.rvCommonSubServiceRecycler);
        // Truck on Rent's three sub-services are listed in order.
        assertEquals("Mini Truck\nOpen Body Truck\nContainer Truck\n", AppRobot.texts(subs));

        // The second sub-service books service 1 with sub-service 202.
        subs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subServiceCard).performClick();
        Intent booking = AppRobot.opened();
        assertEquals(ChooseLocationActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("1", booking.getStringExtra("service_id"));
        assertEquals("202", booking.getStringExtra("subService_id"));
    }

    @Test
    public void allServicesKeepTheirPagesWhenTheScreenTurns() {
        AppRobot.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAllServiceActivity2.class).putExtra("position", 1);
        ActivityController<ShowAllServiceActivity2> screen =
                Robolectric.buildActivity(ShowAllServiceActivity2.class, intent).setup();
        ViewPager first = screen.get().findViewById(R.id.viewpager2);
        AppRobot.waitFor("the services' pages", () -> first.getCurrentItem() == 1 && shownPage(first) != null);

        // recreate rebuilds the activity as a rotation would; the pager must come back at position
        // 1 with a working list.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.viewpager2);
        AppRobot.waitFor("the services' pages again", () -> pager.getCurrentItem() == 1 && shownPage(pager) != null
                && shownPage(pager).findViewById(R.id.rvCommonSubServiceRecycler) != null);
        RecyclerView subs = shownPage(pager).findViewById(R.id.rvCommonSubServiceRecycler);
        assertEquals("Mini Truck\nOpen Body Truck\nContainer Truck\n", AppRobot.texts(subs));
        subs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subServiceCard).performClick();
        Intent booking = AppRobot.opened();
        assertEquals(ChooseLocationActivity.class.getName(), booking.getComponent().getClassName());
        // The rebuilt page still opens the booking for sub-service 202.
        assertEquals("202", booking.getStringExtra("subService_id"));
    }

    @Test
    public void allServicesOnViewPager2ShowTitledTabsFromTheAskedPosition() {
        Class<ShowAllServiceActivity> type = ShowAllServiceActivity.class;
        // ShowAllServiceActivity is the ViewPager2 variant of the same screen, asked to open at
        // position 2.
        Activity services = AppRobot.launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("position", 2));
        TabLayout tabs = services.findViewById(R.id.tab_layout);
        AppRobot.waitFor("the services' tabs", () -> tabs.getTabCount() == 3 && tabs.getSelectedTabPosition() == 2);
        assertEquals("Packers and Movers", tabs.getTabAt(0).getText().toString());
        assertEquals("Truck on Rent", tabs.getTabAt(1).getText().toString());
        assertEquals("Warehouse and Storage", tabs.getTabAt(2).getText().toString());
        // The ViewPager2 itself, not only the tab strip, must stand on position 2.
        assertEquals(2, ((ViewPager2) services.findViewById(R.id.viewpager2)).getCurrentItem());
    }

    @Test
    public void searchFiltersTheCitysServicesAsTheUserTypes() {
        SearchServiceActivity search = AppRobot.launch(SearchServiceActivity.class);
        RecyclerView results = search.findViewById(R.id.subServiceRecycler);
        // Eight sub-services are expected before any filter, none of them Local Parcel.
        AppRobot.waitFor("the services", () -> results.getAdapter().getItemCount() == 8);
        assertFalse(AppRobot.texts(results).contains("Local Parcel"));

        EditText box = search.findViewById(R.id.etSearchService);
        // "TRUCK" matches Mini Truck and the other trucks, so the filter ignores case.
        box.setText("TRUCK");
        AppRobot.elapse(100);
        assertEquals("Mini Truck\nOpen Body Truck\nContainer Truck\n", AppRobot.texts(results));
        box.setText("submarine");
        AppRobot.elapse(100);
        // A word that matches nothing leaves the list empty.
        assertEquals(0, results.getAdapter().getItemCount());
        box.setText("storage");
        AppRobot.elapse(100);
        assertEquals("Household Storage\nCommercial Storage\n", AppRobot.texts(results));

        // The second storage result books service 3 with sub-service 302.
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent booking = AppRobot.opened();
        assertEquals(ChooseLocationActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("3", booking.getStringExtra("service_id"));
        assertEquals("302", booking.getStringExtra("subService_id"));
    }
}
