/*
 * Robolectric tests drive the dashboard and the screens it opens by tapping views, then idling the
 * main looper so that posted clicks and fragment transactions finish before anything is checked.
 * The checks look at the resulting activity intent, navigation destination, dialog or toast.
 * Drawer helpers find rows by their visible text, in the navigation view's menu and in the drawer
 * ListView. expectOpened picks the kind of outcome to check from the runtime type of the expected
 * value. The push tests hand a data message to MyFirebaseMessagingService, read the posted
 * notification from the shadow NotificationManager, and send its content intent to build a
 * dashboard that they then send to the background and back.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.activities.AboutUsActivity;
import com.fenneren.rimsapp_customer_customer.activities.FAQActivity;
import com.fenneren.rimsapp_customer_customer.activities.NotificationActivity;
import com.fenneren.rimsapp_customer_customer.blog.BlogListActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingDetailActivity;
import com.fenneren.rimsapp_customer_customer.contactus.ContactUsActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.fcm.MyFirebaseMessagingService;
import com.fenneren.rimsapp_customer_customer.feedback.FeedbackActivity;
import com.fenneren.rimsapp_customer_customer.introduction.IntroductionActivity;
import com.fenneren.rimsapp_customer_customer.joinbusiness.view.JoinBusinessActivity;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.profile.UserProfileActivity;
import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The dashboard shell, logout, push notifications, help and support, the company pages and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * A mask of both flags. Tests AND an intent's flags with it and compare the result to it, so
     * both flags must be set while any other flags are ignored.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * The id of the current destination of the dashboard's nav host. The tab tests expect it to
     * equal the id of the bottom tab last tapped, so tab ids and destination ids are compared
     * directly.
     */
    private static int destination(DashBoardActivity dash) {
        return Navigation.findNavController(dash, R.id.nav_host_fragment_activity_dash_board).getCurrentDestination().getId();
    }

    /** Taps a bottom tab (or any view); fragment transactions are posted. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // performClick can post work such as fragment transactions, and idling runs everything
        // pending on the main looper. Without it, destination() could still report the previous
        // page.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Window coordinates let views with different parents be compared. For example, a view at (0,
     * 120) that is 300 by 48 gives Rect(0, 120, 300, 168).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the drawer menu entry with this title, scrolled into view, which the list must not cover. */
    private static void menuEntry(DashBoardActivity dash, String title) {
        // The code assumes the navigation view's first child is the RecyclerView showing its menu;
        // any other child makes this cast throw ClassCastException.
        RecyclerView menu = (RecyclerView) dash.binding.navView.getChildAt(0);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Every position is scrolled to and given 50 ms, because
            // findViewHolderForAdapterPosition returns null for rows that are not laid out; such
            // rows are skipped below.
            menu.scrollToPosition(i);
            AppRobot.elapse(50);
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            // The row's trimmed text must equal the title exactly, and the first matching position
            // wins.
            if (row != null && AppRobot.texts(row.itemView).trim().equals(title)) {
                // The entry's rectangle must not overlap the drawer list's rectangle. If it did, a
                // real tap there could land on the list instead.
                assertFalse(title + " lies under the list", Rect.intersects(onScreen(row.itemView), onScreen(dash.binding.navList)));
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no laid-out row carried the title.
        throw new AssertionError("no menu entry " + title);
    }

    /** Taps the drawer list row with this label, scrolled into view. */
    private static void listEntry(DashBoardActivity dash, String label) {
        ListView list = dash.binding.navList;
        for (int i = 0; i < list.getCount(); i++) {
            // setSelection scrolls the list; the 50 ms pause lets it lay out the new rows.
            list.setSelection(i);
            AppRobot.elapse(50);
            // Children are indexed from the first visible position, so position 7 with position 5
            // first visible is child 2. ViewGroup.getChildAt returns null for an index outside its
            // children, and that null is skipped.
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            if (row != null && AppRobot.texts(row).trim().equals(label)) {
                // performItemClick calls the list's OnItemClickListener with the row, its position
                // and its id, as a real tap would.
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no list row " + label);
    }

    /** What a drawer entry must open: a screen (class), a tab (id), a web page (URL) or, for null, the logout question. */
    private static void expectOpened(DashBoardActivity dash, String entry, Object expected) {
        // Dispatches on the expected value's type. A null expected value matches no instanceof
        // test, so it falls through to the logout branch.
        if (expected instanceof Class) {
            Intent next = AppRobot.opened();
            assertEquals(entry, ((Class<?>) expected).getName(), next.getComponent().getClassName());
        } else if (expected instanceof Integer) {
            assertEquals(entry, (int) (Integer) expected, destination(dash));
        } else if (expected instanceof String) {
            Intent next = AppRobot.opened();
            assertEquals(entry, Intent.ACTION_VIEW, next.getAction());
            // The URL is compared exactly, trailing slash included.
            assertEquals(entry, expected, next.getDataString());
        } else {
            AlertDialog confirm = (AlertDialog) AppRobot.lastDialog();
            assertTrue(entry, confirm.isShowing());
            assertTrue(AppRobot.texts(confirm.getWindow().getDecorView()).contains("Are you sure you want to Logout?"));
            // The negative button dismisses the question, so the user stays logged in for the
            // entries that follow.
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        // After any branch, the entry must have started nothing beyond what was checked above.
        assertNull(entry + " opened more", AppRobot.opened());
    }

    @Test
    public void bottomTabsOpenTheirPagesAndAskGuestsToLogIn() {
        // No signIn has run, so this dashboard belongs to a guest.
        DashBoardActivity guest = AppRobot.launch(DashBoardActivity.class);
        for (int id : new int[] {R.id.navigation_booking, R.id.navigation_notifications, R.id.navigation_refer}) {
            // Each of these three tabs must show the login toast and leave the home page in place.
            tap(guest, id);
            assertEquals("please login to continue", AppRobot.lastToast());
            assertEquals(R.id.navigation_home, destination(guest));
        }
        // The profile tab is open to guests and shows the Login row in the drawer list.
        tap(guest, R.id.navigation_profile);
        assertEquals(R.id.navigation_profile, destination(guest));
        AppRobot.opened();
        listEntry(guest, "Login");
        Intent login = AppRobot.opened();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen must start a fresh task, with both flags set.
        assertEquals(CLEARED_TASK, login.getFlags() & CLEARED_TASK);

        // Signed in, every tab navigates, and home is tapped last to return to the start.
        AppRobot.signIn("Tab User");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        for (int id : new int[] {R.id.navigation_booking, R.id.navigation_notifications, R.id.navigation_refer,
                R.id.navigation_profile, R.id.navigation_home}) {
            tap(dash, id);
            assertEquals(id, destination(dash));
        }
    }

    @Test
    public void toolbarOpensTheDrawerWhoseEveryEntryOpensItsScreen() {
        AppRobot.signIn("Drawer User");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        ViewGroup toolbar = dash.binding.appBarNavigationDrawe.toolbar;
        // Clicks every ImageButton in the toolbar; the toolbar's navigation icon is one, and its
        // click opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // the drawer slides while the screen is drawn
        AppRobot.waitForDrawn("the drawer", dash, () -> dash.binding.draweLayout.isDrawerOpen(GravityCompat.START));
        AppRobot.opened();

        // Pairs of entry title and expected outcome, read two at a time. A null outcome expects
        // the logout question, which expectOpened cancels.
        Object[] menu = {"Blogs", BlogListActivity.class, "Notifications", NotificationActivity.class,
                "Booking Details", R.id.navigation_booking, "Refer & Earn", R.id.navigation_refer,
                "Help & Support", ContactUsActivity2.class, "Visit CargoPortal", "https://www.cargo-portal.example/",
                "Profile", UserProfileActivity.class, "Join as Partner", JoinBusinessActivity.class, "Login", null};
        for (int i = 0; i < menu.length; i += 2) {
            menuEntry(dash, (String) menu[i]);
            expectOpened(dash, "menu " + menu[i], menu[i + 1]);
        }
        // The list's URL differs from the menu's by a trailing slash, and each pair must match
        // what its own row sends.
        Object[] list = {"Blogs", BlogListActivity.class, "Notifications", NotificationActivity.class,
                "Booking Details", R.id.navigation_booking, "Refer & Earn", R.id.navigation_refer,
                "Help & Support", ContactUsActivity2.class, "Visit CargoPortal", "https://www.cargo-portal.example",
                "Feedback", FeedbackActivity.class, "Logout", null};
        for (int i = 0; i < list.length; i += 2) {
            listEntry(dash, (String) list[i]);
            expectOpened(dash, "list " + list[i], list[i + 1]);
        }
        // Every logout question above was cancelled, so the stored token must survive the whole
        // walk.
        assertNotNull("still logged in", new MyAppPrefs(dash).getAccessToken());
    }

    @Test
    public void logoutAsksThenEndsTheLoginAndStartsOverAtTheSplash() {
        AppRobot.signIn("Leaving User");
        MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tap(dash, R.id.navigation_profile);
        // The profile page's logout view must ask first; the negative button keeps the login.
        tap(dash, R.id.logout);
        AlertDialog confirm = (AlertDialog) AppRobot.lastDialog();
        assertTrue(AppRobot.texts(confirm.getWindow().getDecorView()).contains("Are you sure you want to Logout?"));
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives any delayed work 500 ms before checking that the token is still stored.
        AppRobot.elapse(500);
        AppRobot.opened();
        assertNotNull(prefs.getAccessToken());

        listEntry(dash, "Logout");
        ((AlertDialog) AppRobot.lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda record the intent it polls for, because a lambda can
        // only capture effectively final locals.
        AppRobot.waitFor("the restart", () -> (next[0] = AppRobot.opened()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(CLEARED_TASK, next[0].getFlags() & CLEARED_TASK);
        // Logging out clears the token to null and the stored mobile number to an empty string.
        assertNull(prefs.getAccessToken());
        assertEquals("", prefs.getMobileNumber());
        // Starting the splash again, now without a login, must lead on to the introduction screen.
        AppRobot.start(next[0]);
        assertEquals(IntroductionActivity.class.getName(), AppRobot.follow().getClass().getName());
    }

    /** Delivers an FCM data message as Google's servers would and returns the posted notification. */
    private static Notification push(String clickAction, String jobId) {
        // setupService creates the service and runs its onCreate before the message is handed
        // over.
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message carries only a data payload, so the service must build the notification
        // itself from title, body, job_id and click_action.
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(Map.of(
                "title", "Quotes are in", "body", "Providers have answered your enquiry.", "job_id", jobId,
                "click_action", clickAction, "image", "http://127.0.0.1:1/quote.png")).build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is expected under id 1, on the booking_updates channel, which must now
        // exist.
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("booking_updates", shown.getChannelId());
        assertNotNull(manager.getNotificationChannel("booking_updates"));
        assertEquals("Quotes are in", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Providers have answered your enquiry.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return shown;
    }

    /** Taps the notification: the dashboard it opens, kept under control to send it away and back. */
    private static ActivityController<DashBoardActivity> tapOn(Notification shown) throws Exception {
        // Sending the PendingIntent records the activity start, and nextStarted returns it.
        shown.contentIntent.send();
        Intent tapped = AppRobot.nextStarted();
        assertEquals(DashBoardActivity.class.getName(), tapped.getComponent().getClassName());
        // The controller is returned, not just the activity, so tests can drive pause, stop,
        // restart and resume later.
        return Robolectric.buildActivity(DashBoardActivity.class, tapped).setup();
    }

    @Test
    public void notificationOpensItsBookingOnceAndBackStaysOnTheDashboard() throws Exception {
        // signIn returns the phone number that the two posts below use.
        String number = AppRobot.signIn("Notified User");
        MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());
        // an enquiry sent from the booking form by this logged-in user
        AppRobot.post("submit-enquiry-form", "user_id", prefs.getUserId(), "name", "Notified User", "email", "",
                "contact", number, "service", "1", "subservice", "101", "from_city", "Sector 44, Gurugram",
                "to_city", "Andheri East, Mumbai", "from_latitute", "28.45", "from_longitute", "77.07",
                "to_latitute", "19.11", "to_longitute", "72.87", "date", "2030-01-15", "time", "10:00 AM - 12:00 PM",
                "service_type", "Scheduled", "api_token", prefs.getFcmToken(), "to_state", "", "from_state", "");
        // Takes the first lead_id in the history, quoted or not. For example, "lead_id": "57"
        // gives group 1 = "57".
        Matcher lead = Pattern.compile("\"lead_id\"\\s*:\\s*\"?(\\d+)").matcher(
                AppRobot.post("lead-history-new", "number", number, "token", prefs.getFcmToken()));
        assertTrue(lead.find());

        // click_action 1 with a job id must make the dashboard open BookingDetailActivity, with
        // the lead id as its int extra.
        ActivityController<DashBoardActivity> dash = tapOn(push("1", lead.group(1)));
        Intent details = AppRobot.opened();
        assertEquals(BookingDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Integer.parseInt(lead.group(1)), details.getIntExtra("bookingHistoryID", 0));
        // Pausing and stopping the dashboard mirrors the booking screen covering it.
        dash.pause().stop();
        Activity booking = AppRobot.start(details);
        AppRobot.waitFor("the booking", () -> AppRobot.texts(booking.getWindow().getDecorView()).contains("Home Shifting"));

        booking.onBackPressed();
        assertTrue(booking.isFinishing());
        // Bringing the dashboard back must not read the notification's extras again and start the
        // booking a second time.
        dash.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the booking reopened", AppRobot.opened());
    }

    @Test
    public void otherNotificationOpensTheNotificationsTabOnce() throws Exception {
        AppRobot.signIn("Notified User");
        // click_action 2 with no job id must land on the notifications tab.
        ActivityController<DashBoardActivity> dash = tapOn(push("2", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_notifications, destination(dash.get()));
        tap(dash.get(), R.id.navigation_home);
        // After the user moves to home, a trip to the background and back must keep home rather
        // than reapply the notification.
        dash.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, destination(dash.get()));
    }

    @Test
    public void helpAndSupportSendsTheEnquiryAndOpensDialerAndMail() {
        ContactUsActivity2 contact = AppRobot.launch(ContactUsActivity2.class);
        Spinner services = contact.findViewById(R.id.enqspinner);
        // The form is used only after the spinner holds more than one item.
        AppRobot.waitFor("the services", () -> services.getCount() > 1);
        tap(contact, R.id.call_customer);
        Intent dial = AppRobot.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18000000000", dial.getDataString());
        tap(contact, R.id.mail_customer);
        Intent mail = AppRobot.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@shipping.example", mail.getDataString());

        ((EditText) contact.findViewById(R.id.etName)).setText("Asha Rao");
        ((EditText) contact.findViewById(R.id.etEmail)).setText("asha@example.com");
        ((EditText) contact.findViewById(R.id.etPhone)).setText("9876501234");
        // Position 2 must show this service label, which the success toast repeats.
        services.setSelection(2);
        assertEquals("Truck on Rent", services.getSelectedItem());
        ((EditText) contact.findViewById(R.id.etMessage)).setText("I need a truck next week.");
        tap(contact, R.id.btSubmit);
        // The screen finishes once the enquiry has been answered; the toast must then carry the
        // entered name, service and phone, and a numeric enquiry id.
        AppRobot.waitFor("the answer", contact::isFinishing);
        assertTrue(AppRobot.lastToast(), AppRobot.lastToast().matches(
                "Thank you Asha Rao, your enquiry about Truck on Rent is registered as #\\d+\\. We will contact you on 9876501234\\."));
    }

    @Test
    public void helpAndSupportRefusesAnIncompleteForm() {
        ContactUsActivity2 contact = AppRobot.launch(ContactUsActivity2.class);
        Spinner services = contact.findViewById(R.id.enqspinner);
        AppRobot.waitFor("the services", () -> services.getCount() > 1);
        String[] refusals = {"please enter name", "please enter email", "please enter mobile number",
                "please select service", "please enter message"};
        int[] fields = {R.id.etName, R.id.etEmail, R.id.etPhone};
        String[] values = {"Asha Rao", "asha@example.com", "9876501234"};
        // Each tap gives the next refusal, and then the field it named is filled. Trace: name,
        // email and mobile are filled for i = 0 to 2, and the service is selected at i = 3. At i =
        // 4 the else branch selects the service again while the message stays empty, so the last
        // tap is refused too.
        for (int i = 0; i < refusals.length; i++) {
            tap(contact, R.id.btSubmit);
            assertEquals(refusals[i], AppRobot.lastToast());
            if (i < fields.length) {
                ((EditText) contact.findViewById(fields[i])).setText(values[i]);
            } else {
                services.setSelection(1);
            }
        }
        // After 500 ms the refused form must still be open.
        AppRobot.elapse(500);
        assertFalse(contact.isFinishing());
    }

    @Test
    public void profileTabOpensAboutUsPrivacyAndTermsPages() {
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tap(dash, R.id.navigation_profile);
        AppRobot.opened();
        // links[i] pairs with pages[i], which gives the title and the URL AboutUsActivity must
        // load.
        int[] links = {R.id.about_us, R.id.tvPrivacyPolicy, R.id.tvTermsCondition};
        String[][] pages = {{"About Us", "https://www.shipping.example/about-us"},
                {"Privacy Policy", "https://www.shipping.example/privacy-policy"},
                {"T&C", "https://www.shipping.example/terms-and-conditions"}};
        for (int i = 0; i < links.length; i++) {
            tap(dash, links[i]);
            Intent page = AppRobot.opened();
            assertEquals(AboutUsActivity.class.getName(), page.getComponent().getClassName());
            Activity about = AppRobot.start(page);
            assertEquals(pages[i][0], ((TextView) about.findViewById(R.id.tvTitle)).getText().toString());
            // The shadow WebView reports the last URL passed to loadUrl.
            assertEquals(pages[i][1], shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void faqFromTheProfileTabListsQuestionsWithTheirAnswers() {
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        tap(dash, R.id.navigation_profile);
        AppRobot.opened();
        tap(dash, R.id.faq);
        Activity faq = AppRobot.start(AppRobot.opened());
        assertEquals(FAQActivity.class, faq.getClass());
        ListView list = faq.findViewById(R.id.listview);
        // Waits until the adapter exists and holds exactly four questions.
        AppRobot.waitFor("the questions", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // getView with a null convertView builds the third row afresh, and that row must show the
        // question followed by its answer.
        String shown = AppRobot.texts(list.getAdapter().getView(2, null, list));
        assertEquals("How do I confirm a provider?\n"
                + "Open the booking under Booking Details, choose the provider you agreed with and confirm.\n", shown);
    }
}
