/*
 * Checks that starting the app reaches the login screen, and that signing in as appraiser reaches
 * the dashboard with that login stored as the signed-in user.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;

import com.syririo.vlConnect.fragment.LoginFragment;

import org.junit.Test;

public class AppStartTest extends AppTest {
    @Test
    public void startReachesTheSignInScreen() {
        startApp();
        waitForScreen(LoginFragment.class);
    }

    @Test
    public void signInOpensTheDashboard() {
        signIn("appraiser");
        assertEquals("appraiser", com.syririo.vlConnect.data.model.response.LoginResponse.getLoginUser(activity).getUserLogin());
    }
}
