/*
 * Posts messages through an order's add-message form, then checks the toast, the new row in the
 * messages list and the message the server stored last. The tests cover the admin's
 * common-response spinner with its share and importance boxes, the appraiser's reduced form with
 * its empty-text check, and orders or roles where adding is not offered.
 */
package com.syririo.vlConnect.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.OrderAddMessageFragment;

import org.junit.Test;

import java.util.Arrays;

public class PostMessageTest extends MessagesTest {
    static final String REPORT = "The report is in progress and will be delivered by the due date.";

    /**
     * Taps the tab's add button and waits until the add-message screen is current, so callers must
     * have opened the tab first.
     */
    OrderAddMessageFragment add() {
        msgs.getView().findViewById(R.id.addComment).performClick();
        return waitForScreen(OrderAddMessageFragment.class);
    }

    /**
     * Returns the last element of the server's "messages" array, relying on a post being appended
     * at the end. An empty array makes get(-1) throw.
     */
    static JsonObject lastServerMessage() {
        JsonArray all = server.state("messages").getAsJsonArray();
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void postACommonResponseSharedWithTheVendorOnlyAsImportant() {
        openMessages("admin", "LS-1003");
        View form = add().getView();
        Spinner responses = form.findViewById(R.id.changeType);
        // The spinner fills after the form opens, so the test waits for four entries before
        // selecting one.
        settle("the common responses", () -> responses.getAdapter() != null && responses.getAdapter().getCount() == 4);
        // Choosing entry 2 fills the comment box with REPORT, and the test waits for that text
        // before toggling the boxes.
        responses.setSelection(2);
        EditText text = form.findViewById(R.id.userComments);
        settle("the response's text", () -> REPORT.equals(text.getText().toString()));
        // After these two taps the stored message is shared with the vendor but not the client,
        // and is important, as the asserts below check.
        form.findViewById(R.id.shareClient).performClick();
        form.findViewById(R.id.markImportant).performClick();
        form.findViewById(R.id.addComment).performClick();
        messagesTab();
        assertEquals("Message added successfully", lastToast());
        assertTrue(texts(message(REPORT)).containsAll(Arrays.asList("Alex Morgan (Administrator)", "Important", "Delete")));
        // A lower index is higher in the list, so the new post must show above the older GATE
        // message.
        assertTrue(comments().indexOf(REPORT) < comments().indexOf(OrderMessagesTest.GATE));
        JsonObject m = lastServerMessage();
        assertEquals(REPORT, m.get("comment").getAsString());
        assertFalse(m.get("accessibleByClient").getAsBoolean());
        assertTrue(m.get("accessibleByVendor").getAsBoolean() && m.get("isImportant").getAsBoolean());
    }

    @Test
    public void appraiserPostsFreeTextAlwaysSharedWithTheVendorAndEmptyTextIsRefused() {
        openMessages("appraiser", "LS-1003");
        View form = add().getView();
        // An appraiser's form hides the vendor-share and importance boxes.
        assertEquals(View.GONE, form.findViewById(R.id.shareVendor).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.markImportant).getVisibility());
        // This count is taken before the empty submit and checked against before + 1 at the end.
        // That proves the refused submit stored nothing and the valid one stored exactly one
        // message.
        int before = server.state("messages").getAsJsonArray().size();
        form.findViewById(R.id.addComment).performClick();
        assertEquals("Please Enter Message Text", lastToast());
        ((EditText) form.findViewById(R.id.userComments)).setText("On my way to the property.");
        // Tapping the hidden share box still leaves the message readable by both vendor and
        // client, and it is not marked important.
        form.findViewById(R.id.shareVendor).performClick();
        form.findViewById(R.id.addComment).performClick();
        messagesTab();
        assertTrue(texts(message("On my way to the property.")).contains("Delete"));
        assertEquals(before + 1, server.state("messages").getAsJsonArray().size());
        JsonObject m = lastServerMessage();
        assertTrue(m.get("accessibleByVendor").getAsBoolean() && m.get("accessibleByClient").getAsBoolean());
        assertFalse(m.get("isImportant").getAsBoolean());
    }

    @Test
    public void lockedAndUnpaidOrdersOfferNoAddingAndNoRowActions() {
        openMessages("admin", "LS-1001");
        assertEquals(View.INVISIBLE, msgs.getView().findViewById(R.id.addComment).getVisibility());
        // The remaining two orders also hide the add button. LS-1010's rows lose their action
        // button, and LS-1007's settings button stops taking taps.
        openMessages("LS-1010");
        assertEquals(View.INVISIBLE, msgs.getView().findViewById(R.id.addComment).getVisibility());
        assertEquals(View.GONE, message("Waiting for the client's approval").findViewById(R.id.msgAction).getVisibility());
        openMessages("LS-1007");
        assertEquals(View.INVISIBLE, msgs.getView().findViewById(R.id.addComment).getVisibility());
        assertFalse(msgs.getView().findViewById(R.id.mesageSetting).isClickable());
    }

    @Test
    public void staffWithoutTheAddMessageRightCannotAdd() {
        // A staff login on the same order the posting tests use gets no add button.
        openMessages("staff", "LS-1003");
        assertEquals(View.INVISIBLE, msgs.getView().findViewById(R.id.addComment).getVisibility());
    }
}
