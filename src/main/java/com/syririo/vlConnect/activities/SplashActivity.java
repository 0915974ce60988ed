/*
 * Shows the splash screen and uses the stored session to choose between the dashboard and the
 * login screen. onCreate builds the layout and records the device brand, model and OS release. It
 * then starts the logo fade-in and passes the logged-in flag to getUserDetail. getUserDetail sends
 * the stored token, app version and device data to the server, and on an invalid token it may
 * refresh the token and fetch details again. Successful replies copy vendor data into static
 * UseCaseActivity fields and rewrite loggedUser in SharedPreferences. Navigation goes through
 * redirectToUseCaseActivity, which opens UseCaseActivity after a delay with the screen key in the
 * fragmentName extra and closes the splash.
 */
package com.syririo.vlConnect.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syririo.vlConnect.BuildConfig;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.UserDetails;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

public class SplashActivity extends AppCompatActivity {
    int tokenCount = 0;
    String brand, model;
    String osVersion ;
    /**
     * Preferences from Util.getPref; the key loggedUser holds the login string sent for a token
     * refresh and is rewritten on two of the dashboard paths below.
     */
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Brand, model and OS release are read once here and passed to each getUserDetail and
        // logoutUser call below.
        brand= Build.BRAND;
        model=Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sharedPref=Util.getPref(this);

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the default
        // status bar color.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.status_bar_color));

