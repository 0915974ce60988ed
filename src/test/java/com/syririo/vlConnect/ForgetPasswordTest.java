/*
 * Exercises the password reset screen opened from the login screen, once by login name and once by
 * an e-mail that several accounts share. openReset carries the typed login across and returns the
 * reset view. submit fills the one input and taps the main action, whose meaning follows the mode
 * that is showing. waitForLinkPanel waits for the success panel and checks the toast both paths
 * end with.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.fragment.ForgetPasswordFragment;
import com.syririo.vlConnect.fragment.LoginFragment;

import org.junit.Test;

/** Password reset from the login screen, by login name and by e-mail. */
public class ForgetPasswordTest extends AppTest {

    /**
     * The reset link sits on the login screen, so no sign-in is done; the login is typed before
     * the tap so the test can check it is carried into the reset field.
     */
    private View openReset(String typedLogin) {
        startApp();
        View login = waitForScreen(LoginFragment.class).getView();
        ((EditText) login.findViewById(R.id.user)).setText(typedLogin);
        login.findViewById(R.id.forgotPassword).performClick();
        return waitForScreen(ForgetPasswordFragment.class).getView();
    }

    /**
     * The same field takes a login name or an e-mail depending on the mode, which is why both
     * tests share this helper.
     */
    private static void submit(View screen, String text) {
        ((EditText) screen.findViewById(R.id.edt_forget_user_login)).setText(text);
        screen.findViewById(R.id.btn_forget_action_main_view).performClick();
    }

    private void waitForLinkPanel(View screen) {
        waitFor("the reset link panel", () -> screen.findViewById(R.id.reset_password_link_view).getVisibility() == View.VISIBLE);
        assertEquals("A password reset link was sent to the email of this account", lastToast());
    }

    @Test
    public void resetByLoginName() {
        View screen = openReset("appraiser");
        assertEquals("appraiser", ((EditText) screen.findViewById(R.id.edt_forget_user_login)).getText().toString());

        // An unknown login only gives a refusal toast and leaves the form in place for a second
        // try on the same screen.
        submit(screen, "nobody");
        waitFor("the refusal", () -> "User login not found".equals(lastToast()));
        submit(screen, "appraiser");
        waitForLinkPanel(screen);

        // Signing in from the panel goes back to login with the name filled in again.
        screen.findViewById(R.id.btn_reset_password_sign_in).performClick();
        View login = waitForScreen(LoginFragment.class).getView();
        assertEquals("appraiser", ((EditText) login.findViewById(R.id.user)).getText().toString());
    }

    @Test
    public void resetByEmailPickingOneOfTheAccountsThatShareIt() {
        View screen = openReset("");
        // Switches the form to e-mail mode; the empty typed login leaves nothing carried over.
        screen.findViewById(R.id.btn_forget_user_login_screen).performClick();

        submit(screen, "nobody@mail.test");
        waitFor("the refusal", () -> "No user found with this email".equals(lastToast()));
        submit(screen, "riley.stone@pecan.test");
        waitFor("the accounts", () -> screen.findViewById(R.id.forget_password_associated_users_layout).getVisibility() == View.VISIBLE);
        assertEquals("riley.stone@pecan.test", ((TextView) screen.findViewById(R.id.txt_user_login_email)).getText().toString());
        RecyclerView accounts = screen.findViewById(R.id.users_recycler_view);
        // The address is shared by two seeded accounts, so a list to pick from appears instead of
        // an immediate reset.
        assertEquals(2, accounts.getAdapter().getItemCount());

        // With no account picked, only a toast is shown and no request is sent, so the toast is
        // checked at once.
        screen.findViewById(R.id.btn_associated_users_reset_password).performClick();
        assertEquals("Please select a user to reset password", lastToast());
        // The RecyclerView has no size in the test window; measuring and laying it out by hand
        // creates the view holders a row click needs.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 480, 800);
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_associated_users_reset_password).performClick();
        waitForLinkPanel(screen);
    }
}
