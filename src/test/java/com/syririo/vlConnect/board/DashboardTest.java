/*
 * Each test signs in through board(), finds a tile or status row by its label text in the board's
 * grid, clicks it and waits for the list screen it should open. It then checks the rows and counts
 * that the server returns for that login. Every helper here reads its RecyclerView from current(),
 * so a view has to be fetched again after each screen change or back-stack pop. Reusing an older
 * reference would read a view that is no longer on screen. Paging is checked by scrolling far past
 * the end and waiting for the row count to grow from 10 to 12.
 */
package com.syririo.vlConnect.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.ReminderBottomDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.OrderReadFragment;
import com.syririo.vlConnect.fragment.OrderTypesFragment;
import com.syririo.vlConnect.fragment.OrderUnReadFragment;

import org.junit.Test;

import java.util.Arrays;

/** The order board, its tiles and status rows, the order lists and the reminders. */
public class DashboardTest extends BoardTestBase {

    /**
     * Finds the tile's position from its label, scrolls that tile into sight, then reads its count
     * text. A label that is not in the grid gives -1 from find, and row(grid, -1) then waits for a
     * holder that never appears.
     */
    String tileCount(RecyclerView grid, String label) {
        return text(row(grid, find(grid, R.id.orderListName, label)), R.id.orderListCount);
    }

    /**
     * Fetches the grid from the current screen, so it must only be called while the board is on
     * top.
     */
    void openTile(String label) {
        RecyclerView grid = list(R.id.orderType);
        row(grid, find(grid, R.id.orderListName, label)).performClick();
    }

    @Test
    public void boardShowsCountsRefreshesAndComesBackFromTheCache() throws Exception {
        DashboardOrdersFragment board = board("admin");
        RecyclerView grid = list(R.id.orderType);
        // The grid holds tiles and status rows in one adapter, so 15 counts both kinds together.
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals("9", tileCount(grid, "Open Orders"));
        assertEquals("1", tileCount(grid, "Flagged Orders"));
        assertEquals("2", tileCount(grid, "w/ Unread Messages"));
        assertEquals("2", text(row(grid, find(grid, R.id.orderListName, "New")), R.id.ordersCount));
        // Reads the first permission of the most recent request, so it checks that signing in
        // asked for notification permission and that the grant was saved under
        // notification_permission_granted.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("notification_permission_granted", false));

        // Flags order 1004 from outside the app. onRefresh must then fetch again for Flagged
        // Orders to move from 1 to 2.
        post("api/v1/Order/UpdateFlag", "{\"orderID\":1004,\"flag\":true}");
        board.onRefresh();
        waitTicking("the new count", () -> "2".equals(tileCount(grid, "Flagged Orders")));

        openTile("Open Orders");
        waitForScreen(OrderReadFragment.class);
        // Popping back rebuilds the board's view, so the grid is fetched again. The 15 items and
        // the count of 2 show that the board comes back with the refreshed numbers, not the
        // earlier 1.
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView again = list(R.id.orderType);
        assertEquals(15, again.getAdapter().getItemCount());
        assertEquals("2", tileCount(again, "Flagged Orders"));
    }

