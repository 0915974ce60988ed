/*
 * Configures the Zendesk SDK from three credentials cached in SharedPreferences and keeps that
 * cache in line with the server. setUpZendesk first initialises from the cached values, then
 * requests fresh credentials. compareValues stores them and initialises again only when a cached
 * value is missing or differs. zendeskConfig initialises only when all three cached values are
 * present, each time with an anonymous identity. clearZendeskConfig removes the three keys, so no
 * cached setup is applied until a later server reply stores them again.
 */
package com.syririo.vlConnect.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.syririo.vlConnect.R;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

public class SetUpZendesk {

    static String zendeskPref;
    /**
     * Shared static handle, reassigned at the start of each method that uses it.
     */
    static SharedPreferences sharedPref;

    public void setUpZendesk(final Activity activity) {
        // Initialising from the cache first configures the SDK before the network reply arrives,
        // whenever earlier credentials were stored.
        zendeskConfig(activity);


        ServerUtil.getZendeskCredential(activity, (response, e) -> {
            // Keeps the cached setup when the request fails.
            if (e != null || response == null) {
                return;
            }
            // Each credential is read as a string from the response object and passed on for
            // comparison.
            String zendDeskUrl = response.get("zendeskURL").getAsString();
            String zendeskAppID = response.get("zendeskAppID").getAsString();
            String zendeskClientID = response.get("zendeskClientID").getAsString();
            compareValues(activity, zendDeskUrl, zendeskAppID, zendeskClientID);


        });
    }

    void compareValues(final Activity activity, String zendDeskUrl, String zendeskAppID, String zendeskClientID) {
        sharedPref = activity.getSharedPreferences(zendeskPref, Context.MODE_PRIVATE);

        String pref_zendDesk_url = sharedPref.getString(activity.getString(R.string.zendDeskUrl), null);
        String pref_zendesk_appID = sharedPref.getString(activity.getString(R.string.zendeskAppID), null);
        String pref_zendesk_clientID = sharedPref.getString(activity.getString(R.string.zendeskClientID), null);

        // Writes only on a change. For example, if the URL and app ID match but the client ID
        // differs, all three are stored and the SDK is initialised again; if all three match,
        // nothing happens.
        if (pref_zendDesk_url == null || pref_zendesk_appID == null || pref_zendesk_clientID == null ||
                (!pref_zendDesk_url.equals(zendDeskUrl) ||
                        !pref_zendesk_appID.equals(zendeskAppID) ||
                        !pref_zendesk_clientID.equals(zendeskClientID))) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(activity.getString(R.string.zendDeskUrl), zendDeskUrl);
            editor.putString(activity.getString(R.string.zendeskAppID), zendeskAppID);
            editor.putString(activity.getString(R.string.zendeskClientID), zendeskClientID);
            // commit writes synchronously, so zendeskConfig below reads the values just stored.
            editor.commit();
            zendeskConfig(activity);
        }
    }

    /**
     * Does nothing unless all three preferences are set; any exception during initialisation is
     * only logged.
     */
    void zendeskConfig(Activity activity) {

        try {

            sharedPref = activity.getSharedPreferences(zendeskPref, Context.MODE_PRIVATE);

            String pref_zendDesk_url = sharedPref.getString(activity.getString(R.string.zendDeskUrl), null);
            String pref_zendesk_appID = sharedPref.getString(activity.getString(R.string.zendeskAppID), null);
            String pref_zendesk_clientID = sharedPref.getString(activity.getString(R.string.zendeskClientID), null);

            Log.e("ZENDESK", "zendDeskUrl=" + pref_zendDesk_url + "\n zendeskAppID=" + pref_zendesk_appID + " \n zendeskClientID=" + pref_zendesk_clientID);

            if (pref_zendDesk_url != null && pref_zendesk_appID != null && pref_zendesk_clientID != null) {

                ZendeskConfig.INSTANCE.init(activity, pref_zendDesk_url, pref_zendesk_appID, pref_zendesk_clientID);
                // Every initialisation path sets an anonymous identity right after init.
                Identity identity = new AnonymousIdentity.Builder().build();
                ZendeskConfig.INSTANCE.setIdentity(identity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Initialises straight from the given values, without reading or writing preferences.
     */
    void zendeskConfig(Activity activity, String zendDeskUrl, String zendeskAppID, String zendeskClientID) {
        ZendeskConfig.INSTANCE.init(activity, zendDeskUrl, zendeskAppID, zendeskClientID);
        Identity identity = new AnonymousIdentity.Builder().build();
        ZendeskConfig.INSTANCE.setIdentity( identity );
    }


    /**
     * commit writes the removals synchronously, so a later zendeskConfig call sees no cached
     * credentials.
     */
    public static void clearZendeskConfig(Activity activity) {

        sharedPref = activity.getSharedPreferences(zendeskPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(activity.getString(R.string.zendDeskUrl));
        editor.remove(activity.getString(R.string.zendeskAppID));
        editor.remove(activity.getString(R.string.zendeskClientID));
        editor.commit();
    }
}
