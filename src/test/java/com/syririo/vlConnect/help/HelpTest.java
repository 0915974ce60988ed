package com.syririo.vlConnect.help;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.HelpFragment;

import org.junit.Test;

public class HelpTest extends AppTest {

    @Test
    public void explore() {
        signIn("appraiser");
        ListView nav = activity.findViewById(R.id.nav_view_list);
        int pos = -1;
        for (int i = 0; i < activity.navItems.size(); i++) if (activity.navItems.get(i).getTitle().equals("Help")) pos = i;
        nav.performItemClick(null, pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
        HelpFragment help = waitForScreen(HelpFragment.class);
        waitFor("help", () -> help.totalList != null && help.totalList.size() == 8);
        System.out.println("LIST " + help.totalList.size());
        RecyclerView list = help.getView().findViewById(R.id.searchList);
        System.out.println("COUNT " + list.getAdapter().getItemCount());
    }
}
