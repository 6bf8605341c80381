/* State of the stand-in backend (see BackendServer): users, OTPs, leads and notifications, plus the catalogue. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final PrintStream out;
    final JsonObject catalogue;
    /** The catalogue's pictures: one placeholder PNG per kind (banners.png, services.png, ...). */
    final Path images;
    /** Registered users by number: user_id, name, number, email, refer_code, token. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Leads (enquiries) in the order they came. */
    final List<JsonObject> leads = new ArrayList<>();
    /** Notifications: user_id, title, message, time. */
    final List<JsonObject> notifications = new ArrayList<>();
    /** Join-as-partner requests: cname, name, contact, email, city_id. */
    final List<JsonObject> partners = new ArrayList<>();
    /** Contact-us enquiries: id, name, email, phone, message, enquiry_for, topic, time. */
    final List<JsonObject> contacts = new ArrayList<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    /** base: this server's own address, which the catalogue's picture links are moved to. */
    Store(PrintStream out, String base) {
        this.out = out;
        String file = System.getProperty("standin.catalogue", "stubs/backend/catalogue.json");
        images = Path.of(file).resolveSibling("images");
        try {
            catalogue = JsonParser.parseString(Files.readString(Path.of(file), StandardCharsets.UTF_8)
                    .replace("http://127.0.0.1/images/", base + "images/")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    int nextId() {
        return nextId++;
    }

    /** Issues a fresh six-digit OTP for this purpose and number, and prints it as the SMS it would send. */
    String issueOtp(String purpose, String number) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(purpose + ":" + number, otp);
        out.println("SMS to " + number + ": " + otp + " is your OTP (" + purpose + ")");
        out.flush();
        return otp;
    }

    /** True once for the OTP last issued for this purpose and number; a wrong or used one is refused. */
    boolean checkOtp(String purpose, String number, String otp) {
        String key = purpose + ":" + number;
        if (otp == null || !otp.equals(otps.get(key))) {
            return false;
        }
        otps.remove(key);
        return true;
    }

    JsonObject userById(String userId) {
        for (JsonObject user : users.values()) {
            if (user.get("user_id").getAsString().equals(userId)) {
                return user;
            }
        }
        return null;
    }

    void notify(String userId, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId());
        n.addProperty("user_id", userId);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("time", now());
        notifications.add(n);
    }

    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    JsonArray array(String key) {
        return catalogue.getAsJsonArray(key);
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }

    /** Success with its payload under "data". */
    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        o.add("data", data);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }
}
