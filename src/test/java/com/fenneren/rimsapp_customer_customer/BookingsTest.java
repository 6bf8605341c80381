/*
 * Drives the customer app's booking screens under Robolectric, with server state set up and read
 * back through AppRobot.post calls. Each test signs a user in, creates a booking with book(), and
 * then launches the bookings list, the dashboard, the detail screen or the complaint chat. It
 * checks what they draw, what they start, what they toast and what they send. details() is the
 * shared gate: it returns only once the detail screen shows an enquiry type and two drawn provider
 * rows, so later lookups by child index find real views. State posted straight to the server, such
 * as a confirmed provider, a deal status or a closed complaint, is read back through a fresh
 * details() launch or the chat's poll, always behind an AppRobot.waitFor on a visible condition.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.activities.ComplaintChatActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingDetailActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingsActivity;
import com.fenneren.rimsapp_customer_customer.booking.Client;
import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.ClientAdapter;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The bookings list, one booking's details, confirming, rating, quote and deal answers, complaints. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {

    @Test
    public void listShowsTheBookingsAndARowOpensItsDetails() {
        // signIn returns the user's phone number; book() uses it as the booking's contact and to
        // look up the new lead.
        String number = AppRobot.signIn("Asha Verma");
        // The lead id comes back as a digit string parsed from the server's reply; the screens
        // carry it as an int extra, hence the parseInt calls below.
        String lead = book(number);

        // the list from the profile tab
        BookingsActivity list = AppRobot.launch(BookingsActivity.class);
        RecyclerView rows = list.findViewById(R.id.leadHistoryRecycler);
        // Waiting for exactly one child ties the row to the single booking this test created, so
        // the text checks read that booking's row.
        AppRobot.waitFor("the bookings", () -> rows.getChildCount() == 1);
        String row = AppRobot.texts(rows);
        assertTrue(row, row.contains("1.") && row.contains("Home Shifting") && row.contains("Gurugram")
                && row.contains("Delhi") && row.contains("Packers and Movers"));
        // Tapping the card must start the detail screen; nextStarted yields the recorded start so
        // its target and extra can be checked.
        rows.getChildAt(0).findViewById(R.id.bookingCard).performClick();
        Intent next = AppRobot.nextStarted();
        assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.parseInt(lead), next.getIntExtra("bookingHistoryID", 0));

        // the Booking tab
        Activity dashboard = AppRobot.launch(DashBoardActivity.class);
        dashboard.findViewById(R.id.navigation_booking).performClick();
        // The recycler belongs to the tab's content and may not exist until the tab is drawn, so
        // the wait checks for null before counting.
        AppRobot.waitFor("the Booking tab's rows", () -> {
            RecyclerView tab = dashboard.findViewById(R.id.leadHistoryRecycler);
            return tab != null && tab.getChildCount() == 1;
        });
        RecyclerView tab = dashboard.findViewById(R.id.leadHistoryRecycler);
        assertTrue(AppRobot.texts(tab).contains("Home Shifting"));
        // Without draining the earlier starts, the nextStarted after the row tap would return one
        // of them and the class name check would fail.
        while (AppRobot.nextStarted() != null) {
            // the Home tab's own starts
        }
        tab.getChildAt(0).findViewById(R.id.bookingCard).performClick();
        next = AppRobot.nextStarted();
        assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.parseInt(lead), next.getIntExtra("bookingHistoryID", 0));
    }

    @Test
    public void listWithoutANumberOpensLoginAndWithoutBookingsSaysSo() {
        // Nobody has signed in yet, so the list has no number to query and its first start is the
        // login screen.
        AppRobot.launch(BookingsActivity.class);
        assertEquals(LoginActivity.class.getName(), AppRobot.nextStarted().getComponent().getClassName());

        AppRobot.signIn("Ravi Kumar");
        BookingsActivity list = AppRobot.launch(BookingsActivity.class);
        // Ravi Kumar has no bookings, so the reply leads to this toast and an adapter with zero
        // items.
        AppRobot.waitFor("the answer", () -> "No data found".equals(AppRobot.lastToast()));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.leadHistoryRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheEnquiryAndItsProviders() {
        String number = AppRobot.signIn("Asha Verma");
        BookingDetailActivity screen = details(book(number));

        // This view shows the customer's name, as the assertion requires, not the service.
        assertEquals("Asha Verma", text(screen, R.id.tvServiceName));
        assertEquals("Home Shifting", text(screen, R.id.tvEnqtype));
        assertEquals("asha@example.com", text(screen, R.id.tvEmail));
        assertEquals(number, text(screen, R.id.tvPhone));
        assertEquals("Packers and Movers", text(screen, R.id.tvServices));
        // the providers' answer comes after the details and has the last word on the date and the places
        assertEquals("05 Mar 2030 at 9 AM - 12 PM", text(screen, R.id.tvDate));
        assertEquals("From : Gurugram", text(screen, R.id.tvFromLocation));
        assertEquals("To : Delhi", text(screen, R.id.tvToLocation));
        String names = AppRobot.texts(screen.findViewById(R.id.businessnamelistLayout));
        // texts() joins each text with a trailing newline: two providers, each with its name and a
        // "Confirm" label, Swift first. businessName and confirmButton rely on this order, so
        // index 1 is Safe Hands Relocation.
        assertEquals("Swift Packers and Movers\nConfirm\nSafe Hands Relocation\nConfirm\n", names);
        String providers = AppRobot.texts(screen.findViewById(R.id.partnerCard));
        assertTrue(providers, providers.contains("passed to 2 registered service providers")
                && providers.contains("Swift Packers and Movers") && providers.contains("Safe Hands Relocation"));
        // The task area stays hidden until some provider is confirmed; the confirm test expects it
        // visible afterwards.
        assertEquals(View.GONE, screen.findViewById(R.id.task_layout).getVisibility());
    }

    @Test
    public void detailsShowWhenTheFeedbackHasNoRating() {
        String number = AppRobot.signIn("Asha Verma");
        String lead = book(number);
        // Feedback posted with an empty rating; the screen must still load its details rather than
        // stop on that field.
        AppRobot.post("customerleadfeedback", "lead_id", lead, "token", "test-fcm-token", "message", "Fine", "service_rating", "");
        BookingDetailActivity screen = details(lead);
        assertEquals("Home Shifting", text(screen, R.id.tvEnqtype));
        assertEquals(number, text(screen, R.id.tvPhone));
    }

    @Test
    public void confirmingOneProviderMarksItAndASecondConfirmIsRefused() {
        String lead = book(AppRobot.signIn("Asha Verma"));
        BookingDetailActivity screen = details(lead);

        businessName(screen, 1).performClick();
        Dialog ask = AppRobot.lastDialog();
        assertEquals("Do you want to confirm?", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        ask.findViewById(R.id.okBtn).performClick();
        // The confirm reloads the screen, and the wait ends only once row 1's label reads
        // "Confirmed".
        AppRobot.waitFor("the reload", () -> "Confirmed".equals(confirmButton(screen, 1).getText().toString()));
        assertEquals("Confirmed Successfully", AppRobot.lastToast());
        // The other provider's button becomes INVISIBLE rather than GONE, so the row keeps its
        // layout.
        assertEquals(View.INVISIBLE, confirmButton(screen, 0).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.task_layout).getVisibility());

        // Once one provider is confirmed, tapping another name only toasts; no confirm prompt is
        // raised.
        businessName(screen, 0).performClick();
        assertEquals("Already Confirmed.", AppRobot.lastToast());
        // A fresh launch must read the confirmation back from the server and refuse the same way,
        // with the last dialog not showing.
        BookingDetailActivity again = details(lead);
        assertEquals("Confirmed", confirmButton(again, 1).getText().toString());
        businessName(again, 0).performClick();
        assertEquals("Already Confirmed.", AppRobot.lastToast());
        assertFalse(AppRobot.lastDialog().isShowing());
    }

    @Test
    public void ratingTheProviderFromTheDialogAndFromTheInlineForm() {
        String lead = book(AppRobot.signIn("Asha Verma"));
        // Confirms a provider by posting straight to the server, so the feedback button works
        // without going through the confirm dialog.
        AppRobot.post("confirm-cl-business", "lead_id", lead, "token", "test-fcm-token", "client_id", "22");
        BookingDetailActivity screen = details(lead);

        screen.findViewById(R.id.feedback).performClick();
        Dialog form = AppRobot.lastDialog();
        // The form checks the message before the rating: an empty submit toasts about the message,
        // and a message with no rating toasts about the rating.
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals("Write your feedback.", AppRobot.lastToast());
        ((EditText) form.findViewById(R.id.etText)).setText("On time and careful");
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please give rating.", AppRobot.lastToast());
        ((RatingBar) form.findViewById(R.id.lRating)).setRating(4);
        form.findViewById(R.id.submitBtn).performClick();
        // A successful submit closes the form and reloads the screen, which then shows the saved
        // text and rating; the 0f delta makes the rating check exact.
        AppRobot.waitFor("the reload", () -> screen.findViewById(R.id.feedback_layout).getVisibility() == View.VISIBLE);
        assertEquals("Submitted Successfully", AppRobot.lastToast());
        assertFalse(form.isShowing());
        assertEquals("On time and careful", text(screen, R.id.feedbackText));
        assertEquals(4f, ((RatingBar) screen.findViewById(R.id.feedbackRating)).getRating(), 0f);

        // the inline form shows once the deal is done
        String other = book(new MyAppPrefs(RuntimeEnvironment.getApplication()).getMobileNumber());
        // A deal status of 1 marks the deal done with provider 21, which is what brings up the
        // inline feedback form on the next load.
        AppRobot.post("customerclientmapping", "lead_id", other, "client_id", "21", "remarks", "N/A", "deal_status", "1");
        BookingDetailActivity done = details(other);
        assertEquals(View.VISIBLE, done.findViewById(R.id.rlFeedBack).getVisibility());
        ((RatingBar) done.findViewById(R.id.serviceRating)).setRating(5);
        ((RatingBar) done.findViewById(R.id.lMartRating)).setRating(3);
        ((EditText) done.findViewById(R.id.tvFeedbackMessage)).setText("Good team");
        // The save answers with a toast only; the reload below proves the values reached the
        // server.
        done.findViewById(R.id.btnSaveFeedback).performClick();
        AppRobot.waitFor("the answer", () -> "Save Successfully!".equals(AppRobot.lastToast()));
        BookingDetailActivity reloaded = details(other);
        // After a reload the saved feedback is shown in the same fields and the save button is
        // hidden.
        assertEquals(View.GONE, reloaded.findViewById(R.id.btnSaveFeedback).getVisibility());
        assertEquals("Good team", text(reloaded, R.id.tvFeedbackMessage));
        assertEquals(5f, ((RatingBar) reloaded.findViewById(R.id.serviceRating)).getRating(), 0f);
        assertEquals(3f, ((RatingBar) reloaded.findViewById(R.id.lMartRating)).getRating(), 0f);
    }

    @Test
    public void quoteThenDealAnswersPerProvider() {
        String lead = book(AppRobot.signIn("Asha Verma"));
        BookingDetailActivity screen = details(lead);
        RecyclerView clients = screen.findViewById(R.id.clientRecycler);
        // A one-element array lets the anonymous observer bump a counter the test can read; each
        // onChanged is one full redraw of the provider list.
        int[] redrawn = new int[1];
        clients.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });

        // no quote from the second provider: the list is emptied, then drawn again with both
        clientRow(screen, 1).findViewById(R.id.selectClient).performClick();
        // Reset after the tap that opens the dialog, so only redraws caused by the answer are
        // counted.
        redrawn[0] = 0;
        AppRobot.lastDialog().findViewById(R.id.tvNo).performClick();
        // Answering no empties the list and fills it again, which is two onChanged calls, and both
        // provider rows must be back.
        AppRobot.waitFor("the providers again", () -> redrawn[0] == 2 && clients.getChildCount() == 2);

        // a remark that ends in "!" goes out with the answer, and the same screen then asks about the deal
        clientRow(screen, 0).findViewById(R.id.selectClient).performClick();
        Dialog quote = AppRobot.lastDialog();
        // The quote question names row 0's provider, which the remark and the server check below
        // follow.
        assertTrue(text(quote.findViewById(R.id.tvMessage)).contains("have you received or not form Swift Packers and Movers"));
        ((EditText) quote.findViewById(R.id.etRemark)).setText("Yes, got it!");
        redrawn[0] = 0;
        quote.findViewById(R.id.tvYes).performClick();
        // A yes answer redraws the list once.
        AppRobot.waitFor("the providers again", () -> redrawn[0] == 1);
        // The [^}]* keeps the match inside one provider object, so it requires that provider 21's
        // own record has quotesend 1, i.e. row 0's answer reached the server.
        assertTrue(Pattern.compile("\"cl_id\":\"21\"[^}]*\"quotesend\":\"1\"")
                .matcher(AppRobot.post("lead-history-details", "lead_id", lead)).find());

        // With the quote recorded, the same row's tap now asks about the deal instead of the
        // quote.
        clientRow(screen, 0).findViewById(R.id.selectClient).performClick();
        Dialog deal = AppRobot.lastDialog();
        assertTrue(text(deal.findViewById(R.id.tvMessage)).contains("Have you done the deal with Swift Packers and Movers"));
        deal.findViewById(R.id.tvYes).performClick();
        // Agreeing to the deal shows the done mark, the provider message and the inline feedback
        // form without a relaunch.
        AppRobot.waitFor("the deal", () -> screen.findViewById(R.id.ivDealDone).getVisibility() == View.VISIBLE);
        assertTrue(text(screen, R.id.tvProviderMessage).contains("you select this provider."));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlFeedBack).getVisibility());
    }

    @Test
    public void providerRowShowsNothingOfTheRowItShowedBefore() {
        BookingDetailActivity screen = details(book(AppRobot.signIn("Asha Verma")));
        RecyclerView clients = screen.findViewById(R.id.clientRecycler);
        // Row 0 was bound with a filled email, shown with its "Email : " prefix.
        assertEquals("Email : swiftpackers@example.com", text(clientRow(screen, 0).findViewById(R.id.tvEmail)));

        // the providers drawn again with one that left its contact fields empty; its row reuses one drawn above
        ((ClientAdapter) clients.getAdapter()).setData(Collections.singletonList(new Gson().fromJson(
                "{\"cl_id\":\"26\",\"cl_business_name\":\"Quick Shift\",\"cl_email1\":\"\",\"client_checked\":\"0\"}",
                Client.class)));
        AppRobot.waitFor("the new row", () -> clients.getChildCount() == 1
                && "Quick Shift".equals(text(clientRow(screen, 0).findViewById(R.id.businessName))));
        // Each contact field must be empty, not keep the text or prefix of the provider drawn
        // there before.
        for (int id : new int[] {R.id.tvClientName, R.id.tvClientNumber, R.id.tvEmail, R.id.tvCity, R.id.tvAddress}) {
            assertEquals("", text(clientRow(screen, 0).findViewById(id)));
        }
    }

    @Test
    public void raisingAComplaintThenOpeningItsChat() {
        String lead = book(AppRobot.signIn("Asha Verma"));
        // Provider 21 is confirmed directly so the complaint button is usable on this screen.
        AppRobot.post("confirm-cl-business", "lead_id", lead, "token", "test-fcm-token", "client_id", "21");
        BookingDetailActivity screen = details(lead);

        screen.findViewById(R.id.complaint).performClick();
        // The form is filled in after it opens, so the test waits for its spinner before using it.
        AppRobot.waitFor("the complaint form", () -> AppRobot.lastDialog().findViewById(R.id.complaintSpin) != null);
        Dialog form = AppRobot.lastDialog();
        Spinner types = form.findViewById(R.id.complaintSpin);
        // Six entries with "Goods damaged" at position 2; submitting with the default selection
        // toasts "Select Complaint type", so that default counts as no choice.
        AppRobot.waitFor("the complaint types", () -> types.getAdapter().getCount() == 6);
        assertEquals("Goods damaged", text(types.getAdapter().getView(2, null, types).findViewById(R.id.complaintText)));
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals("Select Complaint type", AppRobot.lastToast());
        types.setSelection(2);
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals("Write complaint", AppRobot.lastToast());
        ((EditText) form.findViewById(R.id.etText)).setText("Two chairs broken");
        form.findViewById(R.id.submitBtn).performClick();
        AppRobot.waitFor("the answer", () -> "Submitted Successfully".equals(AppRobot.lastToast()));
        assertFalse(form.isShowing());

        // With a complaint on record, the same button now starts the chat instead of the form;
        // follow() launches that start.
        screen.findViewById(R.id.complaint).performClick();
        Activity chat = AppRobot.follow();
        assertTrue(chat instanceof ComplaintChatActivity);
        assertEquals(lead, chat.getIntent().getStringExtra("booking_id"));
        AppRobot.waitFor("the complaint", () -> text(chat, R.id.complaintText).length() > 0);
        assertEquals("Complaint: Two chairs broken", text(chat, R.id.complaintText));
        assertEquals("Type: Goods damaged", text(chat, R.id.complainttype));
    }

    @Test
    public void complaintChatShowsBothSidesSendsAndHidesTheInputOnceClosed() {
        String number = AppRobot.signIn("Asha Verma");
        String lead = book(number);
        MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());
        // Raises the complaint straight through the server with empty provider fields, so the chat
        // can be opened without the form.
        AppRobot.post("complaints-raise", "api_token", "test-fcm-token", "user_id", prefs.getUserId(), "lead_id", lead,
                "customer_name", "Asha Verma", "customer_no", number, "client_name", "", "client_no", "", "client_id", "",
                "service", "", "complaint_type", "Delay in service", "complaint", "Truck came late",
                "created_by", "Asha Verma/" + prefs.getUserId());
        // The comp_id is read from the complaint history reply and handed to the chat as a string
        // extra.
        Matcher id = Pattern.compile("\"comp_id\":\"(\\d+)\"").matcher(
                AppRobot.post("complaints-history", "user_id", prefs.getUserId(), "lead_id", lead));
        assertTrue(id.find());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintChatActivity.class)
                .putExtra("booking_id", lead).putExtra("comp_id", id.group(1));
        ComplaintChatActivity chat = AppRobot.launch(ComplaintChatActivity.class, intent);
        RecyclerView thread = chat.findViewById(R.id.chat_recycler);
        // The thread starts with the customer's complaint and the support desk's automatic reply.
        AppRobot.waitFor("the thread", () -> thread.getAdapter().getItemCount() == 2);
        // The thread count is taken before any send or poll so it can be compared at the end.
        long threads = AppRobot.volleyThreads();
        // row() binds items off-screen, so checks do not depend on which rows a small screen lays
        // out.
        assertTrue(row(thread, 0).startsWith("You:\nTruck came late\n"));
        assertTrue(row(thread, 1).startsWith("Support Team:\nDear Asha Verma, we have received your complaint"));
        assertEquals("Status: Open", text(chat, R.id.complaintStatus));

        EditText input = chat.findViewById(R.id.etMessage);
        input.setText("Any update?");
        chat.findViewById(R.id.send).performClick();
        AppRobot.waitFor("the new message", () -> thread.getAdapter().getItemCount() == 3);
        assertTrue(row(thread, 2).startsWith("You:\nAny update?\n"));
        // A successful send clears the input.
        assertEquals("", input.getText().toString());

        // the support desk closes it; the next poll shows it
        AppRobot.post("complaints-close", "comp_id", id.group(1), "remarks", "Refund sent, closing this complaint.");
        // Advances the clock 5000 ms so the screen's next poll runs and fetches the closing
        // remark.
        AppRobot.elapse(5000);
        AppRobot.waitFor("the poll", () -> thread.getAdapter().getItemCount() == 4);
        assertTrue(row(thread, 3).startsWith("Support Team:\nRefund sent"));
        assertEquals("Status: Closed", text(chat, R.id.complaintStatus));
        // A closed complaint hides the message input, so no more messages can be sent.
        assertEquals(View.GONE, chat.findViewById(R.id.messageLayout).getVisibility());
        // the send and the polls went through the app's one request queue: no new threads were left running
        assertEquals(threads, AppRobot.volleyThreads());
    }

    /** A booking of the signed-in user as FormActivity posts it (verified at once); returns its lead id. */
    private static String book(String number) {
        // Posts the same fields FormActivity sends; the date is day-month-year, so "5-3-2030" is 5
        // March 2030, as the details test expects.
        MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());
        AppRobot.post("submit-enquiry-form", "user_id", prefs.getUserId(), "name", prefs.getUserName(),
                "email", "asha@example.com", "contact", number, "service", "1", "subservice", "101",
                "from_city", "Gurugram", "to_city", "Delhi", "from_latitute", "28.4595", "from_longitute", "77.0266",
                "to_latitute", "28.7041", "to_longitute", "77.1025", "date", "5-3-2030", "time", "9 AM - 12 PM",
                "service_type", "Scheduled", "api_token", prefs.getFcmToken(), "to_state", "Delhi", "from_state", "Haryana");
        // Reads the first lead_id in the user's lead history reply; the test fails at the
        // assertTrue if the reply holds none.
        Matcher id = Pattern.compile("\"lead_id\":\"(\\d+)\"").matcher(
                AppRobot.post("lead-history-new", "number", number, "token", prefs.getAccessToken()));
        assertTrue(id.find());
        return id.group(1);
    }

    /** The details screen as the list starts it, once both detail requests have answered. */
    private static BookingDetailActivity details(String lead) {
        // The int extra matches what the list's row tap puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingDetailActivity.class)
                .putExtra("bookingHistoryID", Integer.parseInt(lead));
        BookingDetailActivity screen = AppRobot.launch(BookingDetailActivity.class, intent);
        RecyclerView clients = screen.findViewById(R.id.clientRecycler);
        // All three conditions are needed: the enquiry text, two providers in the adapter, and at
        // least one drawn row, so getChildAt lookups do not return null.
        AppRobot.waitFor("the booking's details", () -> text(screen, R.id.tvEnqtype).length() > 0
                && clients.getAdapter().getItemCount() == 2 && clients.getChildCount() > 0);
        return screen;
    }

    /** The texts of a list's row as its adapter binds it (a small screen shows only the first rows). */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int i) {
        // The raw adapter is cast to its generic type, hence the unchecked warning; a fresh holder
        // is created and bound for item i whether or not it is on screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return AppRobot.texts(holder.itemView);
    }

    private static View clientRow(Activity screen, int i) {
        // Indexes drawn children, not adapter items, so it returns null for a row that is not laid
        // out.
        return ((RecyclerView) screen.findViewById(R.id.clientRecycler)).getChildAt(i);
    }

    private static TextView businessName(Activity screen, int i) {
        // Row i of the business name list, in the order the providers arrived.
        return ((LinearLayout) screen.findViewById(R.id.businessnamelistLayout)).getChildAt(i).findViewById(R.id.tvBusinessName);
    }

    private static TextView confirmButton(Activity screen, int i) {
        return ((LinearLayout) screen.findViewById(R.id.businessnamelistLayout)).getChildAt(i).findViewById(R.id.confirmButton);
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView and a NullPointerException if
        // the id is not found.
        return ((TextView) view).getText().toString();
    }
}
