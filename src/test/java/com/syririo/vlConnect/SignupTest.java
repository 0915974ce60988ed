/*
 * Walks the sign-up form reached from the login screen, entering fields as a user would and
 * waiting for the errors, names and toasts the form produces. One test takes the independent path,
 * where a licence lookup fills in the names. The other joins a company picked from a bottom-sheet
 * picker, which also sets the state. Both tap sign up, return to the login screen with the new
 * login prefilled, and check the server's users state for the record. The helpers read
 * SignupFragment's fields directly.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.dialog.AllSubscribersBottomDialog;
import com.syririo.vlConnect.fragment.LoginFragment;
import com.syririo.vlConnect.fragment.SignupFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign-up from the login screen, as an independent appraiser and by joining a company. */
public class SignupTest extends AppTest {

    private SignupFragment openSignup() {
        startApp();
        waitForScreen(LoginFragment.class).getView().findViewById(R.id.signUpText).performClick();
        SignupFragment signup = waitForScreen(SignupFragment.class);
        // pickState indexes stateList, so the form is only used once the states have loaded.
        waitFor("the states", () -> signup.stateList != null);
        return signup;
    }

    /** Types into a field and moves on, which runs the field's check. */
    private static void enter(TextView field, String text) {
        // Focusing, then clearing focus runs the field's focus-change check, and idling lets the
        // work that check posts run.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickState(SignupFragment signup, String name) {
        signup.selectState.performClick();
        // The popup's content may be the ListView itself or a group whose first child is the list;
        // both are handled.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView states = popup.getContentView() instanceof ListView ? (ListView) popup.getContentView()
                : (ListView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
        // Rows are matched by index against signup.stateList, which assumes the popup lists states
        // in that order.
        for (int i = 0; i < states.getAdapter().getCount(); i++)
            if (signup.stateList.get(i).getStateName().equals(name))
                states.performItemClick(states.getAdapter().getView(i, null, states), i, i);
        // Fails here if the name matched no state.
        assertEquals(name, signup.selectState.getText().toString());
    }

    private static String error(TextView field) {
        // Returns null rather than an empty string when no error is set, so assertNull works.
        return field.getError() == null ? null : field.getError().toString();
    }

    private String finishSignup(SignupFragment signup, String message) {
        signup.getView().findViewById(R.id.signUp).performClick();
        View login = waitForScreen(LoginFragment.class).getView();
        assertEquals(message, lastToast());
        // Returns what the login field holds, which shows the new login was prefilled.
        return ((EditText) login.findViewById(R.id.user)).getText().toString();
    }

    @Test
    public void anIndependentAppraiserSignsUp() {
        SignupFragment signup = openSignup();
        // A company with an account is picked on the company tab, then the independent tab is taken again.
        signup.getView().findViewById(R.id.companyBtn).performClick();
        // Leaves a picked company behind, so the independent path is checked after a company
        // choice has been made and abandoned.
        pickCompany(signup, "Lone");
        signup.getView().findViewById(R.id.independentBtn).performClick();
        pickState(signup, "Texas");

        enter(signup.licenseNumber, "TX-0000000-X");
        // The licence check answers asynchronously, hence the wait.
        waitFor("the licence refusal", () -> "License not found in the state registry".equals(error(signup.licenseNumber)));
        enter(signup.licenseNumber, "TX-1392270-R");
        // On the independent path the full name goes into companyName, and the first and last
        // names are split from it.
        waitFor("the names", () -> "Sam Rivera".equals(signup.companyName.getText().toString()));
        assertEquals("Sam", signup.firstName.getText().toString());
        assertEquals("Rivera", signup.lastName.getText().toString());
        assertNull(error(signup.licenseNumber));

        enter(signup.emailAddress, "sam.rivera@mail.test");
        // The login defaults to the e-mail address typed.
        waitFor("the login from the e-mail", () -> "sam.rivera@mail.test".equals(signup.userLogin.getText().toString()));
        enter(signup.userLogin, "sam rivera");
        // The character check is synchronous, so this is asserted without waiting; the taken-login
        // check below needs the server, so it is awaited.
        assertEquals("Only letters, numbers, underscore, hyphen, period and @ are allowed", error(signup.userLogin));
        enter(signup.userLogin, "appraiser");
        waitFor("the login refusal", () -> "User Login Already Exist".equals(error(signup.userLogin)));
        enter(signup.userLogin, "sam.rivera");
        waitFor("the login check", () -> error(signup.userLogin) == null);

        enter(signup.userPassword, "short");
        waitFor("the password refusal", () -> error(signup.userPassword) != null);
        // With the password refused, tapping sign up only toasts and stays on the form.
        signup.getView().findViewById(R.id.signUp).performClick();
        assertEquals("Please enter a password.", lastToast());
        enter(signup.userPassword, "Riv3ra2024");
        waitFor("the password check", () -> error(signup.userPassword) == null);

        assertEquals("sam.rivera", finishSignup(signup, "Your account was created and is waiting for approval."));
        assertTrue(server.state("users").toString().contains("\"userLogin\":\"sam.rivera\""));
    }

    @Test
    public void anAppraiserSignsUpByJoiningACompany() {
        SignupFragment signup = openSignup();
        signup.getView().findViewById(R.id.companyBtn).performClick();
        assertEquals(View.VISIBLE, signup.getView().findViewById(R.id.appraisalCompView).getVisibility());

        pickCompany(signup, "Lone");
        assertEquals("Lone Star Appraisal Group", signup.companyName2.getText().toString());
        // Picking the company also set the state.
        assertEquals("Texas", signup.selectState.getText().toString());

        enter(signup.licenseNumber, "TX-1401185-L");
        waitFor("the names", () -> "Pat".equals(signup.firstName.getText().toString()));
        enter(signup.emailAddress, "alex.morgan@lonestar.test");
        // Here the login is built from the names, not copied from the e-mail.
        waitFor("a login made from the names", () -> "pat.nguyen".equals(signup.userLogin.getText().toString()));
        enter(signup.userPassword, "Nguy3n2024");
        waitFor("the password check", () -> error(signup.userPassword) == null);

        assertEquals("pat.nguyen", finishSignup(signup, "Your account was created. You can sign in now."));
        JsonElement users = server.state("users");
        // Matches an exact JSON fragment, so it depends on the field order and on role 3 and
        // subscriber 1 being stored.
        assertTrue(users.toString().contains("\"userLogin\":\"pat.nguyen\",\"password\":\"Nguy3n2024\",\"userRoleID\":3,\"subscriberID\":1"));
    }

    /** Picks the one company whose name the text narrows the picker to; it has an account already. */
    private void pickCompany(SignupFragment signup, String text) {
        signup.companyName2.performClick();
        AllSubscribersBottomDialog picker = waitForPicker(signup);
        RecyclerView rows = picker.getView().findViewById(R.id.recyclerView);
        // A set adapter means the subscribers have loaded.
        waitFor("the subscribers", () -> rows.getAdapter() != null);
        ((TextView) picker.getView().findViewById(R.id.companyName2)).setText(text);
        // The filter text must narrow the list to exactly one company.
        waitFor("the filter", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // Without measure and layout there are no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentLayout).performClick();
        picker.getView().findViewById(R.id.select_dialog_listview).performClick();
        // The toast confirms the picked company already has an account.
        waitFor("the company check", () -> "Company Account Exists".equals(lastToast()));
    }

    private AllSubscribersBottomDialog waitForPicker(SignupFragment signup) {
        // A one-element array lets the lambda hand back the fragment.
        AllSubscribersBottomDialog[] found = new AllSubscribersBottomDialog[1];
        waitFor("the company picker", () -> {
            for (Fragment f : signup.getChildFragmentManager().getFragments())
                if (f instanceof AllSubscribersBottomDialog && f.getView() != null) found[0] = (AllSubscribersBottomDialog) f;
            return found[0] != null;
        });
        return found[0];
    }
}