        View topAnim=findViewById(R.id.splash_logo_image);
        LinearLayout layout=(LinearLayout)findViewById(R.id.splash_detail_image);
        LinearLayout splash_logo_image=(LinearLayout)findViewById(R.id.splash_detail_view);
        splash_logo_image.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        topAnim.startAnimation(AnimationUtils.loadAnimation(this,R.anim.fade_in));
        // The logged-in flag from LoginResponse.getUser is what getUserDetail branches on after
        // the server replies.
        getUserDetail(LoginResponse.getUser(this));
    }

    void getUserDetail(boolean isUserLoggedIn){
        String userToken = LoginResponse.getUserToken(this);
        if(userToken.length() > 0) {
            // One callback handles both results: the first block acts on userDetail, then the
            // if/else chain acts on the exception, so both parts can act on the same reply.
            ServerUtil.getUserDetail(userToken, this, BuildConfig.VERSION_NAME,osVersion,brand,model, (UserDetails userDetail, ServerException exception) -> {
                if (userDetail != null) {
                    // Vendor id, first and last name and email are copied into static
                    // UseCaseActivity fields, which are shared across its instances.
                    UseCaseActivity.vendorProfileID = userDetail.getVendor().getId();
                    UseCaseActivity.vendorProfileFname = userDetail.getVendor().getFirstName();
                    UseCaseActivity.vendorProfileLname = userDetail.getVendor().getLastName();
                    UseCaseActivity.vendorProfileEmail = userDetail.getVendor().getEmail();

                    if(isUserLoggedIn){
                        // A logged-in user is sent to the dashboard after 500 ms right here; the
                        // chain below still runs on the same reply.
                        redirectToUseCaseActivity(500L, "DASHBOARD");
                    }
                }
                // Messages are compared with string resources ignoring case; an invalid token is
                // the only case that can lead to a token refresh.
                if(exception != null && exception.getErrorMessage().equalsIgnoreCase(getString(R.string.invalidToken))){
                    this.tokenCount++;
                    if(isUserLoggedIn){
                        // The refresh sends the stored loggedUser string (null if never saved) and
                        // replies in its own callback, so the redirect is chosen there.
                        ServerUtil.userTokenRefresh(sharedPref.getString("loggedUser", null), this, (LoginResponse response, ServerException e1) -> {
                            if(e1 != null) {
                                // This is an exact, case-sensitive match, unlike the other message
                                // checks. The user is cleared either way; any other refusal goes
                                // on to the login screen.
                                if(e1.getErrorMessage().equals("Subscriber is not approved")){
                                    ActivityUtils.showUserNotApprovedDialog(SplashActivity.this);
                                } else {
                                    redirectToUseCaseActivity(200L, "LOGIN");
                                }
                                LoginResponse.clearUser(SplashActivity.this);
                            } else if (LoginResponse.isUserIdExist(SplashActivity.this, response.getUserID())) {
                                // Reached when the refreshed user id is already stored: details
                                // are fetched again with the new token and go through the same
                                // invalid-token and deactivated checks as the first reply.
                                ServerUtil.getUserDetail(response.getToken(), this, BuildConfig.VERSION_NAME, osVersion, brand, model, (UserDetails userDetail1, ServerException exception1) -> {
                                    if (userDetail1 != null) {
                                        UseCaseActivity.vendorProfileID = userDetail1.getVendor().getId();
                                        UseCaseActivity.vendorProfileFname = userDetail1.getVendor().getFirstName();
                                        UseCaseActivity.vendorProfileLname = userDetail1.getVendor().getLastName();
                                        UseCaseActivity.vendorProfileEmail = userDetail1.getVendor().getEmail();
                                    }

                                    if(exception1 != null && exception1.getErrorMessage().equalsIgnoreCase(getString(R.string.invalidToken))){
                                        LoginResponse.clearUser(SplashActivity.this);
                                        redirectToUseCaseActivity(200L, "LOGIN");
                                    }else if(exception1 != null && exception1.getErrorMessage().equalsIgnoreCase(getString(R.string.userDeactivated))){
                                        ServerUtil.logoutUser(SplashActivity.this,BuildConfig.VERSION_NAME,osVersion,brand,model);
                                        LoginResponse.clearUser(SplashActivity.this);
                                        ActivityUtils.showAlertToast(this, exception1.getErrorMessage(), getResources().getString(R.string.warning));
                                        redirectToUseCaseActivity(200L, "LOGIN");
                                    }
                                    else if (LoginResponse.updateUserRefreshed(SplashActivity.this, response.getUserID().toString(), userDetail1, response.getToken())) {
                                        // Runs only after updateUserRefreshed returned true; the
                                        // refreshed login string replaces loggedUser before the
                                        // dashboard opens.
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        editor.putString("loggedUser", response.getUserLogin().toString());
                                        // commit writes synchronously, so the value is stored
                                        // before the redirect is scheduled.
                                        editor.commit();
                                        redirectToUseCaseActivity(100L, "DASHBOARD");
                                    }
                                });
                            }else {
                                // An unknown user id replaces the stored user with the whole
                                // refresh response before the dashboard opens.
                                LoginResponse.clearUser(SplashActivity.this);
                                LoginResponse.saveUser(this, response);
                                redirectToUseCaseActivity(100L, "DASHBOARD");
                            }
                        });
                    } else {
                        // Without a logged-in user an invalid token is not refreshed; the session
                        // is cleared and login opens.
                        LoginResponse.clearUser(SplashActivity.this);
                        redirectToUseCaseActivity(200L, "LOGIN");
                    }
                }else if(exception != null && exception.getErrorMessage().equalsIgnoreCase(getString(R.string.userDeactivated))){
                    // A deactivated user is logged out on the server with the device data, cleared
                    // locally and shown a warning toast before login opens.
                    ServerUtil.logoutUser(SplashActivity.this,BuildConfig.VERSION_NAME,osVersion,brand,model);
                    LoginResponse.clearUser(SplashActivity.this);
                    ActivityUtils.showAlertToast(SplashActivity.this, exception.getErrorMessage(), getResources().getString(R.string.warning));
                    redirectToUseCaseActivity(100L, "LOGIN");
                }
                else if(userDetail == null){
                    // Any reply without details that matched neither message above sends the user
                    // to login.
                    redirectToUseCaseActivity(100L, "LOGIN");
                }
                else if(LoginResponse.updateUser(SplashActivity.this, userToken, userDetail) && !isUserLoggedIn){
                    // Reached only when updateUser returned true for a user not logged in;
                    // updateUser is evaluated first in the condition, so it also runs for
                    // logged-in users, whose redirect was already scheduled above.
                    new UseCaseActivity().setName();
                    SharedPreferences.Editor editor=sharedPref.edit();
                    // loggedUser is set from the fetched user's login, which a later token refresh
                    // sends.
                    editor.putString("loggedUser", userDetail.getUser().getUserLogin().toString());
                    editor.commit();
                    redirectToUseCaseActivity(100L, "DASHBOARD");
                }

            });
        }else {
            // An empty token skips the server call: login opens after 500 ms.
            redirectToUseCaseActivity(500L, "LOGIN");
        }
    }
    /**
     * Opens UseCaseActivity after time milliseconds, with key (DASHBOARD or LOGIN here) in the
     * fragmentName extra.
     */
    private void redirectToUseCaseActivity(long time, String key){
        // new Handler() posts to the looper of the calling thread, and each call schedules its own
        // start.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, UseCaseActivity.class);
            intent.putExtra("fragmentName", key);
            startActivity(intent);
            // finish removes the splash from the back stack, so Back does not return to it.
            finish();
        }, time);

    }
}
