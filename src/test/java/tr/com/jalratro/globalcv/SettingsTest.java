/*
 * Drives the settings screen under Robolectric: each test launches MainActivity, navigates to the
 * settings destination and clicks its rows. It then checks the resulting preferences, Room rows,
 * backend state, toasts, dialogs and started activities. Log-out and erase share two helpers:
 * confirm presses the latest alert's positive button, and assertErased checks what an erase must
 * leave behind. State is spread over shared preferences, the static ValuesHolder fields and the
 * backend reached through api(), so each test sets up its own user before the screen is opened.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

public class SettingsTest extends AppTestBase {

    /**
     * Must run after the click that opened the dialog, or getLatestDialog returns an older dialog
     * or null. Idling afterwards lets the work the positive click posts on the main looper run
     * before the caller asserts.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The device after an erase: Room and preferences emptied but for the definitions, and the app started over. */
    private static void assertErased(MainActivity main) {
        // Time is advanced first so that delayed work scheduled by the erase or log-out has run
        // before any check.
        pass(1000);
        assertNull(Database.getInstance(context()).getDao().getResume());
        assertNull(prefs().getString("userId", null));
        assertFalse(prefs().contains("gdprPrivacyChecked"));
        // allDefinitions is the one preference key the checks expect to survive the erase.
        assertTrue(prefs().contains("allDefinitions"));
        assertNull(ValuesHolder.LoggedUserId);
        // The restart is recognised by the class of the next activity the main activity started,
        // which must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountStateShowsTheEmailOrAskToLogIn() throws IOException {
        MainActivity main = launch();
        open(main, R.id.settingFragment);
        // With no signed-in user the not-logged-in row shows. The contact row is INVISIBLE, still
        // taking its space, rather than GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.settingsFragment_ll_youAreNotLoggedIn).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.settingsFragment_ll_contact).getVisibility());

        signedInWithResume();
        // The screen is opened again after sign-in so it rebinds; the email it shows must equal
        // the stored userEmail.
        open(main, R.id.settingFragment);
        assertEquals(prefs().getString("userEmail", null), ((TextView) main.findViewById(R.id.settingsFragment_txtEmail)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.settingsFragment_ll_contact).getVisibility());
    }

    @Test
    public void guestLogsInThroughTheSummarysSignUpSheet() {
        guestResume();
        MainActivity main = launch();
        open(main, R.id.settingFragment);
        // For a guest the log-out row leads to the summary instead, where the sign-up sheet must
        // already be showing.
        click(main, R.id.settingsFragment_ll_logout_logIn);
        assertEquals(R.id.summaryFragment, destination(main));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheet_btnContinueWithGoogle).isShown());
    }

    @Test
    public void googleUserLogsOutAndTheDeviceIsErased() throws IOException {
        // The privacy flag is set up front so that assertErased's check that it is gone proves the
        // log-out removes it.
        prefs().edit().putBoolean("gdprPrivacyChecked", true).commit();
        guestResume();
        MainActivity main = launch();
        // The user signs in after the activity is already running, as a user who signs in
        // mid-session would.
        signedInWithResume();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_logout_logIn);
        confirm();
        assertErased(main);
    }

    @Test
    public void facebookUserLogsOutAndTheDeviceIsErased() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        // loginType is overwritten with 2 after sign-in; the log-out must still end in the same
        // erased state.
        prefs().edit().putInt("loginType", 2).commit();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_logout_logIn);
        confirm();
        assertErased(main);
    }

    @Test
    public void erasingTheAccountDeletesItOnTheBackend() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        String email = prefs().getString("userEmail", null);
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_erase);
        confirm();
        // The backend delete is asynchronous, so the test waits until userId is cleared before
        // running the erase checks.
        awaitMain(() -> prefs().getString("userId", null) == null);
        assertErased(main);
        // The account is gone on the backend: a lookup by the saved email answers HTTP 404.
        assertEquals(404, api().getUserByUsername(email).execute().code());
    }

    @Test
    public void erasingAnUnknownAccountKeepsTheDevicesData() {
        MainActivity main = launch();
        // Id "7" is set in both ValuesHolder and preferences with no matching backend account, so
        // the delete request fails.
        ValuesHolder.LoggedUserId = "7";
        prefs().edit().putString("userId", "7").commit();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_erase);
        // The dialog names what the erase does: any signed-in id is an account on the backend.
        assertEquals(main.getString(R.string.erase_my_account), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        confirm();
        // The failure must surface as the generic error toast, and the stored id must be kept
        // rather than erased.
        awaitMain(() -> main.getString(R.string.an_error_occurred).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", prefs().getString("userId", null));
    }

    @Test
    public void guestClearsTheDataOnThisDevice() {
        // With only a guest resume, the same erase row still ends in the full erased state.
        guestResume();
        MainActivity main = launch();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_erase);
        confirm();
        assertErased(main);
    }

    @Test
    public void privacyPolicyAndTermsOpenInTheBrowser() {
        MainActivity main = launch();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_txtPrivacy);
        // Each link is checked through the next started intent's VIEW action and data string.
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // read on its own.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://cvmaker.example/resume-builder-privacy-policy/", privacy.getDataString());
        click(main, R.id.settingsFragment_txtTermOfUse);
        assertEquals("https://cvmaker.example/resume-builder-terms-of-use/", shadowOf(main).getNextStartedActivity().getDataString());

        click(main, R.id.settingsFragment_btnClose);
        assertEquals(R.id.summaryFragment, destination(main));
    }

    @Test
    public void signedInUserSendsAMessageToSupport() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_contact);
        assertEquals(R.id.contactFragment, destination(main));

        // A one-character message must be refused with the please-write toast.
        type(main, R.id.contactFragment_edt_message, "x");
        click(main, R.id.contactFragment_btnSend);
        assertEquals(main.getString(R.string.please_write_your_message), ShadowToast.getTextOfLatestToast());

        type(main, R.id.contactFragment_edt_message, "The PDF looks great, thanks!");
        click(main, R.id.contactFragment_btnSend);
        // The send is asynchronous; the wait ends when a dialog is showing, and the message field
        // must be empty by then.
        awaitMain(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) main.findViewById(R.id.contactFragment_edt_message)).getText().toString());

        // The answer dialog is dismissed first so the close click reaches the fragment, which must
        // return to settings.
        ShadowAlertDialog.getLatestDialog().dismiss();
        click(main, R.id.contactFragment_imgClose);
        assertEquals(R.id.settingFragment, destination(main));
    }

    @Test
    public void leavingContactBeforeTheMessageIsAnsweredIsQuiet() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.settingFragment);
        click(main, R.id.settingsFragment_ll_contact);
        type(main, R.id.contactFragment_edt_message, "The PDF looks great, thanks!");
        // performClick is called directly, without the click helper's idling, so the request is
        // still in flight when the screen is left.
        main.findViewById(R.id.contactFragment_btnSend).performClick();
        leaveAtOnce(main);
        // A fixed second is allowed for the reply to arrive. The destination must still be
        // settings afterwards, so the late answer must not move the screen.
        long answered = System.currentTimeMillis() + 1000;
        awaitMain(() -> System.currentTimeMillis() > answered);
        assertEquals(R.id.settingFragment, destination(main));
    }
}
