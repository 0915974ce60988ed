package com.syririo.vlConnect.order;

import static org.junit.Assert.assertEquals;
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
import com.syririo.vlConnect.fragment.MapParentFragment;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderContactsFragment;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMsgsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1-3 of the order screen: header and tabs, info, contacts. */
public class OrderScreenTest extends OrderScreenBase {
    @Test
    public void openShowsHeaderAndTheFiveTabs() {
        openOrder("appraiser", "LS-1003");
        View v = screen.getView();
        assertEquals("LS-1003", ((TextView) v.findViewById(R.id.orderNumberValue)).getText().toString());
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
}
