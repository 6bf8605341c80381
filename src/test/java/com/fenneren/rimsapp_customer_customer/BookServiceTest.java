/*
 * Drives the booking screens end to end under Robolectric through AppRobot, whose backend is
 * started once per JVM and shared by every test, so each test that books takes a fresh number from
 * signIn or newNumber and finds its own lead afterwards. The flow runs from ChooseLocationActivity
 * through SelectTimeActivity's Scheduled and Emergency pages to FormActivity, then to
 * ThanksActivity for a signed-in user or to LeadVerificationActivity for a guest. Each result is
 * checked by posting lead-history-new and matching raw JSON substrings. The private helpers poll
 * the main looper for fragments, dialogs and started intents, because network answers arrive on
 * other threads.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.FetchAddressIntentServices;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Services;
import com.fenneren.rimsapp_customer_customer.enqform.FormActivity;
import com.fenneren.rimsapp_customer_customer.leadverification.LeadVerificationActivity;
import com.fenneren.rimsapp_customer_customer.map.ChooseLocationActivity;
import com.fenneren.rimsapp_customer_customer.quote.QuoteEnquiryActivity;
import com.fenneren.rimsapp_customer_customer.selecttime.SelectTimeActivity;
import com.fenneren.rimsapp_customer_customer.selecttime.fragment.EmergencyFragment;
import com.fenneren.rimsapp_customer_customer.selecttime.fragment.ScheduledFragment;
import com.fenneren.rimsapp_customer_customer.thankscreen.ThanksActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

/** Booking a sub-service (locations, time, form), the quick quote, and verifying the enquiry by OTP. */
@RunWith(RobolectricTestRunner.class)
public class BookServiceTest {
    /**
     * FROM and TO must equal, character for character, the addresses the app writes back after a
     * pick or a location fix, since the assertions compare whole field texts and JSON fragments
     * against them.
     */
    private static final String FROM = "Sector 29, Gurugram, Haryana 122001, India";
    private static final String TO = "Connaught Place, New Delhi, Delhi 110001, India";
    /**
     * Both flags are masked together so a check passes only when both are set: with CLEAR_TASK
     * alone, flags & CLEARED_TASK is just CLEAR_TASK and the equality fails.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;

    /**
     * The places are registered before every test, because the picker's typed text and the address
     * service are expected to resolve to exactly these two entries.
     */
    @Before
    public void places() {
        KnownPlaces.reset();
        KnownPlaces.add(FROM, "Gurugram", "Haryana", 28.4679, 77.0630);
        KnownPlaces.add(TO, "New Delhi", "Delhi", 28.6315, 77.2167);
    }

    @Test
    public void memberBooksASubServiceAndTheLeadKeepsBothStates() {
        // signIn stores the user in the app's prefs, which is why FormActivity later shows this
        // name and number without any typing.
        String number = AppRobot.signIn("Asha Verma");
        ChooseLocationActivity map = AppRobot.launch(ChooseLocationActivity.class, chooseLocation("1", "101"));
        // Pressing continue before any pick-up is chosen must be refused with the app's custom
        // toast, matched by both its text and its view id.
        map.findViewById(R.id.tvCountinue).performClick();
        assertTrue(ShadowToast.showedCustomToast("please select pick-up location", R.id.tvToastMessage));
        // Only a partial text is typed into the picker; the next two assertions show that it
        // resolves to the full registered address.
        AppRobot.pickPlace(map, map.findViewById(R.id.etFromLocation), "Sector 29");
        AppRobot.pickPlace(map, map.findViewById(R.id.etToLocation), "Connaught Place");
        assertEquals(FROM, text(map, R.id.etFromLocation));
        assertEquals(TO, text(map, R.id.etToLocation));
        // The whole string is compared, label and spacing included, so any change to the distance
        // format fails here.
        assertEquals("Distance : 23.6 km", text(map, R.id.tvDistance));

        // The returned day is the exact text the Scheduled page showed, so the lead's date is
        // checked against whatever format the app itself used.
        String today = sendEnquiry(map, "Asha Verma", number);
        String lead = AppRobot.post("lead-history-new", "number", number);
        // The time value comes from the rb_11 slot that sendEnquiry taps, and the states come from
        // the two registered places, so this line checks that both ends survive into the stored
        // lead.
        assertTrue(lead, lead.contains("\"enquiry_type\":\"Home Shifting\"") && lead.contains("\"city_from\":\"" + FROM)
                && lead.contains("\"date\":\"" + today + "\"") && lead.contains("\"time\":\"08 AM - 10 AM\"")
                && lead.contains("\"from_state\":\"Haryana\"") && lead.contains("\"to_state\":\"Delhi\""));
    }

