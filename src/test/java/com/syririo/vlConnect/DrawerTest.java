/*
 * Drives the signed-in activity through its navigation drawer, toolbar actions and settings rows.
 * It also covers the terms sheet and a session whose token the server stops accepting, checking
 * which screen is current and what is stored after each step. The private helpers look up a drawer
 * row by its title in activity.navItems and click it through the list adapter. They then drain the
 * main looper so the fragment transaction has landed before the next assertion. This relies on a
 * title's index in navItems being the same as its row position in the drawer list.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.dialog.TermsAndConditionBottomDialog;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.fragment.ClientsFragment;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.HelpFragment;
import com.syririo.vlConnect.fragment.LoginFragment;
import com.syririo.vlConnect.fragment.MapFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;
import com.syririo.vlConnect.fragment.ProfileFragment;
import com.syririo.vlConnect.fragment.SettingFragment;
import com.syririo.vlConnect.fragment.TermsAndConditions;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.fragment.VendorListFragment;
import com.syririo.vlConnect.nav.NavViewListItem;
import com.syririo.vlConnect.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The drawer, settings and the platform terms, and an invalid token met in the app. */
public class DrawerTest extends AppTest {

    /**
     * Titles in drawer order, read at call time; the list grows once the role's rights arrive, so
     * an index taken before that can point at a different row later.
     */
    private List<String> drawerTitles() {
        List<String> titles = new ArrayList<>();
        for (NavViewListItem item : activity.navItems) titles.add(item.title);
        return titles;
    }

