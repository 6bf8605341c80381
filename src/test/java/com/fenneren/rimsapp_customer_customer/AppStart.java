package com.fenneren.rimsapp_customer_customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the app from its launcher activity as a phone would, against the stand-in
 * backend, prints the texts of each screen it reaches and saves a PNG of each under target/screens/.
 * Not a test (surefire skips the name): run it with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private int shown;

    @Test
    public void start() throws Exception {
        Activity screen = AppRobot.launch(SplashActivity.class);
        show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        for (int i = 0; i < 6 && screen != null; i++) {
            Dialog[] dialog = new Dialog[1];
            Intent[] next = new Intent[1];
            try {
                AppRobot.waitFor("a new screen or dialog", () -> (next[0] = AppRobot.nextStarted()) != null
                        || ((dialog[0] = AppRobot.lastDialog()) != null && dialog[0].isShowing()));
            } catch (AssertionError end) {
                break;
            }
            if (next[0] == null) {
                show("dialog on " + screen.getClass().getSimpleName(), dialog[0].getWindow().getDecorView());
                if (dialog[0] instanceof AlertDialog) {
                    ((AlertDialog) dialog[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                } else {
                    dialog[0].dismiss();
                }
                AppRobot.elapse(0);
                continue;
            }
            screen = AppRobot.start(next[0]);
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        }
    }

    private void show(String title, android.view.View root) throws Exception {
        String name = String.format("%02d-%s", ++shown, title.replace(' ', '_'));
        System.out.println("==== " + title + " (target/screens/" + name + ".png)");
        System.out.print(AppRobot.texts(root));
        AppRobot.screenshot(root, name);
    }
}
