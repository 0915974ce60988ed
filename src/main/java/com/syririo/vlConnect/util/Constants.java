/*
 * Holds shared compile-time constants: environment labels, preference and config keys, screen
 * tags, an HTTP status, a client id and numeric MFA OTP type codes. Because they are static final
 * primitives or strings, callers compile the values in directly, so changing one means rebuilding
 * every user.
 */
package com.syririo.vlConnect.util;

public final class Constants {

    public static final String APP_CONFIG_STG_ENV = "STG";
    public static final String APP_CONFIG_PROD_ENV = "PROD";
    public static final String PRE_DRAFT = "PreDraft";
    public static final String notificationPermissionGranted = "notification_permission_granted";
    public static final String LOGIN_FRAGMENT = "LOGIN";
    public static final String DASHBOARD_FRAGMENT = "DASHBOARD";

    /**
     * Matches the standard HTTP OK status code.
     */
    public static final int API_RESPONSE_SUCCESS = 200;
    public static final String CLIENT_ID = "AL08122017";
    public static final Integer notificationType = 1;
    /**
     * Aliases notificationType, so both are 1, and changing notificationType also changes the
     * number OTP type.
     */
    public static final Integer MFA_OTP_TYPE_NUMBER = notificationType;
    /**
     * Email OTP type is 2, kept distinct from the number type's 1.
     */
    public static final Integer MFA_OTP_TYPE_EMAIL = 2;
    public static final String MFA_ENABLED_APP_CONFIG = "Is2FAEnabled";
    public static final String MFA_ENABLED_ON_LOGIN = "enable_2FA";
    public static final String MFA_USER_EMAIL = "userEmail";
    public static final String MFA_USER_NUMBER = "userNumber";
    public static final String ENABLE_2FA_BY_NUMBER = "enable_2FA_By_SMS";
    public static final String ENABLE_2FA_BY_EMAIL = "enable_2FA_By_Email";
    public static final String reminderToday = "TODAY";
    public static final String reminderTomorrow = "TOMMOROW";
}