    private void openFromDrawer(String title) {
        ListView list = activity.findViewById(R.id.nav_view_list);
        // indexOf gives -1 for a title not yet in the drawer, so callers wait for the title to
        // appear before opening a screen the rights add.
        int i = drawerTitles().indexOf(title);
        // performItemClick needs a row view, which is built here from the adapter because the
        // drawer may be closed and unlaid out; position and id are both the index.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Idling runs the posted click handling and the fragment commit, so waitForScreen sees the
        // new screen rather than the old one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same click-and-idle as openFromDrawer but by row position, for lists inside a screen whose
     * rows have no title lookup here.
     */
    private static void tapRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDrawerShowsTheUserAndWhatTheRoleAllowsSignsOutAndOpensEachScreen() {
        // notifications were allowed before, so the dashboard leaves no permission request open
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        signIn("appraiser");
        assertEquals("Jordan Lee", ((TextView) activity.findViewById(R.id.login_user_name)).getText().toString());
        // The drawer is filled before the role's rights load; only once Map shows up do the
        // missing Clients and Vendors prove the appraiser role hides them.
        waitFor("the rights", () -> drawerTitles().contains("Map"));
        assertFalse(drawerTitles().contains("Clients"));
        assertFalse(drawerTitles().contains("Vendors"));

        // Read before logging out so the test can show that logout clears the signed-in user but
        // leaves the stored push token as it was.
        String pushToken = Util.getPref(activity).getString("push_token", null);
        openFromDrawer("Log Out");
        // Log Out only asks for confirmation; the positive button is what signs out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View login = waitForScreen(LoginFragment.class).getView();
        assertNull(LoginResponse.getLoginUser(activity));
        // Guards the equality below: two nulls would pass assertEquals without showing that a
        // token was kept.
        assertNotNull(pushToken);
        assertEquals(pushToken, Util.getPref(activity).getString("push_token", null));

        ((EditText) login.findViewById(R.id.user)).setText("admin");
        ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
        login.findViewById(R.id.login).performClick();
        waitForScreen(DashboardOrdersFragment.class);
        assertEquals("Alex Morgan", ((TextView) activity.findViewById(R.id.login_user_name)).getText().toString());
        // Vendors appears only after the admin's rights arrive, which also fills in the other
        // entries the loop below opens.
        waitFor("the rights", () -> drawerTitles().contains("Vendors"));
        // Each pair is a drawer title and the fragment it must open; Order Board comes last so the
        // dashboard is current again before the header tap.
        Object[][] screens = {{"Calendar", CalenderDataFragment.class}, {"Notifications", NotificationFragment.class},
                {"Clients", ClientsFragment.class}, {"Map", MapFragment.class}, {"Vendors", VendorListFragment.class},
                {"Help", HelpFragment.class}, {"Settings", SettingFragment.class}, {"Order Board", DashboardOrdersFragment.class}};
        for (Object[] s : screens) {
            openFromDrawer((String) s[0]);
            waitForScreen((Class<? extends Fragment>) s[1]);
        }
        // For the admin the header opens the profile, while the next test shows it opens vendor
        // detail for the appraiser, so its target follows the signed-in user.
        activity.findViewById(R.id.head).performClick();
        waitForScreen(ProfileFragment.class);
    }

    @Test
    public void theToolbarAndTheDrawerHeaderOpenTheirScreens() {
        signIn("appraiser");
        // clickMenuItem runs the activity's menu handling for the item id without a visible
        // toolbar button being tapped.
        shadowOf(activity).clickMenuItem(R.id.searchAction);
        waitForScreen(OrderSearchFragment.class);
        // Back lands on the dashboard again, showing search was pushed on top of it rather than
        // replacing it.
        activity.onBackPressed();
        waitForScreen(DashboardOrdersFragment.class);
        shadowOf(activity).clickMenuItem(R.id.notiAction);
        waitForScreen(NotificationFragment.class);
        activity.onBackPressed();
        waitForScreen(DashboardOrdersFragment.class);
        activity.findViewById(R.id.head).performClick();
        waitForScreen(VendorDetailFragment.class);
    }

    @Test
    public void settingsOpenTheTermsAndPrivacyPagesFromTheServer() {
        signIn("staff");
        openFromDrawer("Settings");
        ListView rows = waitForScreen(SettingFragment.class).getView().findViewById(R.id.list);
        // Six rows; the taps below depend on row 3 being the terms and row 4 the privacy policy.
        assertEquals(6, rows.getAdapter().getCount());

        tapRow(rows, 3);
        WebView page = waitForScreen(TermsAndConditions.class).getView().findViewById(R.id.web_view);
        // The page comes from the server asynchronously and is shown with loadDataWithBaseURL, so
        // the shadow's record stays null until the response is in.
        waitFor("the terms", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h2>Terms and Conditions</h2>"));
        assertEquals("Terms and Conditions", activity.title.getText().toString());

        activity.onBackPressed();
        // Looked up afresh after back instead of reusing rows, which holds whether or not the
        // settings view was rebuilt.
        rows = waitForScreen(SettingFragment.class).getView().findViewById(R.id.list);
        tapRow(rows, 4);
        WebView privacy = waitForScreen(TermsAndConditions.class).getView().findViewById(R.id.web_view);
        waitFor("the privacy policy", () -> shadowOf(privacy).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(privacy).getLastLoadDataWithBaseURL().data.contains("<h2>Privacy Policy</h2>"));
    }

    @Test
    public void theTermsMustBeAcceptedBeforeTheDashboardIsUsed() {
        signIn("restricted");
        Fragment dashboard = current();
        // The sheet is a child fragment of the dashboard, and its dialog exists only once shown,
        // so both must be non-null before it is used.
        waitFor("the terms sheet", () -> termsSheet(dashboard) != null && termsSheet(dashboard).getDialog() != null);
        TermsAndConditionBottomDialog sheet = termsSheet(dashboard);
        // Not cancelable, and a back press leaves it showing, so the dashboard cannot be reached
        // without accepting.
        assertFalse(sheet.isCancelable());
        sheet.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());

        sheet.getView().findViewById(R.id.accept).performClick();
        waitFor("the sheet to close", () -> !sheet.isAdded());
        assertTrue(activity.isAccepted);
        // Index 2 of the seeded subscribers is the restricted account; accepting sets isAccepted
        // and clears isAgreementUpdated on the server.
        JsonElement subscriber = server.state("subscribers").getAsJsonArray().get(2);
        assertTrue(subscriber.getAsJsonObject().get("isAccepted").getAsBoolean());
        assertFalse(subscriber.getAsJsonObject().get("isAgreementUpdated").getAsBoolean());
    }

    /**
     * First child fragment of the dashboard that is the terms sheet, or null while none is
     * attached.
     */
    private static TermsAndConditionBottomDialog termsSheet(Fragment dashboard) {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments())
            if (f instanceof TermsAndConditionBottomDialog) return (TermsAndConditionBottomDialog) f;
        return null;
    }

    @Test
    public void aTokenRefusedInTheAppEndsTheSessionOnTheSignInScreen() {
        signIn("appraiser");
        // Three seconds let the requests and timers started by sign-in run out before the reset,
        // so they do not race it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the reset the app's token is expected to be refused on its next request.
        server.reset();
        // Leaving for Settings and coming back to Order Board makes the dashboard load again,
        // sending a request with the refused token.
        openFromDrawer("Settings");
        openFromDrawer("Order Board");
        waitForScreen(LoginFragment.class);
        // A further idle shows the sign-in screen stays current instead of being passed through,
        // and the stored user has been cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(current() instanceof LoginFragment);
        assertNull(LoginResponse.getLoginUser(activity));
    }
}
