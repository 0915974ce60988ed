/*
 * Drives the profile screen end to end. Each test signs in with a seeded login, reaches
 * ProfileFragment from the drawer header or the Settings list, and keeps its root view in screen,
 * which shown, text and texts read from. Card tests fill AddPaymentInfoBottomDialog and ACH tests
 * fill the two-page ACHPaymentDialog. The tests then check toasts, what the profile shows, and the
 * records in the server's "cards" or "ach" state. The seeded counts (two cards, one ACH account)
 * show whether a save appended, replaced or sent nothing.
 */
package com.syririo.vlConnect.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.source.local.PersistenceContract.TableEntry;
import com.syririo.vlConnect.dialog.ACHPaymentDialog;
import com.syririo.vlConnect.dialog.AddPaymentInfoBottomDialog;
import com.syririo.vlConnect.fragment.ProfileFragment;
import com.syririo.vlConnect.fragment.SettingFragment;
import com.syririo.vlConnect.util.DBHelper;

import org.junit.Test;

import java.util.Calendar;

/** The profile, the card and the ACH account, reached from the drawer header or Settings. */
public class ProfileTest extends AppTest {
    /**
     * Two years past the clock's current year, computed once when the class loads, so an expiry
     * built from it is in the future whenever the tests run.
     */
    static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2);
    /**
     * Root view of the profile screen; set by openProfile or directly by a test, and read by
     * shown, text and texts.
     */
    View screen;

    /** Signs in, waits for the rights (the profile reads them once), then taps the drawer header. */
    void openProfile(String login) {
        signIn(login);
        waitFor("rights", () -> activity.identifierACLModel.isAcl_updateStatus());
        click(activity.findViewById(R.id.head));
        // Keeps the view rather than the fragment because every profile helper works from the view
        // tree.
        screen = waitForScreen(ProfileFragment.class).getView();
    }

    /** Details from the stored session; a pull reads User/me again; the card and ACH account on file. */
    @Test
    public void profileShowsSessionAndRefreshesFromServer() {
        signIn("owner");
        // Writes a stale email into every row of the local session table (the null where clause
        // matches all rows). The first render then proves the profile reads the stored session,
        // and the refresh proves it reads the server.
        ContentValues stale = new ContentValues();
        stale.put(TableEntry.COLUMN_NAME_EMAIL, "old@bluebonnet.test");
        DBHelper.getDBHelper(activity).getWritableDatabase().update(TableEntry.TABLE_NAME, stale, null, null);
        click(activity.findViewById(R.id.head));
        screen = waitForScreen(ProfileFragment.class).getView();
        // texts joins the fields with single spaces, so this one string checks name, email, role,
        // company and address together.
        assertEquals("Avery Quinn old@bluebonnet.test Administrator Bluebonnet Valuations 40 Lakeway Dr Lakeway TX 78734",
                texts(R.id.title, R.id.email_value, R.id.type_value, R.id.company_name_value, R.id.company_address_value,
                        R.id.company_city_value, R.id.company_state_value, R.id.company_zip_value));
        // The owner login starts with neither a card nor an ACH account on file, so both add cards
        // are visible and no detail card is.
        waitFor("no card or account on file", () -> shown(R.id.add_payment) && shown(R.id.add_ach_payment));
        assertFalse(shown(R.id.payment_detail_card) || shown(R.id.payment_ACH_detail_card) || shown(R.id.vendor_card));
        SwipeRefreshLayout pull = screen.findViewById(R.id.refereshData);
        // setRefreshing only shows the spinner and does not call the refresh listener, so
        // onRefresh is invoked by hand; the spinner turning off then marks the end of the reload.
        pull.setRefreshing(true);
        ((ProfileFragment) current()).onRefresh();
        waitFor("the refresh", () -> !pull.isRefreshing());
        // The email now matches the server's value rather than the stale one written above.
        assertEquals("avery.quinn@bluebonnet.test", text(R.id.email_value));
    }

    /** From Settings: the card and the ACH account on file. */
    @Test
    public void profileFromSettingsShowsCardAndAccount() {
        signIn("admin");
        drawer("Settings");
        ListView rows = waitForScreen(SettingFragment.class).getView().findViewById(R.id.list);
        // Row 0 of the Settings list opens the profile; idling runs the navigation before
        // waitForScreen looks for it.
        rows.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        screen = waitForScreen(ProfileFragment.class).getView();
        waitFor("the card and account", () -> shown(R.id.payment_detail_card) && shown(R.id.payment_ACH_detail_card));
        // The expiry is shown as month slash year, with no leading zero on the month.
        assertEquals("Alex Morgan **** **** **** 4242 8/2024", texts(R.id.card_name, R.id.card_number, R.id.card_expiry));
        // Compares the resource id each drawable was created from, rather than the drawables
        // themselves.
        assertEquals(R.drawable.visa3, icon(screen.findViewById(R.id.profileCardImg)));
        // The account number is masked down to its last four digits, and the account and
        // transaction types appear as words.
        assertEquals("Alex Morgan **** **** **** 6789 111000025 Checking Corporate (CCD)",
                texts(R.id.ach_first_name, R.id.ach_last_name, R.id.ach_card_number, R.id.ach_routing_number, R.id.ach_account_type, R.id.ach_trans_type));
        assertFalse(shown(R.id.add_payment) || shown(R.id.add_ach_payment));
    }

    /** Adding a card: an Amex number is recognised; saved; the profile shows its last four and logo. */
    @Test
    public void addCardShowsLastFourAndLogo() throws Exception {
        openProfile("owner");
        waitFor("the add card", () -> shown(R.id.add_payment));
        click(screen.findViewById(R.id.add_payment));
        AddPaymentInfoBottomDialog form = sheet(AddPaymentInfoBottomDialog.class);
        assertEquals("Add Card Information", text(form, R.id.cardTitle));
        // A 15-digit number starting with 37; the logo switches to express3 as soon as the number
        // is typed, before any save.
        fillCard(form, "378282246310005", "March", YEAR);
        assertEquals(R.drawable.express3, icon(form.cardImg));
        click(form, R.id.saveBtn);
        waitFor("the card on file", () -> shown(R.id.payment_detail_card));
        assertEquals("Card information saved successfully", lastToast());
        // The holder name is the one fillCard always types, and March of YEAR is shown as 3/YEAR.
        assertEquals("Avery Quinn **** **** **** 0005 3/" + YEAR, texts(R.id.card_name, R.id.card_number, R.id.card_expiry));
        assertEquals(R.drawable.express3, icon(screen.findViewById(R.id.profileCardImg)));
        assertFalse(shown(R.id.add_payment));
        // Index 2 is the third entry, the one appended after the two cards the server starts with.
        JsonObject saved = server.state("cards").getAsJsonArray().get(2).getAsJsonObject();
        // subscriberID and ccTypeID print through JsonElement.toString, which gives the bare
        // digits for numbers. The stored month is 3 for March, and the state is sent as both code
        // and name.
        assertEquals("4 3 0005 3 TX Texas", saved.get("subscriberID") + " " + saved.get("ccTypeID") + " " + saved.get("cardLastFour").getAsString()
                + " " + saved.get("cardExpiryMonth").getAsString() + " " + saved.get("stateCode").getAsString() + " " + saved.get("stateName").getAsString());
    }

    /** Updating the card: the card on file has expired, so the same date is refused; a new year is accepted. */
    @Test
    public void updateExpiredCard() throws Exception {
        openProfile("admin");
        waitFor("the card on file", () -> shown(R.id.payment_detail_card));
        // For the admin login the detail card is enabled, which lets the tap below open the update
        // form.
        assertTrue(screen.findViewById(R.id.payment_detail_card).isEnabled());
        click(screen.findViewById(R.id.payment_detail_card));
        AddPaymentInfoBottomDialog form = sheet(AddPaymentInfoBottomDialog.class);
        EditText number = form.getView().findViewById(R.id.cardNumb);
        // The form is prefilled from the card on file. The number field stays empty with the
        // masked number as its hint, and month and year appear as spelled in the popups.
        assertEquals("Update Card Information Alex Morgan **** **** **** 4242 August 2024 Texas 78701 Update",
                text(form, R.id.cardTitle) + " " + text(form, R.id.cardName) + " " + number.getHint() + " " + text(form, R.id.selectMonth)
                        + " " + text(form, R.id.selectYear) + " " + text(form, R.id.state) + " " + text(form, R.id.zip) + " " + text(form, R.id.saveBtn));
        // Only the number and CVV change; the expiry still holds the past date from file, which
        // causes the refusal.
        number.setText("5555555555554444");
        ((EditText) form.getView().findViewById(R.id.cardCCV)).setText("321");
        click(form, R.id.saveBtn);
        waitFor("the refusal", () -> "The credit card has expired.".equals(lastToast()));
        // After the refusal the form stays open, so the year can be changed in place.
        assertTrue(form.isAdded());
        click(form, R.id.selectYear);
        choose(YEAR);
        click(form, R.id.saveBtn);
        // Waits until the profile's number ends in the new last four, which marks that the update
        // reached the screen.
        waitFor("the new card", () -> text(R.id.card_number).endsWith("4444"));
        assertEquals("Card information updated successfully", lastToast());
        // The month is kept from file while the year becomes YEAR.
        assertEquals("8/" + YEAR, text(R.id.card_expiry));
        assertEquals(R.drawable.master3, icon(screen.findViewById(R.id.profileCardImg)));
        // Still two cards: an update replaces the stored card instead of appending one.
        assertEquals(2, server.state("cards").getAsJsonArray().size());
    }

    /** The card type follows the prefix (ranges too) and caps the length; a number of no type is refused by the gateway. */
    @Test
    public void cardTypeFollowsPrefixAndUnknownNumberIsRefused() throws Exception {
        openProfile("owner");
        waitFor("the add card", () -> shown(R.id.add_payment));
        click(screen.findViewById(R.id.add_payment));
        AddPaymentInfoBottomDialog form = sheet(AddPaymentInfoBottomDialog.class);
        EditText number = form.getView().findViewById(R.id.cardNumb);
        // Prefix to expected drawable name. The cases hit range ends, such as 5100 and 5599, 2221
        // and 2720, and 6440, 6499 and 6500. They also cover values just outside, such as 5600,
        // 2721, 3500 and 6012, which fall back to generic_card.
        String[][] cases = {{"4000", "visa3"}, {"5100", "master3"}, {"5599", "master3"}, {"2221", "master3"}, {"2720", "master3"},
                {"2721", "generic_card"}, {"5600", "generic_card"}, {"3400", "express3"}, {"3700", "express3"}, {"3500", "generic_card"},
                {"6011", "discover3"}, {"6440", "discover3"}, {"6499", "discover3"}, {"6500", "discover3"}, {"6012", "generic_card"}};
        for (String[] c : cases) {
            // Each case types the prefix plus four more digits, eight in all, so only the leading
            // digits decide the type.
            number.setText(c[0] + "1234");
            // The prefix is the assertion message so a failing case names itself, and the expected
            // id is resolved from the drawable name.
            assertEquals(c[0], form.getResources().getIdentifier(c[1], "drawable", activity.getPackageName()), icon(form.cardImg));
        }
        number.setText("378282246310005");
        // A 15-digit number is grouped 4-4-4-3 with spaces.
        assertEquals("3782 8224 6310 005", number.getText().toString());
        number.append("9");
        // A sixteenth digit is dropped, so this type is capped at 15 digits.
        assertEquals("3782 8224 6310 005", number.getText().toString());
        // Closes this form; the refusal case below runs on a newly opened one.
        click(form, R.id.cancel);

        click(screen.findViewById(R.id.add_payment));
        AddPaymentInfoBottomDialog fresh = sheet(AddPaymentInfoBottomDialog.class);
        // A number starting with 9 matches no type, so the logo stays generic and the form still
        // sends it.
        fillCard(fresh, "9111111111111111", "March", YEAR);
        assertEquals(R.drawable.generic_card, icon(fresh.cardImg));
        click(fresh, R.id.saveBtn);
        waitFor("the refusal", () -> "The credit card number is invalid.".equals(lastToast()));
        // The refusal leaves only the two seeded cards on the server, and the form stays open over
        // the profile.
        assertEquals(2, server.state("cards").getAsJsonArray().size());
        assertTrue(fresh.isAdded() && shown(R.id.add_payment));
    }

    /** The form's checks, in order; nothing is sent while one fails. */
    @Test
    public void cardFormChecksRequiredFields() throws Exception {
        openProfile("owner");
        waitFor("the add card", () -> shown(R.id.add_payment));
        click(screen.findViewById(R.id.add_payment));
        AddPaymentInfoBottomDialog form = sheet(AddPaymentInfoBottomDialog.class);
        // The first save on an empty form stops at the name check.
        click(form, R.id.saveBtn);
        assertEquals("Please Enter Name", lastToast());
        ((EditText) form.getView().findViewById(R.id.cardName)).setText("Avery Quinn");
        ((EditText) form.getView().findViewById(R.id.cardNumb)).setText("4111111111111111");
        // Name, number and year are now set but no month, so the month check is the next to fail.
        click(form, R.id.selectYear);
        choose(YEAR);
        click(form, R.id.saveBtn);
        assertEquals("Please Enter Expiry Month", lastToast());
        // fillCard sets every field to a valid value, then the zip is overwritten with four digits
        // to trip the zip check.
        fillCard(form, "4111111111111111", "March", YEAR);
        ((EditText) form.getView().findViewById(R.id.zip)).setText("7873");
        click(form, R.id.saveBtn);
        assertEquals("Please Enter Valid 5 Digit Zip Code", lastToast());
        // No save passed its checks, so the server still holds only its two seeded cards.
        assertEquals(2, server.state("cards").getAsJsonArray().size());
    }

    /** Adding an ACH account: both pages of the ACH form; the profile shows the account. */
    @Test
    public void addAchAccount() throws Exception {
        openProfile("owner");
        waitFor("the add account card", () -> shown(R.id.add_ach_payment));
        click(screen.findViewById(R.id.add_ach_payment));
        ACHPaymentDialog form = sheet(ACHPaymentDialog.class);
        assertEquals("Add ACH Works Account", text(form, R.id.cardTitle));
        type(form, R.id.edtFirstName, "Avery");
        type(form, R.id.edtLastName, "Quinn");
        type(form, R.id.edtAddress, "40 Lakeway Dr");
        type(form, R.id.edtCity, "Lakeway");
        // The state popup needs the form's state list, which is still null when the form opens, so
        // the test waits for it before tapping the field.
        waitFor("states", () -> form.stateList != null);
        click(form, R.id.txtState);
        choose("Texas");
        type(form, R.id.edtZip, "78734");
        // Next moves to the second page; the save button being shown confirms the switch.
        click(form, R.id.btnNextACHPayment);
        assertTrue(form.getView().findViewById(R.id.btnSaveACHPayment).isShown());
        // Saving and then Checking: the last tap wins, as the stored C and the shown Checking
        // confirm below.
        click(form, R.id.btnSaving);
        click(form, R.id.btnChecking);
        // Routing numbers are capped at nine digits, so appending a tenth leaves the text
        // unchanged.
        type(form, R.id.edtRoutingNumber, "111000025");
        ((EditText) form.getView().findViewById(R.id.edtRoutingNumber)).append("1");
        assertEquals("111000025", text(form, R.id.edtRoutingNumber));
        // The profile then shows this account's last four, 4321.
        type(form, R.id.edtAccountNumber, "000123454321");
        click(form, R.id.btnPPDType);
        click(form, R.id.btnSaveACHPayment);
        waitFor("the account on file", () -> shown(R.id.payment_ACH_detail_card));
        assertEquals("ACH account details saved successfully", lastToast());
        assertEquals("Avery Quinn **** **** **** 4321 111000025 Checking Personal (PPD)",
                texts(R.id.ach_first_name, R.id.ach_last_name, R.id.ach_card_number, R.id.ach_routing_number, R.id.ach_account_type, R.id.ach_trans_type));
        // Index 1 is the entry appended after the single seeded ACH account.
        JsonObject saved = server.state("ach").getAsJsonArray().get(1).getAsJsonObject();
        // The state is sent as code and name, the account type as the letter C for Checking, and
        // the transaction type as PPD.
        assertEquals("4 TX Texas C PPD", saved.get("subscriberID") + " " + saved.get("state").getAsString() + " " + saved.get("stateName").getAsString()
                + " " + saved.get("accountType").getAsString() + " " + saved.get("transactionType").getAsString());
    }

    /** Updating the ACH account: the form is filled from the account on file; the number must be typed again. */
    @Test
    public void updateAchAccount() throws Exception {
        openProfile("admin");
        waitFor("the account on file", () -> shown(R.id.payment_ACH_detail_card));
        click(screen.findViewById(R.id.payment_ACH_detail_card));
        ACHPaymentDialog form = sheet(ACHPaymentDialog.class);
        // Every first-page field, date of birth included, is prefilled from the account on file,
        // and the save button reads Update.
        assertEquals("Update ACH Works Account Alex Morgan Austin Texas 78701 1980-04-12 Update", text(form, R.id.cardTitle) + " " + text(form, R.id.edtFirstName)
                + " " + text(form, R.id.edtLastName) + " " + text(form, R.id.edtCity) + " " + text(form, R.id.txtState) + " " + text(form, R.id.edtZip)
                + " " + text(form, R.id.edtDob) + " " + text(form, R.id.btnSaveACHPayment));
        click(form, R.id.btnNextACHPayment);
        // The second page preselects the stored Checking and CCD choices. The routing number is
        // prefilled, but the account number appears only masked, as the hint.
        assertTrue(form.getView().findViewById(R.id.btnChecking).isSelected() && form.getView().findViewById(R.id.btnCDDType).isSelected());
        assertEquals("**** 6789 111000025", ((EditText) form.getView().findViewById(R.id.edtAccountNumber)).getHint() + " " + text(form, R.id.edtRoutingNumber));
        // With the account number field empty, saving stops at once even though everything else is
        // filled.
        click(form, R.id.btnSaveACHPayment);
        assertEquals("Please Enter Account Number", lastToast());
        type(form, R.id.edtAccountNumber, "123");
        click(form, R.id.btnSaveACHPayment);
        // Three digits are rejected; the eight digits below are accepted.
        assertEquals("Please Enter Correct Account Number", lastToast());
        type(form, R.id.edtAccountNumber, "99887766");
        // Switches to Savings while keeping CCD, which is what the profile then shows.
        click(form, R.id.btnSaving);
        click(form, R.id.btnSaveACHPayment);
        waitFor("the updated account", () -> text(R.id.ach_card_number).endsWith("7766"));
        assertEquals("ACH account details updated successfully", lastToast());
        assertEquals("Savings Corporate (CCD)", texts(R.id.ach_account_type, R.id.ach_trans_type));
        // Still one account: the update replaced the stored one.
        assertEquals(1, server.state("ach").getAsJsonArray().size());
    }

    /** The ACH form needs a last name, then an account type, before anything else. */
    @Test
    public void achFormChecksInOrder() throws Exception {
        openProfile("owner");
        waitFor("the add account card", () -> shown(R.id.add_ach_payment));
        click(screen.findViewById(R.id.add_ach_payment));
        ACHPaymentDialog form = sheet(ACHPaymentDialog.class);
        // Jumps to the second page with the first page empty, and fills only the account number.
        click(form, R.id.btnNextACHPayment);
        type(form, R.id.edtAccountNumber, "000123454321");
        click(form, R.id.btnSaveACHPayment);
        // Each save reports one problem. The order is last name, then account type, then
        // transaction type, then routing number.
        assertEquals("Please Enter Last Name", lastToast());
        type(form, R.id.edtLastName, "Quinn");
        click(form, R.id.btnSaveACHPayment);
        assertEquals("Please Select Account Type", lastToast());
        click(form, R.id.btnChecking);
        click(form, R.id.btnSaveACHPayment);
        assertEquals("Please Select Transaction Type", lastToast());
        click(form, R.id.btnCDDType);
        click(form, R.id.btnSaveACHPayment);
        assertEquals("Please Enter Routing Number", lastToast());
        // None of the saves passed its checks, so only the seeded account is stored.
        assertEquals(1, server.state("ach").getAsJsonArray().size());
    }

    /** Role 2 without the payment rights: may add, cannot open a card or account on file; a pull keeps the add cards. */
    @Test
    public void roleTwoAddsButCannotEdit() {
        openProfile("clerk");
        waitFor("the add cards", () -> shown(R.id.add_payment) && shown(R.id.add_ach_payment));
        // Both detail cards are disabled for this role, so tapping them opens no edit form.
        assertFalse(screen.findViewById(R.id.payment_detail_card).isEnabled() || screen.findViewById(R.id.payment_ACH_detail_card).isEnabled());
        SwipeRefreshLayout pull = screen.findViewById(R.id.refereshData);
        pull.setRefreshing(true);
        ((ProfileFragment) current()).onRefresh();
        waitFor("the refresh", () -> !pull.isRefreshing());
        // After the reload the add cards remain, and the name and role still come through.
        assertTrue(shown(R.id.add_payment) && shown(R.id.add_ach_payment));
        assertEquals("Blake Wren Staff", texts(R.id.title, R.id.type_value));
    }

    // ---------------------------------------------------------------- helpers

    static void fillCard(AddPaymentInfoBottomDialog form, String number, String month, String year) throws Exception {
        // Fills every card field with valid values. Number, month and year come from the caller;
        // holder name, CVV, address, city, state and zip are fixed.
        type(form, R.id.cardName, "Avery Quinn");
        type(form, R.id.cardNumb, number);
        click(form, R.id.selectMonth);
        choose(month);
        click(form, R.id.selectYear);
        choose(year);
        type(form, R.id.cardCCV, "1234");
        type(form, R.id.billingAddress, "40 Lakeway Dr");
        type(form, R.id.city, "Lakeway");
        // The same wait as in the ACH form: the state popup is opened only once its list is
        // loaded.
        waitFor("states", () -> form.stateList != null);
        click(form, R.id.state);
        choose("Texas");
        type(form, R.id.zip, "78734");
    }

    void drawer(String title) {
        // Unlike openDrawer in the vendor tests, this does not wait for the drawer. It reads
        // activity.navItems at once, clicks with a null view, and fails with an AssertionError
        // when no title matches exactly.
        ListView nav = activity.findViewById(R.id.nav_view_list);
        for (int i = 0; i < activity.navItems.size(); i++)
            if (activity.navItems.get(i).getTitle().equals(title)) {
                nav.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no drawer item " + title);
    }

    boolean shown(int id) {
        // True only for VISIBLE; INVISIBLE and GONE both count as not shown.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    String texts(int... ids) {
        StringBuilder b = new StringBuilder();
        // Puts a single space between values and none at the start, so texts(a, b) reads "a b".
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(text(id));
        return b.toString();
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    static int icon(ImageView v) {
        // Returns the resource id Robolectric recorded when the drawable was created, so tests
        // compare drawable ids rather than images.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Taps the row whose text is exactly this in the list popup shown last (months, years, states). */
    protected static void choose(String row) throws Exception {
        // Delegates to the predicate form with exact equality, so a row matches only when its
        // whole text equals the argument.
        choose(row, row::equals);
    }
}
