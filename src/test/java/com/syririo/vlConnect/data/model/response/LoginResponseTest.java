/*
 * Checks that LoginResponse's static helpers store one signed-in user in SQLite and read it back
 * from there, using the Robolectric application as the only context. Each test builds users by
 * parsing single-quoted JSON with Gson, which its default reader accepts, and saves them through
 * saveUser. The tests cover an empty store, a save followed by reads, a second save that replaces
 * the first, updates from UserDetails with and without a token refresh, and clearing. The @After
 * hook drops the DBHelper singleton so the next test builds a new one over its own application.
 */
package com.syririo.vlConnect.data.model.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.syririo.vlConnect.util.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** LoginResponse keeps the signed-in user in SQLite through DBHelper. */
@RunWith(RobolectricTestRunner.class)
public class LoginResponseTest {
    /**
     * Every LoginResponse call below gets this context, so the singleton DBHelper is built over
     * this test's application.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Fixture user with userID 7, subscriberID 12 and role id 1 named 'Manager'; the read-back
     * tests expect exactly these values.
     */
    private static final String USER = "{'userID':7,'subscriberID':12,'token':'tok1','userLogin':'jdoe','userFirstName':'Jane',"
            + "'userLastName':'Doe','userRoleID':1,'userRole':'Manager','email':'j@x.com','homePhone':'1','cellPhone':'2',"
            + "'workPhone':'3','fax':'4','name':'Acme','address':'1 Main St','city':'Springfield','state':'Illinois',"
            + "'stateCode':'IL','zip':'62701','latitude':'39.78','longitude':'-89.65'}";
    /**
     * Has no last name and a role id of 2, so the update tests can show that absent fields survive
     * ("Doe") while present ones replace the old values.
     */
    private static final String DETAILS = "{'vendor':{'id':5},'user':{'userLogin':'jdoe','userFirstName':'Janet',"
            + "'userRoleID':2,'email':'janet@x.com','city':'Chicago','latitude':'41.88'}}";

    private static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * State enters only through the public saveUser, the same path the app uses.
     */
    private void save(String json) {
        LoginResponse.saveUser(ctx, parse(json, LoginResponse.class));
    }

    /** Each test gets a fresh DBHelper over its own application. */
    @After
    public void resetDb() throws Exception {
        // The helper is closed before the static reference is cleared, so its connection is not
        // left open once it is dropped.
        DBHelper.getDBHelper(ctx).close();
        // The private static field must keep this exact name, or every test's teardown throws
        // NoSuchFieldException.
        Field f = DBHelper.class.getDeclaredField("dbHelper");
        f.setAccessible(true);
        // The receiver is null because the field is static; the next getDBHelper call then builds
        // a fresh helper.
        f.set(null, null);
    }

    // --- nobody signed in

    @Test
    public void missingUserGivesEmptyTokenAndNoSession() {
        // With no user stored, the getters return defaults rather than null: an empty token, the
        // string "0" for the subscriber and the int 0 for the user id.
        assertEquals("", LoginResponse.getUserToken(ctx));
        assertFalse(LoginResponse.getUser(ctx));
        assertNull(LoginResponse.getLoginUser(ctx));
        assertEquals("0", LoginResponse.getSubscriberId(ctx));
        assertEquals(0, LoginResponse.getUserId(ctx));
    }

    // --- save and read back

    @Test
    public void savedUserReadsBackTokenIdsAndRole() {
        save(USER);
        assertEquals("tok1", LoginResponse.getUserToken(ctx));
        assertTrue(LoginResponse.getUser(ctx));
        assertEquals(7, LoginResponse.getUserId(ctx));
        // The id check matches only the stored user's id, so 8 reads false.
        assertTrue(LoginResponse.isUserIdExist(ctx, 7));
        assertFalse(LoginResponse.isUserIdExist(ctx, 8));
        assertEquals("12", LoginResponse.getSubscriberId(ctx));
        // Role id 1 counts as manager and not staff; the replacement test shows that role id 2
        // counts as staff.
        assertEquals(1, LoginResponse.getUserRole(ctx));
        assertTrue(LoginResponse.isUsermanager(ctx));
        assertFalse(LoginResponse.isUserStaff(ctx));
    }

