/*
 * Tests the cover letter screen for a guest, whose letter and prompt live in the local database,
 * and for a signed-in user, whose letter lives on the backend replacement. Generating opens a
 * review dialog, and the helpers below wait for it and answer its alert dialogs. The signed-in
 * tests seed a letter through the app's API, then check through current() whether editing keeps
 * the stored letter's id and whether regenerating replaces it with a new one. One check also
 * counts the activity's global layout listeners, so that listeners added by earlier edit dialogs
 * must have been removed.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.usercoverletter.CoverLetterModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.SaveCoverLetter;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;

public class CoverLetterTest extends AppTestBase {

    /**
     * Returns a new handle on each call, which matters because resetApp closes and clears the
     * database between tests.
     */
    private static DAO dao() {
        return Database.getInstance(context()).getDao();
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.coverLetterMainFragment_recyclerView);
    }

    /**
     * Position 0 only: the screen shows at most one letter.
     */
    private static View row(MainActivity main) {
        return list(main).findViewHolderForAdapterPosition(0).itemView;
    }

    /** The text of the letter's row, or "" while there is none. */
    private static String shownLetter(MainActivity main) {
        // Returns "" while the adapter or row is still missing, so that awaitMain conditions can
        // poll it safely before the backend answers.
        RecyclerView.ViewHolder row = list(main).getAdapter() == null ? null : list(main).findViewHolderForAdapterPosition(0);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.coverLetterListRow_title)).getText().toString();
    }

    /** Generates a letter and waits for the review dialog, which it returns. */
    private static Dialog generate(MainActivity main) {
        click(main, R.id.coverLetterMainFragment_btnAddCoverLetter);
        // Lets two seconds of main-thread time run first, so timed steps before the review dialog
        // appear can finish before the wait begins.
        pass(2000);
        // The review dialog is recognised by its letter text view, since other dialogs such as
        // progress ones may be the latest before it.
        awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_review_your_cover_letter_txtViewCoverLetter) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps a button of the latest alert dialog and then lets the main thread settle.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Reads the backend's current letter for the logged-in resume.
     */
    private static CoverLetterModel current() throws IOException {
        return api().getCoverLetter(ValuesHolder.LoggedUserResumeId).execute().body().model;
    }

    @Test
    public void guestGeneratesReviewsAndSavesALetter() {
        guestResume();
        // The skill is seeded so the generated letter can be checked for it as well as for the
        // resume's name.
        dao().insertSkill(new Skill(0, 9, "Java", null, "4", 1));
        MainActivity main = launch();
        open(main, R.id.coverLetterMainFragment);
        Dialog review = generate(main);

        String letter = ((TextView) review.findViewById(R.id.dialog_review_your_cover_letter_txtViewCoverLetter)).getText().toString();
        assertTrue(letter, letter.contains("Ada Lovelace") && letter.contains("Java"));

        // Tapping the prompt opens it in a message dialog, which is checked and then closed with
        // the positive button.
        click(review.findViewById(R.id.dialog_review_your_cover_letter_txtPrompt));
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(prompt.getText().toString().startsWith("Write a professional cover letter for Ada Lovelace"));
        answer(DialogInterface.BUTTON_POSITIVE);

        // Save and continue stores both the letter and its prompt locally and shows the letter in
        // the list.
        click(review.findViewById(R.id.dialog_review_your_cover_letter_btnSaveAndContinue));
        CoverLetter saved = dao().getCoverLetter();
        assertEquals(letter, saved.getCoverLetter());
        assertTrue(saved.getPrompt().startsWith("Write a professional cover letter"));
        assertEquals(letter, shownLetter(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.coverLetterMainFragment_ll_regenerate).getVisibility());
    }

    @Test
    public void letterNeedsANameASurnameAndAProfession() {
        // This resume has an empty profession, so generating must refuse and point the user to the
        // personal screen.
        dao().insertResume(new Resume(0, "cv", "Ada", "Lovelace", "", "ada@example.com", "555", "England", "London", "10001", null, null));
        MainActivity main = launch();
        open(main, R.id.coverLetterMainFragment);
        click(main, R.id.coverLetterMainFragment_btnAddCoverLetter);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.ai_needs_name_surname_and_profession_at_a_minimum_to_generate_a_cover_letter), message.getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(R.id.personalFragment, destination(main));
    }

    @Test
    public void signedInUserEditsTheSavedLetterAndGeneratesANewOne() throws IOException, ReflectiveOperationException {
        MainActivity main = launch();
        signedInWithResume();
        api().saveCoverLetter(ValuesHolder.LoggedUserResumeId, new SaveCoverLetter("Dear team, hello.")).execute();
        // Kept so later steps can tell whether an action updated this letter or created a new one.
        long firstId = current().getCoverLetterId();
        open(main, R.id.coverLetterMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 1);
        assertEquals("Dear team, hello.", shownLetter(main));

        // Baseline count of layout listeners before any edit dialog opens.
        int listeners = layoutListeners(main);
        click(row(main).findViewById(R.id.coverLetterListRow_imgEdit));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.dialog_review_your_cover_letter_edtTxtCoverLetter)).setText("Dear team, goodbye.");
        click(edit.findViewById(R.id.dialog_review_your_cover_letter_btnSave));
        awaitMain(() -> shownLetter(main).equals("Dear team, goodbye."));
        // The same id means editing updated the existing letter in place.
        assertEquals(firstId, current().getCoverLetterId());

        // Regenerating over a saved letter asks for confirmation first, which the next line gives.
        click(main, R.id.coverLetterMainFragment_ll_regenerate);
        answer(DialogInterface.BUTTON_POSITIVE);
        pass(2000);
        awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_review_your_cover_letter_btnSaveAndContinue) != null);
        // Editing the new letter leaves one keyboard listener on the screen: that of the open dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_review_your_cover_letter_btnEdit));
        assertEquals(listeners + 1, layoutListeners(main));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_review_your_cover_letter_btnSave));
        awaitMain(() -> shownLetter(main).startsWith("Dear Hiring Manager"));
        // A new id shows that the regenerated letter was saved as a new record, not as an edit of
        // the old one.
        assertNotEquals(firstId, current().getCoverLetterId());
        assertTrue(current().getLetter().contains("Ada Lovelace"));
    }

    @Test
    public void signedInUserDeletesTheLetterAfterConfirming() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        api().saveCoverLetter(ValuesHolder.LoggedUserResumeId, new SaveCoverLetter("Dear team, hello.")).execute();
        open(main, R.id.coverLetterMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 1);

        click(row(main).findViewById(R.id.coverLetterListRow_delete));
        answer(DialogInterface.BUTTON_POSITIVE);
        awaitMain(() -> main.findViewById(R.id.coverLetterMainFragment_imgView).getVisibility() == View.VISIBLE);
        // After the delete is confirmed, the backend has no letter left for the resume.
        assertEquals(404, api().getCoverLetter(ValuesHolder.LoggedUserResumeId).execute().code());
    }

    @Test
    public void coverLetterLeadsOnToTheSummary() {
        MainActivity main = launch();
        open(main, R.id.coverLetterMainFragment);
        click(main, R.id.coverLetterMainFragment_btnContinueToSummary);
        assertEquals(R.id.summaryFragment, destination(main));
        // Continuing to the summary without generating a letter stores nothing locally.
        assertNull(dao().getCoverLetter());
    }
}
