/*
 * Holds three on/off feature flags, each starting as false so a flag stays off until something
 * sets it. The fields are public and also have matching accessors, so code may read or write a
 * flag either way with the same effect.
 */
package com.syririo.vlConnect.data.model.response;

public class AppConfig {

    public boolean appConfig_IsBackgroundCheckEnabled = false;

    public boolean appConfig_Is2FAEnabled = false;

    public boolean appConfig_SubscriptionModuleEnable = false;

    public boolean isAppConfig_IsBackgroundCheckEnabled() {
        return appConfig_IsBackgroundCheckEnabled;
    }

    public void setAppConfig_IsBackgroundCheckEnabled(boolean appConfig_IsBackgroundCheckEnabled) {
        this.appConfig_IsBackgroundCheckEnabled = appConfig_IsBackgroundCheckEnabled;
    }

    public boolean isAppConfig_Is2FAEnabled() {
        return appConfig_Is2FAEnabled;
    }

    public void setAppConfig_Is2FAEnabled(boolean appConfig_Is2FAEnabled) {
        this.appConfig_Is2FAEnabled = appConfig_Is2FAEnabled;
    }

    public boolean isAppConfig_SubscriptionModuleEnable() {
        return appConfig_SubscriptionModuleEnable;
    }

    public void setAppConfig_SubscriptionModuleEnable(boolean appConfig_SubscriptionModuleEnable) {
        this.appConfig_SubscriptionModuleEnable = appConfig_SubscriptionModuleEnable;
    }
}
