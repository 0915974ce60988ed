/*
 * Drives the app through sign-in and through restarts, then checks the stored session that
 * LoginResponse reads back. Tests either type credentials into the login screen or seed
 * preferences with storeStaleSession before a start. They then wait for the login or dashboard
 * screen and assert on the stored user, toasts and dialogs. settle and restart let one test sign
 * in, let the dashboard's pending loads finish, and start the app again against the same
 * preferences. Server state is read, and in one test reset, through the shared server helper.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.dialog.MFAVerificationBottomDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.LoginFragment;
import com.syririo.vlConnect.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign-in and the stored session, and the session gates. */
public class SessionTest extends AppTest {

    /**
     * Fails by timeout if another screen is showing instead of the LoginFragment.
     */
    private View loginScreen() {
        return waitForScreen(LoginFragment.class).getView();
    }

    private void typeAndSignIn(String login, String password) {
        View screen = loginScreen();
        ((EditText) screen.findViewById(R.id.user)).setText(login);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        // Clicks without waiting. The empty-field checks show their toast at once, so
        // signInRefusals asserts them directly, while server refusals need a waitFor afterwards.
        screen.findViewById(R.id.login).performClick();
    }

    /** A session kept from an earlier start whose token the server no longer knows. */
    private void storeStaleSession(int userID, String login) {
        // Goes through Gson so saveUser gets the same LoginResponse shape the app saves after
        // sign-in; only userID, userLogin and token are set.
        JsonObject user = new JsonObject();
        user.addProperty("userID", userID);
        user.addProperty("userLogin", login);
        user.addProperty("token", "stale-token");
        LoginResponse.saveUser(RuntimeEnvironment.getApplication(), new com.google.gson.Gson().fromJson(user, LoginResponse.class));
        // commit writes the login name synchronously, so it is already in preferences when the app
        // starts.
        Util.getPref(RuntimeEnvironment.getApplication()).edit().putString("loggedUser", login).commit();
    }

    /** Starts the app again; the activities started so far (a permission request) are forgotten. */
    private void restart() {
        // Without this, a permission request from the earlier start would still be queued and
        // could be taken for one started by this start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        startApp();
    }

