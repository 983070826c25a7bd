/*
 * Tests the summary screen. It checks section progress counted from the backend for a signed-in
 * user or from Room for a guest, and the restart when there is no resume at all. It also checks
 * each edit link's destination, the create-PDF button, the sign-up sheet that moves a guest's
 * resume to the backend, and the loading dialog. The dao and text helpers shorten the Room inserts
 * and the label reads.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

public class SummaryTest extends AppTestBase {

    /**
     * Guests' sections are inserted through this DAO before launch, so the summary counts them on
     * the device.
     */
    private static DAO dao() {
        return Database.getInstance(context()).getDao();
    }

    /**
     * Reads a label's visible text by id, for comparison with literal English strings.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInUsersProgressComesFromTheBackend() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        for (String school : new String[]{"Bilkent", "Koc"}) {
            // Two educations and one language are stored on the backend; both educations use order
            // number 0.
            api().saveEducation(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId,
                    new EducationModel(school, "", null, null, "", "", "", false, "", 0)).execute();
        }
        api().saveLanguage(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, new LanguageModel(1, 6, 1)).execute();
        open(main, R.id.summaryFragment);
        // A visible scroll view marks the end of loading, and the shimmer must then be GONE.
        awaitMain(() -> main.findViewById(R.id.summaryFragment_nestedScrolView).getVisibility() == View.VISIBLE);

        assertEquals("90% complete", text(main, R.id.fragmentSummary_txtpersInfoPercent));
        // Two entries give the plural label, no work entries give "No items", and no cover letter
        // gives "Not added".
        assertEquals("2 items added", text(main, R.id.fragmentSummary_txtEducationitemCount));
        assertEquals("No items", text(main, R.id.fragmentSummary_txtWorkhistoryitemCount));
        assertEquals("Not added", text(main, R.id.fragmentSummary_txtCoverLetterStatus));
        assertEquals(View.GONE, main.findViewById(R.id.summaryFragment_shimmer_container).getVisibility());
    }

    @Test
    public void unknownResumeOnTheBackendStillEndsTheLoading() {
        MainActivity main = launch();
        // Neither id exists on the backend, so the fetch fails; the content must still appear,
        // with zero counts.
        ValuesHolder.LoggedUserId = "no-such-user";
        ValuesHolder.LoggedUserResumeId = "no-such-resume";
        open(main, R.id.summaryFragment);
        awaitMain(() -> main.findViewById(R.id.summaryFragment_nestedScrolView).getVisibility() == View.VISIBLE);
        assertEquals("No items", text(main, R.id.fragmentSummary_txtEducationitemCount));
    }

    @Test
    public void guestsProgressIsCountedOnTheDevice() {
        guestResume();
        // One Room education gives the singular "1 item added", and a cover-letter row gives
        // "Successfully added".
        dao().insertEducation(new Education(0, "METU", "", null, null, "", "", "", false, "", 1));
        dao().insertCoverLetter(new CoverLetter(0, "userId", "guestId", "prompt", "Dear team"));
        MainActivity main = launch();
        open(main, R.id.summaryFragment);

        assertEquals("80% complete", text(main, R.id.fragmentSummary_txtpersInfoPercent));
        assertEquals("1 item added", text(main, R.id.fragmentSummary_txtEducationitemCount));
        assertEquals("Successfully added", text(main, R.id.fragmentSummary_txtCoverLetterStatus));
    }

    @Test
    public void summaryWithoutAnyResumeStartsTheAppOver() {
        MainActivity main = launch();
        open(main, R.id.summaryFragment);
        // With neither a guest resume nor a signed-in one, opening the summary must start
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSectionCanBeEditedFromTheSummary() {
        guestResume();
        MainActivity main = launch();
        // Each pair maps a summary control to the destination it must reach.
        int[][] links = {
                {R.id.summaryFragment_txtPersInfoEdit, R.id.personalFragment},
                {R.id.summaryFragment_txtEducationEdit, R.id.educationMainFragment},
                {R.id.summaryFragment_txtWorkEdit, R.id.workMainFragment},
                {R.id.summaryFragment_txtCertificatesEdit, R.id.certificatesMainFragment},
                {R.id.summaryFragment_txtSkillsEdit, R.id.skillsMainFragment},
                {R.id.summaryFragment_txtCoverLetterEdit, R.id.coverLetterMainFragment},
                {R.id.summaryFragment_imgSettings, R.id.settingFragment}};
        for (int[] link : links) {
            // The summary is reopened each round because every click navigates away. The control's
            // resource name in the message names the link that fails.
            open(main, R.id.summaryFragment);
            click(main, link[0]);
            assertEquals(main.getResources().getResourceName(link[0]), link[1], destination(main));
        }
    }

    @Test
    public void createPdfOpensTheDesignsForASignedInUser() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.summaryFragment);
        // A signed-in user goes straight to the designs; a guest gets the sign-up sheet instead.
        click(main, R.id.btn_save);
        assertEquals(R.id.selectDesignFragment, destination(main));
    }

    @Test
    public void guestSignsUpFromTheSummaryAndTheirResumeGoesToTheBackend() throws IOException {
        guestResume();
        // The guest education has full dates, so there is a complete entry to upload.
        dao().insertEducation(new Education(0, "METU", "Ankara", 4, null, "Physics", "2014-9-01", "2018-6-01", false, "", 1));
        MainActivity main = launch();
        open(main, R.id.summaryFragment);
        click(main, R.id.btn_save);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // nanoTime makes the email unique, so repeated runs against the same backend create a new
        // user each time.
        String email = "sheet-" + System.nanoTime() + "@example.com";
        click(sheet.findViewById(R.id.bottomSheet_btnContinueWithGoogle));
        // The sheet's button starts an activity for a result. The test answers it with RESULT_OK
        // and extras carrying the email, display name and token.
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("email", email).putExtra("displayName", "Ada Lovelace").putExtra("idToken", "token-" + email));
        // The wait covers both the navigation to the designs and the new resume id being set.
        awaitMain(() -> destination(main) == R.id.selectDesignFragment && ValuesHolder.LoggedUserResumeId != null);

        ResumeModel resume = api().getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().model;
        assertEquals("Ada Lovelace", resume.getResumeName());
        // The resume is named after the display name, and the guest's one education must reach the
        // backend, which is awaited because the upload is asynchronous.
        awaitBackend(() -> api().getAllEducations(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().models.size() == 1);
    }

    @Test
    public void loadingShownTwiceIsClosedByOneHide() {
        MainActivity main = launch();
        LoadingDialog loading = new LoadingDialog(main);
        // Two shows followed by one hide must leave no shown dialog open.
        loading.showDialog("Loading");
        loading.showDialog("Loading");
        loading.hideDialog();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void guestSignsUpWithLinkedInFromTheSummaryAndTheirResumeGoesToTheBackend() throws IOException {
        guestResume();
        MainActivity main = launch();
        open(main, R.id.summaryFragment);
        click(main, R.id.btn_save);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheet_btnContinueWithLinkedin));
        String email = "linkedin-" + System.nanoTime() + "@example.com";
        // The redirect carries the code that linkedIn.authorize returns for this email and name.
        linkedInRedirects("https://oauth-redirect.example?code=" + linkedIn.authorize(email, "Ada", "Lovelace"));
        awaitMain(() -> destination(main) == R.id.selectDesignFragment && ValuesHolder.LoggedUserResumeId != null);

        // After sign-up, loginType must be 3, the user found by the email must own the logged-in
        // id, and the new resume's profession must be Engineer.
        assertEquals(3, prefs().getInt("loginType", 0));
        assertEquals(ValuesHolder.LoggedUserId, api().getUserByUsername(email).execute().body().model.getUserId());
        assertEquals("Engineer", api().getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().model.getProfession());
    }
}
