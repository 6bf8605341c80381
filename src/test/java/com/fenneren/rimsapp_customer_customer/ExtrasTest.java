/*
 * Robolectric tests that drive the blog list and post, the feedback form and the join-as-partner
 * form, checking what each screen shows, the toasts it raises and what the backend recorded. Each
 * test launches or follows into a screen through AppRobot, acts on its views, polls with waitFor
 * until the network-driven state appears, then asserts. fill writes the whole partner form and
 * idles the main looper so the spinner selection is applied before a click. feedbackOf reads the
 * backend's log lines back to find what was stored for one user id, so the feedback tests sign in
 * first to have an id to match.
 */
package com.fenneren.rimsapp_customer_customer;

import static com.fenneren.rimsapp_customer_customer.AppRobot.texts;
import static com.fenneren.rimsapp_customer_customer.AppRobot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.blog.BlogDetailActivity;
import com.fenneren.rimsapp_customer_customer.blog.BlogListActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingsActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.feedback.FeedbackActivity;
import com.fenneren.rimsapp_customer_customer.joinbusiness.view.JoinBusinessActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Blogs, app feedback and joining as a partner. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    @Test
    public void blogListOpensAPost() {
        // The blog entry is reached from the dashboard's navigation menu, so the dashboard is the
        // starting screen.
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        // performIdentifierAction runs the menu item's handler as a tap would, with no flags.
        dash.binding.navView.getMenu().performIdentifierAction(R.id.blog, 0);
        Activity list = AppRobot.follow();
        assertTrue(list instanceof BlogListActivity);
        RecyclerView posts = list.findViewById(R.id.blogRecycler);
        // The posts arrive after the screen is shown, so the test polls the recycler's text before
        // asserting on its rows.
        waitFor("the posts", () -> texts(posts).contains("Choosing the right truck for your goods"));
        String shown = texts(posts);
        assertTrue(shown, shown.contains("Ten tips for a stress-free home move") && shown.contains("Published on: 2023-05-22")
                && shown.contains("By: Editorial Team"));

        // Child 1 is the second post in the list; the next lines expect that row to carry blog_id
        // 2.
        posts.getChildAt(1).findViewById(R.id.rlMain).performClick();
        Activity post = AppRobot.follow();
        assertTrue(post instanceof BlogDetailActivity);
        // The default of 0 makes a missing extra fail instead of passing unnoticed.
        assertEquals(2, post.getIntent().getIntExtra("blog_id", 0));
        waitFor("the post", () -> texts(post.getWindow().getDecorView()).contains("A mini truck carries a one-room household"));
        String page = texts(post.getWindow().getDecorView());
        // Requiring the title while rejecting "<p>" shows the post body's HTML is rendered, not
        // printed as raw markup.
        assertTrue(page, page.contains("Choosing the right truck for your goods") && !page.contains("<p>"));
    }

    @Test
    public void feedbackPostsEachRatingUnderItsOwnName() {
        AppRobot.signIn("Asha");
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        ListView drawer = dash.binding.navList;
        // performItemClick needs a row view, so one is built from the adapter with no view to
        // reuse; position 6 is the feedback entry of the drawer list.
        drawer.performItemClick(drawer.getAdapter().getView(6, null, drawer), 6, 0);
        Activity screen = AppRobot.follow();
        assertTrue(screen instanceof FeedbackActivity);

        ((RatingBar) screen.findViewById(R.id.serviceRating)).setRating(4);
        ((RatingBar) screen.findViewById(R.id.lMartRating)).setRating(2);
        ((EditText) screen.findViewById(R.id.tvFeedbackMessage)).setText("Quick replies");
        screen.findViewById(R.id.btnSaveFeedback).performClick();
        // The screen finishes only after a successful save, so finishing marks that the reply came
        // back.
        waitFor("the answer", () -> screen.isFinishing());
        assertEquals("Save Successfully!", AppRobot.lastToast());
        String userId = new MyAppPrefs(screen).getUserId();
        // The ratings set as 4 and 2 come back as the strings "4.0" and "2.0", and the stored JSON
        // keeps the order lmart, service, message; any change there breaks this exact match.
        assertEquals("{\"lmart_rating\":\"2.0\",\"service_rating\":\"4.0\",\"message\":\"Quick replies\"}", feedbackOf(userId).get(0));
    }

    @Test
    public void feedbackNeedsBothRatingsAndLinksToTheBookings() {
        AppRobot.signIn("Ravi");
        FeedbackActivity screen = AppRobot.launch(FeedbackActivity.class);
        // With neither rating set, the service-provider rating is checked first, so its message is
        // the one expected.
        screen.findViewById(R.id.btnSaveFeedback).performClick();
        assertEquals("please rate us our service provider", AppRobot.lastToast());
        ((RatingBar) screen.findViewById(R.id.serviceRating)).setRating(5);
        screen.findViewById(R.id.btnSaveFeedback).performClick();
        assertEquals("please rate us", AppRobot.lastToast());
        // No dialog may be showing after a refused save, since validation stops before any request
        // is sent.
        assertTrue(AppRobot.lastDialog() == null || !AppRobot.lastDialog().isShowing());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.rate_service_provide).performClick();
        // nextStarted gives the intent of the screen that was started, so only its target class is
        // compared.
        assertEquals(BookingsActivity.class.getName(), AppRobot.nextStarted().getComponent().getClassName());
    }

    @Test
    public void joinAsPartnerSendsTheApplication() {
        DashBoardActivity dash = AppRobot.launch(DashBoardActivity.class);
        dash.binding.navView.getMenu().performIdentifierAction(R.id.joinAsPartner, 0);
        Activity screen = AppRobot.follow();
        assertTrue(screen instanceof JoinBusinessActivity);
        Spinner city = screen.findViewById(R.id.citySpinner);
        // More than one entry means the cities have loaded; five entries are expected once they
        // have.
        waitFor("the cities", () -> city.getCount() > 1);
        assertEquals(5, city.getCount());

        // A fresh number keeps an earlier test's application from making this one a repeat.
        String number = AppRobot.newNumber();
        fill(screen, "Swift Movers", "Asha", number, "asha@swift.example", 3);
        screen.findViewById(R.id.btnRequestForPartner).performClick();
        waitFor("the answer", () -> screen.isFinishing());
        assertEquals("Thank you for your interest! Our team will contact you soon.", AppRobot.lastToast());
        // Sending the same application straight to the backend proves the first one was stored,
        // because the repeat is refused as already applied.
        String again = AppRobot.post("joinaspartner", "cname", "Swift Movers", "name", "Asha", "contact", number,
                "email", "asha@swift.example", "city_id", "3");
        assertTrue(again, again.contains("already applied"));
    }

    @Test
    public void joinAsPartnerRefusesEmptyOrMalformedFieldsNoCityAndARepeatedNumber() {
        JoinBusinessActivity screen = AppRobot.launch(JoinBusinessActivity.class);
        Spinner city = screen.findViewById(R.id.citySpinner);
        waitFor("the cities", () -> city.getCount() > 1);
        // Each row holds business, name, contact, email, spinner position and the expected toast;
        // each row breaks only one field, e.g. "98ab" fails the contact check and position 0
        // counts as no city chosen.
        String[][] cases = {
                {"", "Asha", "9812345678", "a@b.example", "1", "please enter business name"},
                {"Swift", "", "9812345678", "a@b.example", "1", "please enter your name"},
                {"Swift", "Asha", "98ab", "a@b.example", "1", "please enter your Contact number"},
                {"Swift", "Asha", "9812345678", "asha@", "1", "please enter valid email"},
                {"Swift", "Asha", "9812345678", "a@b.example", "0", "please select city"}};
        for (String[] c : cases) {
            // The form is refilled on every pass, so a field left wrong by an earlier row cannot
            // leak into the next.
            fill(screen, c[0], c[1], c[2], c[3], Integer.parseInt(c[4]));
            screen.findViewById(R.id.btnRequestForPartner).performClick();
            assertEquals(c[5], AppRobot.lastToast());
        }

        // a number that already applied: the stand-in refuses, the form stays open
        String number = AppRobot.newNumber();
        // Registering the number first makes the app's own request a repeat.
        AppRobot.post("joinaspartner", "cname", "Swift", "name", "Asha", "contact", number, "email", "a@b.example", "city_id", "1");
        fill(screen, "Swift", "Asha", number, "a@b.example", 1);
        // The toast count is taken before the click so that the last assertion can prove the
        // refusal raised no toast.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.btnRequestForPartner).performClick();
        assertTrue(AppRobot.lastDialog().isShowing());
        // The progress dialog closes when the reply arrives; only then is it meaningful that the
        // screen did not finish.
        waitFor("the answer", () -> !AppRobot.lastDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static void fill(Activity screen, String business, String name, String number, String email, int city) {
        ((EditText) screen.findViewById(R.id.etBusinessName)).setText(business);
        ((EditText) screen.findViewById(R.id.etName)).setText(name);
        ((EditText) screen.findViewById(R.id.etNumber)).setText(number);
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((Spinner) screen.findViewById(R.id.citySpinner)).setSelection(city);
        // Spinner selection and text changes may post work to the main looper; idling runs it so
        // the form is complete before the caller clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The feedback the stand-in stored for this user, as it printed it. */
    private static List<String> feedbackOf(String userId) {
        List<String> stored = new ArrayList<>();
        // Iterating over a copy keeps lines appended to the log during the loop from disturbing
        // the iteration.
        for (String line : new ArrayList<>(AppRobot.backend())) {
            if (line.startsWith("Feedback from user " + userId + ": ")) {
                // Everything after the first ": " is kept; in "Feedback from user 12: {…}" that is
                // the JSON, since the prefix itself holds only that one separator.
                stored.add(line.substring(line.indexOf(": ") + 2));
            }
        }
        return stored;
    }
}
