/*
 * Covers the client screens through the UI. A staff login opens the drawer's client list and two
 * profiles. An admin login reaches a new client's profile from a notification or a push intent and
 * answers the invitation. After each answer the tests check the toast and the client and vendor
 * records through find. In these tests, client status 1, 2 and 3 go with new, accepted and
 * declined. Navigation, row lookup and sheet lookup come from PeopleTestBase.
 */
package com.syririo.vlConnect.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.DeclineInvitationDialog;
import com.syririo.vlConnect.fragment.ClientDetailFragment;
import com.syririo.vlConnect.fragment.ClientsFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The client list, a client's profile, and accepting or declining an invitation. */
public class ClientsTest extends PeopleTestBase {

    @Test
    public void clientListRowOpensTheProfile() {
        signIn("staff");
        openDrawer("Clients");
        RecyclerView list = list(waitForScreen(ClientsFragment.class), R.id.client_rv);
        View row = row(list, "First Capital Lending");
        // The row shows the status in capitals: ACTIVE for a current client, NEW for one with an
        // open invitation.
        assertEquals("ACTIVE", text(row, R.id.status));
        assertEquals("NEW", text(row(list, "Summit AMC"), R.id.status));
        click(row);

        View profile = waitForScreen(ClientDetailFragment.class).getView();
        assertEquals("First Capital Lending", text(profile, R.id.title));
        // The subtitle puts the street on one line and city, state and zip on the next, ending
        // with a period.
        assertEquals("100 Lamar Blvd\nAustin, TX 78701.", text(profile, R.id.notificationSubtitle));
        assertEquals("PO Box 100", text(profile, R.id.mail_address_value));
        assertEquals("dana@firstcapital.test", text(profile, R.id.contact_email_value));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.vendorCard).getVisibility());
        assertTrue(text(profile, R.id.vendorAgreement).startsWith("Vendor agreement."));
        // Trimmed before comparing, since only the words of the message are checked.
        assertEquals("Please call the borrower before the visit.", text(profile, R.id.clientMessage).trim());
        // a client with no agreement, message or mailing address shows neither card and "N/A"
        activity.onBackPressed();
        // Idling runs the back navigation. The list is then taken from the client screen shown
        // again, rather than from the earlier reference.
        shadowOf(Looper.getMainLooper()).idle();
        click(row(list(waitForScreen(ClientsFragment.class), R.id.client_rv), "Hometown Mortgage"));
        profile = waitForScreen(ClientDetailFragment.class).getView();
        assertEquals(View.GONE, profile.findViewById(R.id.vendorCard).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.clientmesgcard).getVisibility());
        assertEquals("N/A", text(profile, R.id.mail_city_value));
        // The accept and decline buttons stay hidden on this profile.
        assertEquals(View.GONE, profile.findViewById(R.id.card_buttons).getVisibility());
    }

    @Test
    public void acceptInvitationFromTheNotification() {
        signIn("admin");
        openDrawer("Notifications");
        NotificationFragment notes = waitForScreen(NotificationFragment.class);
        RecyclerView list = notes.getView().findViewById(R.id.notification_list);
        // Taps the view-profile button inside the row whose text contains "invited you", not the
        // row itself.
        click(row(list, "invited you").findViewById(R.id.viewProfile));

        View profile = waitForScreen(ClientDetailFragment.class).getView();
        // The profile fills in after it opens, so the test waits for the title before reading the
        // status.
        waitFor("the invitation", () -> "Summit AMC".equals(text(profile, R.id.title)));
        assertEquals("NEW", text(profile, R.id.status));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.card_buttons).getVisibility());
        click(profile, R.id.accept_invite);
        // the buttons slide away 3 s after the answer, then the server's message shows
        waitFor("the buttons to go", () -> {
            // Each evaluation advances 200 ms of simulated time, so the 3 s delay passes after
            // about fifteen evaluations.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return profile.findViewById(R.id.card_buttons).getVisibility() == View.GONE;
        });
        assertEquals("Client invitation accepted successfully", lastToast());
        // Client 13 moves from status 1 to 2, and vendor 1 now lists it.
        assertEquals(2, find("clients", "clientMasterID", 13).get("clientStatusID").getAsInt());
        // Looks for the client id as a substring of the JSON text of clientIDs.
        assertTrue(find("vendors", "vendorID", 1).get("clientIDs").toString().contains("13"));
        // the list shows the new status
        openDrawer("Clients");
        assertEquals("ACTIVE", text(row(list(waitForScreen(ClientsFragment.class), R.id.client_rv), "Summit AMC"), R.id.status));
    }

    @Test
    public void declineInvitationFromAPush() {
        signIn("admin");
        // Reaches the same invitation through a push for client 13 and vendor 1, instead of the
        // notification list.
        View profile = pushOpens("13", "1");
        click(profile, R.id.decline_invite);
        DeclineInvitationDialog dialog = sheet(DeclineInvitationDialog.class);
        // no reason: a warning and no request
        click(dialog, R.id.select_dialog_listview);
        assertEquals("Enter the reason to decline client", lastToast());
        // The status stays 1, confirming that the warning stopped the request.
        assertEquals(1, find("clients", "clientMasterID", 13).get("clientStatusID").getAsInt());

        ((EditText) dialog.getView().findViewById(R.id.userComments)).setText("Panel is full");
        // With a reason the decline goes through: the status becomes 3 and the buttons hide.
        click(dialog, R.id.select_dialog_listview);
        waitFor("the decline", () -> "Client was successfully declined".equals(lastToast()));
        assertEquals(3, find("clients", "clientMasterID", 13).get("clientStatusID").getAsInt());
        assertEquals(View.GONE, profile.findViewById(R.id.card_buttons).getVisibility());
        // Accepts either state of the dismissal, since the removal may or may not have finished
        // running.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /** Opens the app from a client push (action code 1) and waits for the client's profile. */
    private View pushOpens(String clientId, String vendorId) {
        // Removes the old activity's window first, so its views are no longer attached once the
        // new activity is built.
        activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
        // The extras are keyed by string resources, and action code 1 leads to the client profile,
        // as the wait below confirms.
        Intent tap = new Intent(activity, UseCaseActivity.class).putExtra(activity.getString(R.string.actionCode), "1")
                .putExtra(activity.getString(R.string.ClientID), clientId);
        // vendorId is optional; null leaves that extra out.
        if (vendorId != null) tap.putExtra(activity.getString(R.string.vendorID), vendorId);
        // setup drives the new activity to resumed, and it replaces the activity field that later
        // helpers read.
        activity = Robolectric.buildActivity(UseCaseActivity.class, tap).setup().get();
        View profile = waitForScreen(ClientDetailFragment.class).getView();
        // The expected title is fixed, so this helper fits only the seeded invitation client.
        waitFor("the client", () -> "Summit AMC".equals(text(profile, R.id.title)));
        return profile;
    }
}
