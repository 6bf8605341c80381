/*
 * Drives the account screens under Robolectric through AppRobot. Each test launches real
 * activities, types into their views, clicks, and waits for network answers. It then checks
 * toasts, started intents and values stored in MyAppPrefs. Helpers read and set TextViews by id;
 * expectStarted checks which screen comes next, and settle checks that nothing else follows.
 * Accounts are created with the app's own server calls (registered, AppRobot.signIn), each on a
 * number from AppRobot.newNumber.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.introduction.IntroductionActivity;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.profile.UserProfileActivity;
import com.fenneren.rimsapp_customer_customer.register.RegisterActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The introduction, login by OTP, registering and the own profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A mask for the flags startNewActivityClearTask sets. Tests compare flags & CLEARED_TASK
     * against it, so other flags on an intent do not matter, and a plain start gives 0.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Built on the same Robolectric application the screens run in, so values the app writes are
     * visible to the asserts.
     */
    private final MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());

    /**
     * Gives a launch intent the same flags as startNewActivityClearTask, so the screen opens with
     * no task beneath it.
     */
    private static Intent cleared(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).setFlags(CLEARED_TASK);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The stand-in's SMS as the phone's SMS Retriever hands it over. */
    private static void smsArrives(String number) {
        // Fails at once when no OTP was issued for the number, rather than delivering an SMS with
        // the text "null" in it.
        String otp = AppRobot.lastOtp(number);
        assertNotNull("no SMS to " + number, otp);
        AppRobot.deliverSms("<#> " + otp + " is your OTP\nAbCdEfGhIjK");
    }

    /** Waits for the next screen the app starts and checks what it is. */
    private static Intent expectStarted(Class<?> type) {
        // A one-element array lets the lambda keep the intent it found, since lambdas may capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        AppRobot.waitFor(type.getSimpleName(), () -> (next[0] = AppRobot.nextStarted()) != null);
        // Compares the class name from the intent's component, so the check needs an intent aimed
        // at a class.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Lets late network answers arrive; none may start another screen or show a toast. */
    private static void settle(String toastBefore) {
        // Waits on a wall-clock deadline 1.5 s ahead instead of an event, so the test spends that
        // long while answers can still come in.
        long end = System.currentTimeMillis() + 1500;
        AppRobot.waitFor("the answers to settle", () -> System.currentTimeMillis() > end);
        // No further screen and an unchanged last toast show that a late or repeated answer
        // changed nothing visible.
        assertNull("another screen started", AppRobot.nextStarted());
        assertEquals(toastBefore, AppRobot.lastToast());
    }

    /**
     * With both granted before each test, BaseActivity.askForPermission finds CALL_PHONE held and
     * returns without a request, so no permission dialog interrupts a flow.
     */
    @Before
    public void permissionsAllowed() {
        // the user allowed what the app asks for (the system's dialogs)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Opens Login in a cleared task without extras. It takes the picker intent with nextStarted
     * first, so the next expectStarted sees only what follows.
     */
    private LoginActivity openLogin() {
        LoginActivity login = AppRobot.launch(LoginActivity.class, cleared(LoginActivity.class));
        // without a number the phone's hint picker opens (Play services' own screen)
        Intent[] picker = new Intent[1];
        AppRobot.waitFor("the hint picker", () -> (picker[0] = AppRobot.nextStarted()) != null);
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", picker[0].getAction());
        // Firebase's answer (under Robolectric a failure, which stores the app's fixed token)
        AppRobot.waitFor("the fcm token", () -> !prefs.getFcmToken().isEmpty());
        // Returns only once a token is stored, because later asserts compare the access token with
        // this FCM token.
        return login;
    }

    /**
     * Creates the account with the user-registration call directly, not through the screens; all
     * optional fields go empty except code.
     */
    private static String registered(String name) {
        String number = AppRobot.newNumber();
        AppRobot.post("user-registration", "name", name, "number", number, "email", "", "refer_code", "", "code", "h");
        return number;
    }

    @Test
    public void introductionCarouselAndQuickNumberDialog() {
        // Two Next clicks move from the first page to the third, the last; Start stays hidden
        // until then.
        IntroductionActivity intro = AppRobot.launch(IntroductionActivity.class, cleared(IntroductionActivity.class));
        assertFalse(shown(intro, R.id.btnStart));
        click(intro, R.id.tvNext);
        assertFalse(shown(intro, R.id.btnStart));
        click(intro, R.id.tvNext);
        assertTrue("Start shows on the last page", shown(intro, R.id.btnStart));

        // The number dialog is expected to be showing once 1000 ms have elapsed on the intro.
        AppRobot.elapse(1000);
        Dialog dialog = AppRobot.lastDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etMobileNumber)).setText("98765 4321");
        dialog.findViewById(R.id.rlBtnContinue).performClick();
        assertEquals("Invalid Number", AppRobot.lastToast());
        assertTrue(dialog.isShowing());
        assertNull(AppRobot.nextStarted());

        String number = registered("Asha");
        ((TextView) dialog.findViewById(R.id.etMobileNumber)).setText(number);
        dialog.findViewById(R.id.rlBtnContinue).performClick();
        assertFalse(dialog.isShowing());
        Intent login = expectStarted(LoginActivity.class);
        assertEquals(number, login.getStringExtra("number"));
        assertTrue(login.getBooleanExtra("sendotp", false));
        // The intent the intro started is given to a fresh Login; setup() runs it through create,
        // start and resume.
        ActivityController<LoginActivity> opened = Robolectric.buildActivity(LoginActivity.class, login).setup();
        LoginActivity screen = opened.get();
        assertEquals(number, text(screen, R.id.etMobileNumber));

        // the number is sent at once: the OTP step follows, as after Sign in
        AppRobot.waitFor("the OTP step", () -> shown(screen, R.id.otp_layout));
        assertEquals("Otp Sent Successfully!", AppRobot.lastToast());
        // The text keeps the number from its seventh character on, after six asterisks: 9876543210
        // would read ******3210.
        assertEquals("OTP sent successfully to ******" + number.substring(6), text(screen, R.id.tvPhoneText));
        assertTrue(shown(screen, R.id.tvTimer));
        // the user reads the SMS in another app and comes back: its OTP still signs in
        String otp = AppRobot.lastOtp(number);
        // Leaving for another app and coming back; settle then checks that no screen starts and
        // the last toast does not change.
        opened.pause().stop().restart().start().resume();
        settle("Otp Sent Successfully!");
        // The OTP read before leaving is delivered afterwards, so the screen must still accept it.
        AppRobot.deliverSms("<#> " + otp + " is your OTP\nAbCdEfGhIjK");
        expectStarted(DashBoardActivity.class);
        settle("Otp Sent Successfully!");
        assertEquals(number, prefs.getMobileNumber());

        // The intro is still alive underneath. Its Start button opens Login in a cleared task and
        // without extras, unlike the dialog path.
        click(intro, R.id.btnStart);
        Intent start = expectStarted(LoginActivity.class);
        assertEquals(CLEARED_TASK, start.getFlags() & CLEARED_TASK);
        assertNull(start.getExtras());
    }

    @Test
    public void loginWithTheHintPickerNumberAndTheOtpReadFromTheSms() {
        // The account exists before Login opens, so the picked number leads to the OTP step rather
        // than to Register.
        String number = registered("Ravi");
        LoginActivity login = openLogin();

        // the phone's hint picker answers with the SIM's number, which signs in at once
        ShadowActivity.IntentSenderRequest picker = shadowOf(login).getLastIntentSenderRequest();
        assertNotNull("the hint picker was not asked", picker);
        // The picker's credential carries "+91" before the number, while the field is expected to
        // show the number without it.
        Intent picked = new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+91" + number).build());
        // Replays the picker's answer with the request code the screen used, as the system does
        // after the user chooses.
        shadowOf(login).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, picked);
        assertEquals(number, text(login, R.id.etMobileNumber));
        AppRobot.waitFor("the OTP step", () -> shown(login, R.id.otp_layout));
        assertEquals("OTP sent successfully to ******" + number.substring(6), text(login, R.id.tvPhoneText));

        String toast = AppRobot.lastToast();
        smsArrives(number);
        Intent dashboard = expectStarted(DashBoardActivity.class);
        assertEquals(CLEARED_TASK, dashboard.getFlags() & CLEARED_TASK);
        // one SMS, one verify-otp: no second request meeting the used OTP
        settle(toast);
        assertEquals(prefs.getFcmToken(), prefs.getAccessToken());
        assertEquals(number, prefs.getMobileNumber());
        assertEquals("Ravi", prefs.getUserName());
        assertFalse(prefs.getUserId().isEmpty());
    }

    @Test
    public void loginLetsGuestsInRefusesBadNumbersAndWrongOtpAndResends() {
        LoginActivity login = openLogin();
        click(login, R.id.tvGuestAccess);
        // Guest access starts the dashboard without clearing the task and stores no access token.
        assertEquals(0, expectStarted(DashBoardActivity.class).getFlags() & CLEARED_TASK);
        assertNull(prefs.getAccessToken());

        click(login, R.id.btnSignin);
        assertEquals("Please enter mobile number", AppRobot.lastToast());
        // Five digits are refused on the screen, so the OTP layout never appears.
        type(login, R.id.etMobileNumber, "98765");
        click(login, R.id.btnSignin);
        assertEquals("Invalid mobile number", AppRobot.lastToast());
        assertFalse(shown(login, R.id.otp_layout));

        // An unknown number goes to Register, carrying the number as an extra, after the server's
        // refusal is toasted.
        String stranger = AppRobot.newNumber();
        type(login, R.id.etMobileNumber, stranger);
        click(login, R.id.btnSignin);
        assertEquals(stranger, expectStarted(RegisterActivity.class).getStringExtra("number"));
        assertEquals("User Not Exist!", AppRobot.lastToast());

        String number = registered("Kiran");
        type(login, R.id.etMobileNumber, number);
        click(login, R.id.btnSignin);
        AppRobot.waitFor("the OTP step", () -> shown(login, R.id.otp_layout));
        assertEquals("Otp Sent Successfully!", AppRobot.lastToast());
        assertTrue(shown(login, R.id.tvTimer));
        assertFalse(shown(login, R.id.signin_layout));
        String otp = AppRobot.lastOtp(number);
        // The wrong OTP differs only in its first digit: a leading 1 becomes 2 and any other
        // becomes 1, so 4821 gives 1821 and 1821 gives 2821.
        String wrong = (otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1);
        // No button is pressed; typing into the OTP field alone submits it for checking.
        type(login, R.id.etOtp, wrong);
        AppRobot.waitFor("the refusal", () -> "Invalid Otp!".equals(AppRobot.lastToast()));
        assertNull(AppRobot.nextStarted());

        // after the minute the user asks for a new OTP
        AppRobot.elapse(60_000);
        // The resend link replaces the timer only once the 60 seconds have elapsed.
        assertTrue(shown(login, R.id.tvResendOtp));
        assertFalse(shown(login, R.id.tvTimer));
        click(login, R.id.tvResendOtp);
        // Resend restarts the timer; the OTP read afterwards is the newly issued one.
        AppRobot.waitFor("a new OTP", () -> shown(login, R.id.tvTimer));
        String fresh = AppRobot.lastOtp(number);
        assertEquals("Otp Sent Successfully!", AppRobot.lastToast());
        type(login, R.id.etOtp, fresh);
        expectStarted(DashBoardActivity.class);
        assertEquals(number, prefs.getMobileNumber());
        assertEquals("Kiran", prefs.getUserName());
    }

    @Test
    public void registerSendsNameEmailAndReferCodeRefusesAWrongOtpFromTheSmsThenVerifiesTheTypedOne() {
        LoginActivity login = openLogin();
        String number = AppRobot.newNumber();
        type(login, R.id.etMobileNumber, number);
        click(login, R.id.btnSignin);
        // The started intent becomes a running RegisterActivity so that its views can be used.
        RegisterActivity register = (RegisterActivity) AppRobot.start(expectStarted(RegisterActivity.class));
        assertEquals(number, text(register, R.id.etMobileNumber));

        // With the name empty, sign-up stops at the name check.
        click(register, R.id.btnSignUp);
        assertEquals("Please Enter Name", AppRobot.lastToast());
        type(register, R.id.etName, "Anil Kumar");
        type(register, R.id.etEmail, "anil@example.com");
        type(register, R.id.etRefer, "REF0001");
        click(register, R.id.btnSignUp);
        AppRobot.waitFor("the OTP step", () -> shown(register, R.id.etOtp));
        assertTrue(shown(register, R.id.btnVerifyOtp));
        assertTrue(shown(register, R.id.tvTimer));
        assertFalse(shown(register, R.id.btnSignUp));

        String otp = AppRobot.lastOtp(number);
        // the server fails the check: the user is told, and may send the code again
        System.setProperty("standin.failing", "verify-otp");
        try {
            type(register, R.id.etOtp, otp);
            // Any toast other than the earlier name message counts as the failure being shown.
            AppRobot.waitFor("the failure shown", () -> !"Please Enter Name".equals(AppRobot.lastToast()));
        } finally {
            System.clearProperty("standin.failing");
        }
        assertNull(AppRobot.nextStarted());
        // An SMS whose OTP has a changed first digit is refused the same way as a typed one.
        AppRobot.deliverSms("<#> " + (otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1) + " is your OTP\nAbCdEfGhIjK");
        AppRobot.waitFor("the refusal", () -> "Invalid Otp!".equals(AppRobot.lastToast()));
        assertNull(AppRobot.nextStarted());
        // The right OTP still verifies after the failure and the refusal, so neither of them used
        // it up.
        type(register, R.id.etOtp, otp);
        assertEquals(CLEARED_TASK, expectStarted(DashBoardActivity.class).getFlags() & CLEARED_TASK);
        settle("Invalid Otp!");
        assertEquals(number, prefs.getMobileNumber());
        assertEquals("Anil Kumar", prefs.getUserName());
        assertEquals("anil@example.com", prefs.getEmailId());
        // Reads the stored profile back from the server, so the email is known to have gone with
        // the registration and not only into prefs.
        assertTrue(AppRobot.post("user-profile", "number", number).contains("\"email\":\"anil@example.com\""));

        // the number is now taken: registering it again goes back to Login with it
        RegisterActivity again = (RegisterActivity) AppRobot.launch(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("number", number));
        type(again, R.id.etName, "Someone Else");
        click(again, R.id.btnSignUp);
        assertEquals(number, expectStarted(LoginActivity.class).getStringExtra("number"));
        assertEquals("User Number Already Exist!", AppRobot.lastToast());
    }

    @Test
    public void aPickedNumberWithoutTheCountryCodeSignsInAndRegisters() {
        // the phone's hint picker may give the SIM's number without "+91"
        String number = registered("Latha");
        LoginActivity login = openLogin();
        ShadowActivity.IntentSenderRequest picker = shadowOf(login).getLastIntentSenderRequest();
        shadowOf(login).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder(number).build()));
        // A number picked without the country code is shown unchanged.
        assertEquals(number, text(login, R.id.etMobileNumber));
        AppRobot.waitFor("the OTP step", () -> shown(login, R.id.otp_layout));

        String stranger = AppRobot.newNumber();
        // Register opened without a number asks the hint picker itself. The picked number then
        // goes straight to sign-up, where the empty name is refused.
        RegisterActivity register = AppRobot.launch(RegisterActivity.class, cleared(RegisterActivity.class));
        picker = shadowOf(register).getLastIntentSenderRequest();
        shadowOf(register).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder(stranger).build()));
        assertEquals(stranger, text(register, R.id.etMobileNumber));
        assertEquals("Please Enter Name", AppRobot.lastToast());
    }

    /** The drawer's Profile entry of the dashboard, as a signed-in user opens it. */
    private UserProfileActivity openProfileFromDrawer() {
        DashBoardActivity dashboard = AppRobot.launch(DashBoardActivity.class);
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        // Runs the menu item's action, as a tap on the drawer entry would.
        drawer.getMenu().performIdentifierAction(R.id.profile, 0);
        UserProfileActivity profile = (UserProfileActivity) AppRobot.start(expectStarted(UserProfileActivity.class));
        // Waits for the profile request to fill the name, then lets 1500 ms pass before Update is
        // expected to be shown.
        AppRobot.waitFor("the profile", () -> !text(profile, R.id.tvCustomerName).isEmpty());
        AppRobot.elapse(1500);
        assertTrue(shown(profile, R.id.btnUpdate));
        return profile;
    }

    @Test
    public void profileShowsTheUserAndSavesNameAndEmail() {
        String number = AppRobot.signIn("Meera");
        UserProfileActivity profile = openProfileFromDrawer();
        assertEquals("Meera", text(profile, R.id.tvCustomerName));
        assertEquals(number, text(profile, R.id.etMobileNumber));
        // The number field is disabled, so only the name and email are meant to be edited.
        assertFalse(profile.findViewById(R.id.etMobileNumber).isEnabled());

        type(profile, R.id.tvEmail, "meera@");
        click(profile, R.id.btnUpdate);
        assertEquals("please enter correct email", AppRobot.lastToast());
        // With the email still "meera@", clearing the name gives the name message, so the name is
        // checked before the email.
        type(profile, R.id.tvCustomerName, "");
        click(profile, R.id.btnUpdate);
        assertEquals("please enter name", AppRobot.lastToast());

        type(profile, R.id.tvCustomerName, "Meera Nair");
        type(profile, R.id.tvEmail, "meera@example.com");
        click(profile, R.id.btnUpdate);
        // A successful save closes the screen, so the wait is on isFinishing.
        AppRobot.waitFor("the update", profile::isFinishing);
        assertEquals("Updated successfully", AppRobot.lastToast());
        assertEquals("Meera Nair", prefs.getUserName());
        assertEquals("meera@example.com", prefs.getEmailId());
        assertEquals(number, prefs.getMobileNumber());
        // Reads the server's copy back, so both fields are known to have been sent and not only
        // written to prefs.
        String held = AppRobot.post("user-profile", "number", number);
        assertTrue(held, held.contains("\"name\":\"Meera Nair\"") && held.contains("\"email\":\"meera@example.com\""));
    }

    @Test
    public void changedNumberIsConfirmedByTheOtpFromTheSms() {
        String number = AppRobot.signIn("Vikram");
        UserProfileActivity profile = openProfileFromDrawer();
        // the screen keeps the number read-only (a number the server reports otherwise); the test puts one in
        String changed = AppRobot.newNumber();
        // Setting the disabled field directly still changes the number, which makes the save ask
        // for an OTP.
        type(profile, R.id.etMobileNumber, changed);
        click(profile, R.id.btnUpdate);
        AppRobot.waitFor("the OTP step", () -> shown(profile, R.id.etOtp));
        assertTrue(shown(profile, R.id.btnVerifyOtp));
        assertFalse(shown(profile, R.id.btnUpdate));
        // Until the OTP is verified, the stored number stays the old one.
        assertEquals(number, prefs.getMobileNumber());
        // An empty OTP field is refused with a toast.
        click(profile, R.id.btnVerifyOtp);
        assertEquals("please enter otp!", AppRobot.lastToast());

        // The SMS to the new number completes the change on its own. The screen stays open, hides
        // the OTP controls, and prefs get the new number.
        smsArrives(changed);
        AppRobot.waitFor("the new number stored", () -> changed.equals(prefs.getMobileNumber()));
        assertFalse(shown(profile, R.id.etOtp));
        assertFalse(shown(profile, R.id.btnVerifyOtp));
        assertFalse(profile.isFinishing());
        assertEquals("Vikram", prefs.getUserName());
        assertTrue(AppRobot.post("user-profile", "number", changed).contains("\"name\":\"Vikram\""));
        // After the change, the old number no longer has an account on the server.
        assertTrue(AppRobot.post("user-profile", "number", number).contains("User Not Exist!"));
    }
}
