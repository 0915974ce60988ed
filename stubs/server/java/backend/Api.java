/* Endpoints of the stand-in server (StubServer): the app's /api/v1/ calls and the help-center JSON. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static backend.J.*;

final class Api {
    static final String BILL = "Your card could not be charged. Please update your payment details and try again.";
    static final String NONE = "Not Found";
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("user/login", "user/tokenrefresh", "user/recover",
            "user/searchbylogin", "user/checkpassword", "user/generateuserlogin", "user/getallsubscribers", "user/getallusersbyemail",
            "state/getall", "account/create", "account/createvendor", "account/verifylicense", "account/subscriberexist",
            "subscriber/searchbyname", "system/privacypolicy", "system/termsandconditions", "system/zendeskcredentials"));
    private static final String[] ROLE_KEYS = {"", "appraiser", "inspector", "reviewer", "supervisor", "reportWriter"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM dd yyyy"), TIME = DateTimeFormatter.ofPattern("hh:mm a");

    final StubServer server;
    final JsonObject db;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Long> otpTimes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    boolean paid;
    /**
     * One counter gives every new id, whatever the collection, and the number in every upload
     * name: the first call of id() returns 20001.
     */
    private int seq = 20000;
    private String path;

    static final class Fail extends RuntimeException {
        final int status;
        final boolean billing;

        Fail(int status, String message, boolean billing) {
            super(message);
            this.status = status;
            this.billing = billing;
        }

        JsonObject body() {
            return o("code", status, "message", getMessage(), "errors",
                    billing ? o("message", getMessage(), "errorDueToBilling", true) : a(o("message", getMessage())));
        }
    }

    static Fail fail(int status, String m) {
        return new Fail(status, m, false);
    }

    Api(StubServer server, JsonObject seed) {
        this.server = server;
        db = dates(seed).getAsJsonObject();
        JsonObject defs = db.getAsJsonObject("defaults");
        // A key of defaults may list several collections split by commas; each item lacking a
        // field gets its own deep copy of the default value, so no two items share one element.
        for (Map.Entry<String, JsonElement> d : defs.entrySet())
            for (String coll : d.getKey().split(","))
                for (JsonObject x : L(coll))
                for (Map.Entry<String, JsonElement> e : d.getValue().getAsJsonObject().entrySet())
                    if (!x.has(e.getKey())) x.add(e.getKey(), e.getValue().deepCopy());
    }

    // ---------------------------------------------------------------- plumbing

    List<JsonObject> L(String k) {
        return list(db, k);
    }

    JsonArray arr(String k) {
        if (!db.has(k)) db.add(k, new JsonArray());
        return db.getAsJsonArray(k);
    }

    int id() {
        return ++seq;
    }

    JsonObject cfg() {
        return db.getAsJsonObject("config");
    }

    static JsonObject act(String m) {
        return o("code", 200, "message", "Valid Request", "informations", a(o("message", m)));
    }

    static JsonObject one(Object... kv) {
        return o("code", 200, "message", "Valid Request", "informations", o(kv));
    }

    static StubServer.Reply raw(String type, byte[] b) {
        return new StubServer.Reply(200, type, b);
    }

    /**
     * The HTTP method is never read, so any method on a path reaches the same endpoint; whatever
     * reaches the end of route goes out with status 200, so deletebidorder's code 400 travels in
     * the body of a 200 reply.
     */
    StubServer.Reply route(String method, String p, Map<String, String> q, String token, byte[] body, String ctype) {
        p = p.replaceAll("^/+", "");
        path = p;
        String lp = p.toLowerCase();
        if (lp.startsWith("hc/")) return StubServer.Reply.json(200, help(p.split("/")));
        if (lp.startsWith("files/")) return download(p.substring(6));
        if (!lp.startsWith("api/v1/")) throw fail(404, NONE);
        String[] seg = p.substring(7).split("/");
        String key = (seg[0] + "/" + (seg.length > 1 ? seg[1] : "")).toLowerCase();
        // A third segment that starts with { (a path template left unfilled) counts as no id, e.g.
        // order/getbyid/{id} gives null.
        String id = seg.length > 2 && !seg[2].startsWith("{") ? seg[2] : null;
        JsonElement jb = null;
        // Multipart bodies are left to saveUpload; a body that is not JSON leaves jb null without
        // an error, and a JSON array or string stays in jb while b is an empty object.
        if (body.length > 0 && (ctype == null || !ctype.startsWith("multipart")))
            try {
                jb = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        JsonObject b = jb != null && jb.isJsonObject() ? jb.getAsJsonObject() : new JsonObject();
        // Paths in OPEN run with u null; any other path first needs a known token, else 401.
        JsonObject u = OPEN.contains(key) ? null : auth(token);
        Object r = call(key, id, q, u, b, jb, body, ctype, token);
        return r instanceof StubServer.Reply ? (StubServer.Reply) r : StubServer.Reply.json(200, (JsonElement) r);
    }

    /**
     * Tokens live only in this map with no expiry: one stays good until user/logout or a restart
     * of the server, and each login adds another.
     */
    JsonObject auth(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        if (uid == null) throw fail(401, "Invalid token");
        return find(L("users"), "userID", uid);
    }

    // ---------------------------------------------------------------- lookups and views

    JsonObject sub(JsonObject x) {
        return find(L("subscribers"), "subscriberID", i(x, "subscriberID"));
    }

    JsonObject vendor(Object id) {
        return find(L("vendors"), "vendorID", id);
    }

    JsonObject client(Object id) {
        return find(L("clients"), "clientMasterID", id);
    }

    JsonObject status(int sid) {
        JsonObject s = find(L("statuses"), "subscriberOrderStatusID", sid);
        return s == null ? L("statuses").get(0) : s;
    }

    int mid(JsonObject o) {
        return i0(status(i0(o, "subscriberOrderStatusID")), "masterOrderStatusID");
    }

    JsonObject statusByMaster(int m) {
        return find(L("statuses"), "masterOrderStatusID", m);
    }

    String role(JsonObject u) {
        return s(db.getAsJsonObject("roles"), s(u, "userRoleID"));
    }

    static String name(JsonObject u) {
        return nz(s(u, "userFirstName")) + " " + nz(s(u, "userLastName"));
    }

    static boolean mine(JsonObject u, JsonObject x) {
        return i0(x, "subscriberID") == i0(u, "subscriberID");
    }

    List<JsonObject> orders(JsonObject u) {
        // Role 3 users see only their company's orders that list their vendorID among the assigned
        // vendors; other roles see every order of their company.
        return where(L("orders"), o -> mine(u, o) && (i0(u, "userRoleID") != 3 || vendorsOf(o).stream().anyMatch(v -> i0(v, "vendorID") == i0(u, "vendorID"))));
    }

    JsonObject order(JsonObject u, Object id) {
        JsonObject o = find(orders(u), "orderID", id);
        if (o == null) throw fail(404, NONE);
        return o;
    }

    static List<JsonObject> vendorsOf(JsonObject o) {
        return list(o, "vendors");
    }

    /**
     * Master statuses 18 (set by complete), 22 (set by decline), 21 and 31 count as closed; every
     * other status is open.
     */
    boolean open(JsonObject o) {
        int m = mid(o);
        return m != 18 && m != 21 && m != 22 && m != 31;
    }

    boolean pastDue(JsonObject o) {
        LocalDateTime d = dt(s(o, "orderDueDate"));
        return open(o) && d != null && d.isBefore(LocalDateTime.now());
    }

    List<JsonObject> msgs(JsonObject o) {
        return where(L("messages"), m -> i0(m, "orderID") == i0(o, "orderID"));
    }

    int unread(JsonObject o, JsonObject u) {
        return where(msgs(o), m -> b(m, "isActive") && !b(m, "isReadMessage") && i0(m, "userID") != i0(u, "userID")).size();
    }

    static String addr(JsonObject o) {
        return street(o) + ", " + s(o, "propertyCity") + ", " + s(o, "propertyState") + " " + s(o, "propertyZip");
    }

    /** The street line: address 2 repeats address 1 with its unit, where it is given. */
    static String street(JsonObject o) {
        String a2 = nz(s(o, "propertyAddress2"));
        return a2.isEmpty() ? s(o, "propertyAddress1") : a2;
    }

    JsonObject primary(JsonObject o) {
        for (JsonObject v : vendorsOf(o)) if (b(v, "isPrimary")) return vendor(i(v, "vendorID"));
        return null;
    }

    JsonObject ov(JsonObject o, JsonObject u) {
        JsonObject r = merge(o, null), st = status(i0(o, "subscriberOrderStatusID")), c = client(i(o, "clientMasterID"));
        r.remove("vendors");
        r.remove("contacts");
        pick(r, st, "masterOrderStatusID", "subscriberOrderStatusName", "subscriberOrderStatusDisplayName");
        if (c != null) {
            pick(r, c, "clientName", "clientAddress", "clientCity", "clientStateCode", "clientZip");
            r.add("clientAgreement", c.get("clientVendorAgreement"));
        }
        r.add("orderDates", pick(new JsonObject(), o, "orderDueDate", "inspectionDate", "inspectedDate", "completedDate", "createdOn"));
        List<JsonObject> ms = msgs(o);
        r.addProperty("unreadMessageCount", unread(o, u));
        r.addProperty("lastMessageDate", ms.isEmpty() ? null : s(ms.get(ms.size() - 1), "createdOn"));
        r.addProperty("formattedAddress", addr(o));
        JsonObject p = primary(o), p0 = list(o, "products").isEmpty() ? new JsonObject() : list(o, "products").get(0);
        r.add("appraiser", p == null ? JsonNull.INSTANCE : o("firstName", s(p, "vendorFirstName"), "lastName", s(p, "vendorLastName")));
        r.addProperty("vendorFirstName", p == null ? null : s(p, "vendorFirstName"));
        r.addProperty("vendorLastName", p == null ? null : s(p, "vendorLastName"));
        r.addProperty("subscriberProductName", s(p0, "name"));
        r.addProperty("subscriberProductID", i(p0, "productId"));
        r.addProperty("subscriberProductFee", s(p0, "fee"));
        return r;
    }

    JsonObject vv(JsonObject v) {
        JsonObject r = merge(v, null), s = sub(v), st = find(L("vendorStatuses"), "subscriberVendorStatusID", i(v, "subscriberVendorStatusID"));
        for (String k : new String[]{"roles", "licenses", "documents", "clientIDs", "screenings"}) r.remove(k);
        r.addProperty("subscriberName", s == null ? null : s(s, "subscriberName"));
        r.addProperty("subscriberVendorStatus", st == null ? null : s(st, "vendorStatusName"));
        JsonArray roles = new JsonArray();
        for (JsonObject m : list(v, "roles")) roles.add(roleMap(v, m));
        r.add("vendorRoles", roles);
        r.add("distance", JsonNull.INSTANCE);
        // the app reads these text fields without a null check: an empty one is answered as ""
        for (String k : new String[]{"vendorEmail", "vendorWorkPhone", "vendorCellPhone", "vendorHomePhone", "vendorFax", "accountingEmail", "vendorEIN",
                "vendorAddress", "vendorCity", "vendorStateCode", "vendorZip", "vendorMailingAddress", "vendorMailingCity", "vendorMailingStateCode",
                "vendorMailingZip", "subscriberVendorStatus", "insuranceCompanyName", "insuranceExpDate", "insurancePolicyNumber", "insuranceBeneficiaryName"})
            if (s(r, k) == null) r.addProperty(k, "");
        return r;
    }

    JsonObject roleMap(JsonObject v, JsonObject m) {
        JsonObject r = merge(m, null);
        pick(r, v, "vendorID", "subscriberID");
        r.addProperty("vendorRoleName", s(find(L("vendorRoles"), "vendorRoleID", i(m, "vendorRoleID")), "vendorRoleName"));
        return r;
    }

    JsonObject uv(JsonObject u) {
        JsonObject s = sub(u), r = o("userID", i(u, "userID"), "userRoleID", i(u, "userRoleID"), "userRole", role(u), "userRoleName", role(u),
                "subscriberName", s(s, "subscriberName"), "name", s(s, "subscriberName"), "state", s(s, "stateCode"), "userEmail", s(u, "email"),
                "isPrimary", i0(u, "userRoleID") == 1, "isLocked", false, "createdOn", s(s, "createdOn"));
        pick(r, u, "userLogin", "userFirstName", "userLastName", "subscriberID", "vendorID", "email", "homePhone", "cellPhone", "workPhone", "fax",
                "address", "city", "stateCode", "zip", "latitude", "longitude", "isActive", "lastLoggedIn");
        return r;
    }

    /**
     * Other query parameters are not carried into the prev and next links. E.g. 25 items, offset
     * 20, limit 10: items 20 to 24, prev at offset 10, no next; without a limit the config's
     * defaultLimit applies.
     */
    JsonObject page(List<? extends JsonElement> items, String key, Map<String, String> q) {
        int n = items.size(), off = Math.max(0, q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0);
        int lim = q.containsKey("limit") ? Math.max(1, Integer.parseInt(q.get("limit"))) : i0(cfg(), "defaultLimit");
        String base = "/" + path + "?offset=";
        boolean next = off + lim < n, prev = off > 0;
        return o(key, new ArrayList<>(items.subList(Math.min(off, n), Math.min(off + lim, n))), "cursor", o("cursor", o(
                "prev", prev ? base + Math.max(0, off - lim) + "&limit=" + lim : null, "next", next ? base + (off + lim) + "&limit=" + lim : null,
                "hasPrev", prev, "hasNext", next, "totalRows", n)));
    }

    static String day(String ts) {
        LocalDateTime t = dt(ts);
        return t == null ? "N/A" : t.format(DAY);
    }

    static boolean on(String ts, LocalDate d) {
        LocalDateTime t = dt(ts);
        return t != null && t.toLocalDate().equals(d);
    }

    /**
     * Haversine distance on a sphere of radius 3958.8 miles; e.g. one degree of latitude comes to
     * about 69.1 miles.
     */
    static double miles(double la1, double lo1, double la2, double lo2) {
        double r = Math.toRadians(la2 - la1), s = Math.toRadians(lo2 - lo1);
        double h = Math.sin(r / 2) * Math.sin(r / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(s / 2) * Math.sin(s / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static boolean q(Map<String, String> q, String k) {
        return "true".equalsIgnoreCase(q.get(k));
    }

    static String qs(Map<String, String> q, String k) {
        String v = q.get(k.toLowerCase());
        return v == null || v.isEmpty() ? null : v;
    }

    // ---------------------------------------------------------------- state changes

    void event(JsonObject o, JsonObject u, String type, String desc) {
        arr("events").add(o("orderID", i(o, "orderID"), "orderEventTypeDisplayName", type, "orderEventDescription", desc, "isActive", true,
                "createdOn", now(true), "createdBy", name(u), "role", role(u)));
    }

    void setStatus(JsonObject o, int master) {
        JsonObject st = statusByMaster(master);
        if (st != null) o.addProperty("subscriberOrderStatusID", i(st, "subscriberOrderStatusID"));
    }

    /** Every charge answers unpaid (a billing error) until test code calls StubServer.setBillingPaid(true). */
    void charge(JsonObject o) {
        // A fee is due when the product fee is above 0 or a shared technology fee is non-zero, and
        // it fails only for a subscriber enabled for billing.
        boolean fee = d0(o, "vlConnectSubscriberProductFee") > 0 || (b(o, "isTechFeeSharedByConnect") && d0(o, "technologyFee") != 0);
        if (fee && b(sub(o), "isEnabledForBilling") && !paid) throw new Fail(402, BILL, true);
    }

    void complete(JsonObject o, JsonObject u) {
        charge(o);
        setStatus(o, 18);
        o.addProperty("completedDate", now(false));
        o.addProperty("isRevisionRequested", false);
        event(o, u, "Order Completed", "Order marked as completed.");
    }

    static String when(String s) {
        LocalDateTime t = dt(s);
        return t == null ? s : ts(t);
    }

    void reassign(JsonObject o, Integer vendorID) {
        if (vendorID == null || vendor(vendorID) == null) return;
        for (JsonObject v : vendorsOf(o)) if (b(v, "isPrimary")) v.addProperty("vendorID", vendorID);
    }

    /**
     * Keeps only the first multipart part, read as Latin-1 so character positions equal byte
     * positions: its bytes run from after its blank line to the next boundary, and its filename,
     * with characters other than letters, digits, dot, underscore and dash made _, names the file,
     * e.g. my photo.jpg with id 20005 becomes up20005-my_photo.jpg; a body whose part can't be
     * found is kept whole as upload.bin.
     */
    JsonObject saveUpload(byte[] body, String ctype) {
        String fn = "upload.bin";
        byte[] data = body;
        int bi = ctype == null ? -1 : ctype.indexOf("boundary=");
        if (bi >= 0) {
            String bd = "--" + ctype.substring(bi + 9).replace("\"", "").split(";")[0];
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(bd);
            int he = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf("\r\n" + bd, he);
            if (start >= 0 && he > 0 && end > he) {
                String head = text.substring(start, he);
                int f = head.indexOf("filename=\"");
                if (f >= 0) fn = head.substring(f + 10, head.indexOf('"', f + 10));
                data = Arrays.copyOfRange(body, he + 4, end);
            }
        }
        String unique = "up" + id() + "-" + fn.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(unique, data);
        String p = "/files/" + unique;
        return o("rd", o("uploadedFileName", unique, "uploadedFilePath", p, "uploadedXMLFileName", unique, "uploadedXMLFilePath", p));
    }

    /**
     * A name that was never uploaded is still answered: a .png name gets the fixed PNG and any
     * other name a one-page PDF showing the name; a stored upload ending .png goes out as
     * image/png and any other as octet-stream.
     */
    StubServer.Reply download(String unique) {
        byte[] b = files.get(unique);
        if (b != null) return raw(unique.toLowerCase().endsWith(".png") ? "image/png" : "application/octet-stream", b);
        if (unique.toLowerCase().endsWith(".png")) return raw("image/png", PNG);
        return raw("application/pdf", pdf(unique));
    }

    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /**
     * Builds the PDF by hand: each object's byte offset is recorded as it is appended and listed
     * in the xref table, whose 10-digit entries and the startxref value must match the bytes
     * exactly, which Latin-1 keeps at one byte per character; parentheses and backslashes are
     * stripped from the title, as they would end or escape the text string.
     */
    static byte[] pdf(String title) {
        String t = title.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + t + ") Tj ET";
        String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[obj.length];
        for (int k = 0; k < obj.length; k++) {
            off[k] = sb.length();
            sb.append(k + 1).append(" 0 obj\n").append(obj[k]).append("\nendobj\n");
        }
        int x = sb.length();
        sb.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
        for (int k : off) sb.append(String.format("%010d 00000 n \n", k));
        sb.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(x).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    String fileUrl(String unique) {
        return server.baseUrl() + "files/" + unique;
    }

    // ---------------------------------------------------------------- help center

    JsonElement help(String[] p) {
        // Answers from the seeded help object by the last path segment, e.g.
        // hc/.../categories/12/sections.json lists the sections whose category_id reads 12, and
        // hc/ alone gives the categories.
        JsonObject h = db.getAsJsonObject("help");
        String coll = p.length > 1 ? p[p.length - 1].replace(".json", "") : "categories";
        List<JsonObject> l = list(h, coll);
        if (p.length > 3 && p[p.length - 2].matches("\\d+")) {
            String parent = p[p.length - 3].startsWith("categor") ? "category_id" : "section_id";
            String pid = p[p.length - 2];
            l = where(l, x -> pid.equals(s(x, parent)));
        }
        return o(coll, l);
    }

    // ---------------------------------------------------------------- endpoints

    Object call(String key, String id, Map<String, String> q, JsonObject u, JsonObject b, JsonElement jb, byte[] body, String ctype, String token) {
        switch (key) {
            // ---- session
            case "user/login": {
                JsonObject x = find(L("users"), "userLogin", nz(s(b, "userlogin")).toLowerCase());
                if (x == null || !nz(s(b, "password")).equals(s(x, "password"))) throw fail(401, "Invalid user login or password");
                if (!b(x, "isActive")) throw fail(401, "User deactivated");
                if (s(b, "fcmToken") != null) x.addProperty("fcmToken", s(b, "fcmToken"));
                return login(x);
            }
            case "user/tokenrefresh": {
                // Any known login gets a new token here; neither the old token nor a password is
                // checked.
                JsonObject x = find(L("users"), "userLogin", nz(qs(q, "userlogin")).toLowerCase());
                if (x == null) throw fail(404, NONE);
                return login(x);
            }
            case "user/me": {
                if (!b(u, "isActive")) throw fail(401, "User deactivated");
                JsonObject v = vendor(i(u, "vendorID"));
                return o("vendor", o("id", i(u, "vendorID"), "firstName", s(v, "vendorFirstName"), "lastName", s(v, "vendorLastName"), "email", s(v, "vendorEmail")),
                        "user", uv(u));
            }
            case "user/logout":
                tokens.remove(token);
                return one("message", "Logged out successfully");
            case "user/updateuserfcmtoken":
                u.addProperty("fcmToken", s(b, "newFCMToken"));
                return one("message", "FCM token updated");
            case "user/recover": {
                // Only checks that the login exists; no link is sent, whatever the reply says.
                if (find(L("users"), "userLogin", nz(qs(q, "userlogin")).toLowerCase()) == null) throw fail(404, "User login not found");
                return one("message", "A password reset link was sent to the email of this account");
            }
            case "user/getallusersbyemail": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("users")) if (nz(qs(q, "useremail")).equalsIgnoreCase(s(x, "email"))) l.add(uv(x));
                if (l.isEmpty()) throw fail(404, "No user found with this email");
                return page(l, "users", q);
            }
            case "user/listacl": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : db.getAsJsonObject("acl").getAsJsonArray(s(u, "userRoleID"))) {
                    String[] a = e.getAsString().split(":");
                    l.add(o("userID", i(u, "userID"), "aclIdentifier", a[0], "aclModuleID", Integer.parseInt(a[1])));
                }
                return o("userACL", l);
            }
            case "twofactor/generateotp": {
                // A code from 1000 to 9999, printed to the console only: the email or number from
                // the query appears just in that line, and nothing is sent.
                String code = String.valueOf(1000 + rnd.nextInt(9000));
                otps.put(s(u, "userLogin").toLowerCase(), code);
                otpTimes.put(s(u, "userLogin").toLowerCase(), System.currentTimeMillis());
                System.out.println("[stub] two-factor code for " + s(u, "userLogin") + " (" + qs(q, "emailnumber") + "): " + code);
                return one("message", "OTP sent");
            }
            case "twofactor/verifyotp": {
                String k = s(u, "userLogin").toLowerCase(), code = otps.get(k);
                Long t = otpTimes.get(k);
                boolean okc;
                try {
                    // The code holds for ten minutes (600000 ms) and is removed once used; a
                    // missing or non-numeric otp lands in the catch and gives 401.
                    okc = code != null && Integer.parseInt(qs(q, "otp")) == Integer.parseInt(code) && System.currentTimeMillis() - t < 600000;
                } catch (Exception e) {
                    okc = false;
                }
                if (!okc) throw fail(401, "Wrong OTP Provided or it has expired ");
                otps.remove(k);
                return o("code", 200, "message", "Valid Request");
            }
            // ---- sign-up
            case "user/searchbylogin": {
                String l = nz(qs(q, "userlogin"));
                boolean taken = false;
                for (JsonObject x : L("users")) taken |= l.equalsIgnoreCase(s(x, "userLogin")) || l.equalsIgnoreCase(s(x, "email"));
                return one("message", String.valueOf(taken));
            }
            case "user/checkpassword": {
                String pw = nz(s(b, "pass"));
                if (pw.length() < 8 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*\\d.*"))
                    throw fail(400, "Password must have at least 8 characters, a letter and a digit");
                return one("message", "true");
            }
            case "user/generateuserlogin": {
                String base = (nz(qs(q, "firstname")) + "." + nz(qs(q, "lastname"))).toLowerCase().replaceAll("[^a-z0-9.]", ""), l = base;
                for (int n = 1; find(L("users"), "userLogin", l) != null; n++) l = base + n;
                return one("message", l);
            }
            case "user/getallsubscribers": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("subscribers"))
                    l.add(pick(new JsonObject(), x, "subscriberID", "subscriberName", "address", "city", "stateCode", "zip", "isActive", "isApproved"));
                return o("subscribers", l);
            }
            case "account/subscriberexist":
            case "subscriber/searchbyname": {
                String n = jb != null && jb.isJsonPrimitive() ? jb.getAsString() : nz(s(b, "subscriberName") != null ? s(b, "subscriberName") : s(b, "CompanyName"));
                return one("message", String.valueOf(!where(L("subscribers"), x -> n.equalsIgnoreCase(s(x, "subscriberName"))).isEmpty()));
            }
            case "account/verifylicense": {
                // The licence is looked up in the seeded licenseRegistry by number and state,
                // ignoring case, not in any outside registry; an unlisted one gives 404 before the
                // check for a vendor already holding it.
                JsonObject x = licence(s(b, "License"), s(b, "StateCode"));
                for (JsonObject vd : L("vendors"))
                    for (JsonObject l : list(vd, "licenses"))
                        if (nz(s(b, "License")).equalsIgnoreCase(s(l, "licenseNumber"))) throw fail(409, "License Already Exist.");
                return merge(o("code", 200, "message", "Valid Request"), pick(new JsonObject(), x, "firstName", "lastName", "company"));
            }
            case "account/create":
            case "account/createvendor":
                return signUp(b, key.endsWith("vendor"));
            // ---- configuration and lists
            case "applicationconfig/getsettings":
                return o("applicationConfig", db.get("appConfig"));
            case "systemadminsettings/getall":
                return o("systemAdminSettings", db.get("adminSettings"), "cursor", null);
            case "state/getall":
                return o("states", db.get("states"));
            case "phototype/getall":
                return o("photoTypes", db.get("photoTypes"));
            case "subscribercommonresponse/getall":
                return o("subscriberCommonResponses", db.get("commonResponses"), "cursor", null);
            case "subscriberorderdocumenttype/getall": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("documentTypes")) l.add(merge(x, o("subscriberID", i(u, "subscriberID"), "isActive", true)));
                return o("subscriberOrderDocumentTypes", l, "cursor", null);
            }
            case "subscriberorderstatus/getall":
            case "subscriberorderstatus/getallstatusesforvendor": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("statuses"))
                    l.add(merge(x, o("subscriberID", i(u, "subscriberID"), "isActive", true, "subscriberIsManuallySet", b(x, "manual"), "allowVendorToUseStatus", b(x, "manual"))));
                return o("orderStatuses", l, "cursor", null);
            }
            case "system/zendeskcredentials":
                // The help centre points back at this server: the Zendesk calls go to hc/, which
                // help() answers from the seeded data.
                return o("zendeskURL", server.baseUrl() + "hc", "zendeskAppID", s(cfg(), "zendeskAppID"), "zendeskClientID", s(cfg(), "zendeskClientID"));
            case "system/termsandconditions":
                return raw("text/html; charset=utf-8", s(cfg(), "termsHtml").getBytes(StandardCharsets.UTF_8));
            case "system/privacypolicy":
                return raw("text/html; charset=utf-8", s(cfg(), "privacyHtml").getBytes(StandardCharsets.UTF_8));
            // ---- subscriber, cards, ACH
            case "subscriber/getbyid": {
                JsonObject s = find(L("subscribers"), "subscriberID", id);
                if (s == null || !mine(u, s)) throw fail(404, NONE);
                return s;
            }
            case "subscriber/accepttermandcondition": {
                JsonObject s = sub(u);
                s.addProperty("isAccepted", true);
                s.addProperty("isAgreementUpdated", false);
                return one("message", "Terms and conditions accepted");
            }
            case "subscriber/getsubscriberamountdue":
                return one("amountDue", d0(sub(u), "amountDue"));
            case "subscriber/autobilling": {
                JsonObject s = sub(u);
                // Nothing is charged: success rests only on the paid flag, and then the amount due
                // is set to 0.
                if (!paid) throw new Fail(402, BILL, true);
                s.addProperty("isDeactivatedDueToNonPayment", false);
                s.addProperty("amountDue", 0);
                return one("message", "Account successfully activated");
            }
            case "subscribercardinformation/getall":
                return o("subscriberCardInformation", where(L("cards"), c -> mine(u, c)));
            case "subscribercardinformation/add":
            case "subscribercardinformation/update": {
                // The card gateway refuses a number of no known card type and a card past its expiry month.
                if (i0(b, "ccTypeID") < 1 || i0(b, "ccTypeID") > 4) throw fail(400, "The credit card number is invalid.");
                // A card is good through its whole expiry month: expiry month 2 of 2030 is refused
                // from 1 March 2030 on; a month outside 1 to 12 is clamped first.
                if (!LocalDate.of(i0(b, "cardExpiryYear"), Math.max(1, Math.min(12, i0(b, "cardExpiryMonth"))), 1).plusMonths(1).isAfter(LocalDate.now()))
                    throw fail(400, "The credit card has expired.");
                JsonObject c = find(L("cards"), "subscriberID", i(u, "subscriberID"));
                if (c == null) arr("cards").add(c = o("subscriberCardInformationID", id(), "subscriberID", i(u, "subscriberID")));
                String num = nz(s(b, "cardFullNumber"));
                // Only the last four digits are kept; the full number is not stored, and without
                // one the body's cardLastFour is used.
                c.addProperty("cardLastFour", num.length() >= 4 ? num.substring(num.length() - 4) : s(b, "cardLastFour"));
                for (String k : new String[]{"firstName", "cardExpiryMonth", "billingAddress1", "city", "zipCode", "stateCode"}) c.addProperty(k, s(b, k));
                c.addProperty("cardExpiryYear", i(b, "cardExpiryYear"));
                c.addProperty("ccTypeID", i(b, "ccTypeID"));
                c.addProperty("stateName", s(find(L("states"), "stateCode", s(b, "stateCode")), "stateName"));
                return one("message", key.endsWith("add") ? "Card information saved successfully" : "Card information updated successfully");
            }
            case "subscriberachaccountdetail/getall":
                return o("subscriberACHAccountDetails", where(L("ach"), c -> mine(u, c)));
            case "subscriberachaccountdetail/add":
            case "subscriberachaccountdetail/update": {
                JsonObject c = find(L("ach"), "subscriberID", i(u, "subscriberID"));
                if (c == null) arr("ach").add(c = o("subscriberACHWorksaccountdetailid", id(), "subscriberID", i(u, "subscriberID")));
                for (String k : new String[]{"firstName", "lastName", "address", "address2", "city", "state", "zip", "dob", "routingNumber", "accountType", "transactionType"})
                    c.addProperty(k, s(b, k));
                String acc = nz(s(b, "accountNumber"));
                // No account or routing check is made; the account number is kept only as its last
                // four digits, or whole if shorter.
                c.addProperty("accountNumberLastFour", acc.length() >= 4 ? acc.substring(acc.length() - 4) : acc);
                c.addProperty("stateName", s(find(L("states"), "stateCode", s(b, "state")), "stateName"));
                return act(key.endsWith("add") ? "ACH account details saved successfully" : "ACH account details updated successfully");
            }
            // ---- dashboard
            case "dashboard/summarydatacount": {
                List<JsonObject> os = orders(u);
                return o("dashboardSummaryDataCounts", a(tile(os, "openOrdersCount", "openorders", this::open), tile(os, "flagOrdersCount", "flagged", o -> b(o, "flag")),
                        tile(os, "rushOrdersCount", "priority", o -> b(o, "isRush")), tile(os, "unreadMessagesOrdersCount", "hasunreadmessages", o -> unread(o, u) > 0),
                        tile(os, "passedDueDateOrdersCount", "pastdueorders", this::pastDue), tile(os, "revisionRequestOrdersCount", "revisionrequestedorders", o -> b(o, "isRevisionRequested"))));
            }
            case "dashboard/ordercountbystatus": {
                List<JsonObject> os = orders(u), l = new ArrayList<>();
                int n = 0;
                for (JsonObject st : L("statuses")) {
                    int c = where(os, o -> i0(o, "subscriberOrderStatusID") == i0(st, "subscriberOrderStatusID")).size();
                    if (c > 0 || i0(st, "masterOrderStatusID") == 1) l.add(merge(st, o("subscriberOrderStatusSortOrder", ++n, "totalCount", c)));
                }
                return o("orderCountByStatuses", l);
            }
            case "dashboard/getorderreminder": {
                String tp = nz(qs(q, "timeperiod") != null ? qs(q, "timeperiod") : id);
                // Any timeperiod starting with TOM (taken from the path id when the query has
                // none) means tomorrow; anything else, or none, means today.
                LocalDate d = LocalDate.now().plusDays(tp.toUpperCase().startsWith("TOM") ? 1 : 0);
                List<JsonObject> ins = new ArrayList<>(), due = new ArrayList<>();
                for (JsonObject o : orders(u)) {
                    if (!open(o)) continue;
                    if (on(s(o, "inspectionDate"), d) && s(o, "inspectedDate") == null) ins.add(ov(o, u));
                    if (on(s(o, "orderDueDate"), d)) due.add(ov(o, u));
                }
                return o("inspectionReminders", ins, "dueDateReminders", due);
            }
            case "dashboard/calendarevents": {
                int y = Integer.parseInt(qs(q, "year")), m = Integer.parseInt(qs(q, "month"));
                JsonObject ct = cfg().getAsJsonObject("calendarTypes");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : orders(u)) {
                    int ms = mid(o);
                    if (ms == 21 || ms == 22 || ms == 31) continue;
                    for (String f : new String[]{"inspectionDate", "orderDueDate"}) {
                        LocalDateTime t = dt(s(o, f));
                        if (t != null && t.getYear() == y && t.getMonthValue() == m)
                            l.add(o("type", s(ct, f.startsWith("insp") ? "inspection" : "due"), "orderID", i(o, "orderID"), "orderNumber", s(o, "orderNumber"),
                                    "inspectionDate", s(o, "inspectionDate"), "orderDueDate", s(o, "orderDueDate"),
                                    "subscriberOrderStatusName", s(status(i0(o, "subscriberOrderStatusID")), "subscriberOrderStatusName"), "formattedAddress", addr(o)));
                    }
                }
                // A month with no events answers 404, not an empty list.
                if (l.isEmpty()) throw fail(404, NONE);
                return o("calendarEvents", l);
            }
            // ---- orders: reads
            case "order/list": {
                String k = qs(q, "key");
                List<JsonObject> os = where(orders(u), o -> (k == null || (s(o, "orderNumber") + "|" + addr(o) + "|" + s(o, "clientOrderNumber") + "|"
                        + s(client(i(o, "clientMasterID")), "clientName")).toLowerCase().contains(k.toLowerCase()))
                        && (!q(q, "openorders") || open(o)) && (!q(q, "flagged") || b(o, "flag"))
                        && (!"rush".equalsIgnoreCase(q.get("priority")) || b(o, "isRush")) && (!q(q, "hasunreadmessages") || unread(o, u) > 0)
                        && (!q(q, "revisionrequestedorders") || b(o, "isRevisionRequested")) && (!q(q, "pastdueorders") || pastDue(o))
                        && (qs(q, "orderstatusid") == null || qs(q, "orderstatusid").equals(s(o, "subscriberOrderStatusID"))));
                os.sort(Comparator.comparing((JsonObject o) -> nz(s(o, "createdOn"))).reversed());
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : os) l.add(ov(o, u));
                return page(l, "orders", q);
            }
            case "order/getbyid": {
                JsonObject o = order(u, id), v = ov(o, u), c = client(i(o, "clientMasterID"));
                JsonObject r = o("orderDetails", v, "client", o("name", s(c, "clientName"), "address", s(c, "clientAddress"), "city", s(c, "clientCity"),
                        "stateCode", s(c, "clientStateCode"), "zip", s(c, "clientZip"), "clientMasterID", i(c, "clientMasterID")),
                        "products", o.get("products"), "orderDates", v.get("orderDates"), "contacts", a());
                JsonArray av = new JsonArray();
                for (JsonObject m : vendorsOf(o)) {
                    JsonObject vd = vendor(i(m, "vendorID"));
                    int rid = i0(m, "vendorRoleID");
                    String rn = s(find(L("vendorRoles"), "vendorRoleID", rid), "vendorRoleName");
                    av.add(o("orderAssignmentMappingID", i(o, "orderID") * 10 + rid, "orderID", i(o, "orderID"), "vendorID", i(m, "vendorID"), "vendorRoleID", rid,
                            "vendorRoleName", rn, "vendorFirstName", s(vd, "vendorFirstName"), "vendorLastName", s(vd, "vendorLastName"), "vendorCellPhone",
                            s(vd, "vendorCellPhone"), "vendorWorkPhone", s(vd, "vendorWorkPhone"), "vendorEmail", s(vd, "vendorEmail"), "vendorFee", d(m, "fee"), "isPrimary", b(m, "isPrimary")));
                    if (rid > 0 && rid < ROLE_KEYS.length && !r.has(ROLE_KEYS[rid]))
                        r.add(ROLE_KEYS[rid], o("firstName", s(vd, "vendorFirstName"), "lastName", s(vd, "vendorLastName"), "email", s(vd, "vendorEmail"),
                                "cellPhone", s(vd, "vendorCellPhone"), "workPhone", s(vd, "vendorWorkPhone"), "fee", s(m, "fee")));
                }
                r.add("listAssignedVendors", av);
                return r;
            }
            case "order/infonew":
                return info(u, order(u, id));
            case "order/productsbyorderid":
                return o("products", order(u, id).get("products"));
            case "ordercontact/getbyorderid":
                return o("orderContacts", order(u, id).get("contacts"));
            case "orderevent/getbyorderid": {
                JsonObject o = order(u, id);
                List<JsonObject> l = where(L("events"), e -> i0(e, "orderID") == i0(o, "orderID"));
                l.sort(Comparator.comparing((JsonObject e) -> nz(s(e, "createdOn"))));
                return o("orderEvents", l);
            }
            case "orderproposedinspectiondate/getproposedinspectiondates": {
                JsonObject o = order(u, qs(q, "orderid"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject p : L("proposedDates")) {
                    if (i0(p, "orderID") != i0(o, "orderID") || !b(p, "isActive")) continue;
                    LocalDate d = dt(s(p, "inspectionDate")).toLocalDate();
                    List<JsonObject> same = new ArrayList<>();
                    for (JsonObject x : orders(u)) if (on(s(x, "inspectionDate"), d)) same.add(ov(x, u));
                    l.add(o("inspectionDate", s(p, "inspectionDate"), "orderCount", same.size(), "orders", same));
                }
                return o("dates", l);
            }
            case "order/getorderreassignmentmapping": {
                JsonObject o = order(u, qs(q, "orderid")), p = primary(o);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject vd : L("vendors"))
                    if (mine(u, vd) && b(vd, "isActive") && b(vd, "isAppraiser") && (p == null || i0(vd, "vendorID") != i0(p, "vendorID")))
                        l.add(pick(o("orderReassignmentMappingID", i(vd, "vendorID")), vd, "vendorID", "vendorFirstName", "vendorLastName"));
                return o("orderReassignmentMapping", l, "totalRows", l.size());
            }
            case "order/engagementinstructionbyorder": {
                String e = s(order(u, qs(q, "orderid")), "engagementInstructions");
                return e == null ? o("code", 200, "message", "Invalid Request", "informations", null) : one("engagementInstructions", e);
            }
            case "order/searchnearbyorders": {
                JsonObject c;
                if (q(q, "isbidrequestorder")) {
                    c = find(L("bids"), "bidRequestOrderID", qs(q, "orderid"));
                    if (c == null) c = find(L("broadcasts"), "broadcastRequestOrderID", qs(q, "orderid"));
                    if (c == null) throw fail(404, NONE);
                } else c = order(u, qs(q, "orderid"));
                JsonObject center = c;
                return near(u, d0(c, "propertyAddressLatitude"), d0(c, "propertyAddressLongitude"), q, o -> o != center);
            }
            case "order/searchnearbyordersformap": {
                String r = qs(q, "daterange");
                LocalDate t = LocalDate.now(), from = t, to = t;
                if ("TOMORROW".equalsIgnoreCase(r)) from = to = t.plusDays(1);
                else if ("NEXT 3 DAYS".equalsIgnoreCase(r)) to = t.plusDays(3);
                else if ("THIS WEEK".equalsIgnoreCase(r)) to = t.with(DayOfWeek.SUNDAY);
                else if ("NEXT WEEK".equalsIgnoreCase(r)) to = (from = t.with(DayOfWeek.MONDAY).plusWeeks(1)).plusDays(6);
                else if (!"TODAY".equalsIgnoreCase(r)) from = null;
                LocalDate f0 = from, t0 = to;
                return near(u, Double.parseDouble(nz(qs(q, "currentlatitude")).isEmpty() ? s(u, "latitude") : qs(q, "currentlatitude")),
                        Double.parseDouble(nz(qs(q, "currentlongitude")).isEmpty() ? s(u, "longitude") : qs(q, "currentlongitude")), q,
                        o -> (!q(q, "flagged") || b(o, "flag")) && (!q(q, "rush") || b(o, "isRush")) && (f0 == null || inRange(o, f0, t0)));
            }
            case "order/getallimperativeordernew":
            case "order/getallimperativeorderrequest": {
                // type picks which list's cursor is returned: 2 the quotes, 3 the broadcasts,
                // anything else the orders; all three lists are paged with the same offset and
                // limit.
                int type = qs(q, "type") == null ? 1 : Integer.parseInt(qs(q, "type"));
                List<JsonObject> os = new ArrayList<>(), bs = new ArrayList<>(), cs = new ArrayList<>();
                for (JsonObject o : orders(u)) if (mid(o) == 1 || (mid(o) == 30 && b(o, "isChargeableOnCreation"))) os.add(ov(o, u));
                for (JsonObject x : reqs(u, "bids", false)) if (!expired(x)) bs.add(bidView(u, x));
                for (JsonObject x : reqs(u, "broadcasts", false)) cs.add(bcView(u, x));
                JsonObject po = page(os, "orders", q), pb = page(bs, "bidOrders", q), pc = page(cs, "broadcastOrders", q);
                return o("orders", po.get("orders"), "bidOrders", pb.get("bidOrders"), "broadcastOrders", pc.get("broadcastOrders"),
                        "cursor", (type == 2 ? pb : type == 3 ? pc : po).get("cursor"), "totalOrderRows", os.size(), "totalBidRows", bs.size(), "totalBrdRows", cs.size());
            }
            // ---- orders: actions
            case "order/accept": {
                JsonObject o = order(u, i(b, "orderID"));
                if (mid(o) != 1 && mid(o) != 30) throw fail(400, "Order cannot be accepted in its current status");
                charge(o);
                reassign(o, i(b, "orderReassignmentMappingID"));
                setStatus(o, 2);
                o.addProperty("isChargeableOnCreation", false);
                event(o, u, "Order Accepted", "Order accepted by " + name(u) + ".");
                return act("Order accepted successfully");
            }
            case "order/acceptwithconditions": {
                JsonObject o = order(u, i(b, "orderID"));
                if (mid(o) != 1) throw fail(400, "Order cannot be accepted in its current status");
                reassign(o, i(b, "orderReassignmentMappingID"));
                o.addProperty("isOrderAcceptedWithConditionsState", true);
                o.add("conditions", pick(new JsonObject(), b, "orderFees", "orderDueDate", "comment"));
                setStatus(o, 23);
                event(o, u, "Accepted With Conditions", "Fee " + s(b, "orderFees") + ", due " + s(b, "orderDueDate") + ". " + nz(s(b, "comment")));
                return act("Order successfully accepted with conditions");
            }
            case "order/decline": {
                JsonObject o = order(u, i(b, "orderID"));
                setStatus(o, 22);
                o.addProperty("isActiveIntegrationOrder", false);
                event(o, u, "Order Declined", nz(s(b, "comment")));
                return act("Order declined successfully");
            }
            case "order/updatestatus": {
                JsonObject o = order(u, i(b, "orderID")), st = find(L("statuses"), "subscriberOrderStatusID", i(b, "newStatusID"));
                if (st == null) throw fail(400, "Unknown order status");
                if (i0(st, "masterOrderStatusID") == 18) complete(o, u);
                else o.addProperty("subscriberOrderStatusID", i(st, "subscriberOrderStatusID"));
                if (b(b, "isRevisionRequested")) o.addProperty("isRevisionRequested", true);
                event(o, u, "Status Changed", "Status changed to " + s(st, "subscriberOrderStatusDisplayName") + ". " + nz(s(b, "comment")));
                return act("Order status updated to " + s(st, "subscriberOrderStatusDisplayName"));
            }
            case "order/updateflag": {
                JsonObject o = order(u, i(b, "orderID"));
                o.addProperty("flag", b(b, "flag"));
                return act(b(b, "flag") ? "Order Successfully Flagged" : "Order Successfully Unflagged");
            }
            case "order/setinspectiondate": {
                JsonObject o = order(u, i(b, "orderID"));
                o.addProperty("inspectionDate", when(s(b, "inspectionDate")));
                o.add("inspectedDate", JsonNull.INSTANCE);
                if (mid(o) == 2 || mid(o) == 3) setStatus(o, 4);
                for (JsonObject p : L("proposedDates")) if (i0(p, "orderID") == i0(o, "orderID")) p.addProperty("isActive", false);
                event(o, u, "Inspection Scheduled", "Inspection set for " + s(o, "inspectionDate") + ". " + nz(s(b, "comment")));
                return act("Inspection date set successfully");
            }
            case "order/setinspecteddate": {
                JsonObject o = order(u, i(b, "orderID"));
                if (s(o, "inspectionDate") == null) throw fail(400, "Set an inspection date first");
                o.addProperty("inspectedDate", when(s(b, "InspectedDate")));
                if (mid(o) >= 2 && mid(o) <= 4) setStatus(o, 5);
                event(o, u, "Inspection Completed", "Inspected on " + s(o, "inspectedDate") + ". " + nz(s(b, "comment")));
                return act("Inspection marked as completed");
            }
            case "order/cancelinspection": {
                JsonObject o = order(u, id != null ? id : s(b, "orderID"));
                if (s(o, "inspectionDate") == null || s(o, "inspectedDate") != null) throw fail(400, "No scheduled inspection to cancel");
                o.add("inspectionDate", JsonNull.INSTANCE);
                if (mid(o) == 4) setStatus(o, 2);
                event(o, u, "Inspection Cancelled", nz(s(b, "comment")));
                return act("Inspection cancelled successfully");
            }
            case "orderproposedinspectiondate/setproposedinspectiondatedeactive": {
                JsonObject o = order(u, i(b, "orderID"));
                for (JsonObject p : L("proposedDates")) if (i0(p, "orderID") == i0(o, "orderID")) p.addProperty("isActive", false);
                event(o, u, "Proposed Dates Declined", nz(s(b, "inspectionComment")));
                return act("Proposed inspection dates declined");
            }
            case "order/pushordertoinspectionapp": {
                JsonObject o = order(u, id);
                // No inspection app is contacted: the order only gets the id INSP- plus its
                // orderID, and an event.
                o.addProperty("aciInspectionID", "INSP-" + i(o, "orderID"));
                event(o, u, "Pushed To Inspection", "Order pushed to the inspection app.");
                return act("Order pushed to the inspection app");
            }
            case "order/billcreatedorder": {
                JsonObject o = order(u, qs(q, "orderId"));
                // No card is charged: the paid flag alone decides, and a billed order in master
                // status 30 or 26 then moves to 1.
                if (!paid) throw new Fail(402, BILL, true);
                o.addProperty("isChargeableOnCreation", false);
                if (mid(o) == 30 || mid(o) == 26) setStatus(o, 1);
                event(o, u, "Order Billed", "Order fee charged to the card on file.");
                return one("message", "Order billed successfully");
            }
            case "homeownerinspectiontool/sendinspectionlink": {
                JsonObject o = order(u, s(b, "orderID"));
                // No email is sent: the address only goes into the event text, and the URL is
                // built on this server's base URL.
                event(o, u, "Inspection Link Sent", "Link sent to " + s(b, "inspectionRequestEmail"));
                return one("URL", server.baseUrl() + "inspect/" + i(o, "orderID"));
            }
            // ---- messages
            case "ordermessage/getall": {
                JsonObject o = order(u, qs(q, "orderId") != null ? qs(q, "orderId") : id);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject m : msgs(o))
                    if (i0(u, "userRoleID") != 3 || b(m, "accessibleByVendor") || i0(m, "userID") == i0(u, "userID")) l.add(mv(m, u));
                l.sort(Comparator.comparing((JsonObject m) -> nz(s(m, "createdOn"))).reversed());
                return o("orderMessages", l);
            }
            case "ordermessage/add": {
                JsonObject o = order(u, i(b, "orderID"));
                JsonObject m = o("orderMessageID", id(), "orderID", i(o, "orderID"), "userID", i(u, "userID"), "userRoleID", i(u, "userRoleID"), "userRole", role(u),
                        "comment", s(b, "comment"), "createdBy", name(u), "createdOn", now(true), "isActive", true, "isReadMessage", false,
                        "isImportant", b(b, "isImportant"), "isSystemGeneratedComment", b(b, "isSystemGeneratedComment"),
                        "accessibleByClient", b(b, "accessibleByClient"), "accessibleByVendor", b(b, "accessibleByVendor"));
                arr("messages").add(m);
                return act("Message added successfully");
            }
            case "ordermessage/delete":
            case "ordermessage/undomessage": {
                JsonObject m = find(L("messages"), "orderMessageID", id);
                if (m == null) throw fail(404, NONE);
                order(u, i(m, "orderID"));
                m.addProperty("isActive", key.endsWith("undomessage"));
                return o("code", 200, "message", "Valid Request");
            }
            case "ordermessage/markedread": {
                JsonObject m = find(L("messages"), "orderMessageID", s(b, "orderMessageID"));
                if (m == null) throw fail(404, NONE);
                m.addProperty("isReadMessage", s(b, "isReadMessage") == null || b(b, "isReadMessage"));
                return act("Message marked as read");
            }
            case "ordermessage/markedallreadbyorderid": {
                List<JsonObject> rm = where(L("reqMessages"), m -> id != null && (id.equals(s(m, "bidRequestID")) || id.equals(s(m, "broadcastRequestID"))));
                for (JsonObject m : rm) m.addProperty("isReadMessage", true);
                if (!rm.isEmpty()) return act("All messages marked as read");
                JsonObject o = order(u, id);
                for (JsonObject m : msgs(o)) m.addProperty("isReadMessage", true);
                return act("All messages marked as read");
            }
            // ---- documents and files
            case "orderdocument/getbyorderid": {
                JsonObject o = order(u, id);
                boolean rep = nz(qs(q, "documenttypeidentifier")).toLowerCase().contains("report");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("documents"))
                    if (i0(x, "orderID") == i0(o, "orderID") && b(x, "isActive") && "report".equals(s(x, "kind")) == rep) l.add(dv(x, l.size(), o));
                return o("orderDocuments", l);
            }
            case "orderdocument/add":
            case "orderdocument/update": {
                JsonObject o = order(u, i(b, "orderID"));
                JsonObject x = key.endsWith("update") ? find(L("documents"), "orderDocumentID", i(b, "orderDocumentID")) : null;
                if (x == null) arr("documents").add(x = o("orderDocumentID", id(), "orderID", i(o, "orderID"), "isActive", true));
                boolean rep = nz(s(b, "masterDocumentTypeIdentifier")).toLowerCase().contains("report");
                x.addProperty("kind", rep ? "report" : "support");
                x.addProperty("subscriberOrderDocumentTypeID", rep ? Integer.valueOf(5) : i(b, "subscriberDocumentTypeID"));
                for (String k : new String[]{"subscriberProductID", "photoTypeID"}) x.addProperty(k, i(b, k));
                for (String k : new String[]{"documentFileName", "uniqueDocumentFileNameSaved", "photoComment"}) x.addProperty(k, s(b, k));
                x.addProperty("isUadReport", b(b, "isUADReport"));
                x.addProperty("accessibleByClient", s(b, "accessibleByClient") == null || b(b, "accessibleByClient"));
                x.addProperty("accessibleByVendor", s(b, "accessibleByVendor") == null || b(b, "accessibleByVendor"));
                x.addProperty("uploadedOn", now(false));
                event(o, u, rep ? "Report Uploaded" : "Document Uploaded", s(b, "documentFileName"));
                return act((rep ? "Report" : "Document") + (key.endsWith("add") ? " was added successfully" : " was updated successfully"));
            }
            case "orderdocument/postdocumentuploadactions": {
                JsonArray l = b.getAsJsonArray("lstdoc");
                JsonObject o = order(u, l != null && l.size() > 0 ? i(l.get(0).getAsJsonObject(), "orderID") : null);
                if (b(b, "IsOrderComplete")) complete(o, u);
                return act("Document upload actions completed");
            }
            case "file/uploaddocument":
                return saveUpload(body, ctype);
            case "file/uploadorderxml": {
                // A UAD XML report carries its PDF: that PDF gets a name of its own (download serves it).
                JsonObject r = saveUpload(body, ctype), rd = r.getAsJsonObject("rd");
                // The PDF is not taken out of the XML: the bytes stay under the XML name, and the
                // .pdf name, never stored, gets a generated PDF from download; e.g.
                // up20007-report.xml gives up20007-report.pdf.
                String pdf = s(rd, "uploadedXMLFileName").replaceAll("\\.[^.]*$", "") + ".pdf";
                rd.addProperty("uploadedFileName", pdf);
                rd.addProperty("uploadedFilePath", "/files/" + pdf);
                return r;
            }
            case "orderdocument/download": {
                JsonObject x = find(L("documents"), "orderDocumentID", id);
                if (x == null) throw fail(404, NONE);
                order(u, i(x, "orderID"));
                return download(s(x, "uniqueDocumentFileNameSaved"));
            }
            // ---- notifications
            case "notification/list": {
                String t = qs(q, "notificationType");
                List<JsonObject> l = where(L("notifications"), n -> mine(u, n) && (t == null || t.equals(s(n, "notificationTypeID"))));
                l.sort(Comparator.comparing((JsonObject n) -> nz(s(n, "createdOn"))).reversed());
                List<JsonObject> r = new ArrayList<>();
                for (JsonObject n : l) r.add(nv(n, u));
                return page(r, "notifications", q);
            }
            case "notification/markall":
                for (JsonObject n : L("notifications")) if (mine(u, n)) n.addProperty("isMarked", true);
                return one("message", "All notifications marked as read");
            case "notification/unreadnotificationscount":
                return one("count", where(L("notifications"), n -> mine(u, n) && !b(n, "isMarked")).size());
            // ---- clients
            case "client/getall":
                return o("clients", where(L("clients"), c -> mine(u, c)));
            case "client/getbyid":
            case "clientmaster/getbyid":
            case "clientmaster/getinvitationbynotificationid": {
                Object cid = id;
                if (key.endsWith("notificationid")) {
                    JsonObject n = find(L("notifications"), "notificationID", id);
                    cid = n == null ? null : i(n, "clientMasterID");
                }
                JsonObject c = client(cid);
                if (c == null || !mine(u, c)) throw fail(404, NONE);
                return c;
            }
            case "appraiser/acceptinvitation":
            case "appraiser/declineinvitation": {
                JsonObject c = client(i(b, "clientMasterID"));
                if (c == null || !mine(u, c)) throw fail(404, NONE);
                boolean ok = key.contains("accept");
                c.addProperty("clientStatusID", ok ? 2 : 3);
                for (JsonObject n : L("notifications")) if (i0(n, "clientMasterID") == i0(c, "clientMasterID")) n.addProperty("isActive", "false");
                JsonObject vd = vendor(i(b, "vendorID") == null || i0(b, "vendorID") == 0 ? i(u, "vendorID") : i(b, "vendorID"));
                if (ok && vd != null) vd.getAsJsonArray("clientIDs").add(i(c, "clientMasterID"));
                return act(ok ? "Client invitation accepted successfully" : "Client was successfully declined");
            }
            case "appraiser/updateclientagreement": {
                if (i0(u, "userRoleID") == 2) throw fail(403, "Only an administrator or the vendor can accept the client agreement");
                for (JsonObject o : orders(u)) if (qs(q, "clientmasterid").equals(s(o, "clientMasterID"))) o.addProperty("isAgreementUpdated", false);
                return one("message", "Client agreement updated successfully");
            }
            // ---- quotes (bids) and broadcasts
            case "bidrequest/list":
            case "broadcastrequest/list": {
                boolean bid = key.startsWith("bid");
                String rid = qs(q, bid ? "bidRequestId" : "broadcastRequestId"), rs = qs(q, "responsestatus");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : reqs(u, bid ? "bids" : "broadcasts", true)) {
                    if (rid != null && !rid.equals(s(x, bid ? "bidRequestID" : "broadcastRequestID")) && !rid.equals(s(x, bid ? "bidRequestOrderID" : "broadcastRequestOrderID")))
                        continue;
                    if (rid == null && rs != null && "submitted".equalsIgnoreCase(rs) != responded(u, x)) continue;
                    l.add(bid ? bidView(u, x) : bcView(u, x));
                }
                return page(l, bid ? "bidRequestOrders" : "broadcastRequestOrders", q);
            }
            case "bidrequestorder/getbidrequestorderbyid":
            case "broadcastrequestorder/getbroadcastorderbyid": {
                boolean bid = key.startsWith("bid");
                JsonObject x = find(reqs(u, bid ? "bids" : "broadcasts", true), bid ? "bidRequestOrderID" : "broadcastRequestOrderID", id);
                if (x == null) throw fail(404, NONE);
                return bid ? bidView(u, x) : bcView(u, x);
            }
            case "bidrequestorder/getbidrequestordercount":
            case "broadcastrequestorder/getbroadcastrequestordercount": {
                boolean bid = key.startsWith("bid");
                List<JsonObject> all = where(reqs(u, bid ? "bids" : "broadcasts", true), x -> !expired(x) && i0(x, "orderID") == 0);
                String p = bid ? "bidRequestCount" : "broadcastRequestCount";
                return o(p + "NotResponded", where(all, x -> !responded(u, x)).size(), p + "NotClosed", all.size());
            }
            case "bidrequest/getmessagebybidrequestid":
            case "broadcastrequest/getmessagebybroadcastrequestid": {
                boolean bid = key.startsWith("bid");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject m : L("reqMessages"))
                    if (id != null && id.equals(s(m, bid ? "bidRequestID" : "broadcastRequestID")))
                        l.add(merge(o("userRoleID", 0, "isActive", true, "isImportant", false, "isSystemGeneratedComment", false, "isReadMessage", true,
                                "accessibleByClient", true, "accessibleByVendor", true), merge(m,
                                o("isIncomingMessage", i0(m, "userID") != i0(u, "userID"), "userRole", i0(m, "userID") == 0 ? "Client" : role(u)))));
                return o(bid ? "bidRequestOrderMessages" : "broadcastRequestOrderMessages", l);
            }
            case "bidrequest/getalldocumentsbybidrequestid":
            case "broadcastrequest/getalldocumentsbybroadcastrequestid": {
                boolean bid = key.startsWith("bid");
                String rid = qs(q, bid ? "bidRequestId" : "broadcastRequestId");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("reqDocuments"))
                    if (rid != null && rid.equals(s(x, bid ? "bidRequestID" : "broadcastRequestID")))
                        l.add(merge(o("isActive", true, "accessibleByClient", true, "accessibleByVendor", true, "isUADReport", false, "subscriberOrderDocumentTypeID", 1,
                                "masterOrderDocumentTypeID", 1, "azureBlobFileURL", fileUrl(s(x, "uniqueDocumentFileNameSaved"))), x));
                return o(bid ? "bidRequestOrderDocumentDocuments" : "broadcastRequestOrderDocumentDocuments", l);
            }
            case "bidrequest/download":
            case "broadcastrequest/download": {
                JsonObject x = find(L("reqDocuments"), key.startsWith("bid") ? "bidOrderDocumentID" : "broadcastOrderDocumentID", id);
                if (x == null) throw fail(404, NONE);
                return download(s(x, "uniqueDocumentFileNameSaved"));
            }
            case "bidresponse/update": {
                JsonObject[] hit = response(u, "bids", "BidResponseID", i(b, "bidResponseID"));
                if (expired(hit[0])) throw fail(400, "This quote request has expired");
                JsonObject r = hit[1];
                boolean acc = b(b, "isBidAccepted");
                r.addProperty("IsBidResponded", true);
                r.addProperty("IsBidAccepted", acc);
                r.addProperty("IsRushBidSelected", b(b, "isRushBidSelected"));
                r.addProperty("BidDaysToComplete", d(b, "bidDaysToComplete"));
                r.addProperty("BidAppraiserFee", d(b, "bidAppraiserFee"));
                r.addProperty("RushBidDaysToComplete", d(b, "rushBidDaysToComplete"));
                r.addProperty("RushBidAppraiserFee", d(b, "rushBidAppraiserFee"));
                r.addProperty("BidResponseComment", s(b, "bidResponseComment"));
                r.addProperty("BidDeclinedReason", s(b, "bidDeclinedReason"));
                r.addProperty("BidRespondedBy", name(u));
                r.addProperty("LastModifiedOn", now(false));
                return act(acc ? "Bid Response successfully submitted" : "Bid Response successfully declined");
            }
            case "broadcastresponse/update": {
                JsonObject[] hit = response(u, "broadcasts", "broadcastResponseID", i(b, "BroadcastResponseID"));
                JsonObject x = hit[0], r = hit[1];
                boolean acc = b(b, "IsBroadcastAccepted");
                if (acc && i0(x, "orderID") != 0) throw fail(409, "This broadcast order was already accepted");
                r.addProperty("isBroadcastRequestResponded", true);
                r.addProperty("isBroadcastRequestAccepted", acc);
                r.addProperty("broadcastRequestDeclinedReason", s(b, "BroadcastRequestDeclinedReason"));
                r.addProperty("broadcastRequestRespondedBy", name(u));
                int oid = 0;
                if (acc) {
                    // Accepting creates the order at once, from the order defaults and the
                    // broadcast's fields, in master status 2, and writes its id back into the
                    // broadcast, so a later acceptance of the same broadcast gives 409.
                    JsonObject n = merge(db.getAsJsonObject("defaults").getAsJsonObject("orders").deepCopy(), pick(new JsonObject(), x, "subscriberID", "clientMasterID",
                            "clientOrderNumber", "propertyAddress1", "propertyAddress2", "propertyCity", "propertyState", "propertyZip", "countyName",
                            "propertyAddressLatitude", "propertyAddressLongitude", "orderDueDate", "totalFee", "isRush", "engagementInstructions"));
                    oid = id();
                    n.addProperty("orderID", oid);
                    n.addProperty("orderNumber", "LS-" + oid);
                    n.addProperty("createdOn", now(false));
                    n.add("vendors", a(o("vendorID", i(b, "AppraiserID") != null ? i(b, "AppraiserID") : i(r, "appraiserID"), "vendorRoleID", 1, "isPrimary", true, "fee", d(x, "appraiserFee"))));
                    setStatus(n, 2);
                    arr("orders").add(n);
                    x.addProperty("orderID", oid);
                    event(n, u, "Order Created", "Created from broadcast " + s(x, "orderNumber") + ".");
                }
                return one("message", acc ? "Broadcast order accepted" : "Broadcast order declined", "orderid", oid);
            }
            case "bidrequestorder/deletebidorder":
            case "broadcastrequestorder/deletebroadcastorder": {
                boolean bid = key.startsWith("bid");
                JsonObject x = find(reqs(u, bid ? "bids" : "broadcasts", true), bid ? "bidRequestOrderID" : "broadcastRequestOrderID", id);
                if (x == null) throw fail(404, NONE);
                if (bid && anyResponded(x)) return o("code", 400, "message", "A quote request with a response cannot be deleted");
                x.addProperty("isActive", false);
                return o("code", 200, "message", "Valid Request");
            }
            // ---- vendors
            case "vendor/list": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject vd : L("vendors")) if (mine(u, vd)) l.add(vv(vd));
                Comparator<JsonObject> c = Comparator.comparing((JsonObject x) -> (s(x, "vendorFirstName") + " " + s(x, "vendorLastName")).toLowerCase());
                l.sort("desc".equalsIgnoreCase(q.get("sortorder")) ? c.reversed() : c);
                JsonObject r = page(l, "vendors", q);
                r.add("vendorRoles", a());
                return r;
            }
            case "vendor/getbyid":
                return vv(vendorOf(u, id));
            case "vendor/getvendorstatuses":
                return o("vendorStatuses", db.get("vendorStatuses"));
            case "vendorrole/getall":
                return o("vendorRoles", db.get("vendorRoles"), "cursor", null);
            case "vendor/getvendorrolemappingbyvendorid": {
                JsonObject vd = vendorOf(u, id);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject m : list(vd, "roles")) l.add(roleMap(vd, m));
                return o("vendorRoleMappings", l);
            }
            case "vendor/update": {
                JsonObject vd = vendorOf(u, s(b, "vendorID"));
                for (Map.Entry<String, JsonElement> e : b.entrySet())
                    if (!e.getKey().equals("vendorID") && !e.getKey().equals("subscriberID") && (e.getValue().isJsonPrimitive() || e.getValue().isJsonNull()))
                        vd.add(e.getKey(), e.getValue());
                if (b.has("vendorRoles") && b.get("vendorRoles").isJsonArray()) {
                    JsonArray roles = new JsonArray();
                    for (JsonElement e : b.getAsJsonArray("vendorRoles")) {
                        JsonObject m = find(list(vd, "roles"), "vendorRoleID", i(e.getAsJsonObject(), "vendorRoleID"));
                        roles.add(m != null ? m : o("vendorRoleMappingID", id(), "vendorRoleID", i(e.getAsJsonObject(), "vendorRoleID"),
                                "feeSplitPercentage", null, "feeSplitIsFix", false, "feeSplit", null));
                    }
                    vd.add("roles", roles);
                }
                return act("Vendor details updated successfully");
            }
            case "vendor/updatevendorrolefee": {
                for (JsonElement e : jb.getAsJsonArray()) {
                    JsonObject m = e.getAsJsonObject(), vd = vendorOf(u, s(m, "vendorID")), r = find(list(vd, "roles"), "vendorRoleMappingID", i(m, "vendorRoleMappingID"));
                    if (r == null) continue;
                    boolean fix = b(m, "feeSplitIsFix");
                    r.addProperty("feeSplitIsFix", fix);
                    r.addProperty("feeSplit", fix ? d(m, s(m, "feeSplit") != null ? "feeSplit" : "fee") : null);
                    r.addProperty("feeSplitPercentage", fix ? null : d(m, d(m, "feeSplitPercentage") != null ? "feeSplitPercentage" : "fee"));
                }
                return act("Fee split updated successfully");
            }
            case "vendor/getclienmasterbyvendor": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : vendorOf(u, qs(q, "vendorid")).getAsJsonArray("clientIDs")) {
                    JsonObject c = client(e.getAsInt());
                    if (c != null) l.add(pick(new JsonObject(), c, "clientMasterID", "clientName", "createdOn"));
                }
                return o("clientDetailsByVendor", l, "totalRows", l.size());
            }
            case "vendorlicense/getlicensebyvendorid": {
                JsonObject vd = vendorOf(u, id);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : list(vd, "licenses"))
                    l.add(merge(o("isASCVerified", false, "isFHACertified", false, "isVACertified", false, "isActive", true), merge(x, o("vendorID", i(vd, "vendorID"), "vendorDocumentID", null))));
                return o("vendorLicenses", l);
            }
            case "vendordocument/getall": {
                JsonObject vd = vendorOf(u, qs(q, "vendorid"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : list(vd, "documents")) l.add(merge(o("isDocumentShared", false, "isVisibleOnProfile", true), merge(x, o("vendorID", i(vd, "vendorID")))));
                return o("lstVendorDocument", l);
            }
            case "vendordocument/getdocumentbyvendorid": {
                JsonObject x = find(list(vendorOf(u, qs(q, "vendorid")), "documents"), "masterVendorDocumentTypeID", qs(q, "matervendordocumenttypeid"));
                return x == null ? o("message", "No Records Found") : x;
            }
            case "vendordocument/update": {
                JsonObject vd = vendorOf(u, s(b, "vendorID"));
                JsonObject x = find(list(vd, "documents"), "vendorDocumentID", i(b, "vendorDocumentID"));
                if (x == null) vd.getAsJsonArray("documents").add(x = o("vendorDocumentID", id(), "subscriberVendorDocumentTypeName", s(b, "masterDocumentTypeIdentifier"),
                        "masterVendorDocumentTypeID", "INSURANCE".equalsIgnoreCase(s(b, "masterDocumentTypeIdentifier")) ? 1 : 2, "documentIssueDate", now(false)));
                for (String k : new String[]{"documentFileName", "uniqueDocumentFileNameSaved", "deliverWithOrder", "allowVendorToViewDocument", "allowVendorToDeleteDocument"})
                    x.add(k, b.has(k) ? b.get(k) : JsonNull.INSTANCE);
                x.add("documentExpiryDate", b.get("documentExpDate"));
                return act("Document updated successfully");
            }
            case "vendordocument/download": {
                for (JsonObject vd : L("vendors"))
                    if (mine(u, vd)) {
                        JsonObject x = find(list(vd, "documents"), "vendorDocumentID", id);
                        if (x != null) return download(s(x, "uniqueDocumentFileNameSaved"));
                    }
                throw fail(404, NONE);
            }
            case "subscriberdocument/getsubscriberinsurancedocument": {
                JsonObject s = find(L("subscribers"), "subscriberID", qs(q, "subscriberid"));
                String f = s == null ? null : s(s, "insuranceDocument");
                return o("lstSubscriberDocument", f == null ? a() : a(o("subscriberID", i(s, "subscriberID"), "documentFileName", f,
                        "uniqueDocumentFileNameSaved", "sd-" + f, "documentIssueDate", s(s, "createdOn"))));
            }
            case "user/list": {
                JsonObject vd = vendorOf(u, qs(q, "vendorId"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : L("users")) if (i0(x, "vendorID") == i0(vd, "vendorID")) l.add(uv(x));
                return page(l, "users", q);
            }
            case "sterling/getvendorscreenings": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : list(vendorOf(u, qs(q, "vendorid")), "screenings"))
                    l.add(merge(pick(new JsonObject(), x, "status", "createdOn", "result", "documentId"), o("document", o("fileName", s(x, "fileName")))));
                return o("data", l);
            }
            case "document/download": {
                for (JsonObject vd : L("vendors"))
                    for (JsonObject x : list(vd, "screenings"))
                        if (mine(u, vd) && qs(q, "documentid") != null && qs(q, "documentid").equals(s(x, "documentId"))) return download(s(x, "fileName"));
                throw fail(404, NONE);
            }
            default:
                throw fail(404, NONE);
        }
    }

    // ---------------------------------------------------------------- helpers of the endpoints

    JsonObject login(JsonObject x) {
        // A company made by account/create starts with isApproved false, so its users get 403
        // here; nothing in this class sets it to true.
        if (!b(sub(x), "isApproved")) throw fail(403, "Subscriber is not approved");
        String t = UUID.randomUUID().toString();
        tokens.put(t, i(x, "userID"));
        JsonObject r = uv(x);
        r.addProperty("token", t);
        r.addProperty("enable_2FA", b(x, "enable_2FA"));
        r.addProperty("enable_2FA_By_SMS", b(x, "enable_2FA_By_SMS"));
        r.addProperty("enable_2FA_By_Email", b(x, "enable_2FA_By_Email"));
        r.addProperty("userNumber", nz(s(x, "cellPhone")));
        r.addProperty("userEmail", nz(s(x, "email")));
        return r;
    }

    JsonObject licence(String no, String state) {
        for (JsonObject x : L("licenseRegistry"))
            if (nz(no).equalsIgnoreCase(s(x, "License")) && nz(state).equalsIgnoreCase(s(x, "StateCode"))) return x;
        throw fail(404, "License not found in the state registry");
    }

    JsonObject signUp(JsonObject b, boolean join) {
        String login = nz(s(b, "UserLogin"));
        // Checks run in this order: a free login, a licence in the registry, no vendor already
        // holding that number, then the company, which a join needs to exist and a new account
        // needs to be new.
        if (login.isEmpty() || find(L("users"), "userLogin", login.toLowerCase()) != null) throw fail(409, "User Login Already Exist");
        JsonObject lic = licence(s(b, "License"), s(b, "StateCode"));
        for (JsonObject vd : L("vendors"))
            for (JsonObject l : list(vd, "licenses")) if (nz(s(b, "License")).equalsIgnoreCase(s(l, "licenseNumber"))) throw fail(409, "License Already Exist.");
        JsonObject s = null;
        for (JsonObject x : L("subscribers")) if (nz(s(b, "CompanyName")).equalsIgnoreCase(s(x, "subscriberName"))) s = x;
        if (join && s == null) throw fail(404, "Company not found");
        if (!join) {
            if (s != null) throw fail(409, "Company already exists");
            arr("subscribers").add(s = o("subscriberID", id(), "subscriberName", s(b, "CompanyName"), "address", null, "city", null, "stateCode", s(b, "StateCode"),
                    "zip", null, "email", s(b, "UserEmail"), "createdOn", now(false), "isApproved", false, "isActive", true, "isAccepted", false,
                    "isAgreementUpdated", false, "isEnabledForBilling", true, "isMonthlyBillingEnable", false, "isDeactivatedDueToNonPayment", false,
                    "isProductFeeVisibleToVendor", true, "isMarkOrderCompleteCheckedOnReportUpload", false, "amountDue", 0));
        }
        // A joining user gets role 3 and a vendor waiting in status 3 with isApproved false; the
        // creator of a company gets role 1, status 1 and an approved vendor.
        int vid = id(), uid = id();
        JsonObject vd = merge(db.getAsJsonObject("defaults").getAsJsonObject("vendors").deepCopy(), o("vendorID", vid, "subscriberID", i(s, "subscriberID"),
                "vendorFirstName", s(b, "FirstName"), "vendorLastName", s(b, "LastName"), "vendorEmail", s(b, "UserEmail"), "vendorStateCode", s(b, "StateCode"),
                "isAppraiser", true, "isApproved", !join, "subscriberVendorStatusID", join ? 3 : 1,
                "roles", a(o("vendorRoleMappingID", id(), "vendorRoleID", 1, "feeSplitPercentage", 100, "feeSplitIsFix", false, "feeSplit", null)),
                "licenses", a(o("licenseNumber", s(lic, "License"), "stateCode", s(lic, "StateCode"), "effectiveDate", now(false), "expiryDate", null, "lastVerifiedOn", now(false)))));
        arr("vendors").add(vd);
        arr("users").add(o("userID", uid, "userLogin", login.toLowerCase(), "password", s(b, "Password"), "userRoleID", join ? 3 : 1, "subscriberID", i(s, "subscriberID"),
                "vendorID", vid, "userFirstName", s(b, "FirstName"), "userLastName", s(b, "LastName"), "email", s(b, "UserEmail"), "isActive", true, "enable_2FA", false));
        return one("message", join ? "Your account was created. You can sign in now." : "Your account was created and is waiting for approval.");
    }

    JsonObject info(JsonObject u, JsonObject o) {
        JsonObject c = client(i(o, "clientMasterID")), r = new JsonObject();
        boolean fees = i0(u, "userRoleID") != 3 || b(sub(o), "isProductFeeVisibleToVendor");
        JsonObject det = o("Order Number", s(o, "orderNumber"), "Client", s(c, "clientName"), "Client Order #", s(o, "clientOrderNumber"),
                "Loan Number", s(o, "loanNumber"), "Order Type", s(o, "orderTypeName"), "Transaction Type", s(o, "subscriberTransactionTypeName"),
                "Status", s(status(i0(o, "subscriberOrderStatusID")), "subscriberOrderStatusDisplayName"), "Rush", b(o, "isRush") ? "Yes" : "No");
        if (fees) det.addProperty("Total Fee", String.format("$%.2f", d0(o, "totalFee")));
        r.add("Order Details", det);
        r.add("Property", o("Address", street(o),
                "City", s(o, "propertyCity"), "State", s(o, "propertyState"), "Zip", s(o, "propertyZip"), "County", s(o, "countyName"),
                "Legal Description", s(o, "propertyLegalDescription")));
        JsonArray as = new JsonArray();
        for (JsonObject m : vendorsOf(o)) {
            JsonObject vd = vendor(i(m, "vendorID"));
            JsonObject e = o("VendorRole", s(find(L("vendorRoles"), "vendorRoleID", i(m, "vendorRoleID")), "vendorRoleName"),
                    "Name", s(vd, "vendorFirstName") + " " + s(vd, "vendorLastName"), "Email", s(vd, "vendorEmail"), "Phone", s(vd, "vendorCellPhone"), "IsPrimary", b(m, "isPrimary"));
            if (fees) e.addProperty("Fee", d(m, "fee"));
            as.add(e);
        }
        r.add("Assign To", as);
        JsonObject pr = new JsonObject();
        for (JsonObject p : list(o, "products")) pr.addProperty(s(p, "name"), fees ? String.format("$%.2f", d0(p, "fee")) : "");
        r.add("Product(s)", pr);
        JsonObject ds = new JsonObject();
        String[][] f = {{"Due Date", "orderDueDate"}, {"Inspection Date", "inspectionDate"}, {"Inspected Date", "inspectedDate"}, {"Completed Date", "completedDate"}};
        for (String[] x : f) {
            LocalDateTime t = dt(s(o, x[1]));
            ds.add(x[0], t == null ? el("N/A") : o("Date", t.format(DAY), "Time", t.format(TIME)));
        }
        r.add("Dates", ds);
        r.add("Engagement Instructions", o("Instructions", s(o, "engagementInstructions")));
        return r;
    }

    static JsonObject tile(List<JsonObject> os, String type, String filter, Predicate<JsonObject> p) {
        return o("count", where(os, p).size(), "type", type, "filterParameter", filter);
    }

    /**
     * The radius defaults to 10 miles; only open orders with coordinates pass, the distance is the
     * great-circle miles rounded to a whole number, and the list is sorted by it.
     */
    JsonObject near(JsonObject u, double lat, double lng, Map<String, String> q, Predicate<JsonObject> p) {
        double rad = qs(q, "radius") == null ? 10 : Double.parseDouble(qs(q, "radius"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders(u)) {
            if (!open(o) || !p.test(o) || !o.has("propertyAddressLatitude")) continue;
            double m = miles(lat, lng, d0(o, "propertyAddressLatitude"), d0(o, "propertyAddressLongitude"));
            if (m <= rad) {
                JsonObject v = ov(o, u);
                v.addProperty("distance", (int) Math.round(m));
                l.add(v);
            }
        }
        l.sort(Comparator.comparingInt(x -> i0(x, "distance")));
        return o("orders", l);
    }

    boolean inRange(JsonObject o, LocalDate from, LocalDate to) {
        for (String f : new String[]{"inspectionDate", "orderDueDate"}) {
            LocalDateTime t = dt(s(o, f));
            if (t != null && !t.toLocalDate().isBefore(from) && !t.toLocalDate().isAfter(to)) return true;
        }
        return false;
    }

    JsonObject mv(JsonObject m, JsonObject u) {
        return merge(m, o("isIncomingMessage", i0(m, "userID") != i0(u, "userID"), "creatorName", s(m, "createdBy")));
    }

    JsonObject dv(JsonObject x, int index, JsonObject o) {
        JsonObject t = find(L("documentTypes"), "subscriberOrderDocumentTypeID", i(x, "subscriberOrderDocumentTypeID"));
        JsonObject p = find(list(o, "products"), "productId", i(x, "subscriberProductID"));
        JsonObject pt = find(L("photoTypes"), "photoTypeID", i(x, "photoTypeID"));
        LocalDateTime up = dt(s(x, "uploadedOn"));
        String url = fileUrl(s(x, "uniqueDocumentFileNameSaved"));
        return merge(x, o("index", index, "subscriberOrderDocumentTypeName", t == null ? "Other" : s(t, "subscriberOrderDocumentTypeName"),
                "masterOrderDocumentTypeID", t == null ? null : i(t, "masterOrderDocumentTypeID"), "subscriberProductName", p == null ? null : s(p, "name"),
                "photoTypeName", pt == null ? null : s(pt, "photoTypeName"), "uploadDate", up == null ? null : up.format(DAY),
                "uploadTime", up == null ? null : up.format(TIME), "azureBlobFileURL", url, "azureBlobFileThumbnailURL", url));
    }

    JsonObject nv(JsonObject n, JsonObject u) {
        JsonObject r = merge(n, null), o = find(L("orders"), "orderID", i(n, "orderID"));
        JsonObject req = n.has("bidRequestOrderID") ? find(L("bids"), "bidRequestOrderID", i(n, "bidRequestOrderID"))
                : n.has("broadcastRequestOrderID") ? find(L("broadcasts"), "broadcastRequestOrderID", i(n, "broadcastRequestOrderID")) : null;
        JsonObject src = o != null ? o : req != null ? req : new JsonObject();
        LocalDateTime t = dt(s(n, "createdOn"));
        r.addProperty("createdTimeLapse", String.valueOf(t == null ? 0 : java.time.Duration.between(t, LocalDateTime.now()).toMillis()));
        r.add("vendor", o("vendorID", n.has("vendorID") ? i(n, "vendorID") : i(u, "vendorID")));
        r.add("order", o("orderID", o != null ? i0(o, "orderID") : i0(src, "orderID"), "bidRequestOrderID", i0(n, "bidRequestOrderID"),
                "broadcastRequestOrderID", i0(n, "broadcastRequestOrderID"), "orderNumber", s(src, "orderNumber"),
                "orderTypeName", s(src, "orderTypeName") == null ? "Conventional" : s(src, "orderTypeName"), "formattedAddress", src.has("propertyAddress1") ? addr(src) : null));
        return r;
    }

    /**
     * A user of role 3 sees a request only if one of its responses is for that user's vendor; with
     * all false, requests the user has fully answered and those already turned into an order are
     * left out.
     */
    List<JsonObject> reqs(JsonObject u, String coll, boolean all) {
        return where(L(coll), x -> mine(u, x) && b(x, "isActive") && (i0(u, "userRoleID") != 3 || !myResponses(u, x).isEmpty()) && (all || (!responded(u, x) && i0(x, "orderID") == 0)));
    }

    List<JsonObject> myResponses(JsonObject u, JsonObject x) {
        String k = x.has("bidRequestOrderID") ? "AppraiserID" : "appraiserID";
        return where(list(x, "responses"), r -> i0(u, "userRoleID") != 3 || i0(r, k) == i0(u, "vendorID"));
    }

    /**
     * True only when the user has responses and every one of them is marked responded; none at all
     * gives false.
     */
    boolean responded(JsonObject u, JsonObject x) {
        String k = x.has("bidRequestOrderID") ? "IsBidResponded" : "isBroadcastRequestResponded";
        List<JsonObject> l = myResponses(u, x);
        return !l.isEmpty() && where(l, r -> !b(r, k)).isEmpty();
    }

    static boolean anyResponded(JsonObject x) {
        for (JsonObject r : list(x, "responses")) if (b(r, "IsBidResponded")) return true;
        return false;
    }

    static boolean expired(JsonObject x) {
        LocalDateTime c = dt(s(x, "closingDate"));
        return c != null && c.isBefore(LocalDateTime.now());
    }

    /**
     * Only requests the user may see are searched, so a response id of another company gives 404.
     */
    JsonObject[] response(JsonObject u, String coll, String k, Integer rid) {
        for (JsonObject x : reqs(u, coll, true))
            for (JsonObject r : list(x, "responses"))
                if (rid != null && rid == i0(r, k)) return new JsonObject[]{x, r};
        throw fail(404, NONE);
    }

    JsonObject reqView(JsonObject x) {
        JsonObject r = merge(x, null), st = status(i0(x, "subscriberOrderStatusID"));
        r.remove("responses");
        pick(r, st, "masterOrderStatusID", "subscriberOrderStatusName", "subscriberOrderStatusDisplayName");
        r.addProperty("distance", 0);
        r.addProperty("formattedAddress", addr(x));
        return r;
    }

    JsonObject bidView(JsonObject u, JsonObject x) {
        JsonObject r = reqView(x);
        r.addProperty("isBidExpired", expired(x));
        JsonArray rs = new JsonArray();
        for (JsonObject e : myResponses(u, x)) {
            JsonObject vd = vendor(i(e, "AppraiserID"));
            rs.add(merge(o("BidRequestID", i(x, "bidRequestID"), "BidRequestOrderID", i(x, "bidRequestOrderID"), "SubscriberID", i(x, "subscriberID"),
                    "IsBidResponded", false, "IsBidRespondedByAppraiser", false, "IsBidAccepted", false, "IsBidSelected", false, "IsRushBidSelected", false,
                    "IsBidModified", false, "IsActive", true, "CreatedOn", s(x, "bidRequestedOn"), "CreatedBy", s(x, "createdBy"), "LastModifiedOn", s(x, "bidRequestedOn"),
                    "VendorName", vd == null ? null : s(vd, "vendorFirstName") + " " + s(vd, "vendorLastName"), "UserName", vd == null ? null : s(vd, "vendorEmail")), e));
            JsonObject last = rs.get(rs.size() - 1).getAsJsonObject();
            last.addProperty("BidRequestStatus", !b(last, "IsBidResponded") ? "Not Submitted" : b(last, "IsBidAccepted") ? "Submitted" : "Declined");
        }
        r.add("bidResponses", rs);
        return r;
    }

    JsonObject bcView(JsonObject u, JsonObject x) {
        JsonObject r = reqView(x);
        JsonArray rs = new JsonArray();
        for (JsonObject e : myResponses(u, x)) {
            JsonObject vd = vendor(i(e, "appraiserID"));
            JsonObject m = merge(o("broadcastRequestID", i(x, "broadcastRequestID"), "broadcastRequestOrderID", i(x, "broadcastRequestOrderID"),
                    "subscriberID", i(x, "subscriberID"), "isBroadcastRequestResponded", false, "isBroadcastRequestRespondedByAppraiser", false,
                    "isBroadcastRequestAccepted", false, "isBroadcastRequestSelected", false, "isActive", true, "createdOn", s(x, "createdOn"),
                    "createdBy", s(x, "createdBy"), "vendorName", vd == null ? null : s(vd, "vendorFirstName") + " " + s(vd, "vendorLastName")), e);
            m.addProperty("broadcastRequestStatus", !b(m, "isBroadcastRequestResponded") ? "Not Responded" : b(m, "isBroadcastRequestAccepted") ? "Accepted" : "Declined");
            rs.add(m);
        }
        r.add("broadcastResponses", rs);
        return r;
    }

    JsonObject vendorOf(JsonObject u, Object id) {
        JsonObject vd = vendor(id);
        if (vd == null || !mine(u, vd)) throw fail(404, NONE);
        return vd;
    }
}
