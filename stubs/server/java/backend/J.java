/* JSON and date helpers of the stand-in server (StubServer). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class J {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern REL = Pattern.compile("@(-?\\d+)(?: (\\d\\d):(\\d\\d)|(m))?(Z?)");

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], el(kv[i + 1]));
        return r;
    }

    static JsonArray a(Object... items) {
        JsonArray r = new JsonArray();
        for (Object x : items) r.add(el(x));
        return r;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray r = new JsonArray();
            for (Object x : (Collection<?>) v) r.add(el(x));
            return r;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Case-insensitive lookup: the app names some body keys through resources. */
    static JsonElement get(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e != null) return e;
        for (Map.Entry<String, JsonElement> en : o.entrySet()) if (en.getKey().equalsIgnoreCase(k)) return en.getValue();
        return null;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static Double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.trim().isEmpty() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double d0(JsonObject o, String k) {
        Double v = d(o, k);
        return v == null ? 0 : v;
    }

    static Integer i(JsonObject o, String k) {
        Double v = d(o, k);
        return v == null ? null : v.intValue();
    }

    static int i0(JsonObject o, String k) {
        Integer v = i(o, k);
        return v == null ? 0 : v;
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k));
    }

    static List<JsonObject> list(JsonObject db, String k) {
        List<JsonObject> r = new ArrayList<>();
        JsonElement e = db.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.getAsJsonObject());
        return r;
    }

    static List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : l) if (p.test(x)) r.add(x);
        return r;
    }

    static JsonObject find(List<JsonObject> l, String k, Object v) {
        for (JsonObject x : l) if (v != null && v.toString().equals(nz(s(x, k)).replaceAll("\\.0$", ""))) return x;
        return null;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Shallow copy of a with the entries of b added (b wins). */
    static JsonObject merge(JsonObject a, JsonObject b) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) r.add(e.getKey(), e.getValue());
        if (b != null) for (Map.Entry<String, JsonElement> e : b.entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    /** Copies the listed keys of from into to. */
    static JsonObject pick(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.add(k, from.has(k) ? from.get(k) : JsonNull.INSTANCE);
        return to;
    }

    static String ts(LocalDateTime t) {
        return t == null ? null : t.format(TS);
    }

    static String now(boolean z) {
        return ts(LocalDateTime.now().withNano(0)) + (z ? ".000Z" : "");
    }

    static LocalDateTime dt(String s) {
        try {
            return s == null || s.length() < 19 ? (s != null && s.length() == 10 ? LocalDateTime.parse(s + "T00:00:00") : null)
                    : LocalDateTime.parse(s.substring(0, 19), TS);
        } catch (Exception e) {
            return null;
        }
    }

    /** Replaces every "@N HH:MM[Z]" string in the tree with that many days from today, and "@Nm[Z]" with N minutes from now. */
    static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                LocalDateTime t = m.group(4) != null ? LocalDateTime.now().plusMinutes(Long.parseLong(m.group(1)))
                        : java.time.LocalDate.now().plusDays(Long.parseLong(m.group(1)))
                        .atTime(m.group(2) == null ? 0 : Integer.parseInt(m.group(2)), m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
                return new JsonPrimitive(ts(t) + (m.group(5).isEmpty() ? "" : ".000Z"));
            }
        }
        return e;
    }
}
