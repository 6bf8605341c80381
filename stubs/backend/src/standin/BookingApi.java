/*
 * Stand-in backend (see BackendServer): the customer's bookings (the leads of EnquiryApi): lead-history-new,
 * lead-history, lead-history-details, confirm-cl-business, customerleadfeedback, customerquotestatus,
 * customerclientmapping, and complaints: complaints, complaints-raise, complaints-history, complaints-chat, and the
 * support desk's complaints-close.
 *
 * Fields it adds to a lead (see EnquiryApi for the rest):
 *   confirmed_client_id  the provider the customer confirmed; only one per lead
 *   feedback             {client_id, service_rating, lmart_rating, message}
 *   complaints           JsonArray of {comp_id, user_id, client_id, client_name, client_no, complaint_type,
 *                        complaint_msg, complaint_date, status ("Open", or "Closed" by complaints-close), created_by,
 *                        thread: [{followup_by ("Customer" or "Support Team"), remarks, exe_remarks, created_date}]}
 * and to each of the lead's providers: quote_status ("1" quote received, "2" not), deal_status ("1" deal done,
 * "2" not), quote_remarks, deal_remarks.
 */
package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;


import static standin.AccountApi.field;

/**
 * Registers its paths on the server as lambdas that change the store's JSON objects in place, so
 * lead-history-details and complaints-history see earlier changes. lead finds a lead by lead_id,
 * and provider finds a provider by id inside that lead's providers array. leadsOf walks the leads
 * from last to first and keeps the verified ones. row and client then shape each lead and provider
 * for the app, and client shows an empty quote or deal status as "0". text reads any field as a
 * string and gives "" when the field is missing or null. Notifications go to the user that
 * userIdOf finds, and none is sent when it returns "".
 */
final class BookingApi {