    @Test
    public void currentLocationButtonPicksUpAtThePhonesFix() {
        String number = AppRobot.signIn("Kavya Rao");
        // Location permission is granted first, so the first tap fails for want of a fix rather
        // than on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ChooseLocationActivity map = AppRobot.launch(ChooseLocationActivity.class, chooseLocation("2", "201"));
        // No fix has been set yet, so the app must show its failure toast and leave the pick-up
        // field empty.
        map.findViewById(R.id.ivCurrentLocation).performClick();
        AppRobot.elapse(10);
        assertEquals("unable to get location", AppRobot.lastToast());
        assertEquals("", text(map, R.id.etFromLocation));

        // The fix lies close to the first registered place, and the next assertion expects it to
        // resolve to that place's full address.
        PhoneLocation.setFix(28.4681, 77.0633);
        map.findViewById(R.id.ivCurrentLocation).performClick();
        AppRobot.elapse(10);
        assertEquals(FROM, text(map, R.id.etFromLocation));
        AppRobot.pickPlace(map, map.findViewById(R.id.etToLocation), "Connaught Place");
        sendEnquiry(map, "Kavya Rao", number);
        String lead = AppRobot.post("lead-history-new", "number", number);
        // Sub-service 201 under service 2 is expected to be stored as this enquiry type, unlike
        // the 1/101 pair in the first test.
        assertTrue(lead, lead.contains("\"enquiry_type\":\"Mini Truck\"") && lead.contains("\"city_from\":\"" + FROM)
                && lead.contains("\"from_state\":\"Haryana\""));
    }

    /** From the chosen places, through the time (a slot of the scheduled day) and the form, to the thanks; returns the day. */
    private static String sendEnquiry(ChooseLocationActivity map, String name, String number) {
        map.findViewById(R.id.tvCountinue).performClick();
        // follow waits for the intent that continue started and then builds that activity, so the
        // extras asserted next are the ones ChooseLocationActivity actually sent.
        Activity time = AppRobot.follow();
        assertTrue(time instanceof SelectTimeActivity);
        assertEquals(map.getIntent().getStringExtra("subService_id"), time.getIntent().getStringExtra("subService_id"));
        assertEquals("28.6315", time.getIntent().getStringExtra("latitude_to"));
        // 300 ms of looper time lets the pager attach its fragments; page would otherwise keep
        // polling until they appear.
        AppRobot.elapse(300);
        View scheduled = page(time, ScheduledFragment.class);
        // Zero years picks today, which the Scheduled page accepts.
        String today = pickDate(scheduled, 0);
        ((TextView) scheduled.findViewById(R.id.rb_11)).performClick();
        scheduled.findViewById(R.id.btnNext).performClick();

        Activity form = AppRobot.follow();
        assertTrue(form instanceof FormActivity);
        assertEquals(name, text(form, R.id.etName));
        assertEquals(number, text(form, R.id.etMobileNumber));
        ((EditText) form.findViewById(R.id.etEmail)).setText("asha@example.com");
        // Submitting waits on a network answer, so the thanks start is polled for instead of read
        // at once.
        form.findViewById(R.id.btnSignUp).performClick();
        Intent thanks = waitStarted(ThanksActivity.class);
        assertEquals(CLEARED_TASK, thanks.getFlags() & CLEARED_TASK);
        return today;
    }

