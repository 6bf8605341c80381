/*
 * Stand-in backend (see BackendServer): enquiries (leads) and their OTP check: submit-enquiry-form,
 * verify-enquiry, enquiry-otp-resend.
 *
 * A lead in store.leads is a JsonObject with these fields (strings unless said otherwise):
 *   lead_id            numeric text, from store.nextId()
 *   user_id            the sender's user_id, or "" when no known user sent it
 *   number, name, email
 *   service_id, service_name, subservice_id, subservice_name, subservice_image
 *   from_city, to_city, from_state, to_state     (the places as the app sent them)
 *   from_latitute, from_longitute, to_latitute, to_longitute   (as sent, the app's spelling)
 *   date, time, service_type
 *   verified           boolean: true once its number is verified (at once for a known user)
 *   created_date       "yyyy-MM-dd HH:mm:ss"
 *   providers          JsonArray: copies of the catalogue "providers" entries whose "services" array holds
 *                      service_id (BookingApi may add its own per-provider fields to these copies)
 * Added later by BookingApi (absent until then):
 *   confirmed_client_id  the id of the provider the customer confirmed (confirm-cl-business)
 *   feedback             JsonObject, the customer's rating of that provider (customerleadfeedback)
 * get-home-page-details treats a lead with confirmed_client_id and no feedback as owing feedback.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import static standin.AccountApi.field;

final class EnquiryApi {

    static void register(BackendServer server) {
        Store store = server.store;

        // The coordinates are absent when the app had none (Retrofit drops null fields).
        server.route("submit-enquiry-form", form -> {
            String number = field(form, "contact");
            JsonObject user = store.userById(field(form, "user_id"));
            JsonObject sub = CatalogueApi.subService(store, field(form, "subservice"));
            // The sub-service names its service; the app may send a tab index as the service.
            JsonObject service = sub == null ? CatalogueApi.service(store, field(form, "service"))
                    : CatalogueApi.service(store, sub.get("service_id").getAsString());
            JsonObject lead = new JsonObject();
            lead.addProperty("lead_id", String.valueOf(store.nextId()));
            lead.addProperty("user_id", user == null ? "" : user.get("user_id").getAsString());
            lead.addProperty("number", number);
            lead.addProperty("name", field(form, "name"));
            lead.addProperty("email", field(form, "email"));
            lead.addProperty("service_id", service == null ? field(form, "service") : service.get("id").getAsString());
            lead.addProperty("service_name", service == null ? "" : service.get("title").getAsString());
            lead.addProperty("subservice_id", field(form, "subservice"));
            lead.addProperty("subservice_name", sub == null ? "" : sub.get("title").getAsString());
            lead.addProperty("subservice_image", sub == null ? "" : sub.get("image").getAsString());
            for (String key : new String[]{"from_city", "to_city", "from_state", "to_state", "from_latitute",
                    "from_longitute", "to_latitute", "to_longitute", "date", "time", "service_type"}) {
                lead.addProperty(key, field(form, key));
            }
            lead.addProperty("verified", user != null);
            lead.addProperty("created_date", Store.now());
            JsonArray providers = new JsonArray();
            JsonArray all = store.array("providers");
            if (all != null) {
                for (JsonElement p : all) {
                    for (JsonElement id : p.getAsJsonObject().getAsJsonArray("services")) {
                        if (id.getAsString().equals(lead.get("service_id").getAsString())) {
                            providers.add(p.deepCopy());
                            break;
                        }
                    }
                }
            }
            lead.add("providers", providers);
            store.leads.add(lead);
            if (user == null) {
                store.issueOtp("enquiry", number);
                return Store.ok("Enquiry Submitted! Otp Sent.");
            }
            received(store, lead);
            return Store.ok("Enquiry Submitted Successfully!");
        });

        server.route("verify-enquiry", form -> {
            String number = field(form, "otpnumber");
            JsonObject o;
            if (!store.checkOtp("enquiry", number, form.get("otp"))) {
                o = Store.ok("Invalid Otp!");
                o.addProperty("data", false);
                return o;
            }
            for (JsonObject lead : store.leads) {
                if (lead.get("number").getAsString().equals(number) && !lead.get("verified").getAsBoolean()) {
                    lead.addProperty("verified", true);
                    received(store, lead);
                }
            }
            o = Store.ok("Otp Verified!");
            o.addProperty("data", true);
            return o;
        });

        server.route("enquiry-otp-resend", form -> {
            String number = field(form, "number");
            for (JsonObject lead : store.leads) {
                if (lead.get("number").getAsString().equals(number) && !lead.get("verified").getAsBoolean()) {
                    store.issueOtp("enquiry", number);
                    JsonObject o = Store.ok("Otp Sent Successfully!");
                    o.addProperty("data", true);
                    return o;
                }
            }
            JsonObject o = Store.fail("No Enquiry To Verify!");
            o.addProperty("data", false);
            return o;
        });
    }

    /** The "enquiry received" notification, to the lead's user or else the user with its number ("" if none). */
    private static void received(Store store, JsonObject lead) {
        String userId = lead.get("user_id").getAsString();
        JsonObject user = store.users.get(lead.get("number").getAsString());
        if (userId.isEmpty() && user != null) {
            userId = user.get("user_id").getAsString();
        }
        store.notify(userId, "Enquiry Received", "We have received your enquiry for "
                + lead.get("subservice_name").getAsString() + " (lead " + lead.get("lead_id").getAsString() + ").");
    }
}