    static void register(BackendServer server) {
        Store store = server.store;

        // The Volley list (BookingsActivity, BookingFragment): verified leads of the number, newest first.
        // None: status 0 with data null, which the app shows as "No data found".
        server.route("lead-history-new", form -> {
            JsonArray rows = leadsOf(store, field(form, "number"));
            if (rows.size() == 0) {
                JsonObject none = Store.fail("No data found");
                none.add("data", JsonNull.INSTANCE);
                return new GsonBuilder().serializeNulls().create().toJson(none);
            }
            return Store.ok("Lead History", rows);
        });

        // The Retrofit list (LeadHistoryModel): the same rows.
        server.route("lead-history", form -> {
            return Store.ok("Lead History", leadsOf(store, field(form, "number")));
        });

        // Read by the Volley parser of BookingDetailActivity and by BookingHistoryDetailModel alike.
        server.route("lead-history-details", form -> {
            JsonObject lead = lead(store, field(form, "lead_id"));
            if (lead == null) {
                return Store.fail("Booking not found");
            }
            JsonArray clients = new JsonArray();
            boolean dealDone = false;
            for (JsonElement e : lead.getAsJsonArray("providers")) {
                JsonObject p = e.getAsJsonObject();
                clients.add(client(lead, p));
                dealDone |= text(p, "deal_status").equals("1");
            }
            JsonObject data = new JsonObject();
            data.add("details", row(lead));
            data.add("clients", clients);
            JsonObject o = Store.ok("Lead Details");
            o.addProperty("lead_status", dealDone);
            if (lead.has("feedback")) {
                o.add("feedback", lead.get("feedback"));
            }
            o.add("data", data);
            return o;
        });

        server.route("confirm-cl-business", form -> {
            JsonObject lead = lead(store, field(form, "lead_id"));
            if (lead == null) {
                return Store.fail("Booking not found");
            }
            JsonObject provider = provider(lead, field(form, "client_id"));
            if (provider == null) {
                return Store.fail("Provider not found");
            }
            if (lead.has("confirmed_client_id")) {
                return Store.fail("Already Confirmed.");
            }
            lead.addProperty("confirmed_client_id", text(provider, "id"));
            String userId = userIdOf(store, lead);
            if (!userId.isEmpty()) {
                store.notify(userId, "Provider confirmed", "You confirmed " + text(provider, "name") + " for your booking #"
                        + text(lead, "lead_id") + ". They will contact you on " + text(lead, "number") + ".");
            }
            return Store.ok("Confirmed Successfully");
        });

        // Two callers: the dialog (token, suggestion, rating) wants the plain text true; the inline form
        // (api_token, lmart_rating) wants status and message.
        server.route("customerleadfeedback", form -> {
            boolean dialog = !form.containsKey("api_token");
            JsonObject lead = lead(store, field(form, "lead_id"));
            if (lead == null) {
                return dialog ? "false" : message(0, "Booking not found");
            }
            JsonObject feedback = new JsonObject();
            String clientId = field(form, "client_id");
            feedback.addProperty("client_id", clientId.isEmpty() ? text(lead, "confirmed_client_id") : clientId);
            feedback.addProperty("service_rating", form.getOrDefault("service_rating", "0"));
            feedback.addProperty("lmart_rating", form.getOrDefault("lmart_rating", "0"));
            feedback.addProperty("message", field(form, "message"));
            lead.add("feedback", feedback);
            return dialog ? "true" : message(1, "Save Successfully!");
        });

        // lead_status "1": the provider's quote came, "2": it did not (CustomDialog.quoteReceived).
        server.route("customerquotestatus", form -> {
            JsonObject provider = provider(lead(store, field(form, "lead_id")), field(form, "client_id"));
            if (provider == null) {
                return Store.fail("Provider not found");
            }
            String status = field(form, "lead_status");
            provider.addProperty("quote_status", status);
            provider.addProperty("quote_remarks", field(form, "remarks"));
            JsonObject o = Store.ok("Saved Successfully");
            o.addProperty("lead_status", status);
            return o;
        });

        // deal_status "1": the deal with the provider is done, "2": it is not (CustomDialog.dealDone).
        server.route("customerclientmapping", form -> {
            JsonObject provider = provider(lead(store, field(form, "lead_id")), field(form, "client_id"));
            if (provider == null) {
                return Store.fail("Provider not found");
            }
            provider.addProperty("deal_status", field(form, "deal_status"));
            provider.addProperty("deal_remarks", field(form, "remarks"));
            return Store.ok("Saved Successfully");
        });

        server.route("complaints", form -> {
            return Store.ok("Complaint Types", store.array("complaint_types"));
        });

        server.route("complaints-raise", form -> {
            JsonObject lead = lead(store, field(form, "lead_id"));
            if (lead == null) {
                return Store.fail("Booking not found");
            }
            String now = Store.now();
            JsonObject complaint = new JsonObject();
            complaint.addProperty("comp_id", String.valueOf(store.nextId()));
            complaint.addProperty("user_id", field(form, "user_id"));
            complaint.addProperty("client_id", field(form, "client_id"));
            complaint.addProperty("client_name", field(form, "client_name"));
            complaint.addProperty("client_no", field(form, "client_no"));
            complaint.addProperty("complaint_type", field(form, "complaint_type"));
            complaint.addProperty("complaint_msg", field(form, "complaint"));
            complaint.addProperty("complaint_date", now);
            complaint.addProperty("status", "Open");
            complaint.addProperty("created_by", field(form, "created_by"));
            JsonArray thread = new JsonArray();
            thread.add(entry("Customer", field(form, "complaint"), now));
            String answer = "Dear " + field(form, "customer_name") + ", we have received your complaint ("
                    + text(complaint, "complaint_type") + ") about booking #" + text(lead, "lead_id")
                    + ". Our team is looking into it and will get back to you shortly.";
            thread.add(entry("Support Team", answer, now));
            complaint.add("thread", thread);
            if (!lead.has("complaints")) {
                lead.add("complaints", new JsonArray());
            }
            lead.getAsJsonArray("complaints").add(complaint);
            String userId = userIdOf(store, lead);
            if (!userId.isEmpty()) {
                store.notify(userId, "Complaint answered", "Support Team answered your complaint #"
                        + text(complaint, "comp_id") + " on booking #" + text(lead, "lead_id") + ".");
            }
            return Store.ok("Complaint Submitted Successfully");
        });

        // The lead's complaints, and the thread of the first one (the one the app opens).
        server.route("complaints-history", form -> {
            JsonObject lead = lead(store, field(form, "lead_id"));
            if (lead == null) {
                return Store.fail("Booking not found");
            }
            JsonArray complaints = new JsonArray();
            JsonArray reply = new JsonArray();
            if (lead.has("complaints")) {
                for (JsonElement e : lead.getAsJsonArray("complaints")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject head = new JsonObject();
                    for (String key : new String[]{"comp_id", "complaint_msg", "complaint_date", "status", "complaint_type"}) {
                        head.addProperty(key, text(c, key));
                    }
                    complaints.add(head);
                }
                JsonObject first = lead.getAsJsonArray("complaints").get(0).getAsJsonObject();
                for (JsonElement e : first.getAsJsonArray("thread")) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    r.addProperty("comp_id", text(first, "comp_id"));
                    r.addProperty("complaint_msg", text(first, "complaint_msg"));
                    r.addProperty("status", text(first, "status"));
                    reply.add(r);
                }
            }
            JsonObject data = new JsonObject();
            data.add("customer_complaint", complaints);
            data.add("reply", reply);
            return Store.ok("Complaint History", data);
        });

        server.route("complaints-chat", form -> {
            JsonObject complaint = null;
            for (JsonObject lead : store.leads) {
                if (lead.has("complaints")) {
                    for (JsonElement e : lead.getAsJsonArray("complaints")) {
                        if (text(e.getAsJsonObject(), "comp_id").equals(field(form, "comp_id"))) {
                            complaint = e.getAsJsonObject();
                        }
                    }
                }
            }
            if (complaint == null) {
                return Store.fail("Complaint not found");
            }
            complaint.getAsJsonArray("thread").add(entry("Customer", field(form, "message"), Store.now()));
            return Store.ok("Message Sent");
        });

