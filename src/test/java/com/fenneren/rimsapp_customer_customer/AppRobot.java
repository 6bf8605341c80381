package com.fenneren.rimsapp_customer_customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.BackendServer;

/** Drives the app as a phone would, under Robolectric, against the stand-in backend (one per JVM). */
public final class AppRobot {
    private AppRobot() {
    }

    /**
     * Starts the stand-in backend once per JVM and points the app's settings at it. Its printed lines (the OTP
     * "SMS") are kept in a JDK list in the system properties, so every Robolectric sandbox can read them.
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<String> backend() {
        List<String> lines = (List<String>) System.getProperties().get("standin.lines");
        if (lines == null) {
            List<String> kept = Collections.synchronizedList(new ArrayList<>());
            PrintStream out = new PrintStream(new OutputStream() {
                private final ByteArrayOutputStream line = new ByteArrayOutputStream();

                @Override
                public void write(int b) {
                    if (b == '\n') {
                        String text = line.toString(StandardCharsets.UTF_8);
                        System.out.println("[stand-in] " + text);
                        kept.add(text);
                        line.reset();
                    } else {
                        line.write(b);
                    }
                }
            }, true, StandardCharsets.UTF_8);
            try {
                BackendServer server = BackendServer.start(0, out);
                System.setProperty("api.base.url", server.baseUrl());
                System.setProperty("api.login.url", server.baseUrl() + "user-login");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.getProperties().put("standin.lines", kept);
            lines = kept;
        }
        return lines;
    }

    private static int numbers;

    /** A ten-digit number no other test has used in this JVM. */
    public static synchronized String newNumber() {
        return String.format("98%08d", (System.nanoTime() / 1000 + ++numbers * 7919L) % 100_000_000L);
    }

    /** Posts a form to the stand-in, as the app would, and returns its answer. */
    public static String post(String path, String... keysAndValues) {
        backend();
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(keysAndValues[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
            http.setDoOutput(true);
            http.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Test set-up for jobs that need a login: registers a new user with the stand-in, verifies its OTP and stores
     * the user the way LoginActivity does after verify-otp. Returns the number.
     */
    public static String signIn(String name) {
        String number = newNumber();
        post("user-registration", "name", name, "number", number, "email", "", "refer_code", "", "code", "hash");
        String answer = post("verify-otp", "number", number, "otp", lastOtp(number), "token", "test-fcm-token");
        Matcher id = Pattern.compile("\"user_id\"\\s*:\\s*\"?(\\w+)").matcher(answer);
        if (!id.find()) {
            throw new AssertionError("no login: " + answer);
        }
        MyAppPrefs prefs = new MyAppPrefs(RuntimeEnvironment.getApplication());
        prefs.setFcmToken("test-fcm-token");
        prefs.setAccessToken("test-fcm-token");
        prefs.setMobileNumber(number);
        prefs.setUserName(name);
        prefs.setUserId(id.group(1));
        return number;
    }

    /** The phone's SMS Retriever handing the app an SMS (the host's part). */
    public static void deliverSms(String message) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last OTP the stand-in "sent" to this number. */
    public static String lastOtp(String number) {
        Pattern sms = Pattern.compile("SMS to " + Pattern.quote(number) + ": (\\d{6})");
        String otp = null;
        for (String line : new ArrayList<>(backend())) {
            Matcher m = sms.matcher(line);
            if (m.find()) {
                otp = m.group(1);
            }
        }
        return otp;
    }

    /**
     * Runs the main looper until the condition holds, letting app time pass with real time (Handler delays);
     * network answers come on other threads and are posted to it.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets app time pass (Handler delays, timers). */
    public static void elapse(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        backend();
        // the installed package's signing certificate, which a phone has and Robolectric leaves empty
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("308201a2a00302010202")};
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next screen the app opened, past its runtime permission requests (the system's dialog). */
    public static Intent opened() {
        Intent next;
        do {
            next = nextStarted();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /** As waitFor, drawing the screen meanwhile: some views (a drawer sliding open) move only while drawn. */
    public static void waitForDrawn(String what, Activity screen, BooleanSupplier condition) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(what, () -> {
            screen.getWindow().getDecorView().draw(canvas);
            return condition.getAsBoolean();
        });
    }

    /** Waits until the app starts another activity, then starts it as the system would. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = nextStarted()) != null);
        return start(next[0]);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the field, types the place in the Places picker the app opened (or presses Back there, for null) and hands its answer back to the screen. */
    public static void pickPlace(Activity screen, View field, String typed) {
        field.performClick();
        Intent picker = opened();
        Activity places = start(picker);
        if (typed == null) {
            places.onBackPressed();
        } else {
            ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
            ((TextView) form.getChildAt(0)).setText(typed);
            form.getChildAt(1).performClick();
        }
        waitFor("the picked place", places::isFinishing);
        shadowOf(screen).receiveResult(picker, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        elapse(10);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The live threads of Volley's request queues: each queue starts its own, which run until it is stopped. */
    public static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().startsWith("com.android.volley.")).count();
    }

    /** The texts a person sees under this view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the view (needs native graphics) into target/screens/NAME.png. */
    public static void screenshot(View view, String name) throws IOException {
        int width = 720, height = 1280;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