    /** Lets the screen left behind run its delayed first loads, so it calls the server no more. */
    private static void settle() {
        // Thirty rounds of 100 ms looper time and 20 ms real sleep give about 3 s of main-looper
        // time, with pauses that let background responses be posted between rounds.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so settle needs no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void theSessionIsKeptAndTheNextStartGoesStraightToTheDashboard() {
        startApp();
        // An empty login field on a first start shows that nothing was prefilled.
        assertEquals("", ((EditText) loginScreen().findViewById(R.id.user)).getText().toString());
        typeAndSignIn("appraiser", "Passw0rd!");
        waitForScreen(DashboardOrdersFragment.class);
        // Kept for comparison: the same token after restart shows the stored session was reused
        // rather than signed in again.
        String token = LoginResponse.getUserToken(activity);

        restart();
        waitForScreen(DashboardOrdersFragment.class);
        assertEquals(token, LoginResponse.getUserToken(activity));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsIsRefreshed() {
        signIn("staff");
        String token = LoginResponse.getUserToken(activity);
        // Settling before reset keeps the dashboard's delayed loads from reaching the server after
        // the reset.
        settle();
        server.reset();

        restart();
        waitForScreen(DashboardOrdersFragment.class);
        // A new token for the same login shows the app replaced the token the server no longer
        // accepted.
        assertNotEquals(token, LoginResponse.getUserToken(activity));
        assertEquals("staff", LoginResponse.getLoginUser(activity).getUserLogin());
    }

    @Test
    public void withTheServerOutOfReachAStoredSessionStillLeavesTheSplash() throws Exception {
        signIn("staff");
        settle();
        // Has no assertion of its own; it passes if restart completes inside withServerDown.
        withServerDown(this::restart);
    }

    @Test
    public void twoFactorSignInSendsACodeAndTakesOnlyTheRightOne() {
        startApp();
        typeAndSignIn("secure", "Passw0rd!");
        // dialog() here is this class's helper, and the sheet only counts once its view exists.
        waitFor("the verification sheet", () -> dialog() != null && dialog().getView() != null);
        // Polls until the server has recorded a code for this login.
        waitFor("the code", () -> server.otp("secure") != null);
        String code = server.otp("secure");
        View sheet = dialog().getView();
        assertEquals("+1 *** *** **04", ((android.widget.TextView) sheet.findViewById(R.id.mfa_number_email_tv)).getText().toString());

        // Always sends a wrong code: "2222" if the real one is "1111", otherwise "1111".
        enterCode(sheet, code.equals("1111") ? "2222" : "1111");
        waitFor("the refusal", () -> sheet.findViewById(R.id.invalid_otp_tv).getVisibility() == View.VISIBLE);
        // The wrong code must leave no stored user.
        assertNull(LoginResponse.getLoginUser(activity));

        enterCode(sheet, code);
        waitForScreen(DashboardOrdersFragment.class);
        assertEquals("OTP Verified Successfully", lastToast());
        assertEquals("secure", LoginResponse.getLoginUser(activity).getUserLogin());
    }

    /**
     * Returns the first verification sheet among the current screen's child fragments, or null so
     * waitFor keeps polling.
     */
    private MFAVerificationBottomDialog dialog() {
        for (androidx.fragment.app.Fragment f : current().getChildFragmentManager().getFragments())
            if (f instanceof MFAVerificationBottomDialog) return (MFAVerificationBottomDialog) f;
        return null;
    }

    private static void enterCode(View sheet, String code) {
        int[] boxes = {R.id.opt_box_1, R.id.opt_box_2, R.id.opt_box_3, R.id.opt_box_4};
        // Puts one character in each of the four boxes; the code needs at least four characters,
        // or substring throws, and any extras are ignored.
        for (int i = 0; i < 4; i++) ((EditText) sheet.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }

    @Test
    public void signInRefusals() {
        startApp();
        typeAndSignIn("", "Passw0rd!");
        assertEquals("Please enter a user login.", lastToast());
        typeAndSignIn("appraiser", "");
        assertEquals("Please enter a password.", lastToast());

        typeAndSignIn("appraiser", "wrong");
        waitFor("the server's refusal", () -> "Invalid user login or password".equals(lastToast()));
        typeAndSignIn("former", "Passw0rd!");
        waitFor("the deactivated refusal", () -> "User deactivated".equals(lastToast()));

        typeAndSignIn("pending", "Passw0rd!");
        waitFor("the pending-approval dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Subscription Pending Approval", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A pending subscriber gets a dialog and stays on the login screen without a stored user.
        assertTrue(current() instanceof LoginFragment);
        assertNull(LoginResponse.getLoginUser(activity));
    }

    @Test
    public void aStoredSessionOfAnUnapprovedSubscriberShowsThePendingDialogAndIsCleared() {
        storeStaleSession(5, "pending");
        // The splash is built here rather than through startApp, so the check below uses the
        // application context instead of the activity field.
        org.robolectric.Robolectric.buildActivity(com.syririo.vlConnect.activities.SplashActivity.class).setup();
        waitFor("the pending-approval dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Subscription Pending Approval", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(LoginResponse.getLoginUser(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aStoredSessionTheServerCannotRefreshGoesBackToSignIn() {
        // The test expects the server not to refresh this seeded session, so the app should fall
        // back to sign-in and clear it.
        storeStaleSession(99, "gone");
        startApp();
        loginScreen();
        assertNull(LoginResponse.getLoginUser(activity));
    }

    @Test
    public void aStoredSessionOfADeactivatedUserIsSignedOut() {
        storeStaleSession(7, "former");
        startApp();
        loginScreen();
        assertEquals("User deactivated", lastToast());
        assertNull(LoginResponse.getLoginUser(activity));
    }

    @Test
    public void signingInRegistersTheDeviceForPush() {
        signIn("admin");
        android.content.SharedPreferences pref = Util.getPref(activity);
        // Registration counts as done once user_id holds the login. The stored push token is then
        // compared with the fcmToken of the first user in server state, which this test takes to
        // be admin.
        waitFor("the token registration", () -> "admin".equals(pref.getString("user_id", null)));
        String token = pref.getString("push_token", null);
        JsonObject admin = server.state("users").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(token, admin.get("fcmToken").getAsString());
    }
}