        // The support desk's side, which the app never calls: closes a complaint with a last reply.
        server.route("complaints-close", form -> {
            for (JsonObject lead : store.leads) {
                if (lead.has("complaints")) {
                    for (JsonElement e : lead.getAsJsonArray("complaints")) {
                        JsonObject complaint = e.getAsJsonObject();
                        if (text(complaint, "comp_id").equals(field(form, "comp_id"))) {
                            complaint.addProperty("status", "Closed");
                            complaint.getAsJsonArray("thread").add(entry("Support Team", field(form, "remarks"), Store.now()));
                            return Store.ok("Complaint Closed");
                        }
                    }
                }
            }
            return Store.fail("Complaint not found");
        });
    }

    /** Verified leads sent from this number or by the user with this number, newest first. */
    private static JsonArray leadsOf(Store store, String number) {
        JsonObject user = store.users.get(number);
        String userId = user == null ? "" : text(user, "user_id");
        JsonArray rows = new JsonArray();
        for (int i = store.leads.size() - 1; i >= 0; i--) {
            JsonObject lead = store.leads.get(i);
            boolean mine = text(lead, "number").equals(number)
                    || (!userId.isEmpty() && text(lead, "user_id").equals(userId));
            if (mine && lead.get("verified").getAsBoolean()) {
                rows.add(row(lead));
            }
        }
        return rows;
    }

    /** A lead as both list parsers and the details read it. */
    private static JsonObject row(JsonObject lead) {
        JsonObject r = new JsonObject();
        r.addProperty("lead_id", text(lead, "lead_id"));
        r.addProperty("name", text(lead, "name"));
        r.addProperty("email", text(lead, "email"));
        r.addProperty("phone", text(lead, "number"));
        r.addProperty("city_from", text(lead, "from_city"));
        r.addProperty("city_to", text(lead, "to_city"));
        r.addProperty("from_state", text(lead, "from_state"));
        r.addProperty("to_state", text(lead, "to_state"));
        r.addProperty("services", text(lead, "service_name"));
        r.addProperty("enquiry_type", text(lead, "subservice_name"));
        r.addProperty("submit_date", text(lead, "created_date"));
        r.addProperty("subservicename", text(lead, "subservice_name"));
        r.addProperty("subserviceimage", text(lead, "subservice_image"));
        r.addProperty("date", text(lead, "date"));
        r.addProperty("time", text(lead, "time"));
        r.addProperty("created_date", text(lead, "created_date"));
        r.addProperty("otp_verified", lead.get("verified").getAsBoolean() ? "1" : "0");
        return r;
    }

    /** A provider of the lead as the Volley parser (id, client_no, confirm_status) and Client (cl_*) read it. */
    private static JsonObject client(JsonObject lead, JsonObject p) {
        JsonObject c = new JsonObject();
        c.addProperty("id", text(p, "id"));
        c.addProperty("cl_id", text(p, "id"));
        c.addProperty("cl_business_name", text(p, "name"));
        c.addProperty("cl_name", text(p, "contact"));
        c.addProperty("client_no", text(p, "phone"));
        c.addProperty("cl_phone1", text(p, "phone"));
        c.addProperty("cl_email1", text(p, "email"));
        c.addProperty("cl_city", text(p, "city"));
        c.addProperty("cl_address", text(p, "address"));
        c.addProperty("confirm_status", text(p, "id").equals(text(lead, "confirmed_client_id")) ? "1" : "0");
        c.addProperty("quotesend", text(p, "quote_status").isEmpty() ? "0" : text(p, "quote_status"));
        c.addProperty("dealdone", text(p, "deal_status").isEmpty() ? "0" : text(p, "deal_status"));
        c.addProperty("client_checked", text(p, "deal_status").equals("1") ? "1" : "0");
        return c;
    }

    private static JsonObject lead(Store store, String leadId) {
        for (JsonObject lead : store.leads) {
            if (text(lead, "lead_id").equals(leadId)) {
                return lead;
            }
        }
        return null;
    }

    private static JsonObject provider(JsonObject lead, String clientId) {
        if (lead == null) {
            return null;
        }
        for (JsonElement e : lead.getAsJsonArray("providers")) {
            if (text(e.getAsJsonObject(), "id").equals(clientId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user a lead belongs to: its sender, or the user registered with its number; "" when none. */
    private static String userIdOf(Store store, JsonObject lead) {
        if (!text(lead, "user_id").isEmpty()) {
            return text(lead, "user_id");
        }
        JsonObject user = store.users.get(text(lead, "number"));
        return user == null ? "" : text(user, "user_id");
    }

    private static JsonObject entry(String by, String remarks, String time) {
        JsonObject e = new JsonObject();
        e.addProperty("followup_by", by);
        e.addProperty("remarks", remarks);
        e.addProperty("exe_remarks", by.equals("Customer") ? "" : remarks);
        e.addProperty("created_date", time);
        return e;
    }

    /** The answer of the Retrofit models that read "message" rather than Store's "msg". */
    static JsonObject message(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
