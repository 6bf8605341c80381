/*
 * Stand-in backend (see BackendServer): the app version, and the account: register, log in by OTP, log out,
 * see and edit the profile (a new number is taken only once its OTP is verified).
 *
 * OTP purposes: "login" (user-login), "registration" (user-registration), "profile" (a changed number).
 * A user carries, besides Store's fields, "otp_for" (the purpose of its pending login OTP, for resend-otp),
 * "referred_by" (the refer code given at registration) and, while a number change waits for its OTP,
 * "pending" ({name, email, number}).
 */
package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Registers one lambda per account path on the server, and the server runs each one while holding
 * the store's lock. Each lambda reads form fields through field, which trims them and turns a
 * missing key into "". It then reads or changes users in the shared store, where users are keyed
 * by phone number. Login and registration both go through sendOtp, which saves the purpose on the
 * user before the store issues the code, so resend-otp reissues for that same purpose. A changed
 * number waits under pending and moves the user to the new key only after verifyedituserprofile
 * checks its profile OTP.
 */
final class AccountApi {

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("check-app-version", form -> {
            JsonObject o = Store.ok("App Version");
            o.addProperty("version", System.getProperty("standin.version", "3.6"));
            return o;
        });

        server.route("user-login", form -> {
            JsonObject user = store.users.get(field(form, "number"));
            if (user == null) {
                return Store.ok("User Not Exist!");
            }
            sendOtp(store, user, "login");
            JsonObject o = Store.ok("Otp Sent Successfully!");
            o.addProperty("user_id", user.get("user_id").getAsString());
            return o;
        });

        server.route("user-registration", form -> {
            String number = field(form, "number");
            if (store.users.containsKey(number)) {
                return Store.ok("User Number Already Exist!");
            }
            String id = String.valueOf(store.nextId());
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("name", field(form, "name"));
            user.addProperty("number", number);
            user.addProperty("email", field(form, "email"));
            user.addProperty("refer_code", "REF" + String.format("%04d", Integer.parseInt(id)));
            user.addProperty("referred_by", field(form, "refer_code"));
            user.addProperty("token", "");
            store.users.put(number, user);
            sendOtp(store, user, "registration");
            return Store.ok("Registered Successfully! Otp Sent.");
        });

        server.route("verify-otp", form -> {
            String number = field(form, "number");
            JsonObject user = store.users.get(number);
            String otp = form.get("otp");
            if (user == null || !(store.checkOtp("login", number, otp) || store.checkOtp("registration", number, otp))) {
                return Store.fail("Invalid Otp!");
            }
            user.remove("otp_for");
            user.addProperty("token", field(form, "token"));
            JsonObject o = Store.ok("Login Successfully!");
            o.addProperty("number", number);
            o.addProperty("email", user.get("email").getAsString());
            o.addProperty("name", user.get("name").getAsString());
            o.addProperty("user_id", user.get("user_id").getAsString());
            return o;
        });

        // LoginActivity posts token, number, code; RegisterActivity (Volley) posts name, number, code, refer_code.
        server.route("resend-otp", form -> {
            JsonObject user = store.users.get(field(form, "number"));
            if (user == null) {
                return Store.ok("User Not Exist!");
            }
            sendOtp(store, user, user.has("otp_for") ? user.get("otp_for").getAsString() : "login");
            return Store.ok("Otp Sent Successfully!");
        });

        server.route("user-logout", form -> {
            JsonObject user = store.users.get(field(form, "number"));
            if (user == null) {
                return Store.fail("User Not Exist!");
            }
            user.addProperty("token", "");
            return Store.ok("Logout Successfully!");
        });

        server.route("user-profile", form -> {
            JsonObject user = store.users.get(field(form, "number"));
            if (user == null) {
                return Store.fail("User Not Exist!");
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", user.get("name").getAsString());
            data.addProperty("email", user.get("email").getAsString());
            data.addProperty("mobile", user.get("number").getAsString());
            return Store.ok("User Profile", data);
        });

        // number is left out of the form when the user kept it.
        server.route("edit-user-profile", form -> {
            JsonObject user = store.userById(field(form, "userid"));
            if (user == null) {
                return Store.fail("User Not Exist!");
            }
            String number = field(form, "number");
            if (number.isEmpty() || number.equals(user.get("number").getAsString())) {
                user.addProperty("name", field(form, "name"));
                user.addProperty("email", field(form, "email"));
                JsonObject o = Store.ok("Profile Updated!");
                o.addProperty("otp", false);
                return o;
            }
            if (store.users.containsKey(number)) {
                return Store.fail("User Number Already Exist!");
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("name", field(form, "name"));
            pending.addProperty("email", field(form, "email"));
            pending.addProperty("number", number);
            user.add("pending", pending);
            store.issueOtp("profile", number);
            JsonObject o = Store.ok("Otp Sent Successfully!");
            o.addProperty("otp", true);
            return o;
        });

        server.route("verifyedituserprofile", form -> {
            JsonObject user = store.userById(field(form, "userid"));
            String number = field(form, "number");
            if (user == null || !user.has("pending")
                    || !number.equals(user.getAsJsonObject("pending").get("number").getAsString())
                    || !store.checkOtp("profile", number, form.get("otp"))) {
                return Store.fail("Invalid Otp!");
            }
            JsonObject pending = user.getAsJsonObject("pending");
            user.remove("pending");
            store.users.remove(user.get("number").getAsString());
            user.addProperty("name", pending.get("name").getAsString());
            user.addProperty("email", pending.get("email").getAsString());
            user.addProperty("number", number);
            store.users.put(number, user);
            JsonObject o = Store.ok("Otp Verified!");
            o.addProperty("name", user.get("name").getAsString());
            o.addProperty("email", user.get("email").getAsString());
            o.addProperty("number", number);
            return o;
        });
    }

    private static void sendOtp(Store store, JsonObject user, String purpose) {
        user.addProperty("otp_for", purpose);
        store.issueOtp(purpose, user.get("number").getAsString());
    }

    static String field(Map<String, String> form, String key) {
        return form.getOrDefault(key, "").trim();
    }
}
