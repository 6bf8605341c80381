/*
 * Drives the dashboard's notifications, profile and refer tabs, and the notification and products
 * screens they lead to, the way a user would. Each test signs a user in with AppRobot or stays a
 * guest, taps views, then uses waitFor to poll until the asynchronous server answer is drawn. It
 * checks the resulting views, toasts, dialogs and the intents the app opened. The helpers share
 * these steps: tab taps a bottom bar entry and runs the posted fragment transaction, enquire posts
 * an enquiry for the signed-in user so a notification exists, and refer fills in and submits the
 * referral dialog.
 */
package com.fenneren.rimsapp_customer_customer;

import static com.fenneren.rimsapp_customer_customer.AppRobot.texts;
import static com.fenneren.rimsapp_customer_customer.AppRobot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.activities.AboutUsActivity;
import com.fenneren.rimsapp_customer_customer.activities.FAQActivity;
import com.fenneren.rimsapp_customer_customer.activities.NotificationActivity;
import com.fenneren.rimsapp_customer_customer.activities.OurProductsActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingsActivity;
import com.fenneren.rimsapp_customer_customer.contactus.ContactUsActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationData;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The notifications tab and screen, the profile tab, our products, refer and earn. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @Test
    public void notificationsTabAndScreenListWhatHappenedToTheUser() {
        // signIn returns the user's phone number, which enquire later sends as the enquiry's
        // contact.
        String number = AppRobot.signIn("Asha");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_notifications);
        // No enquiry has been posted yet, so the empty view must appear once the list request
        // answers; waitFor polls because that answer is asynchronous.
        waitFor("the empty view", () -> visible(dash, R.id.llNoNotification));

        // The enquiry is posted after the tab has already loaded, so the tab keeps its empty list
        // until it is reopened further down.
        enquire(number);

        // Opens the notification screen from the navigation drawer menu rather than from the
        // bottom bar; follow returns the activity that was started.
        dash.binding.navView.getMenu().performIdentifierAction(R.id.notification, 0);
        Activity screen = AppRobot.follow();
        assertTrue(screen instanceof NotificationActivity);
        waitFor("the notification row", () -> texts(screen.findViewById(R.id.notificationRecycler)).contains("Enquiry Received"));
        String shown = texts(screen.findViewById(R.id.notificationRecycler));
        assertTrue(shown, shown.contains("Home Shifting"));
        // Checks that the row shows a yyyy-MM-dd HH:mm:ss timestamp; (?s) lets .* run across the
        // line breaks between the row's texts.
        assertTrue(shown, shown.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
        assertTrue(!visible(screen, R.id.llNoNotification));

        // Leaving for profile and coming back makes the notifications tab request its list again,
        // and this time the list contains the enquiry.
        tab(dash, R.id.navigation_profile);
        tab(dash, R.id.navigation_notifications);
        waitFor("the tab's row", () -> texts(dash.findViewById(R.id.notificationRecycler)).contains("Enquiry Received"));
        assertTrue(!visible(dash, R.id.llNoNotification));
    }

    @Test
    public void notificationsTabTurnedWhileLoadingAnswersOnlyTheNewView() {
        String number = AppRobot.signIn("Asha");
        enquire(number);
        // The controller is kept rather than only the activity so that recreate can rotate the
        // phone later in the test.
        ActivityController<DashBoardActivity> phone = Robolectric.buildActivity(DashBoardActivity.class).setup();

        // the tab opens and asks for its list; the phone turns before the answer is handed over
        phone.get().findViewById(R.id.navigation_notifications).performClick();
        // Running the nav host's pending transactions attaches the notifications fragment now, so
        // its request goes out before the activity is recreated.
        phone.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_dash_board)
                .getChildFragmentManager().executePendingTransactions();
        // The old activity's list is kept so the test can check afterwards that the answer never
        // reached it.
        RecyclerView gone = phone.get().findViewById(R.id.notificationRecycler);
        phone.recreate();
        DashBoardActivity dash = phone.get();
        waitFor("the turned tab's row", () -> texts(dash.findViewById(R.id.notificationRecycler)).contains("Enquiry Received"));
        // Lets the clock run on, so a late answer aimed at the destroyed view would have landed
        // before the count is checked.
        AppRobot.elapse(100);
        assertEquals("the answer reached the view that is gone", 0, gone.getAdapter().getItemCount());
    }

    @Test
    public void notificationRowShowsNothingOfTheRowItShowedBefore() {
        String number = AppRobot.signIn("Asha");
        enquire(number);
        // The tab is opened after the enquiry, so the first answer already holds the enquiry's
        // notification.
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_notifications);
        RecyclerView list = dash.findViewById(R.id.notificationRecycler);
        waitFor("the notification row", () -> texts(list).contains("Enquiry Received"));

        // the next answer's one notification has a title only; its row reuses the one drawn above
        ((NotificationAdapter) list.getAdapter()).setData(Collections.singletonList(
                new Gson().fromJson("{\"title\":\"Offer\",\"body\":\"\"}", NotificationData.class)));
        // The replacement body is empty; it has no date either.
        waitFor("the new row", () -> texts(list).contains("Offer"));
        // Exact equality proves that the reused row cleared the previous body and date and shows
        // only the new title.
        assertEquals("Offer\n", texts(list));
    }

    /** An enquiry of the signed-in user, as FormActivity posts it: the stand-in notifies the user of it. */
    private static void enquire(String number) {
        // The user id comes from the preferences written by signIn, which is why this must run
        // after signing in.
        String userId = new MyAppPrefs(RuntimeEnvironment.getApplication()).getUserId();
        AppRobot.post("submit-enquiry-form", "user_id", userId, "name", "Asha", "email", "", "contact", number,
                "service", "1", "subservice", "101", "from_city", "Sector 44, Gurugram", "to_city", "Andheri, Mumbai",
                "date", "N/A", "time", "N/A", "service_type", "N/A", "api_token", "test-fcm-token",
                "to_state", "", "from_state", "");
    }

    /**
     * Covers the profile tab with a signed-in user: the company info with its branches, the links
     * that branch rows open, every card's target screen, and logout.
     */
    @Test
    public void profileTabShowsTheCompanyAndOpensItsScreens() {
        AppRobot.signIn("Ravi");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_profile);
        // The version label is used as the sign that the profile fragment has been bound.
        waitFor("the profile page", () -> "Version 3.6".contentEquals(text(dash, R.id.tvAppVersion)));
        // About Us expands the company info inside the profile page itself; the branch list
        // arrives asynchronously.
        dash.findViewById(R.id.llAboutUs).performClick();
        waitFor("the branches", () -> texts(dash.findViewById(R.id.nestedScrollInfo)).contains("Registered Office : Gurugram"));
        String about = texts(dash.findViewById(R.id.nestedScrollInfo));
        // The description arrives as HTML, so the check requires its text without any raw <p> tag.
        assertTrue(about, about.contains("verified movers") && !about.contains("<p>"));
        assertTrue(about, about.contains("Branch  Office : Mumbai") && about.contains("Phones : 01244000000"));
        assertTrue(about, about.contains("Truck Owner App"));

        // a branch's numbers dial the number itself, its email opens mail to the address
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView branches = dash.findViewById(R.id.branchRecycler);
        // getChildAt(0) is the first laid-out row, which holds the first branch.
        View first = branches.getChildAt(0);
        first.findViewById(R.id.tvHelpNumber).performClick();
        Intent dial = AppRobot.opened();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01244000000", dial.getDataString());
        first.findViewById(R.id.tvTollFreeNumber).performClick();
        assertEquals("tel:18000000000", AppRobot.opened().getDataString());
        first.findViewById(R.id.tvEmail).performClick();
        // The email tap opens a chooser, and the actual send intent is carried in its
        // EXTRA_INTENT.
        Intent mail = AppRobot.opened().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("gurugram@freight-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Each entry holds a view id, the activity class that tap must start, and the expected
        // "title" extra; null means no title extra, because getStringExtra returns null when it is
        // absent.
        Object[][] cards = {{R.id.about_us, AboutUsActivity.class, "About Us"}, {R.id.contact_us, ContactUsActivity2.class, "Contact Us"},
                {R.id.faq, FAQActivity.class, "FAQ"}, {R.id.bookings, BookingsActivity.class, null},
                {R.id.our_products, OurProductsActivity.class, null}, {R.id.tvPrivacyPolicy, AboutUsActivity.class, "Privacy Policy"},
                {R.id.tvTermsCondition, AboutUsActivity.class, "T&C"}};
        for (Object[] card : cards) {
            dash.findViewById((Integer) card[0]).performClick();
            Intent next = AppRobot.opened();
            assertEquals(((Class<?>) card[1]).getName(), next.getComponent().getClassName());
            assertEquals(card[2], next.getStringExtra("title"));
        }

        // A signed-in user sees Logout on this row, while a guest sees Login.
        assertEquals("Logout", text(dash, R.id.tvLogout).toString());
        dash.findViewById(R.id.logout).performClick();
        // Logout first asks for confirmation, and the positive button confirms it.
        AlertDialog confirm = (AlertDialog) AppRobot.lastDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; logout is asynchronous,
        // so waitFor retries until an intent is opened.
        waitFor("the splash", () -> (next[0] = AppRobot.opened()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        // After logout the stored access token is gone.
        assertEquals(null, new MyAppPrefs(dash).getAccessToken());
    }

    @Test
    public void guestProfileRowLogsIn() {
        // Without signIn the user is a guest, so the same row reads Login and opens the login
        // screen directly, with no dialog.
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_profile);
        assertEquals("Login", text(dash, R.id.tvLogout).toString());
        dash.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity.class.getName(), AppRobot.opened().getComponent().getClassName());
    }

    @Test
    public void ourProductsListTheAppsAndOpenTheirLinks() {
        AppRobot.signIn("Meena");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_profile);
        dash.findViewById(R.id.our_products).performClick();
        Activity screen = AppRobot.follow();
        RecyclerView list = screen.findViewById(R.id.productRecycler);
        waitFor("the products", () -> texts(list).contains("Truck Owner App"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("Partner App") && shown.contains("For movers and packers")
                && shown.contains("Get enquiries from customers in your city and send your quotes."));
        // The first product row's download button and the second row's visit button each open a
        // VIEW intent on that product's link.
        list.getChildAt(0).findViewById(R.id.download).performClick();
        Intent open = AppRobot.opened();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/apps/partner", open.getDataString());
        list.getChildAt(1).findViewById(R.id.visit).performClick();
        assertEquals("http://127.0.0.1/truck-owner", AppRobot.opened().getDataString());
    }

    @Test
    public void referTabShowsCopiesSharesAndRefers() {
        AppRobot.signIn("Kiran");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_refer);
        // "------" is shown until the refer code arrives from the server.
        waitFor("the refer code", () -> !"------".contentEquals(text(dash, R.id.tvReferCode)));
        String code = text(dash, R.id.tvReferCode).toString();
        String userId = new MyAppPrefs(dash).getUserId();
        // The shown code is checked against the server's own refercode answer for the same user.
        assertTrue(AppRobot.post("refercode", "user_id", userId).contains("\"" + code + "\""));

        // Tapping the code copies it to the clipboard and confirms with a toast.
        dash.findViewById(R.id.tvReferCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) dash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied!", AppRobot.lastToast());

        dash.findViewById(R.id.tvShareApp).performClick();
        Intent share = AppRobot.opened();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Use Referral Code : " + code));

        // A fresh number ensures the first referral is accepted; posting the same pair again
        // afterwards must be refused as already referred.
        String friend = AppRobot.newNumber();
        refer(dash, "Neha", friend);
        waitFor("the answer", () -> String.valueOf(AppRobot.lastToast()).contains("Neha has been invited"));
        assertTrue(AppRobot.post("referandearn", "user_id", userId, "receiver_name", "Neha", "receiver_number", friend)
                .contains("already been referred"));
    }

    @Test
    public void referDialogRefusesEmptyFieldsAndTheUsersOwnNumber() {
        String own = AppRobot.signIn("Dev");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tab(dash, R.id.navigation_refer);
        // An empty name is rejected with a toast, and the dialog stays open so the user can
        // correct it.
        Dialog dialog = refer(dash, "", "9812345678");
        assertEquals("Please enter name", AppRobot.lastToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etReceiverName)).setText("Dev");
        ((EditText) dialog.findViewById(R.id.etReceiverNumber)).setText("");
        dialog.findViewById(R.id.btnRefer).performClick();
        assertEquals("Please enter Number", AppRobot.lastToast());

        // the stand-in refuses the user's own number; the app shows nothing on a refusal
        int toasts = ShadowToast.shownToastCount();
        refer(dash, "Dev", own);
        Dialog progress = AppRobot.lastDialog();
        assertTrue(progress.isShowing());
        waitFor("the answer", () -> !progress.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static Dialog refer(DashBoardActivity dash, String name, String number) {
        // This row opens the refer dialog, which lastDialog picks up; the dialog is returned so
        // callers can check whether it is still showing.
        dash.findViewById(R.id.tvShareByLogisticMart).performClick();
        Dialog dialog = AppRobot.lastDialog();
        ((EditText) dialog.findViewById(R.id.etReceiverName)).setText(name);
        ((EditText) dialog.findViewById(R.id.etReceiverNumber)).setText(number);
        dialog.findViewById(R.id.btnRefer).performClick();
        return dialog;
    }


    /** Taps a bottom bar entry; the fragment transaction is posted. */
    private static void tab(DashBoardActivity dash, int id) {
        dash.findViewById(id).performClick();
        // Idling the main looper runs the posted transaction, so the tab's views exist when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean visible(Activity activity, int id) {
        // A missing view counts as not visible; this covers a view whose fragment is not currently
        // shown.
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static CharSequence text(Activity activity, int id) {
        // Assumes the id belongs to a TextView; any other view type throws ClassCastException.
        return ((android.widget.TextView) activity.findViewById(id)).getText();
    }
}
