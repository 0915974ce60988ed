/*
 * Drives an order's messages tab as different roles and checks what it lists, in what order and
 * style, and what the server keeps after reading, marking all read, deleting and undoing. Each
 * test opens the tab for a login and order number, finds rows by their comment text, and reads the
 * server's copy of a message by its numeric id. The five shared strings are the comments of order
 * LS-1003's seeded messages.
 */
package com.syririo.vlConnect.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririo.vlConnect.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class OrderMessagesTest extends MessagesTest {
    /**
     * Comments of LS-1003's messages. PostMessageTest reuses GATE to check that a new post lands
     * above it.
     */
    static final String ETA = "Can you share an ETA for the draft?", MINE = "Inspection confirmed for today.",
            GATE = "Gate code is 4417. Please confirm the inspection time.", VISITS = "Borrower prefers afternoon visits.",
            INTERNAL = "Internal: check the comparables before the draft goes out.";

    /**
     * True only when the row's comment label has a typeface whose style includes bold, and a label
     * with no typeface counts as not bold. Bold marks an unread row: the read test expects ETA to
     * lose it once the row is opened.
     */
    static boolean bold(View row) {
        Typeface t = ((TextView) row.findViewById(R.id.msgComment)).getTypeface();
        return t != null && (t.getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void tabListsTheOrdersMessagesNewestFirstAndFilters() {
        openMessages("admin", "LS-1003");
        // The order is newest first. An admin also sees the internal note, which the appraiser
        // test shows is hidden from vendors.
        assertEquals(Arrays.asList(ETA, MINE, GATE, INTERNAL, VISITS), comments());
        assertTrue(texts(message(GATE)).containsAll(Arrays.asList("Dana Client (Client)", "Important")));
        assertFalse(texts(message(ETA)).contains("Important"));
        // The pattern takes a single digit, so VISITS must be between 1 and 9 days old, while
        // ETA's age is matched in minutes.
        assertTrue(texts(message(VISITS)).stream().anyMatch(t -> t.matches("\\d days? ago")));
        assertTrue(texts(message(ETA)).stream().anyMatch(t -> t.matches("\\d+ minutes ago")));
        assertTrue(bold(message(ETA)));
        assertFalse(bold(message(VISITS)));
        assertEquals(View.VISIBLE, msgs.getView().findViewById(R.id.messageFilter).getVisibility());

        // These asserts pin the filter positions. Position 1 keeps the unread (bold) rows ETA and
        // GATE, 2 keeps only the row marked Important, 3 keeps deleted rows (none here, so the
        // empty text shows), and 0 restores all five.
        filter(1);
        assertEquals(Arrays.asList(ETA, GATE), comments());
        filter(2);
        assertEquals(Collections.singletonList(GATE), comments());
        filter(3);
        assertEquals(Collections.emptyList(), comments());
        assertTrue(texts(list()).contains("No Messages Found"));
        filter(0);
        assertEquals(5, comments().size());
    }

    @Test
    public void appraiserSeesNoFilterNorMessagesKeptFromVendorsAndOwnMessagesOnTheRight() {
        openMessages("appraiser", "LS-1003");
        assertEquals(Arrays.asList(ETA, MINE, GATE, VISITS), comments());
        assertEquals(View.GONE, msgs.getView().findViewById(R.id.messageFilter).getVisibility());
        // Gravity is masked because the row may combine END with vertical bits. An own message
        // sits at the end edge, another's at the start.
        assertEquals(Gravity.END, ((LinearLayout) message(MINE)).getGravity() & Gravity.END);
        assertEquals(Gravity.START, ((LinearLayout) message(ETA)).getGravity() & Gravity.START);
        assertTrue(texts(message(MINE)).containsAll(Arrays.asList("Jordan Lee (Vendor)", "Delete")));
        assertFalse(texts(message(ETA)).contains("Delete"));
    }

    @Test
    public void openingAnUnreadMessageMarksItReadOnTheServerAndInTheList() {
        openMessages("admin", "LS-1003");
        // Opening ETA (server id 5003) must mark only that message: GATE (5002) stays bold and
        // unread.
        message(ETA).performClick();
        settle("the message marked read", () -> serverMessage(5003).get("isReadMessage").getAsBoolean() && !bold(message(ETA)));
        assertTrue(bold(message(GATE)));
        assertFalse(serverMessage(5002).get("isReadMessage").getAsBoolean());
    }

    @Test
    public void markAllReadFromTheSettingsMenu() {
        openMessages("admin", "LS-1003");
        // With the unread filter applied, the list empties once every message is read, and that is
        // what settle waits for.
        filter(1);
        msgs.getView().findViewById(R.id.mesageSetting).performClick();
        pickFromPopup("Mark all as read");
        settle("the unread list emptied", () -> comments().isEmpty());
        assertEquals("All messages marked as read", lastToast());
        assertTrue(serverMessage(5002).get("isReadMessage").getAsBoolean() && serverMessage(5003).get("isReadMessage").getAsBoolean());
    }

    @Test
    public void deleteOwnMessageAndUndoADeletedOneUnderTheDeletedFilter() {
        openMessages("admin", "LS-1004");
        String flagged = "Flagged for follow-up with the reviewer.", old = "Old note, withdrawn.";
        // On LS-1004 the old note is already deleted, so its action shows Undo instead of Delete.
        assertTrue(texts(message(old)).contains("Undo"));
        // Deleting message 5007 deactivates it on the server and turns its action into Undo
        // without dropping it from the current list.
        message(flagged).findViewById(R.id.msgAction).performClick();
        settle("the message deleted", () -> !serverMessage(5007).get("isActive").getAsBoolean() && texts(message(flagged)).contains("Undo"));
        filter(3);
        // Under the deleted filter both deleted rows show, the newly deleted one first.
        assertEquals(Arrays.asList(flagged, old), comments());
        message(old).findViewById(R.id.msgAction).performClick();
        // Undoing 5006 reactivates it and takes it off the deleted list, while 5007 stays deleted.
        settle("the other message restored", () -> serverMessage(5006).get("isActive").getAsBoolean() && comments().equals(Collections.singletonList(flagged)));
        assertFalse(serverMessage(5007).get("isActive").getAsBoolean());
    }
}
