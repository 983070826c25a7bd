/*
 * Tests the skills list and the add-skill form, with their two storage paths. A guest's skills go
 * into Room through the DAO; a signed-in user's skills are saved on the backend and read back with
 * onBackend. Helpers open the form, pick a suggestion from the field's dropdown and rate it in the
 * star dialog. Later steps of each test read the list's RecyclerView rows by adapter position.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;

public class SkillsTest extends AppTestBase {

    /**
     * Asserts the form is actually reached, so that a navigation failure shows up here rather than
     * later as a missing view.
     */
    private static MainActivity openAddSkill() {
        MainActivity main = launch();
        open(main, R.id.skillsMainFragment);
        click(main, R.id.skillsMainFragment_btnAddSkills);
        assertEquals(R.id.skillsFragment, destination(main));
        return main;
    }

    /** Picks a suggestion from the skill field's dropdown. */
    private static void pickSuggestion(MainActivity main, int position) {
        // The dropdown popup is never shown in the test. A throwaway ListView carries the field's
        // adapter so that the item-click listener gets a parent whose adapter yields the
        // suggestion at that position.
        AutoCompleteTextView field = main.findViewById(R.id.skillsFragment_edt_addSkill);
        ListView dropdown = new ListView(main);
        dropdown.setAdapter(field.getAdapter());
        // The position is passed again as the row id; idling afterwards lets the rating dialog
        // open.
        field.getOnItemClickListener().onItemClick(dropdown, null, position, position);
        idle();
    }

    /** Rates the skill in the open dialog with this many stars and saves it. */
    private static void rate(int stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] ids = {R.id.rateYourSkill_imgVewStar1, R.id.rateYourSkill_imgVewStar2, R.id.rateYourSkill_imgVewStar3,
                R.id.rateYourSkill_imgVewStar4, R.id.rateYourSkill_imgVewStar5};
        // Stars are numbered from one: rate(4) clicks ids[3], the fourth star. rate(0) clicks no
        // star and saves unrated.
        if (stars > 0) click(dialog.findViewById(ids[stars - 1]));
        click(dialog.findViewById(R.id.rateYourSkill_btnSaveSkill));
    }

    private static RecyclerView mainList(MainActivity main) {
        return main.findViewById(R.id.skillsMainFragment_recyclerView);
    }

    private static List<SkillModel> onBackend() throws IOException {
        // Returns the current user's skills for the current resume, in the order the backend lists
        // them.
        return api().getAllSkills(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().models;
    }

    @Test
    public void guestRatesASuggestedSkillAndSeesItListed() {
        MainActivity main = openAddSkill();
        // The suggestion at position 8 is saved with skill id 9. Ids are one above the list
        // position, as position 1 gives id 2 further down.
        pickSuggestion(main, 8);
        rate(4);

        // A guest's rated skill is in Room before the form's own save is pressed. The level is
        // stored as the string "4", and the custom text stays null for a suggestion.
        Skill saved = Database.getInstance(context()).getDao().getAllSkills().get(0);
        assertEquals(Integer.valueOf(9), saved.getSkillId());
        assertEquals("4", saved.getSkillLevel());
        assertNull(saved.getCustomSkill());

        click(main, R.id.skillsFragment_btn_save);
        assertEquals(R.id.skillsMainFragment, destination(main));
        View row = mainList(main).findViewHolderForAdapterPosition(0).itemView;
        // The list row shows the name resolved from id 9 together with the level.
        assertEquals("Java", ((TextView) row.findViewById(R.id.skillListRow_skillName)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.skillListRow_txtSkillLevel)).getText().toString());
    }

    @Test
    public void skillNeedsAStarAndCustomSkillNeedsText() {
        MainActivity main = openAddSkill();
        pickSuggestion(main, 0);
        rate(0);
        // Saving without a star shows the rate-your-skill toast.
        assertEquals(main.getString(R.string.rate_your_skill), ShadowToast.getTextOfLatestToast());

        // After cancelling, plus-add with an empty field shows the add-a-skill toast, and Room
        // must still hold no skill.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rateYourSkill_btnCancel));
        click(main, R.id.skillsFragment_txtPlusAdd);
        assertEquals(main.getString(R.string.add_a_skill), ShadowToast.getTextOfLatestToast());
        assertTrue(Database.getInstance(context()).getDao().getAllSkills().isEmpty());
    }

    @Test
    public void signedInUserAddsASuggestedAndACustomSkillOnTheBackend() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.skillsMainFragment);
        click(main, R.id.skillsMainFragment_btnAddSkills);
        pickSuggestion(main, 1);
        rate(5);
        // Waiting for one item in the form's list means the backend save has answered.
        awaitMain(() -> ((RecyclerView) main.findViewById(R.id.skillsFragment_recycler)).getAdapter().getItemCount() == 1);

        type(main, R.id.skillsFragment_edt_addSkill, "Kotlin");
        // Text typed rather than picked goes through the plus button as a custom skill.
        click(main, R.id.skillsFragment_txtPlusAdd);
        rate(3);
        awaitMain(() -> ((RecyclerView) main.findViewById(R.id.skillsFragment_recycler)).getAdapter().getItemCount() == 2);

        List<SkillModel> saved = onBackend();
        assertEquals(Integer.valueOf(2), saved.get(0).getSkillId());
        assertEquals("5", saved.get(0).getSkillLevel());
        // The custom entry has no skill id, keeps its text and gets order number 2 as the second
        // skill.
        assertNull(saved.get(1).getSkillId());
        assertEquals("Kotlin", saved.get(1).getCustomSkill());
        assertEquals(2, saved.get(1).getOrderNo());
    }

    @Test
    public void deletingAndReorderingSkillsOnTheBackend() throws Exception {
        MainActivity main = launch();
        signedInWithResume();
        // Seeds three skills directly on the backend before the screen opens: ids 1 to 3, level
        // "3", each with an order number equal to its id.
        for (int i = 1; i <= 3; i++) {
            api().saveSkill(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, new SkillModel(i, null, "3", i)).execute();
        }
        open(main, R.id.skillsMainFragment);
        awaitMain(() -> mainList(main).getAdapter() != null && mainList(main).getAdapter().getItemCount() == 3);

        // Dragging row 0 to position 1 swaps the first two. The wait ends once the backend lists
        // id 2 first, so the new order has been saved.
        drag(mainList(main), 0, 1);
        awaitBackend(() -> onBackend().get(0).getSkillId() == 2);

        // The moved row is the one deleted, on the backend and on the screen.
        String kept = ((TextView) mainList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.skillListRow_skillName)).getText().toString();
        // The order is now 2, 1, 3. Deleting row 1 leaves 2 and 3, so the backend's second entry
        // must be id 3 and the first visible row must be unchanged.
        click(mainList(main).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.skillListRow_delete));
        awaitMain(() -> mainList(main).getAdapter().getItemCount() == 2);
        assertEquals(2, onBackend().size());
        assertEquals(Integer.valueOf(3), onBackend().get(1).getSkillId());
        assertEquals(kept, ((TextView) mainList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.skillListRow_skillName)).getText().toString());
    }

    @Test
    public void guestDeletesASkill() {
        // A custom Kotlin skill with no skill id is inserted straight into Room before launch, so
        // the row shows the custom text.
        Database.getInstance(context()).getDao().insertSkill(new Skill(0, null, "", "Kotlin", "2", 1));
        MainActivity main = launch();
        open(main, R.id.skillsMainFragment);
        View row = mainList(main).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kotlin", ((TextView) row.findViewById(R.id.skillListRow_skillName)).getText().toString());

        click(row.findViewById(R.id.skillListRow_delete));
        // For a guest the delete reaches Room at once, with no wait needed.
        assertTrue(Database.getInstance(context()).getDao().getAllSkills().isEmpty());
    }

    @Test
    public void skillsLeadOnToTheCoverLetterOrTheSummary() {
        MainActivity main = launch();
        open(main, R.id.skillsMainFragment);
        click(main, R.id.skillsMainFragment_btnContinueToCoverLetter);
        assertEquals(R.id.coverLetterMainFragment, destination(main));

        open(main, R.id.skillsMainFragment);
        click(main, R.id.skillsMainFragment_imgGoToSummary);
        assertEquals(R.id.summaryFragment, destination(main));

        open(main, R.id.skillsFragment);
        // The form's back arrow goes to the certificates list, not back to the skills list.
        click(main, R.id.skillsFragment_imgBackward);
        assertEquals(R.id.certificatesMainFragment, destination(main));
    }
}
