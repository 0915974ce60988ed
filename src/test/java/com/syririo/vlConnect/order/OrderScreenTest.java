package com.syririo.vlConnect.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.ContactNumbersBottomDialog;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;
import com.syririo.vlConnect.fragment.MapParentFragment;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderContactsFragment;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMsgsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The order screen: header and tabs, info, contacts. */
public class OrderScreenTest extends OrderScreenBase {
    @Test
    public void openShowsHeaderAndTheFiveTabs() {
        openOrder("appraiser", "LS-1003");
        View v = screen.getView();
        assertEquals("LS-1003", ((TextView) v.findViewById(R.id.orderNumberValue)).getText().toString());
        assertEquals("1200 Barton Hills Dr Unit 204,\nAustin, TX 78704", ((TextView) v.findViewById(R.id.title)).getText().toString());
        assertEquals("Accepted", ((TextView) v.findViewById(R.id.orderStatusValue)).getText().toString());
        assertTrue(((TextView) v.findViewById(R.id.dueDateValue)).getText().length() > 0);
        assertEquals(View.VISIBLE, v.findViewById(R.id.orderType).getVisibility());
        assertTrue(v.findViewById(R.id.bookMark).isSelected());
        TabLayout tabs = v.findViewById(R.id.main_tabs);
        String[] names = {"Info", "Files", "Messages", "Contacts", "Map"};
        Class<?>[] pages = {OrdeInfoFragment.class, OrderFilesFragment.class, OrderMsgsFragment.class, OrderContactsFragment.class, MapParentFragment.class};
        for (int k = 0; k < 5; k++) {
            assertEquals(names[k], tabs.getTabAt(k).getText().toString());
            assertEquals(pages[k], tab(k, Fragment.class).getClass());
            assertEquals(k, screen.viewPager.getCurrentItem());
        }
    }

    @Test
    public void unknownOrderOffersDashboardOrSearch() {
        // LS-1003 stays in the screen's static order, as after any earlier order.
        openOrder("appraiser", "LS-1003");
        waitFor("the proposed-dates prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog[] before = {ShadowAlertDialog.getLatestAlertDialog()};
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // A push notification for an order the server no longer has.
            Intent tap = new Intent(activity, UseCaseActivity.class).putExtra("actionCode", "2").putExtra("OrderID", "999");
            activity = Robolectric.buildActivity(UseCaseActivity.class, tap).setup().get();
            waitFor("the not-found dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != before[0]);
            settle(50);
            AlertDialog d = before[0] = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Order Not Found", shadowOf(d).getTitle().toString());
            // Pages of the order an earlier screen loaded are not built for this one.
            assertEquals(0, ((OrderFragment) current()).viewPager.getAdapter().getCount());
            assertEquals(View.VISIBLE, current().getView().findViewById(R.id.emptyLayout).getVisibility());
            d.getButton(button).performClick();
            settle(50);
            assertTrue(button == DialogInterface.BUTTON_POSITIVE ? current() instanceof DashboardOrdersFragment : current() instanceof OrderSearchFragment);
        }
    }

    @Test
    public void infoTabShowsSectionsAndOffersProposedDates() {
        openOrder("appraiser", "LS-1003");
        waitFor("the proposed-dates prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        RecyclerView list = tab(0, OrdeInfoFragment.class).getView().findViewById(R.id.order_info);
        waitFor("the order's info", () -> !rows(list).contains("Loading"));
        String info = rows(list);
        for (String s : new String[]{"Order Number|LS-1003|", "Address|1200 Barton Hills Dr Unit 204|", "Assigned To|Appraiser|Jordan Lee|",
                "Inspector|Casey Park|", "Product(s)|1004 URAR|$425.00|", "Dates|Due Date|", "Inspection Date|", "Completed Date|N/A|"})
            assertTrue(s + " in " + info, info.contains(s));
        assertFalse(info.contains("Engagement"));
        // The assignee's phone dials.
        RecyclerView assignees = row(list, 2).findViewById(R.id.assignedItems);
        row(assignees, 1).findViewById(R.id.userNumber).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5125550103", dial.getDataString());

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Received preferred time slots for inspection from contact person.", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        assertTrue(shown(tab(0, OrdeInfoFragment.class).getChildFragmentManager(), ProposedInspectDatesDialog2.class) != null);
    }

    @Test
    public void contactsTabCallsTextsAndMails() {
        openOrder("appraiser", "LS-1003");
        RecyclerView list = tab(3, OrderContactsFragment.class).getView().findViewById(R.id.contactList);
        waitFor("the contacts", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(rows(list).contains("Chris Alvarez|"));
        row(list, 1).findViewById(R.id.contactEmailImg).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("chris.alvarez@mail.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String[] expected = {"tel:", "smsto:"};
        int[] buttons = {R.id.contactCallImg, R.id.contactMsgImg};
        for (int k = 0; k < 2; k++) {
            row(list, 1).findViewById(buttons[k]).performClick();
            settle(50);
            ContactNumbersBottomDialog sheet = shown(screen.getChildFragmentManager(), ContactNumbersBottomDialog.class);
            RecyclerView numbers = sheet.contactRecyclerView;
            String shown = rows(numbers);
            assertTrue(shown, shown.contains("Cell Phone|5125552101|") && shown.contains("Work Phone|5125552102|"));
            int cell = shown.startsWith("Cell") ? 0 : 1;
            row(numbers, cell).findViewById(R.id.contactItemLayout).performClick();
            Intent out = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[k] + "5125552101", out.getDataString());
            settle(50);
        }
    }
}