    @Test
    public void savedUserReadsBackProfileFields() {
        save(USER);
        LoginResponse u = LoginResponse.getLoginUser(ctx);
        assertEquals(Integer.valueOf(7), u.getUserID());
        assertEquals(Integer.valueOf(1), u.getUserRoleID());
        assertEquals("jdoe", u.getUserLogin());
        assertEquals("Jane Doe", u.getUserFirstName() + " " + u.getUserLastName());
        assertEquals("Manager", u.getRole());
        assertEquals("j@x.com", u.getEmail());
        assertEquals("1 2 3 4", u.getHomePhone() + " " + u.getCellPhone() + " " + u.getWorkPhone() + " " + u.getFax());
        assertEquals("Acme", u.getCompanyName());
        assertEquals("1 Main St", u.getCompanyAddress());
        // Both address getters return the single 'address' value, while the two state getters
        // differ: the company state comes from 'state' and the user state from 'stateCode'.
        assertEquals("1 Main St", u.getUserAddress());
        assertEquals("Springfield", u.getCompanyCity());
        assertEquals("Illinois", u.getCompanyState());
        assertEquals("IL", u.getUserState());
        assertEquals("62701", u.getCompanyZip());
        // Coordinates are stored as strings, so they are parsed to compare as numbers with an
        // exact delta.
        assertEquals(39.78, Double.parseDouble(u.getUserLatitude()), 0);
        assertEquals(-89.65, Double.parseDouble(u.getUserLongitude()), 0);
    }

    @Test
    public void absentProfileFieldsReadBackEmpty() {
        // Only id, token and role id 3 are given; the missing string fields read back as "" and
        // the missing subscriber reads as "0".
        save("{'userID':7,'token':'t','userRoleID':3}");
        LoginResponse u = LoginResponse.getLoginUser(ctx);
        assertEquals("", u.getRole());
        assertEquals("", u.getCompanyName());
        assertEquals("", u.getCompanyAddress());
        assertEquals("", u.getCompanyCity());
        assertEquals("", u.getCompanyState());
        assertEquals("", u.getCompanyZip());
        assertEquals("", u.getEmail());
        assertEquals("0", LoginResponse.getSubscriberId(ctx));
    }

    @Test
    public void saveReplacesThePreviousUser() {
        save(USER);
        // The second save replaces the first row entirely: id 7 no longer exists, and the role of
        // the new user (2) makes them staff.
        save("{'userID':9,'token':'tok9','userRoleID':2}");
        assertEquals(9, LoginResponse.getUserId(ctx));
        assertEquals("tok9", LoginResponse.getUserToken(ctx));
        assertTrue(LoginResponse.isUserStaff(ctx));
        assertFalse(LoginResponse.isUserIdExist(ctx, 7));
    }

    // --- update from user details

    @Test
    public void updateUserCopiesDetailsAndToken() {
        save(USER);
        // Returns true and merges the details: the token, first name, email, city, latitude and
        // role id change, while the userID of 7 and the last name "Doe", which DETAILS lacks, are
        // kept.
        assertTrue(LoginResponse.updateUser(ctx, "tok2", parse(DETAILS, UserDetails.class)));
        LoginResponse u = LoginResponse.getLoginUser(ctx);
        assertEquals("tok2", LoginResponse.getUserToken(ctx));
        assertEquals("Janet", u.getUserFirstName());
        assertEquals("janet@x.com", u.getEmail());
        assertEquals("Chicago", u.getUserCity());
        assertEquals("41.88", u.getUserLatitude());
        assertEquals(2, LoginResponse.getUserRole(ctx));
        assertEquals("Doe", u.getUserLastName());
        assertEquals(7, LoginResponse.getUserId(ctx));
    }

    @Test
    public void updateUserWithoutDetailsReturnsFalse() {
        save(USER);
        // With null details nothing is written, so the token stays "tok1".
        assertFalse(LoginResponse.updateUser(ctx, "tok2", null));
        assertEquals("tok1", LoginResponse.getUserToken(ctx));
    }

    // --- update after a token refresh

    @Test
    public void updateUserRefreshedStoresNewTokenForThatUser() {
        save(USER);
        // The user id is passed as the string "7" and matches the stored int id 7, so the fresh
        // token and the details are applied.
        assertTrue(LoginResponse.updateUserRefreshed(ctx, "7", parse(DETAILS, UserDetails.class), "fresh"));
        assertEquals("fresh", LoginResponse.getUserToken(ctx));
        assertEquals("Janet", LoginResponse.getLoginUser(ctx).getUserFirstName());
    }

    @Test
    public void updateUserRefreshedIgnoresOtherUserOrNoDetails() {
        save(USER);
        // A user id that does not match ("8") and null details both return false and leave the
        // stored token unchanged.
        assertFalse(LoginResponse.updateUserRefreshed(ctx, "8", parse(DETAILS, UserDetails.class), "fresh"));
        assertFalse(LoginResponse.updateUserRefreshed(ctx, "7", null, "fresh"));
        assertEquals("tok1", LoginResponse.getUserToken(ctx));
    }

    // --- clear

    @Test
    public void clearUserSignsOut() {
        save(USER);
        // After clearing, every read returns the same result as in the test where nobody is signed
        // in.
        LoginResponse.clearUser(ctx);
        assertEquals("", LoginResponse.getUserToken(ctx));
        assertFalse(LoginResponse.getUser(ctx));
        assertNull(LoginResponse.getLoginUser(ctx));
    }
}
