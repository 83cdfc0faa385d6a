// Stands in for the app's REST backend: serves its endpoints from seed.json in memory (JDK HttpServer + Gson).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A record store keyed by collection (seed.json) and a routing table. Each route is
 * "VERB path collection [flags]": a path segment ":f" binds f (":id" names the record; ":f=a|b"
 * matches only a or b; names starting with "_" only fill "{_x}" in the collection name; other
 * binds filter the records that carry field f and are set on new ones). GET lists (one record
 * when :id is bound or flag one/last), POST stores, PUT changes, DELETE removes. Flags: public
 * (no token), mine[:f] (user_id, or f, is the signed-in user), upd (POST changes the bound
 * record), key:f (body field f, when sent, names the record), stamp:f (f = now), set:f=v, ren:a>b (body key a stored as b), join:f[=c] (list f of a
 * client from collection c), bool:f (0/1 stored as false/true), bulk (POST of a list changes the listed records it names), pick:f (only field f), wrap:f, bare (no return_message envelope),
 * publish (the new message also goes out on its conversation's PubNub channel; an attachment becomes its resource), newest (GET lists the newest first), videocall (a meeting room for the call), ref:f=c@k (f = the record of collection c whose id is field k), related:f=c@k (GET: related_data.f of a record of type c = the record of collection c whose id is field k), numbered:f=P (a new record's f is P and its id),
 * page (the accounts sign-in page, a plain form posted back to its own URL), authorize (the form's email and password
 * checked: a redirect to the query's redirect_uri with a one-time code and the state, or the page again with a refusal),
 * oauth (a code exchanged once for a token of its user), userinfo (the token's user, as the accounts SDK reads it),
 * profile (a client's personal_details overlaid by its user profile record),
 * and the named actions below.
 */
public class BackendServer {
    private static final String[] ROUTES = {
        "POST /signin users signin public", "POST /oidc/provider/entra_oidc users signin public",
        "POST /recover users recover public", "POST /signin/logout users signout",
        "PUT /users/:user_id/security users password",
        "GET /files/:id/raw files raw public", "GET /files/:id files file",
        "GET /careorganization/:careorganization_id/branding/styles branding one",
        "GET /careorganizations/:careorganization_id/punchtime punchtimes mine last",
        "POST /careorganizations/:careorganization_id/punchtime punchtimes mine stamp:timein",
        "PUT /careorganizations/:careorganization_id/punchtime/:id punchtimes mine stamp:timeout",
        "GET /careorganizations/:careorganization_id/users/:user_id/paydetails paydetails",
        "GET /careorganizations/:careorganization_id/service-review service-review mine wrap:details",
        "GET /careorganizations/:careorganization_id/patients/:patient_user_id/balance-fundings balance-fundings one",
        "GET /careorganizations/:careorganization_id/staffleaves/leaves-balance/:user_id leavebalances",
        "PUT /careorganizations/:careorganization_id/quote/:id/archive quote set:response_type=archive_only stamp:archive_at",
        "POST /careorganizations/:careorganization_id/quote/calculate quote calculate",
        "POST /careorganizations/:careorganization_id/quote quote ren:user_id>patient_user_id set:response_type=active_only stamp:created numbered:reference_id=Q- quotedates",
        "PUT /careorganizations/:careorganization_id/quote/:id quote quotedates",
        "GET /careorganizations/:careorganization_id/quote/:id quote pdf", "GET /careorganizations/:careorganization_id/print quote pdf",
        "GET /careorganizations/:careorganization_id/emergencyworks emergencyworks mine",
        "POST /careorganizations/:careorganization_id/emergencyworks emergencyworks mine stamp:created",
        "DELETE /careorganizations/:careorganization_id/emergencyworks/:id emergencyworks mine",
        "GET /careorganizations/:careorganization_id/:_c {_c}", "POST /careorganizations/:careorganization_id/:_c {_c}",
        "PUT /careorganizations/:careorganization_id/:_c/:id {_c}", "DELETE /careorganizations/:careorganization_id/:_c/:id {_c}",
        "GET /careorganizations/:careorganization_id/patients/:patient_user_id/:_c {_c}",
        "GET /careorganizations/:id careorganizations", "GET /careorganizations careorganizations",
        "GET /careorganization/:user_id/clientskills clientskills", "POST /careorganization/:user_id/clientskills clientskills skills",
        "PUT /careorganization/:user_id/clientskills/edit clientskills skills",
        "GET /careorganizationusers/:user_id/carestaffskillset carestaffskillset",
        "POST /careorganizationusers/:user_id/carestaffskillset carestaffskillset skillset",
        "PUT /careorganizationusers/:user_id/carestaffskillset/:id carestaffskillset skillset",
        "GET /v2/lookups/reportformats reportformats", "GET /lookups/reportformats reportformats",
        "GET /lookups/:_k=messagecategories|schools|calendarcategories|patienttreatmenttypes|relationshiptypes|goaltypes lk_{_k} bare public",
        "GET /lookups/:_k lk_{_k} public", "GET /lookup/:_k lk_{_k}", "GET /oidc/provider oidcproviders public",
        "GET /connections connections", "GET /services services", "GET /caredomains caredomains",
        "GET /billingcategories billingcategories",
        "GET /users/:user_id/patients users one pick:patients", "GET /userprofile/:user_id userprofiles one",
        "PUT /userprofile/edit userprofiles mine key:user_id upd", "POST /users/:user_id/headerbackground userprofiles upd",
        "GET /users/:user_id/reports reports", "GET /users/:user_id/custommessage custommessages",
        "POST /users/:user_id/custommessage custommessages",
        "GET /v2/users/:user_id/carerschedules schedules", "POST /carerschedules schedules mine ren:schedules>carer_workhour_schedules leave",
        "PUT /carerschedules/:id schedules",
        "GET /v2/carervisit carervisits mine", "GET /carervisit carervisits mine",
        "POST /carervisit/:carervisit_id/:_c {_c}", "PUT /carervisit/:carervisit_id/:_c/:id {_c}",
        "POST /patients/:patient_user_id/checkin carervisits mine checkin", "POST /checkin carervisits mine checkin",
        "POST /checkin/qrlog carervisits mine checkin",
        "POST /patients/:patient_user_id/checkout carervisits mine checkout", "POST /checkout carervisits mine checkout",
        "GET /calendarv2 calendar offers", "GET /calendar/:id calendar", "POST /calendar calendar bulk", "PUT /shifts/:id calendar",
        "POST /bookings/:id/respond calendar upd respond",
        "POST /joboffer/:id/response calendar nested:careorganization_joboffer",
        "PUT /calendaritems/:calendar_item_id/servicetasks/:id calendar nested:servicetasks",
        "GET /calendaritems/:calendar_item_id/rsvpattendances rsvpattendances",
        "GET /bookingdetails/:calendar_item_id/attachments attachments",
        "POST /bookingdetails/:calendar_item_id/attachments attachments upload",
        "POST /calendar/:calendar_item_id/traveltracking trips mine stamp:start_time",
        "POST /calendar/:calendar_item_id/traveltracking/addtrip trips mine",
        "GET /traveltracking/getlatesttripbycalendaritem/:calendar_item_id trips mine last",
        "PUT /traveltracking/:id/endtracking trips stamp:end_time", "PUT /traveltracking/:id trips",
        "POST /traveltracking/:trip_id/geopoint geopoints", "POST /traveltime traveltimes traveltime",
        "GET /timesheet/paybilling/:calendar_item_id carervisits timesheet",
        "POST /checkouttimesheet timesheetitems", "POST /updatecheckouttimesheet timesheetitems",
        "GET /staffTimesheet stafftimesheets",
        "GET /tasks tasks", "POST /tasks tasks bool:is_completed stamp:created task", "PUT /tasks/:id tasks bool:is_completed task",
        "POST /patients/:patient_user_id/tasks tasks stamp:created task", "PUT /patients/:patient_user_id/tasks/:id tasks bool:is_completed task",
        "GET /reports reports", "GET /reports/:id reports", "POST /reports reports mine stamp:created", "PUT /reports/:id reports",
        "GET /reportformats/view/:id reportformats", "GET /reportformats/:id reportformats",
        "GET /v2/patients/:patient_user_id/conditiontreatmentplans goals",
        "POST /v2/patients/:patient_user_id/conditiontreatmentplans goals stamp:created ref:care_domain=caredomains@caredomain_id goal",
        "PUT /v2/patients/:patient_user_id/conditiontreatmentplans/:id goals ref:care_domain=caredomains@caredomain_id goal",
        "GET /patients/:id/details patients join:allergies,emergencyplan=emergencyplans,goals,likes_dislikes=likesdislikes profile",
        "DELETE /patients/:patient_user_id/calendaritems/:id calendar",
        "POST /patients/:patient_user_id/preferred-carer-list members preferred",
        "POST /patients/:patient_user_id/calendarcancellations calendarcancellations stamp:created cancel", "GET /patients/:patient_user_id/careplan careplans one",
        "GET /patients/:patient_user_id/:_c {_c}", "GET /patients/:patient_user_id/:_c/:id {_c}",
        "POST /patients/:patient_user_id/likesdislikes likesdislikes stamp:created ren:preferenceType>preference_type",
        "POST /patients/:patient_user_id/:_c {_c} stamp:created", "PUT /patients/:patient_user_id/:_c/:id {_c}",
        "DELETE /patients/:patient_user_id/:_c/:id {_c}",
        "GET /leaves leaves", "POST /leaves leaves stamp:created", "PUT /leaves/:id leaves", "DELETE /leaves/:id leaves",
        "GET /likesdislikes likesdislikes",
        "GET /conversations conversations mine:participants", "POST /conversations conversations stamp:created conversation",
        "GET /conversations/:conversation_id/messages messages newest",
        "POST /conversations/:conversation_id/messages messages mine stamp:created publish",
        "PUT /conversations/:id/read conversations set:unread_messages=0",
        "POST /conversations/:conversation_id/videocall videocalls videocall",
        "GET /v2/newsfeed newsfeed mine related:news=carerschoice@associatedEntity", "PUT /newsfeed/:id newsfeed ren:is_acknowledged>acknowledged stamp:acknowledged_datetime",
        "POST /carerschoice/:id/likes carerschoice like", "DELETE /carerschoice/:id/likes carerschoice like",
        "GET /carerschoice carerschoice", "GET /content-categories contentcategories one join:videos=mediaitems,articles=carerschoice",
        "GET /careorganizationmediaitems mediaitems",
        "POST /adhocbookings adhocbookings mine stamp:created adhoc", "POST /shifts/preferred calendar preferred",
        "POST /pushnotification pushtokens mine stamp:created", "POST /provider/zoho/sso zoho mine stamp:created saml",
        "GET /accounts/op/:_portal/oauth/v2/mobile/auth accounts public page",
        "POST /accounts/op/:_portal/oauth/v2/mobile/auth users public authorize",
        "POST /accounts/op/:_portal/oauth/v2/token users public oauth", "POST /accounts/op/:_portal/oauth/v2/user/info users userinfo",
        "POST /provider/payrollmetrics/paydistributions paydistributions mine paydist",
        "GET /provider/payrollmetrics/:_c {_c} mine last", "POST /provider/payrollmetrics/:_c {_c} mine"
    };
    /** Query keys that name another field of the records. */
    private static final Map<String, String> ALIAS = Map.of("assignedto", "assignedto_user_id",
        "circles", "patient_user_id", "circle", "patient_user_id", "circleId", "patient_user_id",
        "circle_id", "patient_user_id", "invitees", "invites", "categories", "calendaritem_category_id",
        "frequencies", "frequency", "joboffer_staff", "offered_to", "calendar_schedule_id", "calendarschedule_id");
    private static final Set<String> NOT_FILTERS = Set.of("page", "limit", "from", "to", "latest", "view");

    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>(), codes = new HashMap<>();
    private long nextId = 5000;
    private HttpServer server;
    private com.pubnub.api.PubNub hub;
    private boolean bare;
    private String base;

    public BackendServer(String seedPath) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{d([+-]\\d+)?\\}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        db = JsonParser.parseString(m.appendTail(sb).toString()).getAsJsonObject();
    }

    /** Starts on 127.0.0.1 (port 0: a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String baseUrl() { return base; }

    /** The stored records of a collection, for tests to read (and to add a record the app fetches later). */
    public synchronized JsonArray records(String name) { return coll(name); }

    /** Each request received, as "VERB /path?query", in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        System.out.println("Backend stand-in at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        bare = false;
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            out = route(ex);
        } catch (SecurityException e) { code = 401; out = e.getMessage(); }
        catch (NoSuchElementException e) { code = 404; out = "Not found"; }
        catch (Conflict e) { code = 409; out = e.getMessage(); }
        catch (RuntimeException e) { code = 400; out = String.valueOf(e.getMessage()); }
        if (out instanceof java.net.URI) { ex.getResponseHeaders().set("Location", out.toString()); code = 302; out = new byte[0]; }
        byte[] bytes;
        if (out instanceof byte[]) bytes = (byte[]) out;
        else {
            JsonObject msg = new JsonObject(), env = new JsonObject();
            msg.addProperty("code", code);
            if (code == 200) msg.add("data", (JsonElement) out);
            msg.addProperty("message", code == 200 ? "OK" : (String) out);
            env.add("return_message", msg);
            if (bare) env = msg;
            bytes = env.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Object route(HttpExchange ex) throws IOException {
        String verb = ex.getRequestMethod();
        String[] segs = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        for (String r : ROUTES) {
            String[] p = r.split(" ");
            Map<String, String> bind = match(p[1], segs);
            if (!p[0].equals(verb) || bind == null) continue;
            Set<String> flags = new LinkedHashSet<>(Arrays.asList(p).subList(3, p.length));
            bare = flags.contains("bare");
            JsonObject me = null;
            if (!flags.contains("public")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization"), token = auth == null ? null : auth.replaceFirst("^(Bearer|Zoho-oauthtoken) ", "");
                me = token == null ? null : tokens.get(token);
                if (me == null) throw new SecurityException("Unauthorized");
                if (flags.contains("signout")) { tokens.remove(token); return new JsonObject(); }
            }
            String coll = p[2];
            for (Map.Entry<String, String> b : bind.entrySet()) coll = coll.replace("{" + b.getKey() + "}", b.getValue());
            bind.entrySet().removeIf(b -> b.getKey().startsWith("_") || b.getValue().equals("null"));
            for (String f : flags)
                if (f.startsWith("mine") && (f.length() == 4 || verb.equals("GET"))) bind.put(f.length() > 4 ? f.substring(5) : "user_id", me.get("user_id").getAsString());
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                if (!raw.isBlank()) q.putAll(query(raw)); // a form's fields are read as the query's
                raw = "";
            }
            JsonElement body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
            return act(verb, coll(coll), bind, q, flags, body, me);
        }
        throw new NoSuchElementException();
    }

    private Object act(String verb, JsonArray coll, Map<String, String> bind, Map<String, String> q,
                       Set<String> flags, JsonElement body, JsonObject me) {
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        for (String f : flags) {
            if (f.startsWith("key:") && in.has(f.substring(4))) bind.put(f.substring(4), str(in, f.substring(4)));
            if (f.startsWith("ren:")) rename(in, f.substring(4).split(">"));
            if (f.startsWith("bool:") && in.has(f.substring(5))) in.addProperty(f.substring(5), !str(in, f.substring(5)).matches("0|false"));
        }
        if (flags.contains("signin")) return signIn(coll, in);
        if (flags.contains("recover") && find(coll, Map.of("email", str(in, "email")), true) != null) {
            create(coll("recoveries"), Map.of(), in, Set.of("stamp:created"));
            return JsonNull.INSTANCE;
        }
        if (flags.contains("saml")) return samlResponse(create(coll, bind, in, flags), me);
        if (flags.contains("page")) return signInPage(q, "");
        if (flags.contains("authorize")) {
            JsonObject u = find(coll, Map.of("email", q.getOrDefault("email", "")), false);
            if (u == null || !str(u, "password").equals(q.get("password"))) return signInPage(q, "Wrong email or password.");
            String code = UUID.randomUUID().toString(), to = q.getOrDefault("redirect_uri", "");
            codes.put(code, u);
            return java.net.URI.create(to + (to.contains("?") ? "&" : "?") + "code=" + code + "&state=" + URLEncoder.encode(q.getOrDefault("state", ""), StandardCharsets.UTF_8));
        }
        if (flags.contains("oauth")) { // the token as the accounts SDK reads it: expires_in in milliseconds
            JsonObject u = codes.remove(q.getOrDefault("code", "")), t = new JsonObject();
            if (u == null) t.addProperty("error", "invalid_code");
            else {
                t.addProperty("access_token", UUID.randomUUID().toString());
                t.addProperty("refresh_token", UUID.randomUUID().toString());
                t.addProperty("expires_in", 3_600_000);
                t.addProperty("token_type", "Bearer");
                tokens.put(str(t, "access_token"), u);
            }
            return t.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (flags.contains("userinfo")) {
            JsonObject d = new JsonObject();
            d.addProperty("zuid", str(me, "user_id"));
            d.addProperty("email", str(me, "email"));
            d.addProperty("displayName", str(me, "first_name") + " " + str(me, "last_name"));
            d.addProperty("firstName", str(me, "first_name"));
            d.addProperty("lastName", str(me, "last_name"));
            return d.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (flags.contains("raw")) return Base64.getDecoder().decode(str(find(coll, bind, true), "content"));
        if (flags.contains("pdf")) return quotePdf(find(coll, Map.of("id", bind.getOrDefault("id", q.getOrDefault("quoteId", ""))), true), q);
        if (flags.contains("quotedates")) // sent as dd-MM-yyyy; kept and listed as yyyy-MM-dd
            for (String f : new String[] {"active_at", "expires_at", "default_expires_at"})
                if (in.has(f)) in.addProperty(f, str(in, f).replaceAll("^(\\d\\d)-(\\d\\d)-(\\d{4})$", "$3-$2-$1"));
        if (flags.contains("file")) {
            find(coll, bind, true);
            JsonObject d = new JsonObject();
            d.addProperty("download_url", base + "files/" + bind.get("id") + "/raw");
            return d;
        }
        if (flags.contains("password")) {
            JsonObject u = find(coll, Map.of("user_id", me.get("user_id").getAsString()), true);
            String pw = str(in, "new_password");
            if (!str(u, "password").equals(str(in, "current_password")) || pw.isEmpty() || !pw.equals(str(in, "repeat_password", pw)))
                throw new IllegalArgumentException("Password not changed");
            u.addProperty("password", pw);
            return new JsonObject();
        }
        if (flags.contains("checkin")) return checkIn(coll, bind, in, me);
        if (flags.contains("checkout")) {
            if (in.has("calendarschedule_id")) bind.put("calendarschedule_id", str(in, "calendarschedule_id"));
            bind.put("status", "active");
            flags.add("last");
            in.addProperty("status", "completed");
            in.addProperty("checkout", nowT());
            in.addProperty("checkoutmethod", "gps");
            JsonObject v = (JsonObject) update(select(coll, bind, q, flags), in, flags);
            mirror(v);
            return v;
        }
        for (String f : flags) if (f.startsWith("nested:")) return nested(bind.get("id"), f.substring(7), in, me);
        if (flags.contains("like")) {
            JsonObject c = find(coll, bind, true);
            JsonArray likes = c.has("user_likes") ? c.getAsJsonArray("user_likes") : new JsonArray();
            likes.remove(me.get("user_id"));
            if (verb.equals("POST")) likes.add(me.get("user_id"));
            c.add("user_likes", likes);
            for (JsonElement n : select(coll("newsfeed"), Map.of("associatedEntity", str(c, "id"), "user_id", str(me, "user_id")), Map.of(), Set.of()).getAsJsonArray())
                n.getAsJsonObject().addProperty("liked", verb.equals("POST"));
            return new JsonObject();
        }
        if (verb.equals("POST") && !flags.contains("upd") && !in.has("createdby_user_id")) in.add("createdby_user_id", me.get("user_id"));
        if (flags.contains("skills")) {
            Set<String> ids = new LinkedHashSet<>();
            arr(in, "skills").forEach(e -> ids.add(e.getAsString()));
            JsonArray have = (JsonArray) select(coll, bind, Map.of(), Set.of());
            for (JsonElement e : have)
                if (!ids.remove(str(e.getAsJsonObject(), "skill_id")) && verb.equals("PUT")) coll.remove(e);
            for (String id : ids) {
                JsonObject r = new JsonObject();
                r.add("skill_id", num(id));
                r.add("Skill", find(coll("skills"), Map.of("id", id), true));
                create(coll, bind, r, Set.of());
            }
            return select(coll, bind, Map.of(), Set.of());
        }
        if (flags.contains("conversation")) {
            Set<String> ids = new LinkedHashSet<>(List.of(me.get("user_id").getAsString()));
            arr(in, "participants").forEach(e -> ids.add(e.getAsString()));
            JsonArray people = new JsonArray();
            for (String id : ids) {
                JsonObject u = find(coll("users"), Map.of("user_id", id), false), a = new JsonObject();
                if (u == null) u = find(coll("connections"), Map.of("user_id", id), true);
                a.add("id", num(id));
                a.add("user_id", num(id));
                a.addProperty("name", str(u, "first_name") + " " + str(u, "last_name"));
                people.add(a);
            }
            in.add("participants", people);
            JsonElement first = in.remove("message");
            JsonObject c = create(coll, bind, in, flags);
            c.addProperty("channel_name", str(c, "channel_name", "conv-" + str(c, "id")));
            c.addProperty("pubnub_channel", str(c, "channel_name"));
            JsonArray messages = new JsonArray();
            if (first != null && first.isJsonObject())
                messages.add(create(coll("messages"), Map.of("conversation_id", str(c, "id"), "createdby_user_id", str(me, "user_id")), first.getAsJsonObject(), Set.of("stamp:created")));
            c.add("messages", messages);
            for (JsonElement p : people) {
                JsonObject u = find(coll("users"), Map.of("user_id", str(p.getAsJsonObject(), "user_id")), false);
                if (u == null || str(u, "user_id").equals(str(me, "user_id")) || str(u, "channel_name").isEmpty()) continue;
                JsonObject sent = c.deepCopy();
                sent.addProperty("publish_type", "new conversation");
                hub().publish(str(u, "channel_name"), sent);
            }
            return c;
        }
        if (flags.contains("timesheet")) {
            JsonObject t = new JsonObject();
            JsonArray visits = (JsonArray) select(coll, bind, Map.of(), Set.of());
            JsonObject v = visits.size() == 0 ? new JsonObject() : visits.get(visits.size() - 1).getAsJsonObject();
            Map<String, String> ofVisit = Map.of("carervisit_id", str(v, "id", "-1"));
            t.add("carervisitlogs", v);
            t.add("trips", select(coll("trips"), bind, Map.of(), Set.of()));
            t.add("carervisitlog_sleepperiods", select(coll("sleepperiod"), ofVisit, Map.of(), Set.of()));
            t.add("carervisitlog_sleepinterruptions", select(coll("sleepinterruptions"), ofVisit, Map.of(), Set.of()));
            t.addProperty("approved", 0);
            return t;
        }
        if (flags.contains("cancel")) {
            JsonObject c = create(coll, bind, in, flags), item = itemOfSchedule(str(in, "calendar_schedule_id"));
            for (JsonElement e : item == null ? new JsonArray() : arr(item, "schedules"))
                if (str(e.getAsJsonObject(), "id").equals(str(in, "calendar_schedule_id"))) {
                    JsonArray cs = arr(e.getAsJsonObject(), "cancellations");
                    cs.add(c);
                    e.getAsJsonObject().add("cancellations", cs);
                }
            return c;
        }
        if (flags.contains("leave") && str(in, "type").equals("leave_schedule")) {
            for (String f : new String[] {"startdatetime", "enddatetime"}) // sent as UTC "yyyy-MM-dd HH:mm:ss", listed with its offset
                if (str(in, f).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) in.addProperty(f, str(in, f).replace(' ', 'T') + "+0000");
            JsonObject c = create(coll, bind, in, flags), d = new JsonObject();
            d.add("carer_workhour_id", c.get("id"));
            d.addProperty("status", "pending");
            d.add("note", in.get("note"));
            d.add("careorganization_leave_type_id", in.get("leave_type_id"));
            d.add("type", find(coll("leave-types"), Map.of("id", str(in, "leave_type_id")), true));
            c.add("carer_leave_details", d);
            return c;
        }
        if (flags.contains("task")) { // sent with a UTC "yyyy-MM-dd HH:mm:ss" and one name of its type and category; kept as seeded
            if (str(in, "due_date").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) in.addProperty("due_date", str(in, "due_date").replace(' ', 'T') + "+0000");
            for (String[] ab : new String[][] {{"task_type_id", "type_id"}, {"patienttask_category_id", "task_category_id"}})
                for (int i = 0; i < 2; i++) if (in.has(ab[i])) in.add(ab[1 - i], in.get(ab[i]));
        }
        if (flags.contains("calculate")) return calculate(in);
        for (String f : flags)
            if (f.startsWith("numbered:")) { // a new record's reference: the prefix and its id
                JsonObject c = create(coll, bind, in, flags);
                c.addProperty(f.substring(9).split("=")[0], f.split("=")[1] + str(c, "id"));
                return c;
            }
        if (flags.contains("preferred")) return preferred(coll, in);
        if (flags.contains("skillset")) {
            // Qualifications come as a list of entries (POST) or one flat entry (PUT); their certificate fields are
            // listed under "certificate", as the skill set list returns them.
            JsonArray entries = in.has("skillset") && in.get("skillset").isJsonArray() ? in.getAsJsonArray("skillset") : null;
            JsonArray out = new JsonArray();
            for (JsonElement e : entries == null ? List.of(in) : entries) {
                JsonObject d = e.getAsJsonObject(), cert = new JsonObject();
                for (String k : new String[] {"certificate_validity", "certificate_number", "certificate_id", "obtained_date", "attachments"})
                    if (d.has(k)) cert.add(k, d.remove(k));
                d.add("certificate", cert);
                if (entries == null) return update(select(coll, bind, Map.of(), flags), d, flags);
                d.remove("id");
                d.add("qualification", find(coll("qualifications"), Map.of("id", str(d, "skillset")), false));
                d.addProperty("status", "pending");
                if (in.has("organisation_id")) d.add("careorganization_id", in.get("organisation_id"));
                out.add(create(coll, bind, d, flags));
            }
            return out;
        }
        if (flags.contains("goal")) {
            // A plan comes with its health goals' ids and its files; it is listed with the health goals as trackables
            // and links, and the files as its attachment records (new ones stored, sent ones kept).
            JsonArray ids = (JsonArray) in.remove("trackables"), files = arr(in, "attachments");
            in.remove("attachments");
            JsonObject g = verb.equals("PUT") ? (JsonObject) update(select(coll, bind, Map.of(), flags), in, flags) : create(coll, bind, in, flags);
            if (ids != null) {
                JsonArray trackables = new JsonArray(), links = new JsonArray();
                for (JsonElement id : ids) {
                    JsonObject t = find(coll("patienthealthgoals"), Map.of("id", id.getAsString()), true).deepCopy(), l = new JsonObject();
                    t.add("patienthealthgoal_id", id);
                    trackables.add(t);
                    l.addProperty("id", ++nextId);
                    l.add("patient_conditiontreatmentplan_id", g.get("id"));
                    l.add("patienthealthgoal_id", id);
                    links.add(l);
                }
                g.add("trackables", trackables);
                g.add("patientconditiontreatmentplan_healthgoals", links);
            }
            JsonArray kept = new JsonArray();
            for (JsonElement e : files) {
                JsonObject f = e.getAsJsonObject(), a = null;
                for (JsonElement o : arr(g, "patientconditiontreatmentplan_attachments"))
                    if (f.has("id") && str(o.getAsJsonObject(), "id").equals(str(f, "id"))) a = o.getAsJsonObject();
                if (a == null) {
                    JsonObject at = resource(f);
                    a = new JsonObject();
                    a.addProperty("id", ++nextId);
                    a.add("patient_conditiontreatmentplan_id", g.get("id"));
                    a.add("resource_id", at.get("id"));
                    a.add("createdby_user_id", me.get("user_id"));
                    a.addProperty("created", now());
                    a.addProperty("is_deleted", 0);
                    a.add("attachment", at);
                }
                a.getAsJsonObject("attachment").add("title", f.get("title"));
                a.getAsJsonObject("attachment").add("description", f.get("description"));
                kept.add(a);
            }
            g.add("patientconditiontreatmentplan_attachments", kept);
            return g;
        }
        if (flags.contains("paydist")) {
            // The app sends the changed distributions in snake case; the payroll record lists them as it names them.
            String[] keys = {"pay_method>PayMethod", "pay_distribution_type>PayDistributionType", "sequence_number>SequenceNo",
                "bsb_code>BsbCode", "account_number>AccountNumber", "account_name>AccountName", "currency_code>Currency",
                "amount>Amount", "percentage>Percentage", "pay_element>PayElement", "reference>ReferenceNo"};
            JsonElement rec = select(coll, bind, Map.of(), Set.of("last"));
            if (rec.isJsonNull()) rec = create(coll, bind, new JsonObject(), Set.of());
            JsonArray list = arr(rec.getAsJsonObject(), "PayDistributions");
            for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                JsonObject d = e.getAsJsonObject();
                for (String k : keys) rename(d, k.split(">"));
                for (JsonElement old : list.deepCopy())
                    if (str(old.getAsJsonObject(), "SequenceNo").equals(str(d, "SequenceNo"))) list.remove(old);
                list.add(d);
            }
            rec.getAsJsonObject().add("PayDistributions", list);
            return update(rec, new JsonObject(), flags);
        }
        if (flags.contains("traveltime")) return travelTime(str(in, "filter[locationId]"));
        if (flags.contains("videocall")) {
            String room = "conv-" + bind.get("conversation_id") + "-" + str(in, "message_id");
            in.addProperty("domain", "meet.local");
            in.addProperty("room", room);
            in.addProperty("videocall_room", room);
            in.addProperty("url", room);
            in.addProperty("token", UUID.randomUUID().toString());
        }
        if (flags.contains("publish")) {
            if (in.has("attachment")) {
                JsonObject res = resource(in.remove("attachment").getAsJsonObject());
                in.add("resource_id", res.get("id"));
                in.add("resource", res);
            }
            JsonObject m = create(coll, bind, in, flags), sent = m.deepCopy();
            JsonObject c = find(coll("conversations"), Map.of("id", bind.get("conversation_id")), true);
            c.add("messages", arr(c, "messages"));
            c.getAsJsonArray("messages").add(m);
            sent.addProperty("publish_type", "new response");
            hub().publish(str(c, "channel_name"), sent);
            return m;
        }
        if (flags.contains("upload") && body.isJsonArray()) {
            JsonArray all = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) all.add(upload(coll, bind, e.getAsJsonObject(), me));
            return all;
        }
        if (flags.contains("adhoc")) {
            JsonObject c = create(coll, bind, in, flags);
            if (!in.has("calendar_item")) return c;
            JsonObject item = in.getAsJsonObject("calendar_item").deepCopy();
            item.add("patient_user_id", in.get("circle_id"));
            item.addProperty("calendaritem_category_id", 7);
            item.addProperty("object_type", "adhoc_bookings");
            item.addProperty("frequency", str(item, "frequency", "once-off"));
            item.add("invites", arr(item, "attendees"));
            for (JsonElement e : arr(item, "schedules")) e.getAsJsonObject().addProperty("id", ++nextId);
            c.add("calendar_item", create(coll("calendar"), Map.of(), item, Set.of("stamp:created")));
            return c;
        }
        if (flags.contains("respond")) {
            JsonObject item = find(coll, bind, true);
            JsonArray invites = arr(item, "invites"), attendees = arr(item, "attendees");
            invites.remove(me.get("user_id"));
            attendees.remove(me.get("user_id"));
            if (in.has("accepted")) { invites.add(me.get("user_id")); attendees.add(me.get("user_id")); }
            item.add("invites", invites);
            item.add("attendees", attendees);
            in.addProperty("bookingitemstatus", in.has("accepted") ? "accepted" : "rejected");
            if (item.has("booking_details")) {
                item.getAsJsonObject("booking_details").addProperty("accepted", in.has("accepted"));
                item.getAsJsonObject("booking_details").addProperty("rejected", !in.has("accepted"));
            }
        }
        switch (verb) {
            case "GET":
                JsonElement got = related(join(select(coll, bind, q, flags), flags), flags);
                if (flags.contains("profile")) { // a client's personal details as its user profile now holds them
                    JsonObject d = got.getAsJsonObject(), p = find(coll("userprofiles"), Map.of("user_id", str(d, "user_id")), false);
                    if (p != null) p.entrySet().forEach(e -> d.getAsJsonObject("personal_details").add(e.getKey(), e.getValue()));
                }
                if (flags.contains("offers") && !q.containsKey("joboffer_staff")) {
                    got = got.deepCopy();  // job offers come only with the staff member's offer list
                    got.getAsJsonArray().forEach(e -> e.getAsJsonObject().remove("careorganization_joboffer"));
                }
                for (String f : flags) {
                    if (f.startsWith("pick:")) return got.getAsJsonObject().get(f.substring(5));
                    if (f.startsWith("wrap:")) { JsonObject w = new JsonObject(); w.add(f.substring(5), got); return w; }
                }
                return got;
            case "DELETE":
                JsonElement gone = select(coll, bind, Map.of(), Set.of("one"));
                coll.remove(gone);
                return gone;
            case "PUT": flags.add("upd");
            default:
                if (flags.contains("upd")) return update(select(coll, bind, Map.of(), flags), in, flags);
                if (body.isJsonArray() && flags.contains("bulk")) {
                    // Bulk save: an element naming a stored record changes it, any other is stored anew.
                    JsonArray all = new JsonArray();
                    for (JsonElement e : body.getAsJsonArray()) {
                        JsonObject old = find(coll, Map.of("id", str(e.getAsJsonObject(), "id", "-")), false);
                        all.add(old != null ? update(old, e.getAsJsonObject(), flags) : create(coll, bind, e.getAsJsonObject(), flags));
                    }
                    return all;
                }
                if (body.isJsonArray()) {
                    JsonArray all = new JsonArray();
                    body.getAsJsonArray().forEach(e -> all.add(create(coll, bind, e.getAsJsonObject(), flags)));
                    return all;
                }
                return create(coll, bind, in, flags);
        }
    }

    /** The backend's own PubNub client (the in-process stand-in), which publishes what the backend sends out. */
    private com.pubnub.api.PubNub hub() {
        if (hub == null) hub = new com.pubnub.api.PubNub(new com.pubnub.api.PNConfiguration());
        return hub;
    }

    /** By password, or (Entra) by the id_token whose payload names the user's email. */
    private JsonObject signIn(JsonArray users, JsonObject in) {
        boolean sso = in.has("id_token");
        String name = sso ? str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
            str(in, "id_token").split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject(), "email") : str(in, "username");
        JsonObject u = find(users, Map.of("username", name), false);
        if (u == null || !sso && !str(u, "password").equals(str(in, "password"))) throw new SecurityException("Invalid username or password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        JsonObject data = u.deepCopy(), user = u.deepCopy();
        data.remove("password");
        user.remove("password");
        data.addProperty("token", token);
        data.addProperty("refresh_token", UUID.randomUUID().toString());
        data.add("user", user);
        return data;
    }

    /** The sign-in service's page: the service's name, a refusal if any, and a form posted to the page's own URL. */
    private static byte[] signInPage(Map<String, String> q, String refusal) {
        String name = q.getOrDefault("servicename", "").replace("&", "&amp;").replace("<", "&lt;");
        return ("<html><body><h1>Sign in to " + name + "</h1><p>" + refusal + "</p><form method=\"post\"><input name=\"email\">"
            + "<input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Answers a help desk's SAML request (stored as r) with an assertion naming the signed-in user. */
    private JsonObject samlResponse(JsonObject r, JsonObject me) {
        String assertion = "<samlp:Response InResponseTo=\"" + str(r, "SAMLRequest") + "\"><saml:NameID>"
            + str(me, "email") + "</saml:NameID></samlp:Response>";
        JsonObject out = new JsonObject();
        out.addProperty("SAMLResponseUrl", "https://support.example/saml/acs");
        out.addProperty("SAMLResponse", Base64.getEncoder().encodeToString(assertion.getBytes(StandardCharsets.UTF_8)));
        out.add("RelayState", r.get("RelayState"));
        return out;
    }

    /** A refused change that clashes with stored state (409). */
    static class Conflict extends RuntimeException { Conflict(String m) { super(m); } }

    private JsonObject checkIn(JsonArray visits, Map<String, String> bind, JsonObject in, JsonObject me) {
        if (find(visits, Map.of("careorganizationuser_id", str(me, "user_id"), "status", "active"), false) != null)
            throw new Conflict("You are still checked in to another booking. Check out of it first?");
        JsonObject item = itemOfSchedule(str(in, "calendarschedule_id"));
        JsonObject v = create(visits, bind, in, Set.of());
        v.addProperty("checkin", in.has("startdatetime") ? str(in, "startdatetime").replace(' ', 'T') + "+0000" : nowT()); // a queued check-in sends its time (UTC)
        v.addProperty("careorganizationuser_id", me.get("user_id").getAsLong());
        v.addProperty("checkinmethod", in.has("qrcode") ? "qrcode" : "gps");
        v.addProperty("status", "active");
        if (item != null) {
            v.add("calendar_item_id", item.get("id"));
            v.add("calendaritem_id", item.get("id"));
            v.add("name", item.get("name"));
            if (!v.has("patient_user_id") && item.has("patient_user_id")) v.add("patient_user_id", item.get("patient_user_id"));
        }
        mirror(v);
        return v;
    }

    /** Stores an uploaded file ("file" or "photo", base64) as a resource that /files serves. */
    private JsonObject resource(JsonObject in) {
        boolean photo = in.has("photo");
        JsonObject f = new JsonObject();
        f.addProperty("content", str(in, photo ? "photo" : "file").replace("\n", ""));
        String id = create(coll("files"), Map.of(), f, Set.of()).get("id").getAsString();
        String type = str(in, photo ? "photo_type" : "file_type", "bin").toLowerCase(Locale.ROOT);
        String mime = photo || type.matches("jpe?g|png|gif") ? "image/" + type.replace("jpg", "jpeg") : type.equals("pdf") ? "application/pdf" : type.equals("txt") ? "text/plain" : "application/octet-stream";
        JsonObject res = new JsonObject();
        res.add("id", num(id));
        res.addProperty("mime_type", mime);
        res.addProperty("url", base + "files/" + id + "/raw");
        res.addProperty("status", "uploaded");
        return res;
    }

    /** Stores an uploaded file as its resource, and its attachment record. */
    private JsonObject upload(JsonArray coll, Map<String, String> bind, JsonObject in, JsonObject me) {
        JsonObject res = resource(in), a = new JsonObject();
        a.add("title", in.get("title"));
        a.add("resource_id", res.get("id"));
        a.add("resource", res);
        a.add("mime_type", res.get("mime_type"));
        a.add("bookingdetail_id", num(bind.get("calendar_item_id")));
        a.addProperty("is_deleted", 0);
        a.add("createdby_user_id", me.get("user_id"));
        return create(coll, bind, a, Set.of("stamp:created"));
    }

    /** Staff free on the day (or shifts on it) first, then busy staff, then the rest. */
    private JsonObject preferred(JsonArray coll, JsonObject in) {
        String day = day(str(in, "date", str(in, "valid_from")));
        JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonElement e : coll) {
            JsonObject r = e.getAsJsonObject(), out = new JsonObject();
            if (r.has("user_id")) {
                boolean busy = false;
                for (JsonElement c : coll("calendar"))
                    busy |= day.equals(dateOf(c.getAsJsonObject())) && matches(c.getAsJsonObject().get("invites"), str(r, "user_id"));
                JsonObject u = find(coll("users"), Map.of("user_id", str(r, "user_id")), true);
                for (String f : new String[] {"user_id", "first_name", "last_name"}) out.addProperty(f, str(u, f));
                lists[!"active".equals(str(r, "status")) ? 2 : busy ? 1 : 0].add(out);
            } else if (str(r, "calendaritem_category_id").equals("10")) {
                for (String f : new String[] {"id", "name"}) out.add(f, r.get(f));
                out.addProperty("date", dateOf(r));
                lists[day.equals(dateOf(r)) ? 0 : 2].add(out);
            }
        }
        JsonObject res = new JsonObject();
        res.add("qualified_and_available", lists[0]);
        res.add("qualified_not_available", lists[1]);
        res.add("others", lists[2]);
        return res;
    }

    /** Distance (straight line, m) and duration (at 40 km/h, s) for each pair of location ids "a,b,c,d" -> a-b, c-d. */
    private JsonObject travelTime(String ids) {
        Map<String, JsonObject> at = new HashMap<>();
        for (JsonElement e : coll("locations")) at.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : coll("calendar"))
            for (String f : new String[] {"start_location", "end_location"})
                if (e.getAsJsonObject().has(f) && e.getAsJsonObject().get(f).isJsonObject())
                    at.put(str(e.getAsJsonObject().getAsJsonObject(f), "id"), e.getAsJsonObject().getAsJsonObject(f));
        String[] p = ids.isEmpty() ? new String[0] : ids.split(",");
        JsonArray out = new JsonArray();
        for (int i = 0; i + 1 < p.length; i += 2) {
            JsonObject a = at.get(p[i]), b = at.get(p[i + 1]), r = new JsonObject();
            if (a == null || b == null) continue;
            double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
            double dl = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            double m = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
            r.addProperty("key", p[i] + "," + p[i + 1]);
            r.addProperty("estimate_distance", m);
            r.addProperty("estimate_duration", Math.round(m / (40000.0 / 3600)));
            out.add(r);
        }
        JsonObject res = new JsonObject();
        res.add("location", out);
        return res;
    }

    /**
     * Prices a quote as the backend does: each recurring service at its service's hourly rate for its
     * schedules' minutes, times its occurrences a year (weekly 52, polyweekly 52 / weeks, daily 365,
     * monthly 12, annual 1); each once-off item at its service's rate for its minutes; each fee at its rate
     * (or its override) times its renewals a year; the funding as the sum of the funding sources' amounts.
     */
    private JsonObject calculate(JsonObject in) {
        JsonObject data = in.has("data") ? in.getAsJsonObject("data") : new JsonObject();
        double recurring = 0, onceOff = 0, fees = 0, funding = 0;
        for (JsonElement e : arr(data, "recurring_services")) {
            JsonObject rs = e.getAsJsonObject(), ci = rs.has("calendar_item") ? rs.getAsJsonObject("calendar_item") : new JsonObject();
            double rate = rate(str(rs.has("service") ? rs.getAsJsonObject("service") : null, "id"));
            for (JsonElement s : arr(ci, "schedules")) {
                JsonObject sc = s.getAsJsonObject();
                double weeks = Math.max(1, dbl(str(sc, "number_of_weeks"), 1));
                double perYear = switch (str(ci, "frequency")) {
                    case "daily" -> 365; case "weekly" -> 52; case "polyweekly" -> 52 / weeks;
                    case "monthly", "weekday-monthly" -> 12; case "annual" -> 1; default -> 0; };
                recurring += rate * dbl(str(sc, "duration_minutes"), 0) / 60 * perYear;
            }
        }
        for (JsonElement e : arr(data, "once_off_items")) {
            JsonObject o = e.getAsJsonObject(), bd = o.has("booking_details") ? o.getAsJsonObject("booking_details") : null;
            double rate = rate(str(bd, "service_id"));
            for (JsonElement s : arr(o.has("calendar_item") ? o.getAsJsonObject("calendar_item") : new JsonObject(), "schedules"))
                onceOff += rate * dbl(str(s.getAsJsonObject(), "duration_minutes"), 0) / 60;
        }
        for (JsonElement e : arr(data, "fees_and_charges")) {
            JsonObject f = e.getAsJsonObject().has("data") ? e.getAsJsonObject().getAsJsonObject("data") : new JsonObject();
            double perYear = switch (str(f, "renewal_period")) {
                case "daily" -> 365; case "weekly" -> 52; case "fortnightly" -> 26; case "monthly" -> 12;
                case "quarterly" -> 4; case "annually", "yearly" -> 1; default -> 0; };
            fees += dbl(str(f, "rate_override"), dbl(str(f, "value"), 0)) * perYear;
        }
        for (JsonElement e : arr(data, "funding_sources"))
            funding += dbl(str(e.getAsJsonObject().has("data") ? e.getAsJsonObject().getAsJsonObject("data") : null, "funding_amount"), 0);
        JsonObject summary = new JsonObject(), out = in.deepCopy();
        summary.add("funding_sources", total(funding));
        summary.add("recurring_services", total(recurring));
        summary.add("once_off_items", total(onceOff));
        summary.add("fees_and_charges", total(fees));
        data = data.deepCopy();
        data.add("quote_summary", summary);
        out.add("data", data);
        return out;
    }

    /** The quote printed as a one-page PDF, titled by the print format asked for (an agreement) or the template. */
    private byte[] quotePdf(JsonObject quote, Map<String, String> q) {
        JsonObject format = find(coll("printformat"), Map.of("id", q.getOrDefault("print_format_id", "-")), false);
        JsonObject client = find(coll("patients"), Map.of("user_id", str(quote, "patient_user_id")), false);
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 780 Td");
        for (String l : new String[] {format != null ? str(format, "name") : "Quote (" + q.getOrDefault("template", "generic") + ")",
                "Reference ID: " + str(quote, "reference_id"), "Name: " + str(quote, "name"), "Client: " + str(client, "first_name") + " "
                + str(client, "last_name"), "Status: " + str(quote, "status"), "Active at: " + str(quote, "active_at"),
                "Expires at: " + str(quote, "expires_at"), "Total: " + str(quote, "total")})
            text.append(" (").append(l.replaceAll("[\\\\()]", "\\\\$0")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private double rate(String serviceId) {
        JsonObject s = find(coll("services"), Map.of("id", serviceId), false);
        return s == null ? 0 : dbl(str(s, "rate"), 0);
    }

    private static double dbl(String v, double dflt) {
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return dflt; }
    }

    private static JsonObject total(double t) {
        JsonObject o = new JsonObject();
        o.addProperty("total", String.format(Locale.ROOT, "%.2f", t));
        return o;
    }

    /** Shows a visit on its calendar item, so the next calendar list carries it. */
    private void mirror(JsonObject v) {
        JsonObject item = itemOfSchedule(str(v, "calendarschedule_id"));
        if (item == null) return;
        item.add("carervisitlogs", v);
        item.addProperty("bookingitemstatus", v.has("checkout") ? "checked_out" : "checked_in");
    }

    private JsonObject itemOfSchedule(String scheduleId) {
        for (JsonElement e : coll("calendar"))
            for (JsonElement s : arr(e.getAsJsonObject(), "schedules"))
                if (str(s.getAsJsonObject(), "id").equals(scheduleId)) return e.getAsJsonObject();
        return null;
    }

    /** Changes the element with this id inside any calendar item's array field. */
    private JsonObject nested(String id, String field, JsonObject in, JsonObject me) {
        for (JsonElement e : coll("calendar"))
            for (JsonElement o : arr(e.getAsJsonObject(), field))
                if (str(o.getAsJsonObject(), "id").equals(id)) {
                    JsonObject item = e.getAsJsonObject();
                    in.entrySet().forEach(en -> o.getAsJsonObject().add(en.getKey(), en.getValue()));
                    o.getAsJsonObject().addProperty("modified", now());
                    if ("accepted".equals(str(in, "status"))) {
                        JsonArray inv = item.has("invites") ? item.getAsJsonArray("invites") : new JsonArray();
                        if (!inv.contains(me.get("user_id"))) inv.add(me.get("user_id"));
                        item.add("invites", inv);
                    }
                    return o.getAsJsonObject();
                }
        throw new NoSuchElementException();
    }

    private JsonElement select(JsonArray coll, Map<String, String> bind, Map<String, String> q, Set<String> flags) {
        Map<String, String> filters = new LinkedHashMap<>(bind);
        q.forEach((k, v) -> {
            String f = k.replaceAll("^filter\\[(.*)]$", "$1");
            if (!NOT_FILTERS.contains(f) && !v.isEmpty()) filters.put(ALIAS.getOrDefault(f, f), v);
        });
        filters.keySet().removeIf(f -> !has(coll, f));
        JsonArray res = new JsonArray();
        String from = day(q.get("from")), to = day(q.get("to"));
        for (JsonElement e : coll) {
            JsonObject r = e.getAsJsonObject();
            boolean ok = filters.entrySet().stream().allMatch(f -> matches(r.get(f.getKey()), f.getValue()));
            String d = dateOf(r);
            if (ok && d != null && (from != null && d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0)) ok = false;
            if (ok) res.add(r);
        }
        if (bind.containsKey("id") || flags.contains("one") || flags.contains("upd") || flags.contains("last")) {
            if (res.size() == 0) {
                if (flags.contains("last") && !flags.contains("upd")) return JsonNull.INSTANCE;
                throw new NoSuchElementException();
            }
            return res.get(flags.contains("last") ? res.size() - 1 : 0);
        }
        if (flags.contains("newest")) { // by created, the later arrival first among equals
            Collections.reverse(res.asList());
            res.asList().sort(Comparator.comparing((JsonElement e) -> str(e.getAsJsonObject(), "created")).reversed());
        }
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : Integer.MAX_VALUE;
        int page = q.containsKey("page") && limit < Integer.MAX_VALUE ? Integer.parseInt(q.get("page")) : 1;
        JsonArray paged = new JsonArray();
        for (int i = (page - 1) * limit; i < res.size() && i < (long) page * limit; i++) paged.add(res.get(i));
        return paged;
    }

    private JsonObject create(JsonArray coll, Map<String, String> bind, JsonObject in, Set<String> flags) {
        JsonObject r = in.deepCopy();
        bind.forEach((k, v) -> { if (!k.equals("id")) r.add(k, num(v)); });
        r.addProperty("id", ++nextId);
        storeFiles(r);
        coll.add(r);
        return (JsonObject) update(r, new JsonObject(), flags);
    }

    private JsonElement update(JsonElement target, JsonObject in, Set<String> flags) {
        JsonObject r = target.getAsJsonObject();
        storeFiles(in);
        in.entrySet().forEach(e -> { if (!e.getKey().equals("id")) r.add(e.getKey(), e.getValue()); });
        for (String f : flags) {
            if (f.startsWith("stamp:")) r.addProperty(f.substring(6), now());
            if (f.startsWith("set:")) r.add(f.substring(4).split("=")[0], num(f.substring(4).split("=")[1]));
            String[] ref = f.startsWith("ref:") ? f.substring(4).split("[=@]") : null;
            if (ref != null && r.has(ref[2])) r.add(ref[0], find(coll(ref[1]), Map.of("id", str(r, ref[2])), false));
        }
        r.addProperty("modified", now());
        return r;
    }

    /** Replaces inline base64 uploads ("photo"/"file") by a URL under /files that returns them. */
    private void storeFiles(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::storeFiles);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if ((k.equals("photo") || k.equals("file")) && v.isJsonPrimitive() && v.getAsString().length() > 64) {
                JsonObject f = new JsonObject();
                f.addProperty("content", v.getAsString());
                JsonObject stored = create(coll("files"), Map.of(), f, Set.of());
                o.addProperty(k, base + "files/" + stored.get("id").getAsString());
                o.addProperty("url", base + "files/" + stored.get("id").getAsString() + "/raw");
            } else storeFiles(v);
        }
    }

    private JsonObject find(JsonArray coll, Map<String, String> bind, boolean required) {
        for (JsonElement e : coll)
            if (bind.entrySet().stream().allMatch(f -> matches(e.getAsJsonObject().get(f.getKey()), f.getValue()))) return e.getAsJsonObject();
        if (required) throw new NoSuchElementException();
        return null;
    }

    /** Fills a record's list fields (flag join:field[=collection],...) from the records that name it. */
    private JsonElement join(JsonElement e, Set<String> flags) {
        for (String f : flags) {
            if (!f.startsWith("join:") || !e.isJsonObject()) continue;
            JsonObject r = e.getAsJsonObject().deepCopy();
            for (String j : f.substring(5).split(",")) {
                String[] fc = (j + "=" + j).split("=");
                r.add(fc[0], select(coll(fc[1]), Map.of("patient_user_id", str(r, "id")), Map.of(), Set.of()));
            }
            return r;
        }
        return e;
    }

    /** Sets related_data.f of each listed record of type c to the record of collection c that its field k names (flag related:f=c@k). */
    private JsonElement related(JsonElement got, Set<String> flags) {
        for (String f : flags) {
            if (!f.startsWith("related:") || !got.isJsonArray()) continue;
            String[] ref = f.substring(8).split("[=@]");
            got = got.deepCopy();
            for (JsonElement e : got.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject(), d = new JsonObject();
                JsonObject c = str(r, "type").equals(ref[1]) ? find(coll(ref[1]), Map.of("id", str(r, ref[2])), false) : null;
                if (c == null) continue;
                d.add(ref[0], c);
                r.add("related_data", d);
            }
        }
        return got;
    }

    private static String day(String d) { return d == null ? null : d.substring(0, Math.min(10, d.length())); }

    private static boolean matches(JsonElement field, String want) {
        if (field == null || field.isJsonNull()) return false;
        Set<String> wanted = new HashSet<>(Arrays.asList(want.split(",")));
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray())
                if (wanted.contains(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.isJsonPrimitive() ? e.getAsString() : "")) return true;
            return false;
        }
        return field.isJsonPrimitive() && (wanted.contains(field.getAsString()) || wanted.contains(field.getAsString().replaceAll("\\.0$", "")));
    }

    private static String dateOf(JsonObject r) {
        for (String f : new String[] {"date", "due_date", "start_date", "occurance_date"})
            if (str(r, f).matches("\\d{4}-\\d\\d-\\d\\d.*")) return str(r, f).substring(0, 10);
        for (JsonElement s : arr(r, "schedules")) if (s.getAsJsonObject().has("date")) return str(s.getAsJsonObject(), "date");
        return null;
    }

    private static boolean has(JsonArray coll, String field) {
        for (JsonElement e : coll) if (e.getAsJsonObject().has(field)) return true;
        return false;
    }

    private static Map<String, String> match(String pattern, String[] segs) {
        String[] p = pattern.replaceAll("^/+", "").split("/");
        if (p.length != segs.length) return null;
        Map<String, String> bind = new LinkedHashMap<>();
        for (int i = 0; i < p.length; i++) {
            String[] alt = p[i].split("=");
            if (alt.length > 1 && !Arrays.asList(alt[1].split("\\|")).contains(segs[i])) return null;
            if (p[i].startsWith(":")) bind.put(alt[0].substring(1), segs[i]);
            else if (!p[i].equals(segs[i])) return null;
        }
        return bind;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private static JsonArray arr(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f) : new JsonArray();
    }

    private static void rename(JsonObject o, String[] ab) {
        if (o.has(ab[0])) o.add(ab[1], o.remove(ab[0]));
    }

    private static String str(JsonObject o, String f) { return str(o, f, ""); }

    private static String str(JsonObject o, String f, String dflt) {
        return o != null && o.has(f) && o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : dflt;
    }

    private static JsonElement num(String v) {
        return v.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(v)) : new JsonPrimitive(v);
    }

    /** Visit times carry the ISO 'T' the app's time sheet parses. */
    private static String nowT() { return now().replace(' ', 'T'); }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}
