package backend;

import com.google.gson.JsonObject;

/** Test data for the quote and broadcast tests: copies of a seeded request under new ids. */
public final class RequestSeed {
    private RequestSeed() {
    }

    /** Closes every request of the collection ("bids" or "broadcasts"). */
    public static void closeAll(StubServer server, String coll) {
        synchronized (server.api) {
            for (JsonObject x : server.api.L(coll)) x.addProperty("isActive", false);
        }
    }

    /** Sets a field of the request with this request-order id, as a change made elsewhere would. */
    public static void set(StubServer server, String coll, int orderId, String key, String value) {
        synchronized (server.api) {
            for (JsonObject x : server.api.L(coll))
                if (J.i0(x, coll.equals("bids") ? "bidRequestOrderID" : "broadcastRequestOrderID") == orderId) x.addProperty(key, value);
        }
    }

    /** Adds n copies of the quote (or broadcast) with this request-order id; every copy's responses are marked answered when answered. */
    public static void copies(StubServer server, String coll, int orderId, int n, boolean answered) {
        synchronized (server.api) {
            boolean bid = coll.equals("bids");
            JsonObject src = null;
            for (JsonObject x : server.api.L(coll))
                if (J.i0(x, bid ? "bidRequestOrderID" : "broadcastRequestOrderID") == orderId) src = x;
            for (int k = 1; k <= n; k++) {
                JsonObject c = src.deepCopy();
                c.addProperty(bid ? "bidRequestOrderID" : "broadcastRequestOrderID", orderId * 100 + k);
                c.addProperty(bid ? "bidRequestID" : "broadcastRequestID", orderId * 100 + k);
                c.addProperty("orderNumber", (bid ? "QC-" : "BC-") + k);
                for (com.google.gson.JsonElement r : c.getAsJsonArray("responses"))
                    r.getAsJsonObject().addProperty(bid ? "IsBidResponded" : "isBroadcastRequestResponded", answered);
                server.api.arr(coll).add(c);
            }
        }
    }
}
