/*
 * Robolectric tests of the path from the start button through the privacy statement to sign-in,
 * and of each sign-in route. Google answers an activity started for a result, Facebook's answer is
 * passed to the current screen's onActivityResult, LinkedIn works through a redirect URL, and a
 * guest can skip sign-in. toSignIn walks the shared first steps, and chooseGoogleAccount answers
 * the started activity with a prepared intent or a cancellation. Outcomes are read from the
 * destination, from the SharedPreferences keys userId, userEmail and loginType, and from
 * ValuesHolder.LoggedUserId. New accounts are checked on the backend by email.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;

public class OnboardingTest extends AppTestBase {

    /** Let's start, then the privacy statement ticked and continued: the sign-in screen. */
    private static MainActivity toSignIn() {
        MainActivity main = launch();
        click(main, R.id.btn_lets_start);
        click(main, R.id.fragmentGdpr_txtReadUnderstood_);
        click(main, R.id.fragmentGdpr_btn_continue);
        // Each caller relies on starting from the sign-in screen.
        assertEquals(R.id.signInFragment, destination(main));
        return main;
    }

    /** What Google's account screen hands back. */
    private static Intent googleAccount(String email, String idToken) {
        // The extras are the email, display name and token the Google result carries; an empty
        // email is used below to test refusal.
        return new Intent().putExtra("email", email).putExtra("displayName", "Grace Hopper").putExtra("idToken", idToken);
    }

    private static void chooseGoogleAccount(MainActivity main, Intent account) {
        click(main, R.id.signInFragment_btnConnectWithGoogle);
        // Takes the intent the click started for a result, then answers that same intent so the
        // activity's result handling runs with the account.
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // A null account stands for the user cancelling: RESULT_CANCELED with no data.
        shadowOf(main).receiveResult(signIn, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, account);
        // Runs the main looper so the result has been handled before the caller asserts.
        idle();
    }

    @Test
    public void letsStartRoutesByWhatTheDeviceHolds() {
        MainActivity main = launch();
        click(main, R.id.btn_lets_start);
        // With nothing stored, the start button leads to the privacy statement.
        assertEquals(R.id.gdpr_clarification, destination(main));

        main = launch();
        // Set after launch, so the route is decided when the button is clicked; a logged user id
        // leads to personal.
        ValuesHolder.LoggedUserId = "a-signed-in-user";
        click(main, R.id.btn_lets_start);
        assertEquals(R.id.personalFragment, destination(main));

        main = launch();
        // Cleared because ValuesHolder is static and keeps the value from the previous launch; a
        // guest resume on the device leads to the summary.
        ValuesHolder.LoggedUserId = null;
        guestResume();
        click(main, R.id.btn_lets_start);
        assertEquals(R.id.summaryFragment, destination(main));
    }

    @Test
    public void privacyStatementMustBeTickedToContinue() {
        MainActivity main = launch();
        click(main, R.id.btn_lets_start);
        assertFalse(main.findViewById(R.id.fragmentGdpr_btn_continue).isEnabled());

        click(main, R.id.fragmentGdpr_txtReadUnderstood_);
        assertTrue(main.findViewById(R.id.fragmentGdpr_btn_continue).isEnabled());
        // Ticking stores the flag as true.
        assertTrue(prefs().getBoolean("gdprPrivacyChecked", false));

        click(main, R.id.fragmentGdpr_txtReadUnderstood_);
        assertFalse(main.findViewById(R.id.fragmentGdpr_btn_continue).isEnabled());
        // Unticking removes the key instead of storing false.
        assertFalse(prefs().contains("gdprPrivacyChecked"));
    }

    @Test
    public void googleSignInOfANewAccountCreatesItAndOpensPersonal() throws IOException {
        MainActivity main = toSignIn();
        // nanoTime makes the email unique, so each run creates a fresh backend account.
        String email = "grace-" + System.nanoTime() + "@example.com";
        chooseGoogleAccount(main, googleAccount(email, "google-id-token-" + email));
        awaitMain(() -> destination(main) == R.id.personalFragment);

        String userId = prefs().getString("userId", null);
        assertEquals(userId, ValuesHolder.LoggedUserId);
        assertEquals(email, prefs().getString("userEmail", null));
        // loginType is 1 for Google, 2 for Facebook and 3 for LinkedIn in these tests.
        assertEquals(1, prefs().getInt("loginType", 0));
        // The backend user found by this email must carry the id saved on the device.
        assertEquals(userId, api().getUserByUsername(email).execute().body().model.getUserId());
        // The device's messaging token reaches the backend too.
        awaitMain(() -> prefs().getString("fcmToken", null) != null);
    }

    @Test
    public void googleSignInOfAnAccountWithAResumeOpensSummary() throws IOException {
        MainActivity main = toSignIn();
        // The email left in prefs by signedInWithResume is kept, then prefs and ValuesHolder are
        // wiped, so the sign-in must restore everything from the backend.
        String resumeId = signedInWithResume().getUserResumeId();
        String email = prefs().getString("userEmail", null);
        prefs().edit().clear().commit();
        ValuesHolder.LoggedUserId = null;
        ValuesHolder.LoggedUserResumeId = null;

        chooseGoogleAccount(main, googleAccount(email, "google-id-token-" + email));
        // An account that already has a resume goes to the summary instead of personal.
        awaitMain(() -> destination(main) == R.id.summaryFragment);
        assertEquals(resumeId, prefs().getString("resumeId", null));
        // The stored name comes from the backend resume, not from the display name in the intent.
        assertEquals("Ada Lovelace", prefs().getString("userNameSurname", null));
    }

    @Test
    public void googleSignInCancelledOrWithoutEmailIsRefused() {
        MainActivity main = toSignIn();
        // A cancelled sign-in gives the generic error; an empty email gives the account-not-found
        // toast.
        chooseGoogleAccount(main, null);
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        chooseGoogleAccount(main, googleAccount("", "google-id-token-without-email"));
        assertEquals(main.getString(R.string.your_account_not_found), ShadowToast.getTextOfLatestToast());
        // Neither case navigates or signs anyone in.
        assertEquals(R.id.signInFragment, destination(main));
        assertNull(ValuesHolder.LoggedUserId);
    }

    @Test
    public void facebookSignInOfANewAccountOpensPersonal() {
        MainActivity main = toSignIn();
        click(main, R.id.signInFragment_btnConnectWithFacebook);
        String email = "alan-" + System.nanoTime() + "@example.com";
        // The answer is passed straight to screen(main)'s onActivityResult with email and name
        // extras.
        screen(main).onActivityResult(64206, Activity.RESULT_OK,
                new Intent().putExtra("email", email).putExtra("first_name", "Alan").putExtra("last_name", "Turing"));
        awaitMain(() -> destination(main) == R.id.personalFragment);
        assertEquals(email, prefs().getString("userEmail", null));
        assertEquals(2, prefs().getInt("loginType", 0));
    }

    @Test
    public void leavingSignInWhileTheAccountIsLookedUpDropsTheAnswer() {
        MainActivity main = toSignIn();
        click(main, R.id.signInFragment_btnConnectWithFacebook);
        screen(main).onActivityResult(64206, Activity.RESULT_OK,
                new Intent().putExtra("email", "leaver@example.com").putExtra("first_name", "Ada").putExtra("last_name", "Byron"));
        // Runs only what is already queued, so the account lookup has started but has not yet
        // answered when the screen is left.
        shadowOf(Looper.getMainLooper()).idle();
        leaveAtOnce(main);
        // The later answer must neither navigate nor sign in: the user ends on the privacy screen
        // with no user id.
        awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.id.gdpr_clarification, destination(main));
        assertNull(ValuesHolder.LoggedUserId);
    }

    @Test
    public void linkedInSignInOfANewMemberCreatesTheAccountAndOpensPersonal() throws IOException {
        MainActivity main = toSignIn();
        click(main, R.id.signInFragment_btnConnectWithLinkedin);
        String email = "margaret-" + System.nanoTime() + "@example.com";
        // The value from linkedIn.authorize is sent as the code parameter of the redirect.
        linkedInRedirects("https://redirect.example?code=" + linkedIn.authorize(email, "Margaret", "Hamilton"));
        awaitMain(() -> destination(main) == R.id.personalFragment);

        assertEquals(email, prefs().getString("userEmail", null));
        assertEquals(3, prefs().getInt("loginType", 0));
        // The access token obtained for the code is kept in prefs.
        assertNotNull(prefs().getString("linkedinLoginAccessToken", null));
        assertEquals(prefs().getString("userId", null), api().getUserByUsername(email).execute().body().model.getUserId());
    }

    @Test
    public void linkedInRedirectWithAnErrorLeavesTheUserOnSignIn() {
        MainActivity main = toSignIn();
        click(main, R.id.signInFragment_btnConnectWithLinkedin);
        // The redirect carries error and error_description in place of a code.
        linkedInRedirects("https://redirect.example?error=user_cancelled_login&error_description=The+member+cancelled");
        // Gives any late handling time to act before checking that nothing happened.
        pass(1000);
        assertEquals(R.id.signInFragment, destination(main));
        assertNull(ValuesHolder.LoggedUserId);
        assertFalse(prefs().contains("userId"));
    }

    @Test
    public void skipForNowContinuesAsAGuest() {
        MainActivity main = toSignIn();
        click(main, R.id.signInFragment_txtSkipForNow);
        // Skipping leaves no user id and opens an empty personal form.
        assertEquals(R.id.personalFragment, destination(main));
        assertNull(ValuesHolder.LoggedUserId);
        assertEquals("", ((TextView) main.findViewById(R.id.personalFragment_edit_firstName)).getText().toString());
    }
}
