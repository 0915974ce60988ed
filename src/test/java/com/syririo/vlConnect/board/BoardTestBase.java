package com.syririo.vlConnect.board;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.OrderFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers for the order board, order lists, search and flagging tests. */
abstract class BoardTestBase extends AppTest {

    /** Like waitFor, with the main looper's clock moving on so delayed posts and animations run. */
    static void waitTicking(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Signs in and waits until the board shows its tiles and status rows. */
    DashboardOrdersFragment board(String login) {
        signIn(login);
        DashboardOrdersFragment board = (DashboardOrdersFragment) current();
        RecyclerView grid = board.getView().findViewById(R.id.orderType);
        waitTicking("tiles and status rows", () -> grid.getAdapter().getItemCount() > 6 && grid.getChildCount() > 0);
        return board;
    }

    RecyclerView list(int id) {
        return current().getView().findViewById(id);
    }

    /** The view of row pos, scrolled into sight. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitTicking("row " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Index of the first row whose text view id reads label, or -1. */
    static int find(RecyclerView rv, int id, String label) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (label.equals(text(row(rv, i), id))) return i;
        return -1;
    }

    /** The texts of view id in every row of the list. */
    static List<String> column(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) l.add(text(row(rv, i), id));
        return l;
    }

    /** Waits for a list screen's first answer (its placeholder row stops reading "loading"). */
    static void loaded(RecyclerView rv) {
        waitTicking("the list", () -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null
                && rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderNumberValue) != null);
    }

    /** Waits for the order screen of this order. */
    void opensOrder(int orderId) {
        waitTicking("order " + orderId, () -> current() instanceof OrderFragment && current().getArguments().getInt("id") == orderId);
    }

    /** A tap at x on a CustomSwitch (touch down, then up). */
    static void tap(View v, float x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        waitTicking(type.getSimpleName(), () -> {
            for (Fragment f : fm.getFragments()) if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return true;
            return false;
        });
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A change made elsewhere: a POST to the server stand-in with the signed-in user's token. */
    void post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", com.syririo.vlConnect.data.model.response.LoginResponse.getUserToken(activity));
        c.getOutputStream().write(json.getBytes("UTF-8"));
        org.junit.Assert.assertEquals(200, c.getResponseCode());
    }
}