    @Test
    public void emergencyRefusesAMissingOrRejectedDate() {
        // Launched straight from the route extras, as ChooseLocationActivity would hand them over,
        // with no signed-in user.
        Activity time = AppRobot.launch(SelectTimeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectTimeActivity.class).putExtras(route()));
        AppRobot.elapse(300);
        ((TabLayout) time.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppRobot.elapse(300);
        View emergency = page(time, EmergencyFragment.class);
        View next = emergency.findViewById(R.id.btnNext);

        next.performClick();
        assertEquals("Please select date", AppRobot.lastToast());
        // The same day one year ahead is refused with this toast, and the date field must keep its
        // prompt text, so the later slot tap and next still count as having no date.
        pickDate(emergency, 1);
        assertEquals(" \"You cannot schedule for next year.\"", AppRobot.lastToast());
        assertEquals(time.getString(R.string.when_you_require_this_service), ((TextView) emergency.findViewById(R.id.tvDate)).getText().toString());
        ((TextView) emergency.findViewById(R.id.rb_11)).performClick();
        next.performClick();
        assertEquals("Please select date", AppRobot.lastToast());
        // Nothing may have been started by the refused attempts.
        assertEquals(null, AppRobot.nextStarted());

        pickDate(emergency, 0);
        next.performClick();
        Intent form = AppRobot.nextStarted();
        assertEquals(FormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Emergency", form.getStringExtra("service_type"));
        // rb_11 maps to the same slot text on the Emergency page as on the Scheduled page.
        assertEquals("08 AM - 10 AM", form.getStringExtra("time"));
        assertEquals("201", form.getStringExtra("subService_id"));
    }

    @Test
    public void timePagesKeepTheRouteWhenTheScreenTurns() {
        // launch is not used here, so the backend is started directly, setting the API properties
        // before the activity reads them.
        AppRobot.backend();
        // An ActivityController is kept instead of the activity, because recreate needs it to
        // rebuild the screen as a rotation would.
        ActivityController<SelectTimeActivity> screen = Robolectric.buildActivity(
                SelectTimeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectTimeActivity.class).putExtras(route())).setup();
        AppRobot.elapse(300);
        ((TabLayout) screen.get().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppRobot.elapse(300);
        page(screen.get(), EmergencyFragment.class);

        // After recreate the old activity is gone and screen.get() returns the new one, whose
        // pages must still carry the route from the original intent.
        screen.recreate();
        Activity time = screen.get();
        AppRobot.elapse(300);
        // page returns any attached fragment of the type that has a view, not just the visible
        // tab, so the Scheduled page is found even though Emergency was selected before the turn.
        View scheduled = page(time, ScheduledFragment.class);
        pickDate(scheduled, 0);
        ((TextView) scheduled.findViewById(R.id.rb_11)).performClick();
        scheduled.findViewById(R.id.btnNext).performClick();
        Intent form = AppRobot.nextStarted();
        assertEquals(FormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Scheduled", form.getStringExtra("service_type"));
        assertEquals("201", form.getStringExtra("subService_id"));
        // The destination latitude reaching the form proves the route extras survived the
        // recreation.
        assertEquals("28.6315", form.getStringExtra("latitude_to"));

        ((TabLayout) time.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppRobot.elapse(300);
        View emergency = page(time, EmergencyFragment.class);
        pickDate(emergency, 0);
        ((TextView) emergency.findViewById(R.id.rb_11)).performClick();
        emergency.findViewById(R.id.btnNext).performClick();
        form = AppRobot.nextStarted();
        assertEquals("Emergency", form.getStringExtra("service_type"));
        assertEquals("201", form.getStringExtra("subService_id"));
        assertEquals(FROM, form.getStringExtra("startPoint"));
    }

    @Test
    public void guestVerifiesTheEnquiryByOtpAfterAWrongOneAndAResend() {
        Bundle extras = route();
        extras.putString("date", "5-3-2030");
        extras.putString("time", "Any Time");
        extras.putString("service_type", "Scheduled");
        Activity form = AppRobot.launch(FormActivity.class, new Intent(RuntimeEnvironment.getApplication(), FormActivity.class).putExtras(extras));
        assertEquals("", text(form, R.id.etEmail));
        // A guest screen starts with empty fields, so the first refusal is for the name, the first
        // field checked.
        form.findViewById(R.id.btnSignUp).performClick();
        assertTrue(ShadowToast.showedCustomToast("please enter name", R.id.tvToastMessage));
        String number = AppRobot.newNumber();
        ((EditText) form.findViewById(R.id.etName)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.etEmail)).setText("ravi@");
        ((EditText) form.findViewById(R.id.etMobileNumber)).setText(number);
        form.findViewById(R.id.btnSignUp).performClick();
        // An address missing its domain is refused, yet the next submit with an empty email goes
        // through, so email is optional but must be well formed when present.
        assertTrue(ShadowToast.showedCustomToast("please enter email", R.id.tvToastMessage));
        ((EditText) form.findViewById(R.id.etEmail)).setText("");
        form.findViewById(R.id.btnSignUp).performClick();

        Activity verify = AppRobot.follow();
        assertTrue(verify instanceof LeadVerificationActivity);
        assertEquals(number, verify.getIntent().getStringExtra("number"));
        assertTrue(text(verify, R.id.tvmessage).contains(number));
        // Before the OTP is verified no lead exists for the number, so the enquiry is stored only
        // after verification.
        assertTrue(AppRobot.post("lead-history-new", "number", number).contains("No data found"));
        String first = AppRobot.lastOtp(number);
        ((EditText) verify.findViewById(R.id.etOtp)).setText(first.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.btnVerifyOtp).performClick();
        AppRobot.waitFor("the refusal", () -> ShadowToast.showedCustomToast("Invalid Otp!", R.id.tvToastMessage));

        assertEquals(View.GONE, verify.findViewById(R.id.tvResendOtp).getVisibility());
        // 61 seconds of looper time pass, after which the resend link must have become visible.
        AppRobot.elapse(61_000);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tvResendOtp).getVisibility());
        verify.findViewById(R.id.tvResendOtp).performClick();
        // The second OTP is read only after this toast, so lastOtp sees the resent SMS line and
        // not the first one.
        AppRobot.waitFor("the resend", () -> "Otp Sent Successfully!".equals(AppRobot.lastToast()));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.btnVerifyOtp).getVisibility());
        String second = AppRobot.lastOtp(number);
        ((EditText) verify.findViewById(R.id.etOtp)).setText(second);
        verify.findViewById(R.id.btnVerifyOtp).performClick();
        Activity thanks = AppRobot.follow();
        assertTrue(thanks instanceof ThanksActivity);
        assertEquals(CLEARED_TASK, thanks.getIntent().getFlags() & CLEARED_TASK);
        assertTrue(AppRobot.texts(thanks.getWindow().getDecorView()).contains("Thank You!"));
        // The date given in the launch extras is stored unchanged in the lead.
        assertTrue(AppRobot.post("lead-history-new", "number", number).contains("\"date\":\"5-3-2030\""));

        thanks.findViewById(R.id.btnGoHome).performClick();
        Intent home = AppRobot.nextStarted();
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(CLEARED_TASK, home.getFlags() & CLEARED_TASK);
    }

    @Test
    public void quickQuoteFromHomeRefusesEmptyChoicesThenSendsTheEnquiry() {
        String number = AppRobot.signIn("Meera Nair");
        MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());
        // The stored coordinates let the home screen look up its pick-up address through the
        // address service run just after launch.
        prefs.setLatitude("28.4679");
        prefs.setLongitude("77.0630");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        runAddressService();
        RecyclerView ourServices = dash.findViewById(R.id.ourServiceRecycler);
        AppRobot.waitFor("the home services", () -> ourServices.getAdapter().getItemCount() > 0);
        // Drains every intent the home tab started by itself, so follow below sees only the quote
        // screen started by the button.
        while (AppRobot.nextStarted() != null) {
            // the Home tab's own starts
        }
        dash.findViewById(R.id.btnGetQueto).performClick();
        Activity screen = AppRobot.follow();
        assertTrue(screen instanceof QuoteEnquiryActivity);
        assertEquals(FROM, text(screen, R.id.tvFromLocation));
        assertEquals("Meera Nair", text(screen, R.id.tvCustomerName));
        assertEquals(number, text(screen, R.id.etMobileNumber));

        View save = screen.findViewById(R.id.btnSaveQuote);
        save.performClick();
        // The checks run in a fixed order (destination, then service, then sub-service), and each
        // refusal is asserted before the next gap is filled.
        assertTrue(ShadowToast.showedCustomToast("please select to location", R.id.tvToastMessage));
        AppRobot.pickPlace(screen, screen.findViewById(R.id.tvToLocation), "Connaught Place");
        // Picking a place starts the address service again, and the destination field is filled
        // only after it runs.
        runAddressService();
        AppRobot.waitFor("the drop address", () -> TO.equals(text(screen, R.id.tvToLocation)));
        save.performClick();
        assertTrue(ShadowToast.showedCustomToast("please select service", R.id.tvToastMessage));
        Spinner services = screen.findViewById(R.id.serviceSpinnner);
        Spinner subServices = screen.findViewById(R.id.subServiceSpinner);
        services.setSelection(1);
        // The sub-service spinner is refilled from the backend once a service is chosen, so its
        // count is polled until all four entries are in.
        AppRobot.waitFor("the sub-services", () -> subServices.getCount() == 4);
        save.performClick();
        assertTrue(ShadowToast.showedCustomToast("please select sub service", R.id.tvToastMessage));
        subServices.setSelection(2);
        AppRobot.elapse(100);
        save.performClick();
        Intent thanks = waitStarted(ThanksActivity.class);
        assertEquals(CLEARED_TASK, thanks.getFlags() & CLEARED_TASK);

        String lead = AppRobot.post("lead-history-new", "number", number);
        // A quick quote carries no date, so the lead stores N/A.
        assertTrue(lead, lead.contains("\"enquiry_type\":\"Office Shifting\"") && lead.contains("\"city_to\":\"" + TO)
                && lead.contains("\"to_state\":\"Delhi\"") && lead.contains("\"date\":\"N/A\""));
    }

    @Test
    public void quickQuoteKeepsThePickedPlaceWhenTheScreenTurns() {
        String number = AppRobot.signIn("Meera Nair");
        ArrayList<Services> services = new ArrayList<>();
        services.add(new Services("1", "Packers and Movers", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteEnquiryActivity.class)
                .putExtra("fromLocation", FROM).putExtra("latitudeFrom", "28.4679").putExtra("longitudeFrom", "77.063")
                .putExtra("city_from", "Gurugram").putExtra("state_from", "Haryana").putParcelableArrayListExtra("services", services);
        // Built through a controller so the screen can be recreated twice while its state must
        // survive.
        ActivityController<QuoteEnquiryActivity> screen =
                Robolectric.buildActivity(QuoteEnquiryActivity.class, intent).setup();

        // the screen turns while the Places picker is open
        screen.get().findViewById(R.id.tvToLocation).performClick();
        Intent picker = AppRobot.opened();
        // The request code is read before the picker runs, because the result must be delivered by
        // code to the recreated activity rather than to the one that asked.
        int request = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        Activity places = AppRobot.start(picker);
        ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText("Connaught Place");
        form.getChildAt(1).performClick();
        AppRobot.waitFor("the picked place", places::isFinishing);
        // The turn happens after the picker has finished but before its result is delivered, the
        // window in which a picked place could be lost.
        screen.recreate();
        shadowOf(screen.get()).callOnActivityResult(request, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        runAddressService();
        AppRobot.waitFor("the drop address", () -> TO.equals(text(screen.get(), R.id.tvToLocation)));

        // and turns again before the enquiry is sent
        screen.recreate();
        Activity turned = screen.get();
        Spinner serviceSpinner = turned.findViewById(R.id.serviceSpinnner);
        Spinner subServices = turned.findViewById(R.id.subServiceSpinner);
        serviceSpinner.setSelection(1);
        AppRobot.waitFor("the sub-services", () -> subServices.getCount() == 4);
        subServices.setSelection(2);
        AppRobot.elapse(100);
        turned.findViewById(R.id.btnSaveQuote).performClick();
        waitStarted(ThanksActivity.class);
        String lead = AppRobot.post("lead-history-new", "number", number);
        // The picked destination and its state must reach the lead even though the screen was
        // rebuilt twice after the pick.
        assertTrue(lead, lead.contains("\"city_to\":\"" + TO) && lead.contains("\"to_state\":\"Delhi\""));
    }

    private static Intent chooseLocation(String serviceId, String subServiceId) {
        // Carries only the service and sub-service ids; the rest of the route is filled in by the
        // picks the test makes.
        return new Intent(RuntimeEnvironment.getApplication(), ChooseLocationActivity.class)
                .putExtra("service_id", serviceId).putExtra("subService_id", subServiceId);
    }

    /** The extras ChooseLocationActivity hands to SelectTimeActivity. */
    private static Bundle route() {
        // Ids 2 and 201 are the values the time-page tests later expect to find in the
        // FormActivity intent.
        Bundle b = new Bundle();
        b.putString("service_id", "2");
        b.putString("subService_id", "201");
        b.putString("startPoint", FROM);
        b.putString("endPoint", TO);
        b.putString("latitude_from", "28.4679");
        b.putString("longitude_from", "77.063");
        b.putString("latitude_to", "28.6315");
        b.putString("longitude_to", "77.2167");
        return b;
    }

    /** Runs the address service the app started, as the system would (on the main thread: Robolectric's ResultReceiver answers in place). */
    private static void runAddressService() {
        Intent service;
        // Keeps running services until none is left, and every started service must be the address
        // service; each runs on the test thread, so its answer is handled before the loop
        // continues.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertEquals(FetchAddressIntentServices.class.getName(), service.getComponent().getClassName());
            Robolectric.buildIntentService(FetchAddressIntentServices.class, service).create().handleIntent();
        }
    }

    /** Opens the page's date picker and picks today, moved on by the given number of years; returns the date shown. */
    private static String pickDate(View page, int years) {
        page.findViewById(R.id.dateLayout).performClick();
        // The date layout's click is expected to have shown a DatePickerDialog; a different dialog
        // type fails at the cast.
        DatePickerDialog dialog = (DatePickerDialog) AppRobot.lastDialog();
        Calendar day = Calendar.getInstance();
        // With years 1, the same month and day one year later is set, the case EmergencyFragment
        // refuses.
        dialog.updateDate(day.get(Calendar.YEAR) + years, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's listener may post work, so the looper runs briefly before the
        // shown date is read.
        AppRobot.elapse(10);
        return ((TextView) page.findViewById(R.id.tvDate)).getText().toString();
    }

    private static View page(Activity screen, Class<? extends Fragment> type) {
        View[] found = new View[1];
        // Polls the fragment manager until a fragment of the type has a view; when several match,
        // the last one listed wins.
        AppRobot.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent waitStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        // The started intent is only read, not launched; the assertion fails if the next start
        // names any other activity.
        AppRobot.waitFor(type.getSimpleName(), () -> (next[0] = AppRobot.nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView; any other view fails at the cast.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
