// Stand-in for the fleet REST API (Api.kt), the routing service (EstimateManager.kt, under /routed-car/), the reservation gateway (GateWayApi.kt, under /gateway/) and the SmartVitale reader-list portal (under /portal, always refuses).
package com.brisalor.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** In-memory HTTP server on 127.0.0.1 seeded from fleet-api.json; answers in the shapes of the app's response classes. */
public class FleetApiServer {
    private static final Set<String> PUBLIC = Set.of("POST driver/login", "POST refresh", "GET app/version/android/{id}",
            "GET parameters", "POST driver/postcode", "POST driver/register", "POST contact/register");
    /** The paths answered with a session token; any other path is unknown (404), whatever the token. */
    private static final Set<String> ROUTES = Set.of(
            "POST driver/start", "POST driver/logout", "POST vehicle/coordinates", "POST taxi/status", "POST taxi/seats", "POST taxi/updateRadius",
            "POST device", "GET hail/enable", "GET hail/disable", "GET taxi/restore", "GET taxi/getCards", "POST taxi/addCredits",
            "GET taxi/showContract/{id}", "POST taxi/signContract", "POST taxi/receiptattachment", "POST logdriver/log", "POST logdriver/app",
            "GET news", "GET survey/all", "POST survey/answer", "GET thread/load", "GET thread/load/{id}", "POST thread", "POST thread/reply",
            "POST thread/readed", "POST thread/delete", "POST thread/received", "GET areas", "GET station/list", "GET supervision/drivers",
            "POST cpam/save", "POST hail/status", "POST hail/createMaraude", "POST hail/destination", "POST hail/resa/response",
            "POST hail/resa/response/cancel", "POST hail/resa/supervision", "POST hail/resa/cancel", "POST hail/resa/noshow", "POST hail/resa/delay",
            "POST hail/resa/ack", "POST hail/free", "POST hail/resa/getPrice", "GET hail/next", "GET hail/resa/later/list",
            "POST hail/resa/later/answer", "GET hail/resa/futurs", "POST hail/history", "POST hail/waypoint/check", "GET hail/resa/attachment/{id}",
            "GET hail/resa/superadmin/dispatch");
    private static final double CITY_SPEED = 30 / 3.6;
    private static final Set<String> ACTIVE = Set.of("accepted", "started", "on_spot", "customer_onboard", "waiting_payment");
    private final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
    private final JsonObject db;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "fleet-api"); t.setDaemon(true); return t; });
    private final HttpServer http;
    private long nextId = 20000;

    private record Reply(int code, String type, byte[] body) { }

    public static FleetApiServer start() {
        try {
            return new FleetApiServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private FleetApiServer() throws IOException {
        try (Reader r = new InputStreamReader(Objects.requireNonNull(getClass().getResourceAsStream("/fleet-api.json")), UTF_8)) {
            db = resolve(JsonParser.parseReader(r)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    /** Test hook: every request received, as "METHOD /path body". */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    /** Test hook: every access token becomes invalid. */
    public synchronized void expireTokens() { tokens.clear(); }

    /** Test hook: every refresh token becomes invalid. */
    public synchronized void expireRefreshTokens() { refreshTokens.clear(); }

    /** Seed strings "@now", "@now+N", "@now-N" (minutes) become dates in the API's format. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(resolve(x.getValue())));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
        if (e.isJsonPrimitive() && e.getAsString().matches("@now([+-]\\d+)?")) {
            String n = e.getAsString().substring(4);
            return new JsonPrimitive(date(System.currentTimeMillis() + (n.isEmpty() ? 0 : Long.parseLong(n.replace("+", ""))) * 60000));
        }
        return e;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod(), full = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
            String path = full.replaceFirst("^/+", "");
            String ctype = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            Map<String, String[]> parts = ctype.startsWith("multipart/") ? multipart(raw, ctype) : null;
            String text = new String(raw, UTF_8);
            String logged = path.startsWith("portal/") ? "" : parts != null ? " " + summary(parts) : raw.length > 0 ? " " + text : "";
            requests.add(method + " " + full + (query != null ? "?" + query : "") + logged);
            Reply reply;
            synchronized (this) {
                reply = route(method, path, query, text, parts, ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("Token"));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
            if (reply.body().length > 0) ex.getResponseBody().write(reply.body());
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Reply route(String method, String path, String query, String text, Map<String, String[]> parts, String auth, String gwToken) {
        if (path.startsWith("portal/")) return new Reply(200, "text/plain", new byte[0]);
        if (path.startsWith("routed-car/route/v1/driving/")) return routeEstimate(path.substring(path.lastIndexOf('/') + 1));
        JsonObject b = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        if (path.startsWith("gateway/")) {
            if (!db.get("gateway_token").getAsString().equals(gwToken)) return json(401, o("success", false, "message", "Invalid token"));
            if (!(method + " " + path).equals("POST gateway/hail/driver/create")) return json(404, o("success", false, "message", "Not found"));
            return createHail(b);
        }
        Matcher m = Pattern.compile("(.*)/(\\d+)$").matcher(path);
        long id = m.matches() ? Long.parseLong(m.group(2)) : -1;
        String key = method + " " + (m.matches() ? m.group(1) + "/{id}" : path);
        String token = auth == null ? "" : auth.replaceFirst("^Bearer\\s+", "");
        if (!PUBLIC.contains(key) && !ROUTES.contains(key)) return json(404, fail(4, "Not found"));
        if (!PUBLIC.contains(key) && tokens.getOrDefault(token, 0L) < System.currentTimeMillis()) {
            tokens.remove(token);
            return json(401, o("success", false, "errno", 401, "error", "Unauthenticated"));
        }
        JsonObject me = db.getAsJsonObject("driver");
        JsonObject ride = b.has("resa_id") ? ride(num(b, "resa_id")) : b.has("hail_id") ? ride(num(b, "hail_id")) : null;
        switch (key) {
            case "GET app/version/android/{id}": {
                JsonObject app = db.getAsJsonObject("app");
                return json(o("isForced", id < app.get("min_version_code").getAsLong(), "url", app.get("url"),
                        "hasToUpdate", id < app.get("latest_version_code").getAsLong()));
            }
            case "POST driver/login": {
                JsonObject acc = db.getAsJsonObject("account");
                if (str(b, "email").isEmpty() || str(b, "password").isEmpty()) return json(fail(1, "Missing parameter"));
                if (!str(b, "email").equalsIgnoreCase(str(acc, "email")) || !str(b, "password").equals(str(acc, "password")))
                    return json(fail(2, "Bad credentials"));
                JsonObject r = issueTokens();
                r.addProperty("success", true);
                r.addProperty("errno", 0);
                r.add("driver", me);
                r.add("init", o("payment_ways", db.get("payment_ways"), "types_receipt", db.get("types_receipt"), "types_receipt_resa", db.get("types_receipt_resa")));
                r.add("config", db.get("config"));
                r.add("cars", db.get("cars"));
                return json(r);
            }
            case "POST refresh": {
                String old = refreshTokens.remove(str(b, "refresh_token"));
                if (old == null) return json(401, o("success", false, "errno", 401, "error", "Invalid refresh token"));
                tokens.remove(old);
                return json(issueTokens());
            }
            case "POST driver/start": {
                JsonObject car = b.has("car") && !b.get("car").isJsonNull() ? find(db.getAsJsonArray("cars"), c -> c.get("id").getAsLong() == num(b, "car")) : null;
                if (car == null && b.has("car") && !b.get("car").isJsonNull()) return json(o("success", false, "error", "Unknown car"));
                me.add("car", car == null ? JsonNull.INSTANCE : car);
                if (car != null) me.add("seats_available", car.get("available_seat"));
                me.add("info_log", b.get("info_log"));
                me.addProperty("status", "free");
                return ok();
            }
            case "POST driver/logout":
                tokens.remove(token);
                refreshTokens.values().removeIf(token::equals);
                me.addProperty("status", "disconnected");
                return ok();
            case "POST vehicle/coordinates":
                me.add("location", b.get("location"));
                me.add("app_status", b.get("status"));
                return json(o("success", true, "errno", 0));
            case "POST taxi/status":
                me.add("status", b.get("status"));
                return json(o("success", true));
            case "POST taxi/seats":
                me.add("seats_available", b.get("seats_available"));
                return ok();
            case "POST taxi/updateRadius":
                me.add("radius", b.get("radius"));
                return ok();
            case "POST device":
                me.add("taxi_metre_device", o("name", b.get("name"), "mac_address", b.get("mac_address"), "polarity",
                        b.has("polarity") ? b.get("polarity") : me.has("taxi_metre_device") ? me.getAsJsonObject("taxi_metre_device").get("polarity") : "regular"));
                return ok();
            case "GET hail/enable":
            case "GET hail/disable":
                me.addProperty("accept_hails", key.endsWith("enable"));
                me.add("reason_driver_unavailable", key.endsWith("enable") ? JsonNull.INSTANCE : new JsonPrimitive(param(query, "reason")));
                return ok();
            case "GET taxi/restore": {
                JsonObject contract = db.getAsJsonObject("contract");
                boolean penalty = me.has("penalty_ended_at") && str(me, "penalty_ended_at").compareTo(date(System.currentTimeMillis())) > 0;
                return json(o("success", true, "status", me.get("status"), "accept_hails", me.get("accept_hails"),
                        "new_surveys", count(db.getAsJsonArray("surveys"), s -> !s.has("response")),
                        "reason_driver_unavailable", me.get("reason_driver_unavailable"),
                        "new_votes", count(db.getAsJsonArray("votes"), v -> !v.has("response")),
                        "penalty_ended_at", penalty ? me.get("penalty_ended_at") : null,
                        "new_threads", count(db.getAsJsonArray("threads"), t -> !t.get("readed").getAsBoolean()),
                        "hails", rides(r -> mine(r) && ACTIVE.contains(str(r, "status"))),
                        "payment_ways", db.get("payment_ways"), "types_receipt", db.get("types_receipt"), "types_receipt_resa", db.get("types_receipt_resa"),
                        "driver_credits", me.get("credits"), "later_hails", rides(this::later).size(), "credits_price", db.get("credits_price"),
                        "payment_sumup", db.get("payment_sumup"), "affiliate_key", me.get("affiliate_key"),
                        "assignment", contract.get("signed").getAsBoolean() ? null : o("ip", contract.get("ip"), "id_pdf", contract.get("id_pdf"),
                                "date", contract.get("date"), "email", contract.get("email"))));
            }
            case "GET taxi/getCards":
                return json(o("success", true, "data", db.get("cards")));
            case "POST taxi/addCredits": {
                JsonObject credit = b.getAsJsonObject("credit"), pm = b.getAsJsonObject("payment_methods");
                if (find(db.getAsJsonArray("credits_price"), c -> c.get("number").getAsLong() == credit.get("number").getAsLong()
                        && c.get("price").getAsDouble() == credit.get("price").getAsDouble()) == null) return json(o("success", false, "number", 0));
                String cardId = str(pm, "id");
                if (cardId.isEmpty()) {
                    JsonObject card = pm.getAsJsonObject("card");
                    String number = str(card, "number");
                    cardId = "pm_" + (nextId++);
                    db.getAsJsonArray("cards").add(o("id", cardId, "metadata", pm.get("metadata"), "card", o("exp_month", card.get("exp_month"),
                            "brand", card.get("brand"), "exp_year", card.get("exp_year"),
                            "last4", number.length() >= 4 ? Integer.parseInt(number.substring(number.length() - 4)) : 0)));
                } else if (find(db.getAsJsonArray("cards"), c -> str(c, "id").equals(str(pm, "id"))) == null) {
                    return json(o("success", false, "number", 0));
                }
                me.addProperty("credits", me.get("credits").getAsDouble() + credit.get("number").getAsLong());
                return json(o("success", true, "number", credit.get("number"), "card_id", cardId));
            }
            case "GET taxi/showContract/{id}": {
                JsonObject contract = db.getAsJsonObject("contract");
                if (contract.get("id_pdf").getAsLong() != id) return json(404, fail(4, "Not found"));
                return new Reply(200, "application/pdf", Base64.getDecoder().decode(str(contract, "base64")));
            }
            case "POST taxi/signContract": {
                JsonObject contract = db.getAsJsonObject("contract");
                contract.addProperty("signed", true);
                contract.add("signature", summary(parts));
                return ok();
            }
            case "POST taxi/receiptattachment": {
                String[] file = parts.get("file");
                String type = text(parts, "type");
                JsonObject receiptType = find(db.getAsJsonArray("types_receipt"), t -> str(t, "code").equals(type));
                if (receiptType == null) receiptType = find(db.getAsJsonArray("types_receipt_resa"), t -> str(t, "code").equals(type));
                if (file == null || receiptType == null) return json(o("success", false));
                JsonObject f = storeFile(file, str(receiptType, "name"));
                JsonObject target = text(parts, "resa_id").isEmpty() ? null : ride(Long.parseLong(text(parts, "resa_id")));
                if (target != null) target.getAsJsonArray("files").add(f);
                array(db, "receipts").add(o("file", f, "type", type, "comment", text(parts, "comment"), "expire_at", text(parts, "expire_at"), "resa_id", text(parts, "resa_id")));
                return json(o("success", true, "file", f));
            }
            case "POST logdriver/log":
                array(db, "logs").add(o("name", parts.get("file")[0], "text", new String(parts.get("file")[1].getBytes(ISO_8859_1), UTF_8)));
                return ok();
            case "POST logdriver/app":
                me.add("apps", JsonParser.parseString(text));
                return ok();
            case "POST contact/register":
                array(db, "contacts").add(b);
                return ok();
            case "GET parameters":
                return json(db.get("parameters"));
            case "POST driver/postcode": {
                JsonElement insee = db.getAsJsonObject("insee").get(text(parts, "search"));
                return json(insee == null ? o("success", false, "message", "Unknown postcode", "insee", "")
                        : o("success", true, "message", "", "insee", insee));
            }
            case "POST driver/register": {
                JsonObject form = summary(parts);
                for (String p : Objects.toString(query, "").split("&"))
                    if (p.contains("=")) array(form, URLDecoder.decode(p.substring(0, p.indexOf('=')), UTF_8)).add(URLDecoder.decode(p.substring(p.indexOf('=') + 1), UTF_8));
                array(db, "registrations").add(form);
                return json(o("success", true, "message", "Registration received"));
            }
            case "GET news":
                me.addProperty("has_seen_news", true);
                return json(o("success", true, "data", db.getAsJsonObject("news").get("html")));
            case "GET survey/all":
                return json(o("success", true, "data", db.get("surveys")));
            case "POST survey/answer": {
                JsonObject s = find(db.getAsJsonArray("surveys"), x -> x.get("id").getAsLong() == num(b, "surveyId"));
                if (s == null) return json(fail(4, "Unknown survey"));
                s.add("response", b.get("response"));
                s.addProperty("waitResponse", false);
                return ok();
            }
            case "GET thread/load":
                return json(o("success", true, "errno", 0, "threads", db.get("threads")));
            case "GET thread/load/{id}": {
                JsonObject t = thread(id);
                return json(t == null ? fail(4, "Unknown thread") : o("success", true, "errno", 0, "threads", array(t)));
            }
            case "POST thread": {
                db.getAsJsonArray("threads").add(o("id", nextId++, "object", b.get("object"), "source", me.get("first_name"), "message", b.get("message"),
                        "date", date(num(b, "timestamp") * 1000), "quote", "", "readed", true, "responses", new JsonArray()));
                return json(o("success", true, "errno", 0));
            }
            case "POST thread/reply":
            case "POST thread/readed":
            case "POST thread/delete":
            case "POST thread/received": {
                JsonObject t = thread(num(b, "thread_id"));
                if (t == null) return json(fail(4, "Unknown thread"));
                if (key.endsWith("reply")) t.getAsJsonArray("responses").add(o("id", nextId++, "object", t.get("object"), "source", me.get("first_name"),
                        "message", b.get("message"), "date", date(num(b, "timestamp") * 1000), "quote", t.get("message"), "readed", true));
                if (key.endsWith("readed")) {
                    t.addProperty("readed", true);
                    t.getAsJsonArray("responses").forEach(x -> x.getAsJsonObject().addProperty("readed", true));
                }
                if (key.endsWith("delete")) db.getAsJsonArray("threads").remove(t);
                if (key.endsWith("received")) t.addProperty("received", true);
                return json(o("success", true, "errno", 0));
            }
            case "GET areas": {
                JsonArray all = drivers();
                JsonArray areas = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("areas")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.add("drivers", filter(all, d -> d.has("location") && !d.get("location").isJsonNull()
                            && str(a, "name").equals(str(d.getAsJsonObject("location"), "sector_name"))));
                    areas.add(a);
                }
                JsonObject counts = new JsonObject();
                for (String s : List.of("free", "oncoming", "occupied", "disconnected", "in_cabstand", "unavailable"))
                    counts.addProperty(s, count(all, d -> s.equals(str(d, "status"))));
                return json(o("success", true, "areas", areas, "drivers", counts));
            }
            case "GET station/list": {
                JsonObject r = db.getAsJsonObject("stations").deepCopy();
                JsonObject at = me.getAsJsonObject("location");
                r.getAsJsonArray("stationsList").forEach(s -> s.getAsJsonObject().addProperty("distance",
                        distance(at, s.getAsJsonObject().getAsJsonObject("position"))));
                return json(r);
            }
            case "GET supervision/drivers":
                return json(o("success", true, "drivers_list", drivers()));
            case "POST cpam/save":
                ride = ride(b.getAsJsonObject("resa").get("id").getAsLong());
                if (ride == null) return json(fail(4, "Unknown ride"));
                ride.addProperty("treated_cpam", true);
                ride.add("cpamData", b.get("cpamData"));
                return ok();
            case "POST hail/status":
                if (ride == null || !mine(ride)) return json(o("success", false, "error", "Unknown ride"));
                ride.add("status", b.get("status"));
                if (Set.of("started", "on_spot", "customer_onboard").contains(str(b, "status"))) me.addProperty("status", "occupied");
                return json(o("success", true, "hail_id", ride.get("hail_id")));
            case "POST hail/createMaraude": {
                JsonObject r = o("hail_id", nextId++, "type", "maraude", "source", "driver", "status", "customer_onboard", "driver_id", me.get("id"),
                        "origin", b, "date", date(System.currentTimeMillis()), "created_at", date(System.currentTimeMillis()),
                        "payments", db.get("payment_ways"), "waypoints", new JsonArray(), "files", new JsonArray(), "alerts", new JsonArray());
                db.getAsJsonArray("rides").add(r);
                me.addProperty("status", "occupied");
                return json(o("success", true, "hail_id", r.get("hail_id")));
            }
            case "POST hail/destination":
                if (ride == null) return json(fail(4, "Unknown ride"));
                ride.add("updated_destination", b.get("destination"));
                return ok();
            case "POST hail/resa/response":
                if (ride == null) return json(fail(4, "Unknown ride"));
                if (str(b, "status").equals("declined_by_taxi")) {
                    array(ride, "declined").add(me.get("id"));
                    return ok();
                }
                if (ride.has("driver_id") && !mine(ride)) return json(fail(5, "Ride already assigned"));
                if (str(ride, "dispatch_type").equals("broadcast")) {
                    array(ride, "candidates").add(me.get("id"));
                    return ok();
                }
                assign(ride, List.of(me));
                return ok();
            case "POST hail/resa/response/cancel":
                if (ride == null || !(mine(ride) || array(ride, "candidates").contains(me.get("id")))) return json(fail(4, "Unknown ride"));
                array(ride, "candidates").remove(me.get("id"));
                if (mine(ride)) unassign(ride);
                return ok();
            case "POST hail/resa/supervision": {
                if (ride == null) return json(fail(4, "Unknown ride"));
                List<JsonObject> chosen = new ArrayList<>();
                b.getAsJsonArray("affected_driver_id").forEach(i -> drivers().forEach(d -> { if (d.getAsJsonObject().get("id").getAsLong() == i.getAsLong()) chosen.add(d.getAsJsonObject()); }));
                if (chosen.isEmpty()) return json(fail(1, "No driver"));
                assign(ride, chosen);
                return ok();
            }
            case "POST hail/resa/cancel":
                if (ride == null || !mine(ride)) return json(fail(4, "Unknown ride"));
                if (ride.has("penalty") && ride.getAsJsonObject("penalty").get("canceled").getAsBoolean())
                    me.addProperty("penalty_ended_at", date(System.currentTimeMillis() + db.get("penalty_minutes").getAsLong() * 60000));
                unassign(ride);
                me.addProperty("status", "free");
                return ok();
            case "POST hail/resa/noshow":
                if (ride == null || !mine(ride)) return json(fail(4, "Unknown ride"));
                ride.addProperty("status", "noshow");
                ride.addProperty("isNeedSendClientAbsent", false);
                ride.addProperty("ended_at", date(System.currentTimeMillis()));
                me.addProperty("status", "free");
                return ok();
            case "POST hail/resa/delay":
                if (ride == null) return json(fail(4, "Unknown ride"));
                ride.add("delay", b.get("delay"));
                ride.addProperty("isNeedSendDelay", false);
                return ok();
            case "POST hail/resa/ack":
                if (ride == null) return json(fail(4, "Unknown ride"));
                ride.addProperty("acked", true);
                return ok();
            case "POST hail/free": {
                JsonObject r = b.getAsJsonObject("resa");
                ride = r.has("id") && !r.get("id").isJsonNull() ? ride(r.get("id").getAsLong()) : r.has("hail_id") ? ride(r.get("hail_id").getAsLong()) : null;
                if (ride == null || !mine(ride)) return json(o("success", false, "errno", 4));
                boolean waiting = str(b.getAsJsonObject("bill"), "payment").equals(str(db.getAsJsonObject("payment_sumup"), "code"));
                ride.addProperty("status", waiting ? "waiting_payment" : "success");
                ride.addProperty("ended_at", date(System.currentTimeMillis()));
                ride.add("bill", b.get("bill"));
                if (b.has("cpamData")) ride.add("cpamData", b.get("cpamData"));
                me.addProperty("status", "free");
                return json(o("success", true, "errno", 0, "waiting_payment", waiting));
            }
            case "POST hail/resa/getPrice": {
                if (ride == null) return json(fail(4, "Unknown ride"));
                JsonObject t = db.getAsJsonObject("tariff");
                double price = Math.max(t.get("minimum").getAsDouble(), t.get("base").getAsDouble() + t.get("per_km").getAsDouble() * ride.get("distance").getAsDouble() / 1000);
                if (ride.has("maximum_price")) price = Math.min(price, ride.get("maximum_price").getAsDouble());
                if (ride.has("fixed_price")) price = ride.get("fixed_price").getAsDouble();
                return json(o("price", Math.round(price * 100) / 100.0));
            }
            case "GET hail/next":
                return json(o("errno", 0, "success", true, "hails", rides(r -> mine(r) && str(r, "status").equals("planned"))));
            case "GET hail/resa/later/list":
                return json(o("errno", 0, "success", true, "hails", rides(this::later)));
            case "POST hail/resa/later/answer":
                if (ride == null || !later(ride)) return json(fail(5, "Ride no longer available"));
                ride.add("driver_id", me.get("id"));
                return ok();
            case "GET hail/resa/futurs": {
                String now = date(System.currentTimeMillis());
                return json(rides(r -> str(r, "status").equals("planned") && str(r, "date").compareTo(now) > 0));
            }
            case "POST hail/history": {
                String day = str(b, "date").length() >= 10 ? str(b, "date").substring(0, 10) : str(b, "date");
                JsonArray data = new JsonArray();
                for (JsonElement r : rides(r -> mine(r) && r.has("bill") && str(r, "ended_at").startsWith(day)))
                    data.add(o("bill", r.getAsJsonObject().get("bill"), "resa", r, "cpamData", r.getAsJsonObject().get("cpamData"), "driver", me));
                return json(o("success", true, "data", data));
            }
            case "POST hail/waypoint/check":
                for (JsonElement r : db.getAsJsonArray("rides"))
                    for (JsonElement w : array(r.getAsJsonObject(), "waypoints"))
                        if (w.getAsJsonObject().get("id").getAsLong() == num(b, "waypoint_id")) {
                            w.getAsJsonObject().addProperty("status", true);
                            return ok();
                        }
                return json(fail(4, "Unknown waypoint"));
            case "GET hail/resa/attachment/{id}": {
                JsonObject f = db.getAsJsonObject("files").getAsJsonObject(String.valueOf(id));
                if (f == null) return json(404, fail(4, "Not found"));
                return new Reply(200, str(f, "content_type"), Base64.getDecoder().decode(str(f, "base64")));
            }
            case "GET hail/resa/superadmin/dispatch":
                return json(o("errno", 0, "success", true, "resas", rides(r -> str(r, "status").equals("dispatching")
                        || count(array(r, "alerts"), a -> !a.has("resolved_at")) > 0)));
            default:
                return json(404, fail(4, "Not found"));
        }
    }

    /** Gateway: stores the ride as a planned reservation of the group, shown in the later and future lists. */
    private Reply createHail(JsonObject b) {
        if (!b.has("origin") || str(b.getAsJsonObject("origin"), "name").isEmpty()) return json(422, o("success", false, "message", "Origin required"));
        b.remove("uuid");
        b.remove("state");
        b.remove("driver_id");
        b.addProperty("id", nextId++);
        b.addProperty("hail_id", nextId++);
        b.addProperty("status", "planned");
        b.addProperty("created_at", date(System.currentTimeMillis()));
        if (str(b, "type").isEmpty()) b.addProperty("type", "resa");
        db.getAsJsonArray("rides").add(b);
        return json(o("success", true, "message", "Reservation created", "id", b.get("id"), "hail_id", b.get("hail_id")));
    }

    /** Routing ("lng,lat;lng,lat"): the distance over the ground, driven at a city speed (m and s). */
    private Reply routeEstimate(String request) {
        // In this stub, distance is the great-circle distance between the two points, and duration
        // is that distance at a fixed 30 km/h. Anything other than exactly two coordinates gets a
        // 400 reply. An OSRM route service differs on both: it measures distance and time along
        // the road network, and it accepts two or more coordinates.
        String[] p = request.split("[,;]");
        if (p.length != 4) return json(400, o("code", "InvalidQuery"));
        long metres = distance(o("lat", Double.parseDouble(p[1]), "lng", Double.parseDouble(p[0])), o("lat", Double.parseDouble(p[3]), "lng", Double.parseDouble(p[2])));
        return json(o("code", "Ok", "routes", array(o("distance", metres, "duration", metres / CITY_SPEED))));
    }

    private JsonObject issueTokens() {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(token, System.currentTimeMillis() + db.get("token_ttl_seconds").getAsLong() * 1000);
        refreshTokens.put(refresh, token);
        return o("token", token, "refresh_token", refresh);
    }

    private void assign(JsonObject ride, List<JsonObject> drivers) {
        ride.add("driver_id", drivers.get(0).get("id"));
        JsonArray list = new JsonArray();
        drivers.forEach(d -> list.add(o("id", d.get("id"), "first_name", d.get("first_name"), "last_name", d.get("last_name"), "code_driver", d.get("code_driver"))));
        ride.add("driver_list_affected", list);
        ride.addProperty("status", "accepted");
    }

    private void unassign(JsonObject ride) {
        ride.remove("driver_id");
        ride.remove("driver_list_affected");
        ride.addProperty("status", "dispatching");
    }

    private JsonObject storeFile(String[] file, String name) {
        long fid = nextId++;
        String type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(file[0]), "application/octet-stream");
        db.getAsJsonObject("files").add(String.valueOf(fid), o("base_name", file[0], "name", name, "content_type", type,
                "base64", Base64.getEncoder().encodeToString(file[1].getBytes(ISO_8859_1))));
        return o("id", fid, "base_name", file[0], "name", name);
    }

    private JsonArray drivers() {
        JsonObject me = db.getAsJsonObject("driver").deepCopy();
        if (!me.get("accept_hails").getAsBoolean() && !str(me, "status").equals("disconnected")) me.addProperty("status", "unavailable");
        JsonArray all = db.getAsJsonArray("drivers").deepCopy();
        all.add(me);
        return all;
    }

    private boolean mine(JsonObject ride) {
        return ride.has("driver_id") && ride.get("driver_id").getAsLong() == db.getAsJsonObject("driver").get("id").getAsLong();
    }

    private boolean later(JsonObject ride) { return !ride.has("driver_id") && str(ride, "status").equals("planned"); }

    private JsonObject ride(long id) {
        return find(db.getAsJsonArray("rides"), r -> (r.has("id") && r.get("id").getAsLong() == id) || (r.has("hail_id") && r.get("hail_id").getAsLong() == id));
    }

    private JsonObject thread(long id) { return find(db.getAsJsonArray("threads"), t -> t.get("id").getAsLong() == id); }

    private JsonArray rides(Predicate<JsonObject> p) { return filter(db.getAsJsonArray("rides"), p); }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray r = new JsonArray();
        a.forEach(e -> { if (p.test(e.getAsJsonObject())) r.add(e); });
        return r;
    }

    private static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        JsonArray r = filter(a, p);
        return r.isEmpty() ? null : r.get(0).getAsJsonObject();
    }

    private static int count(JsonArray a, Predicate<JsonObject> p) { return filter(a, p).size(); }

    private static JsonArray array(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static long num(JsonObject o, String k) {
        try {
            return o.get(k).getAsLong();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String param(String query, String name) {
        for (String p : Objects.toString(query, "").split("&"))
            if (p.startsWith(name + "=")) return URLDecoder.decode(p.substring(name.length() + 1), UTF_8);
        return "";
    }

    private static long distance(JsonObject a, JsonObject b) {
        if (a == null) return 0;
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private String date(long millis) { return fmt.format(new Date(millis)); }

    /** Builds an object from key/value pairs; null values are left out. */
    private static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null || v instanceof JsonNull) continue;
            r.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return r;
    }

    private static JsonObject fail(int errno, String error) { return o("success", false, "errno", errno, "error", error, "message", error); }

    private static Reply ok() { return json(o("success", true)); }

    private static Reply json(JsonElement e) { return json(200, e); }

    private static Reply json(int code, JsonElement e) { return new Reply(code, "application/json; charset=utf-8", e.toString().getBytes(UTF_8)); }

    /** Parts by name: {file name or null, content as ISO-8859-1 text}. */
    private static Map<String, String[]> multipart(byte[] raw, String ctype) {
        Map<String, String[]> parts = new LinkedHashMap<>();
        String boundary = "--" + ctype.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String p : new String(raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = p.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : p.substring(0, h));
            if (!n.find()) continue;
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(p.substring(0, h));
            parts.put(n.group(1), new String[]{f.find() ? f.group(1) : null, p.substring(h + 4, p.endsWith("\r\n") ? p.length() - 2 : p.length())});
        }
        return parts;
    }

    private static String text(Map<String, String[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name)[1].getBytes(ISO_8859_1), UTF_8) : "";
    }

    private static JsonObject summary(Map<String, String[]> parts) {
        JsonObject r = new JsonObject();
        parts.forEach((k, v) -> r.addProperty(k, v[0] == null ? text(parts, k) : v[0] + " (" + v[1].length() + " bytes)"));
        return r;
    }
}
