/*
 * Checks the vendor list and the profiles it leads to. The first test covers paging to a second
 * page, pull to refresh, opening a profile and coming back with Back. The second checks the cards
 * an admin sees on a vendor's profile. The third checks an appraiser's own profile, reached from
 * the drawer header. Screens are awaited with waitForScreen, later results are polled with
 * waitFor, and rows are found by their text with row.
 */
package com.syririo.vlConnect.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.fragment.VendorListFragment;

import org.junit.Test;

/** The vendor list (paging, pull to refresh) and a vendor's profile. */
public class VendorsTest extends PeopleTestBase {

    @Test
    public void vendorListPagesRefreshesAndOpensAProfile() {
        signIn("owner");
        openDrawer("Vendors");
        VendorListFragment screen = waitForScreen(VendorListFragment.class);
        RecyclerView list = list(screen, R.id.client_rv);
        View avery = row(list, "Avery Quinn");
        assertEquals("APPROVED", text(avery, R.id.status));
        assertEquals("ACTIVATED", text(avery, R.id.deactivatedStatus));
        // The address is the street, a line break, then city, state code and zip, ending with a
        // period.
        assertEquals("40 Lakeway Dr\nLakeway, TX 78734.", text(avery, R.id.notificationSubtitle));
        // no work phone: "N/A"
        assertEquals("N/A", text(avery, R.id.phone_value));
        // The first page holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());

        // 11 vendors: the end of the list asks for the second page, then no more
        waitFor("the second page", () -> {
            // Scrolling to the top and back to the end triggers loading the next page. Repeating
            // it inside the poll re-triggers the load until the 11th row arrives.
            list.scrollBy(0, -10000);
            list.scrollBy(0, 10000);
            return list.getAdapter().getItemCount() == 11;
        });
        // Reaching the end again and laying the list out leaves the count at 11, so no third page
        // is added.
        list.scrollBy(0, 10000);
        row(list, "Parker Ives");
        list.scrollBy(0, -10000);
        list.scrollBy(0, 10000);
        layout(list);
        assertEquals(11, list.getAdapter().getItemCount());

        // pull to refresh puts the first page back in front of the second
        list.scrollBy(0, -10000);
        // setRefreshing only shows the spinner. onRefresh is called directly to start the reload,
        // and the spinner turning off marks its end.
        SwipeRefreshLayout pull = screen.getView().findViewById(R.id.refereshData);
        pull.setRefreshing(true);
        screen.onRefresh();
        waitFor("the refresh", () -> !pull.isRefreshing());
        // The count is unchanged after the refresh, so reloading the first page added no duplicate
        // rows.
        assertEquals(11, list.getAdapter().getItemCount());

        click(row(list, "Blake Wren"));
        VendorDetailFragment profile = waitForScreen(VendorDetailFragment.class);
        // A filled EIN/SSN value shows the profile's data has arrived.
        waitFor("the profile", () -> text(profile.getView(), R.id.ein_ssnValue).length() > 0);
        assertEquals("Blake Wren", text(profile.getView(), R.id.title));
        // Another vendor's profile is titled Vendor Profile, while one's own is titled My Profile,
        // as the last test checks.
        assertEquals("Vendor Profile", text(activity.findViewById(R.id.toolbar_name)));

        // back: the list again, with the rows it had
        activity.onBackPressed();
        // The list is found again after Back, and its row count still includes the second page.
        RecyclerView again = list(waitForScreen(VendorListFragment.class), R.id.client_rv);
        row(again, "Avery Quinn");
        assertEquals(11, again.getAdapter().getItemCount());
    }

    @Test
    public void vendorProfileShowsEveryCard() {
        signIn("admin");
        openDrawer("Vendors");
        RecyclerView list = list(waitForScreen(VendorListFragment.class), R.id.client_rv);
        // An admin sees Drew Banks marked DEACTIVATED in the list.
        assertEquals("DEACTIVATED", text(row(list, "Drew Banks"), R.id.deactivatedStatus));
        click(row(list, "Alex Morgan"));
        View p = waitForScreen(VendorDetailFragment.class).getView();
        row(p.findViewById(R.id.vendorSyncedClientsRecyclerView), "Hometown Mortgage");
        row(p.findViewById(R.id.vendorLicenseRecycler), "TX-1338812-R");
        row(p.findViewById(R.id.vendorFeeSplitRecycler), "70 %");
        row(p.findViewById(R.id.vendorFeeSplitRecycler), "Supervisor");
        row(p.findViewById(R.id.vendorDocumentsRecyclerView), "Morgan-W9.pdf");
        row(p.findViewById(R.id.vendorUsersRecyclerView), "admin");
        row(p.findViewById(R.id.backgroundCheckRecyclerView), "Clear");
        row(p.findViewById(R.id.backgroundCheckRecyclerView), "In-Progress");
        assertEquals("Texas Mutual E&O", text(p, R.id.insurance_company_name_value));
        assertEquals("EO-118230", text(p, R.id.insurance_policy_number_value));
        assertEquals("billing@lonestar.test", text(p, R.id.accounting_email_value));
        // The mailing card is gone for this vendor before any edit. VendorEditTest shows it once a
        // mailing address is saved.
        assertEquals(View.VISIBLE, p.findViewById(R.id.physical_card).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.mailing_card).getVisibility());
    }

    @Test
    public void ownProfileFromTheDrawerHeader() {
        signIn("appraiser");
        // Tapping the drawer header opens the signed-in user's own vendor profile.
        click(activity.findViewById(R.id.head));
        VendorDetailFragment screen = waitForScreen(VendorDetailFragment.class);
        View p = screen.getView();
        assertEquals("My Profile", text(activity.findViewById(R.id.toolbar_name)));
        row(p.findViewById(R.id.vendorDocumentsRecyclerView), "Lee-EO.pdf");
        row(p.findViewById(R.id.vendorSyncedClientsRecyclerView), "First Capital Lending");
        row(p.findViewById(R.id.vendorLicenseRecycler), "TX-1360544-L");
        // a fixed fee shows as an amount
        row(p.findViewById(R.id.vendorFeeSplitRecycler), "$75 (Fixed Amount)");
        // no screenings: the background-check card goes
        waitFor("no background checks", () -> p.findViewById(R.id.backgroundCheckCard).getVisibility() == View.GONE);
        // The appraiser's own profile belongs to Jordan Lee, whose fixed $75 split is shown above.
        assertEquals("Jordan Lee", text(p, R.id.title));
    }
}
