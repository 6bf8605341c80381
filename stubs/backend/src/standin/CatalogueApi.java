/*
 * Stand-in backend (see BackendServer): what the app shows from the catalogue (catalogue.json): home page,
 * banners, services and sub-services for a city, search, FAQ, company profile, products, blogs, cities,
 * and the contact-us form: its topics, and the enquiries sent (kept in store.contacts).
 *
 * A service serves the cities in its "cities"; a city belongs to the country given in "cities". Sub-service
 * ids are unique across services; a "frequently_booked" sub-service is shown on the home page.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.field;

final class CatalogueApi {

    static void register(BackendServer server) {
        Store store = server.store;

        // With user_id, "feedback" is false while that user owes feedback on a lead (see EnquiryApi).
        server.route("get-home-page-details", form -> {
            List<JsonObject> services = servicesIn(store, field(form, "city"), field(form, "subcity"), field(form, "country"));
            JsonArray serviceList = new JsonArray();
            JsonArray frequent = new JsonArray();
            for (JsonObject service : services) {
                serviceList.add(brief(service));
                for (JsonElement sub : service.getAsJsonArray("subservices")) {
                    if (sub.getAsJsonObject().get("frequently_booked").getAsBoolean()) {
                        frequent.add(subBrief(service, sub.getAsJsonObject()));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("banner", banners(store, services));
            data.add("subservices", frequent);
            data.add("services", serviceList);
            // A city with no service has no reviews either.
            data.add("reviews", services.isEmpty() ? new JsonArray() : store.array("reviews"));
            data.addProperty("feedback", !owesFeedback(store, field(form, "user_id")));
            return Store.ok("Home Page Details", data);
        });

        server.route("get-banner", form -> {
            JsonObject data = new JsonObject();
            data.add("banner", banners(store, servicesIn(store, field(form, "city"), "", field(form, "country"))));
            return Store.ok("Banners", data);
        });

        server.route("get-all-services-subservices", form -> {
            JsonArray data = new JsonArray();
            for (JsonObject service : servicesIn(store, field(form, "city"), "", field(form, "country"))) {
                JsonArray subs = new JsonArray();
                for (JsonElement sub : service.getAsJsonArray("subservices")) {
                    subs.add(subBrief(service, sub.getAsJsonObject()));
                }
                JsonObject row = new JsonObject();
                row.addProperty("service", service.get("title").getAsString());
                row.add("subservices", subs);
                data.add(row);
            }
            return Store.ok("All Services", data);
        });

        server.route("search-services", form -> {
            JsonArray data = new JsonArray();
            for (JsonObject service : servicesIn(store, field(form, "city"), "", field(form, "country"))) {
                for (JsonElement e : service.getAsJsonArray("subservices")) {
                    JsonObject sub = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("service_id", service.get("id").getAsString());
                    row.addProperty("servicename", service.get("title").getAsString());
                    row.addProperty("serviceimage", service.get("image").getAsString());
                    row.addProperty("subservice_id", sub.get("id").getAsString());
                    row.addProperty("subservicename", sub.get("title").getAsString());
                    row.addProperty("subserviceimage", sub.get("image").getAsString());
                    data.add(row);
                }
            }
            return Store.ok("Services", data);
        });

        server.route("get-app-services", form -> {
            JsonArray data = new JsonArray();
            for (JsonElement service : store.array("services")) {
                data.add(brief(service.getAsJsonObject()));
            }
            return Store.ok("Services", data);
        });

        // A service without sub-services answers no "data", which the app shows as "No sub service available!".
        server.route("get-app-subservices", form -> {
            JsonObject service = service(store, field(form, "service_id"));
            JsonObject o = Store.ok("Sub Services");
            if (service != null && service.getAsJsonArray("subservices").size() > 0) {
                JsonArray data = new JsonArray();
                for (JsonElement sub : service.getAsJsonArray("subservices")) {
                    data.add(subBrief(service, sub.getAsJsonObject()));
                }
                o.add("data", data);
            }
            return o;
        });

        server.route("get-all-faq", form -> Store.ok("FAQ", store.array("faqs")));

        server.route("get-profile", form -> {
            return Store.ok("Profile", store.catalogue.getAsJsonObject("profile"));
        });

        server.route("get-our-products", form -> Store.ok("Our Products", store.array("our_products")));

        server.route("get-all-blogs", form -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.array("blogs")) {
                JsonObject blog = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"blog_id", "title", "image", "published_date", "author_name"}) {
                    row.add(key, blog.get(key));
                }
                data.add(row);
            }
            return Store.ok("Blogs", data);
        });

        server.route("get-blog-details", form -> {
            for (JsonElement e : store.array("blogs")) {
                JsonObject blog = e.getAsJsonObject();
                if (blog.get("blog_id").getAsString().equals(field(form, "blog_id"))) {
                    JsonObject data = new JsonObject();
                    data.add("title", blog.get("title"));
                    data.add("image", blog.get("image"));
                    data.add("publish_date", blog.get("published_date"));
                    data.add("author_name", blog.get("author_name"));
                    data.add("description", blog.get("description"));
                    return Store.ok("Blog Details", data);
                }
            }
            return Store.fail("Blog Not Found!");
        });

        server.route("enquiries-for-services", form -> Store.ok("Enquiry Topics", store.array("enquiry_topics")));

        server.route("contact-us", form -> {
            String topic = null;
            for (JsonElement e : store.array("enquiry_topics")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(field(form, "enquiry_for"))) {
                    topic = e.getAsJsonObject().get("name").getAsString();
                    break;
                }
            }
            if (topic == null) {
                return Store.fail("Please select a valid enquiry type!");
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("id", String.valueOf(store.nextId()));
            for (String key : new String[]{"name", "email", "phone", "message", "enquiry_for"}) {
                contact.addProperty(key, field(form, key));
            }
            contact.addProperty("topic", topic);
            contact.addProperty("time", Store.now());
            store.contacts.add(contact);
            return Store.ok("Thank you " + contact.get("name").getAsString() + ", your enquiry about " + topic
                    + " is registered as #" + contact.get("id").getAsString() + ". We will contact you on "
                    + contact.get("phone").getAsString() + ".");
        });

        server.route("allcity", form -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.array("cities")) {
                JsonObject row = new JsonObject();
                row.add("id", e.getAsJsonObject().get("id"));
                row.add("title", e.getAsJsonObject().get("title"));
                data.add(row);
            }
            return Store.ok("Cities", data);
        });
    }

    /** The services that serve this city (or sub-city) of this country, in catalogue order. */
    private static List<JsonObject> servicesIn(Store store, String city, String subcity, String country) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("services")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                String name = c.getAsString();
                if ((name.equalsIgnoreCase(city) || name.equalsIgnoreCase(subcity)) && country.equalsIgnoreCase(countryOf(store, name))) {
                    found.add(e.getAsJsonObject());
                    break;
                }
            }
        }
        return found;
    }

    private static String countryOf(Store store, String city) {
        for (JsonElement e : store.array("cities")) {
            if (e.getAsJsonObject().get("title").getAsString().equalsIgnoreCase(city)) {
                return e.getAsJsonObject().get("country").getAsString();
            }
        }
        return "";
    }

    /** The banners of these services, each with its service's name. */
    private static JsonArray banners(Store store, List<JsonObject> services) {
        JsonArray banners = new JsonArray();
        for (JsonElement e : store.array("banners")) {
            String serviceId = e.getAsJsonObject().get("service_id").getAsString();
            for (JsonObject service : services) {
                if (service.get("id").getAsString().equals(serviceId)) {
                    JsonObject banner = new JsonObject();
                    banner.addProperty("image_path", e.getAsJsonObject().get("image_path").getAsString());
                    banner.addProperty("service_id", serviceId);
                    banner.addProperty("service_name", service.get("title").getAsString());
                    banners.add(banner);
                }
            }
        }
        return banners;
    }

    private static boolean owesFeedback(Store store, String userId) {
        JsonObject user = store.userById(userId);
        if (user == null) {
            return false;
        }
        for (JsonObject lead : store.leads) {
            boolean his = lead.get("user_id").getAsString().equals(userId)
                    || lead.get("number").getAsString().equals(user.get("number").getAsString());
            if (his && lead.has("confirmed_client_id") && !lead.has("feedback")) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject brief(JsonObject service) {
        JsonObject o = new JsonObject();
        o.add("id", service.get("id"));
        o.add("title", service.get("title"));
        o.add("image", service.get("image"));
        return o;
    }

    private static JsonObject subBrief(JsonObject service, JsonObject sub) {
        JsonObject o = new JsonObject();
        o.add("id", sub.get("id"));
        o.add("title", sub.get("title"));
        o.add("image", sub.get("image"));
        o.add("service_id", service.get("id"));
        return o;
    }

    static JsonObject service(Store store, String id) {
        for (JsonElement e : store.array("services")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sub-service with this id, as {id, title, image, service_id}. */
    static JsonObject subService(Store store, String id) {
        for (JsonElement e : store.array("services")) {
            for (JsonElement sub : e.getAsJsonObject().getAsJsonArray("subservices")) {
                if (sub.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return subBrief(e.getAsJsonObject(), sub.getAsJsonObject());
                }
            }
        }
        return null;
    }
}
