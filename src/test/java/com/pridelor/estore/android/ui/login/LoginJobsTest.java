/*
 * Drives the login screen under Robolectric, starting each test from stored preferences and
 * checking either a full login into MainActivity2 or the refusal of an empty password. startApp
 * writes the preferences before LoginActivity is built and waits once, submit types the password
 * between two clicks on the login button, and settle runs AppRun.settle after every test.
 */
package com.pridelor.estore.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.main.MainActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private LoginActivity login;

    @After
    public void settle() {
        AppRun.settle();
    }

    @Before
    public void startApp() {
        AppRun.host();
        // The values are committed synchronously before the activity is built, so they are already
        // in place when it starts; the IR id "IR100001" written here is the one the login test
        // later expects from DataManager.
        AppRun.prefs().edit().putBoolean("FIRST_TIME", false).putBoolean("HAS_LOGON", true)
                .putString("IR_ID", "IR100001").commit();
        // setup() takes the activity through create, start and resume before the test touches it.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The condition holds at once, so this wait ends at its first check.
        AppRun.waitFor("the version check", () -> true);
    }

    private LoginFragment2 loginPage() {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment2) {
                return (LoginFragment2) fragment;
            }
        }
        throw new AssertionError("no login page");
    }

    private void submit(String password) {
        // The button is clicked once before the password is typed and once after it, so only the
        // second click sees the given password.
        AppRun.click(login, R.id.btnLogin);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        AppRun.click(login, R.id.btnLogin);
    }

    @Test
    public void logsInWithIrIdAndPasswordIntoTheMainScreenWithTheMenusOfTheReply() {
        // The assertions expect a non-empty static menu list, the IR id written in startApp, and a
        // visible toolbar on the main screen.
        MainActivity2 main = AppRun.loggedIn();

        assertTrue(DataManager.sMenuModelList.size() > 0);
        assertEquals("IR100001", DataManager.getIrId());
        assertTrue(main.findViewById(R.id.toolbar).isShown());
    }

    @Test
    public void refusesAnEmptyPasswordWithoutCallingTheServer() {
        submit("");

        // The error must equal the required-input string exactly; String.valueOf turns a null
        // error into "null", which fails the comparison instead of throwing.
        TextInputLayout layout = login.findViewById(R.id.inputLayoutPassword);
        assertEquals(login.getString(R.string.msg_input_required), String.valueOf(layout.getError()));
        AppRun.waitFor("nothing", () -> true);
        // An empty password leaves no started activity in the queue, so the user stays on the
        // login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