    @Test
    public void aTileOpensItsListThatPagesOnScroll() {
        // For "busy" the first page holds 10 rows. Scrolling to the end asks for the next page,
        // which brings the total to 12, and the last of those is BV-7012 at index 11.
        board("busy");
        openTile("Open Orders");
        waitForScreen(OrderReadFragment.class);
        assertEquals("Open Orders", activity.title.getText().toString());
        RecyclerView rv = list(R.id.orderTypeLIist);
        loaded(rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        rv.scrollBy(0, 10000);
        waitTicking("the second page", () -> rv.getAdapter().getItemCount() == 12);
        assertEquals("BV-7012", text(row(rv, 11), R.id.orderNumberValue));
    }

    @Test
    public void eachTileAsksForItsOwnFilter() {
        board("admin");
        // Each pair is a tile label and the only order number its list should show. Passing t[0]
        // as the assert message names the tile that failed.
        String[][] tiles = {{"Flagged Orders", "LS-1003"}, {"Rush Orders", "LS-1003"}, {"Past Due Orders", "LS-1005"},
                {"Revision Requests", "LS-1005"}};
        for (String[] t : tiles) {
            openTile(t[0]);
            waitForScreen(OrderReadFragment.class);
            RecyclerView rv = list(R.id.orderTypeLIist);
            loaded(rv);
            assertEquals(t[0], Arrays.asList(t[1]), column(rv, R.id.orderNumberValue));
            // Waiting for the board before the next openTile is needed because openTile reads the
            // grid from current().
            activity.getSupportFragmentManager().popBackStackImmediate();
            waitTicking("the board", () -> current() instanceof DashboardOrdersFragment);
        }
    }

    /** Back from an order, the unread list still holds every page it had loaded. */
    @Test
    public void unreadListKeepsItsPagesAfterAnOrder() {
        board("busy");
        openTile("w/ Unread Messages");
        waitForScreen(OrderUnReadFragment.class);
        RecyclerView rv = list(R.id.orderTypeLIist);
        loaded(rv);
        rv.scrollBy(0, 10000);
        waitTicking("the second page", () -> rv.getAdapter().getItemCount() == 12);
        // Index 11 is the first row of the second page, so opening it and coming back tests
        // whether the pages loaded after the first one survive.
        row(rv, 11).performClick();
        opensOrder(7012);
        activity.getSupportFragmentManager().popBackStackImmediate();
        // The list is fetched again from the rebuilt screen. A count of 12 means both pages were
        // kept, not just the first 10.
        assertEquals(12, list(R.id.orderTypeLIist).getAdapter().getItemCount());
    }

    @Test
    public void unreadTileOpensTheUnreadList() {
        board("admin");
        openTile("w/ Unread Messages");
        waitForScreen(OrderUnReadFragment.class);
        assertEquals("Orders with Unread Messages", activity.title.getText().toString());
        RecyclerView rv = list(R.id.orderTypeLIist);
        loaded(rv);
        // Row 1 is LS-1005, so the click must open order 1005.
        assertEquals(Arrays.asList("LS-1003", "LS-1005"), column(rv, R.id.orderNumberValue));
        row(rv, 1).performClick();
        opensOrder(1005);
    }

    @Test
    public void statusRowListFollowsTheSwitch() {
        board("busy");
        RecyclerView grid = list(R.id.orderType);
        row(grid, find(grid, R.id.orderListName, "New")).performClick();
        OrderTypesFragment screen = waitForScreen(OrderTypesFragment.class);
        assertEquals("New", activity.title.getText().toString());
        RecyclerView rv = list(R.id.orderTypeLIist);
        loaded(rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        rv.scrollBy(0, 10000);
        waitTicking("the second page", () -> rv.getAdapter().getItemCount() == 12);

        // The switch is split into three equal segments, and each tap lands in the middle of one.
        // With a width of 300, sector is 100, so the taps land at x=150 (second segment) and x=250
        // (third).
        View filter = screen.getView().findViewWithTag("switchView2");
        float sector = filter.getWidth() / 3f;
        tap(filter, sector * 1.5f);
        loaded(rv);
        assertEquals(Arrays.asList("BV-7002", "BV-7005", "BV-7008"), column(rv, R.id.orderNumberValue));
        tap(filter, sector * 2.5f);
        // The wait is on a count of exactly 2 rather than on loaded(). The list already holds rows
        // from the previous filter, so only the count tells the new answer apart from the earlier
        // three rows.
        waitTicking("rush orders", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("BV-7003", "BV-7005"), column(rv, R.id.orderNumberValue));
    }

    @Test
    public void remindersForTodayAndTomorrowOpenTheirOrder() {
        DashboardOrdersFragment board = board("admin");
        View v = board.getView();
        // Waits for the sheet's source counts: one inspection reminder and no due reminders today.
        waitTicking("today's counts", () -> "1".equals(text(v, R.id.txtReminderInsCount)));
        assertEquals("0", text(v, R.id.txtReminderDueCount));
        v.findViewById(R.id.reminderLayoutViewBtn).performClick();
        ReminderBottomDialog sheet = dialog(activity.getSupportFragmentManager(), ReminderBottomDialog.class);
        View s = sheet.getView();
        RecyclerView rv = s.findViewById(R.id.reminderRecyclerView);
        assertEquals("LS-1003", text(row(rv, 0), R.id.orderNumberReminder));
        s.findViewById(R.id.btnDueLayout).performClick();
        // The list is looked up again after switching to the due tab, and its single row is the
        // empty-state placeholder.
        assertEquals("No Reminders Found", text(row((RecyclerView) s.findViewById(R.id.reminderRecyclerView), 0), R.id.emptytext));

        View day = s.findViewWithTag("dayFilter");
        // Tapping at three quarters of the width hits the right half of the day switch, and the
        // test expects that half to show tomorrow's counts.
        tap(day, day.getWidth() * 0.75f);
        waitTicking("tomorrow's counts", () -> "1".equals(text(s, R.id.txtDueCount)));
        assertEquals("1", text(s, R.id.txtInspectionCount));
        RecyclerView due = s.findViewById(R.id.reminderRecyclerView);
        assertEquals("LS-1004", text(row(due, 0), R.id.orderNumberReminder));
        // The click goes to reminderCard inside the row rather than to the row itself.
        row(due, 0).findViewById(R.id.reminderCard).performClick();
        opensOrder(1004);
    }
}
