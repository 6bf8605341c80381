/*
 * Robolectric tests cover the launch path: the splash's routing, which depends on whether an
 * access token is stored, the version-check dialog and the update screen, and the no-internet
 * screen's retry. Activity starts are observed through AppRobot.nextStarted, and connectivity is
 * switched through the shadow ConnectivityManager. System properties are process-wide, so each one
 * a test sets is cleared or restored in a finally block to keep it from leaking into later tests.
 */
package com.fenneren.rimsapp_customer_customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.fenneren.rimsapp_customer_customer.dashboard.DashBoardActivity;
import com.fenneren.rimsapp_customer_customer.introduction.IntroductionActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;
import com.fenneren.rimsapp_customer_customer.updateapp.UpdateAppActivity;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Launch and routing, the forced update screen and the no-internet screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A mask of both flags. ANDing an intent's flags with it and comparing to it checks that both
     * are set while ignoring the others.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /** Launches the splash and returns the screen it routes to. */
    private static Intent routeFromSplash() {
        AppRobot.launch(SplashActivity.class);
        Intent[] next = new Intent[1];
        // A one-slot array lets the polling lambda hand back the intent, because lambdas capture
        // only effectively final locals.
        AppRobot.waitFor("the splash to route on", () -> (next[0] = AppRobot.nextStarted()) != null);
        return next[0];
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected WiFi NetworkInfo stands for online, and a null active network stands for
        // offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void splashRoutesToIntroductionWithoutLoginAndToDashboardWithOne() {
        Intent next = routeFromSplash();
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CLEARED_TASK, next.getFlags() & CLEARED_TASK);

        // With a token stored, the same splash must route to the dashboard instead.
        new MyAppPrefs(RuntimeEnvironment.getApplication()).setAccessToken("stored-token");
        next = routeFromSplash();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CLEARED_TASK, next.getFlags() & CLEARED_TASK);
    }

    @Test
    public void splashRoutesOnWhenTheVersionCheckIsRefusedOrFails() {
        for (String setting : new String[] {"standin.refusing", "standin.failing"}) {
            // Each setting is given the check-app-version route name, and the splash must still
            // route to the introduction.
            System.setProperty(setting, "check-app-version");
            try {
                Intent next = routeFromSplash();
                assertEquals(setting, IntroductionActivity.class.getName(), next.getComponent().getClassName());
                // The dialog shown during the check must be gone once the splash routes on.
                assertFalse("the wait is over", AppRobot.lastDialog().isShowing());
            } finally {
                System.clearProperty(setting);
            }
        }
    }

    @Test
    public void newerVersionAsksForTheUpdateAndOpensTheStorePage() {
        // Keeps the prior value so the finally block can restore it rather than simply clearing
        // it.
        String reported = System.getProperty("standin.version");
        // The check-app-version route reports this property, 3.6 when it is unset, so 3.7 is
        // newer.
        System.setProperty("standin.version", "3.7");
        try {
            Activity splash = AppRobot.launch(SplashActivity.class);
            Dialog[] shown = new Dialog[1];
            AppRobot.waitFor("the update dialog", () -> (shown[0] = AppRobot.lastDialog()) instanceof AlertDialog
                    && shown[0].isShowing());
            AlertDialog dialog = (AlertDialog) shown[0];
            assertTrue(AppRobot.texts(dialog.getWindow().getDecorView()).contains("A new version is available. Kindly update your app."));
            // While the dialog waits, 1.5 s must pass without the splash routing anywhere.
            AppRobot.elapse(1500);
            assertNull("no routing past the dialog", AppRobot.nextStarted());

            // The positive button finishes the splash and opens the update screen.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Activity update = AppRobot.follow();
            assertTrue(splash.isFinishing());
            assertTrue(update instanceof UpdateAppActivity);
            assertTrue(AppRobot.texts(update.getWindow().getDecorView()).contains("A new version is available"));

            update.findViewById(R.id.btnUpdate).performClick();
            Intent store = AppRobot.nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The update button must open the store page for this app's own package.
            assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
        } finally {
            if (reported == null) {
                System.clearProperty("standin.version");
            } else {
                System.setProperty("standin.version", reported);
            }
        }
    }

    @Test
    public void noInternetScreenRetriesOnceTheNetworkIsBack() {
        // Offline, the splash finishes at once and starts the no-internet screen in a fresh task.
        setOnline(false);
        Activity splash = AppRobot.launch(SplashActivity.class);
        assertTrue(splash.isFinishing());
        Intent next = AppRobot.nextStarted();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CLEARED_TASK, next.getFlags() & CLEARED_TASK);

        // the sole screen of its task: OK starts the app again from the splash, once online
        Activity noInternet = AppRobot.start(next);
        assertTrue(AppRobot.texts(noInternet.getWindow().getDecorView()).contains("No Internet Connection"));
        // A tap while still offline only shows the toast; the screen neither finishes nor starts
        // anything.
        noInternet.findViewById(R.id.btn_ok_no_internet).performClick();
        assertEquals("Still no internet connection. Please try again.", AppRobot.lastToast());
        assertFalse(noInternet.isFinishing());
        assertNull(AppRobot.nextStarted());

        setOnline(true);
        // Once online, the tap finishes the screen and restarts the splash in a fresh task.
        noInternet.findViewById(R.id.btn_ok_no_internet).performClick();
        assertTrue(noInternet.isFinishing());
        next = AppRobot.nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CLEARED_TASK, next.getFlags() & CLEARED_TASK);

        // opened on top of another screen: OK goes back to it
        Activity onTop = AppRobot.start(new Intent(RuntimeEnvironment.getApplication(), NoInternetActivity.class));
        // Marking the activity as not the task root mirrors it being opened over another screen;
        // OK then only finishes it.
        shadowOf(onTop).setIsTaskRoot(false);
        onTop.findViewById(R.id.btn_ok_no_internet).performClick();
        assertTrue(onTop.isFinishing());
        assertNull(AppRobot.nextStarted());
    }
}
