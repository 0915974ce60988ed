/*
 * Tests the help center opened from the drawer's "Help" item, including its search and the
 * help-desk credentials cached in shared preferences. openHelp signs in, clicks the drawer entry
 * by title, and waits until the list holds eight rows, the section names and article titles in
 * ALL. rows() lays the list out at a fixed tall size so every row becomes a child, then reads the
 * text of each row. Order checks use index arithmetic to show each article directly under its
 * section, while set checks compare alphabetically sorted copies.
 */
package com.syririo.vlConnect.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.HelpFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The help center from the drawer, its search, and the cached credentials. */
public class HelpTest extends AppTest {
    /**
     * Sections and articles together, sorted alphabetically, because the screen order groups
     * articles under their sections.
     */
    static final String ALL = "[Accepting an order, Adding a card, Billing, Resetting your password, Signing in, Uploading a report, Working an Order, Your Account]";
    HelpFragment help;
    RecyclerView list;

    void openHelp(String login) {
        signIn(login);
        ListView nav = activity.findViewById(R.id.nav_view_list);
        // The drawer item is found by title, so its position in navItems does not matter.
        for (int i = 0; i < activity.navItems.size(); i++)
            if (activity.navItems.get(i).getTitle().equals("Help")) nav.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
        help = waitForScreen(HelpFragment.class);
        list = help.getView().findViewById(R.id.searchList);
        waitFor("every section's articles", () -> rows().size() == 8);
    }

    /** Sections with their articles, each article under its own section; an article shows its body. */
    @Test
    public void helpShowsSectionsAndArticleBody() {
        openHelp("appraiser");
        assertEquals(ALL, sorted(rows()));
        assertTrue(help.getView().findViewById(R.id.searchArticle).isShown());
        List<String> r = rows();
        // "Adding a card" directly after "Billing" places it in that section.
        assertEquals(r.indexOf("Billing") + 1, r.indexOf("Adding a card"));
        // "Your Account" sits just before the first of its two articles, whichever of them comes
        // first.
        assertEquals(r.indexOf("Your Account"), Math.min(r.indexOf("Signing in"), r.indexOf("Resetting your password")) - 1);
        View row = row("Signing in");
        TextView body = row.findViewById(R.id.articleDesc);
        // An article's body stays hidden until its row is tapped; a second tap hides it again.
        assertEquals(View.GONE, body.getVisibility());
        row.performClick();
        assertEquals("Sign in with your user login and password. Some accounts also need a code sent by SMS or email.", body.getText().toString().trim());
        assertEquals(View.VISIBLE, body.getVisibility());
        row.performClick();
        assertEquals(View.GONE, body.getVisibility());
    }

    /** Titles and section names of three letters or more narrow the list; fewer, or clearing, shows all. */
    @Test
    public void searchNarrowsAndClearingShowsAll() {
        openHelp("staff");
        EditText search = help.getView().findViewById(R.id.searchArticle);
        // "card" matches only one article, which is shown with its section header.
        search.setText("card");
        assertEquals("[Billing, Adding a card]", rows().toString());
        search.setText("ORD");
        // Matching ignores case: "ORD" brings in the section "Working an Order" with its articles,
        // and "Resetting your password" under its own header "Your Account", but not that
        // section's other article.
        assertEquals("[Accepting an order, Resetting your password, Uploading a report, Working an Order, Your Account]", sorted(rows()));
        List<String> r = rows();
        assertEquals(r.indexOf("Your Account") + 1, r.indexOf("Resetting your password"));
        // Two letters is below the three-letter minimum, so the full list comes back.
        search.setText("or");
        assertEquals(ALL, sorted(rows()));
        search.setText("zzz");
        // A search with no match shows one empty-text row.
        assertEquals("[Your search did not match any topic]", rows().toString());
        search.setText("");
        assertEquals(ALL, sorted(rows()));
    }

    /** Credentials cached by an earlier run are used at start, then replaced by the server's, which re-initialises the SDK. */
    @Test
    public void changedCredentialsReplaceTheCachedOnes() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds old values before sign-in so the app starts with them; the server's values must
        // later overwrite all three keys.
        SharedPreferences cache = app.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        cache.edit().putString(app.getString(R.string.zendDeskUrl), server.baseUrl() + "old-hc").putString(app.getString(R.string.zendeskAppID), "old-app")
                .putString(app.getString(R.string.zendeskClientID), "old-client").commit();
        openHelp("admin");
        assertEquals(ALL, sorted(rows()));
        assertEquals(server.baseUrl() + "hc hc-app-local hc-client-local", cache.getString(app.getString(R.string.zendDeskUrl), null) + " "
                + cache.getString(app.getString(R.string.zendeskAppID), null) + " " + cache.getString(app.getString(R.string.zendeskClientID), null));
    }

    /** The texts of the rows on screen, top to bottom (section names and article titles). */
    List<String> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 1080×8000 specs give the list room for every row, so getChildCount counts all rows
        // and not only a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            // Each row is an article, a section header or the empty message; a row with none of
            // these ids is recorded as "?".
            TextView t = c.findViewById(R.id.articaleText);
            if (t == null) t = c.findViewById(R.id.orderHeader);
            if (t == null) t = c.findViewById(R.id.emptytext);
            l.add(t == null ? "?" : t.getText().toString());
        }
        return l;
    }

    View row(String title) {
        // Called only for its layout pass, so every row is a child before the search.
        rows();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.articaleText);
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i);
        }
        // Throwing AssertionError fails the test with the missing title.
        throw new AssertionError("no row " + title);
    }

    static String sorted(List<String> l) {
        // Sorts the caller's list in place, so a test that needs the screen order calls rows()
        // again.
        Collections.sort(l);
        return l.toString();
    }
}
