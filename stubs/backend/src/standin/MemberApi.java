/*
 * Stand-in backend (see BackendServer): what a member does besides booking: notificationlist, refercode,
 * referandearn, customerfeedback, joinaspartner.
 *
 * Fields it adds to a user: "referrals" (JsonArray of {receiver_name, receiver_number}) and "feedback"
 * ({lmart_rating, service_rating, message}, as the app posts them). Partner requests go to store.partners.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.AccountApi.field;

final class MemberApi {

    static void register(BackendServer server) {
        Store store = server.store;

        // Newest first; without any, no data (the app then shows its "no notification" view).
        server.route("notificationlist", form -> {
            JsonObject user = store.userById(field(form, "user_id"));
            if (user == null) {
                return Store.fail("User not found");
            }
            JsonArray data = new JsonArray();
            for (int i = store.notifications.size() - 1; i >= 0; i--) {
                JsonObject n = store.notifications.get(i);
                if (BookingApi.text(n, "user_id").equals(BookingApi.text(user, "user_id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", BookingApi.text(n, "title"));
                    row.addProperty("body", BookingApi.text(n, "message"));
                    row.addProperty("created_on", BookingApi.text(n, "time"));
                    data.add(row);
                }
            }
            if (data.size() == 0) {
                return Store.ok("No notifications");
            }
            return Store.ok("Notifications", data);
        });

        server.route("refercode", form -> {
            JsonObject user = store.userById(field(form, "user_id"));
            if (user == null) {
                return Store.fail("User not found");
            }
            JsonObject o = Store.ok("Refer Code");
            o.addProperty("code", BookingApi.text(user, "refer_code"));
            return o;
        });

        server.route("referandearn", form -> {
            JsonObject user = store.userById(field(form, "user_id"));
            if (user == null) {
                return Store.fail("User not found");
            }
            String number = field(form, "receiver_number");
            if (number.equals(BookingApi.text(user, "number"))) {
                return Store.fail("You cannot refer your own number.");
            }
            for (JsonObject u : store.users.values()) {
                if (u.has("referrals")) {
                    for (JsonElement r : u.getAsJsonArray("referrals")) {
                        if (BookingApi.text(r.getAsJsonObject(), "receiver_number").equals(number)) {
                            return Store.fail("This number has already been referred.");
                        }
                    }
                }
            }
            JsonObject referral = new JsonObject();
            referral.addProperty("receiver_name", field(form, "receiver_name"));
            referral.addProperty("receiver_number", number);
            if (!user.has("referrals")) {
                user.add("referrals", new JsonArray());
            }
            user.getAsJsonArray("referrals").add(referral);
            return Store.ok("Thank you! " + BookingApi.text(referral, "receiver_name") + " has been invited with your refer code "
                    + BookingApi.text(user, "refer_code") + ".");
        });

        server.route("customerfeedback", form -> {
            JsonObject user = store.userById(field(form, "user_id"));
            if (user == null) {
                return BookingApi.message(0, "User not found");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("lmart_rating", field(form, "lmart_rating"));
            feedback.addProperty("service_rating", field(form, "service_rating"));
            feedback.addProperty("message", field(form, "message"));
            user.add("feedback", feedback);
            // No path reads it back: printed on the output, like the OTPs, for the tester.
            store.out.println("Feedback from user " + BookingApi.text(user, "user_id") + ": " + feedback);
            return BookingApi.message(1, "Save Successfully!");
        });

        server.route("joinaspartner", form -> {
            String contact = field(form, "contact");
            for (JsonObject p : store.partners) {
                if (BookingApi.text(p, "contact").equals(contact)) {
                    return BookingApi.message(0, "This number has already applied to join as a partner.");
                }
            }
            JsonObject partner = new JsonObject();
            for (String key : new String[]{"cname", "name", "email", "city_id"}) {
                partner.addProperty(key, field(form, key));
            }
            partner.addProperty("contact", contact);
            store.partners.add(partner);
            return BookingApi.message(1, "Thank you for your interest! Our team will contact you soon.");
        });
    }
}
