// Stand-in for the Zendesk SDK's HelpCenterProvider: reads categories, sections and articles over HTTP
// from the help center URL given to ZendeskConfig.init; callbacks arrive on the main thread.
package com.zendesk.sdk.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HelpCenterProvider {

    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public void getCategories(ZendeskCallback<List<Category>> callback) {
        get("/categories", "categories", new TypeToken<List<Category>>() {}.getType(), callback);
    }

    public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
        get("/categories/" + categoryId + "/sections", "sections", new TypeToken<List<Section>>() {}.getType(), callback);
    }

    public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
        get("/sections/" + sectionId + "/articles", "articles", new TypeToken<List<Article>>() {}.getType(), callback);
    }

    /**
     * Sends a GET to the base URL plus the bare path, without the /api/v2/help_center prefix and
     * .json ending of Zendesk's API. A reply must be a JSON object holding the list under the
     * given key, or the callback gets an error.
     */
    private <T> void get(String path, final String key, final Type type, final ZendeskCallback<T> callback) {
        String base = url;
        if (base == null) {
            main.post(() -> callback.onError(new ErrorResponse("Zendesk is not initialised")));
            return;
        }
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        Request request;
        try {
            request = new Request.Builder().url(base + path).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(new ErrorResponse(e.getMessage())));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new ErrorResponse(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        main.post(() -> callback.onError(new ErrorResponse(body)));
                        return;
                    }
                    JsonElement list = JsonParser.parseString(body).getAsJsonObject().get(key);
                    if (list == null || !list.isJsonArray()) throw new IllegalStateException("No " + key + " in the reply");
                    T result = new Gson().fromJson(list, type);
                    main.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    main.post(() -> callback.onError(new ErrorResponse(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
    }
}
