/*
 * Wraps a JSON response whose systemAdminSettings array Gson decodes into a list of
 * SystemAdminSetting entries, plus a cursor value that stays untyped. Callers take the list, pick
 * an entry, and read its fee amounts, HTML page bodies and service identifiers through the inner
 * class's getters. The list is null when the key is absent, so it must be null-checked before it
 * is indexed.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemAdminSettingModel {

    @SerializedName("systemAdminSettings")
    @Expose
    private List<SystemAdminSetting> systemAdminSettings = null;
    @SerializedName("cursor")
    @Expose
    private Object cursor;

    public List<SystemAdminSetting> getSystemAdminSettings() {
        return systemAdminSettings;
    }

    public void setSystemAdminSettings(List<SystemAdminSetting> systemAdminSettings) {
        this.systemAdminSettings = systemAdminSettings;
    }

    public Object getCursor() {
        return cursor;
    }

    public void setCursor(Object cursor) {
        this.cursor = cursor;
    }

    /**
     * A non-static inner class: building one by hand needs an enclosing instance, as in model.new
     * SystemAdminSetting(), and each instance keeps a hidden reference to that enclosing model.
     */
    public class SystemAdminSetting {

        /**
         * The markup is kept as one string exactly as received; any rendering happens in the
         * caller.
         */
        @SerializedName("privacyPolicyPageHTML")
        @Expose
        private String privacyPolicyPageHTML;
        @SerializedName("termsAndConditionsPageHTML")
        @Expose
        private String termsAndConditionsPageHTML;
        @SerializedName("authorizationAPILoginID")
        @Expose
        private String authorizationAPILoginID;
        @SerializedName("authorizationTransactionKey")
        @Expose
        private String authorizationTransactionKey;
        /**
         * A Double, so a JSON amount of 25 is read as 25.0 and a missing key leaves null. Unbox
         * only after a null check, and compare two values with equals, because == on Double
         * objects compares references.
         */
        @SerializedName("orderFeeResidential")
        @Expose
        private Double orderFeeResidential;
        /**
         * Follows the same Double and null rules as the residential fee above.
         */
        @SerializedName("orderFeeCommercial")
        @Expose
        private Double orderFeeCommercial;
        /**
         * These three values are held as plain strings without validation or parsing.
         */
        @SerializedName("zendeskURL")
        @Expose
        private String zendeskURL;
        @SerializedName("zendeskAppID")
        @Expose
        private String zendeskAppID;
        @SerializedName("zendeskClientID")
        @Expose
        private String zendeskClientID;



        public String getAuthorizationAPILoginID() {
            return authorizationAPILoginID;
        }

        public void setAuthorizationAPILoginID(String authorizationAPILoginID) {
            this.authorizationAPILoginID = authorizationAPILoginID;
        }




        public String getAuthorizationTransactionKey() {
            return authorizationTransactionKey;
        }

        public void setAuthorizationTransactionKey(String authorizationTransactionKey) {
            this.authorizationTransactionKey = authorizationTransactionKey;
        }

        public String getZendeskURL() {
            return zendeskURL;
        }

        public void setZendeskURL(String zendeskURL) {
            this.zendeskURL = zendeskURL;
        }

        public String getZendeskAppID() {
            return zendeskAppID;
        }

        public void setZendeskAppID(String zendeskAppID) {
            this.zendeskAppID = zendeskAppID;
        }

        public String getZendeskClientID() {
            return zendeskClientID;
        }

        public void setZendeskClientID(String zendeskClientID) {
            this.zendeskClientID = zendeskClientID;
        }


        /**
         * Returns the boxed fee, which may be null; adding it straight into a double expression
         * throws NullPointerException in that case.
         */
        public Double getOrderFeeResidential() {
            return orderFeeResidential;
        }

        public void setOrderFeeResidential(Double orderFeeResidential) {
            this.orderFeeResidential = orderFeeResidential;
        }

        public Double getOrderFeeCommercial() {
            return orderFeeCommercial;
        }

        public void setOrderFeeCommercial(Double orderFeeCommercial) {
            this.orderFeeCommercial = orderFeeCommercial;
        }


        /**
         * Returns the HTML markup as a string exactly as it was decoded.
         */
        public String getPrivacyPolicyPageHTML() {
            return privacyPolicyPageHTML;
        }

        public void setPrivacyPolicyPageHTML(String privacyPolicyPageHTML) {
            this.privacyPolicyPageHTML = privacyPolicyPageHTML;
        }

        public String getTermsAndConditionsPageHTML() {
            return termsAndConditionsPageHTML;
        }

        /**
         * The setter stores the reference as given and does not copy or check it.
         */
        public void setTermsAndConditionsPageHTML(String termsAndConditionsPageHTML) {
            this.termsAndConditionsPageHTML = termsAndConditionsPageHTML;

        }

    }
}
