/*
 * Gson model of the application configuration reply: a list of key/value string pairs, read
 * through getters.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Key/value settings; a key is on only when its value is exactly "True". */
public class AppConfigResponseModel {
    /**
     * Null when the reply has no "applicationConfig" key. Values stay strings, so callers compare
     * text.
     */
    @SerializedName("applicationConfig") @Expose private List<ApplicationConfig> applicationConfig = null;

    public List<ApplicationConfig> getApplicationConfig() { return applicationConfig; }

    public static class ApplicationConfig {
        @SerializedName("key") @Expose private String key;
        @SerializedName("value") @Expose private String value;

        public String getKey() { return key; }
        public String getValue() { return value; }
    }
}
