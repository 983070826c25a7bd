/*
 * Robolectric tests of the education screens. Each test launches MainActivity, sometimes signs in
 * with a resume, drives the education list and form by view id, and checks the result. For a guest
 * the result is read from the Room database, and for a signed-in user it is read through the
 * backend API. The static helpers find the list and a row at an adapter position, pick a degree
 * through the dropdown's item-click listener, and read or seed backend educations. Those backend
 * helpers read ValuesHolder.LoggedUserId and LoggedUserResumeId, so a test calls
 * signedInWithResume before using them.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;

public class EducationTest extends AppTestBase {

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.educationMainFragment_recyclerView);
    }

    private static View row(MainActivity main, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for an absent position; tests first wait for the adapter's item count.
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickDegree(MainActivity main, int position) {
        AutoCompleteTextView degree = main.findViewById(R.id.educationFragment_autoTxtview_degree);
        // Calls the listener directly instead of tapping a dropdown entry, with the index as both
        // position and id and no parent or view. The tests show the index is stored plus one:
        // index 3 is saved as degree id 4, and index 0 as degree id 1.
        degree.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    private static List<EducationModel> onBackend() throws IOException {
        // execute() blocks until the backend answers, so the list reflects the backend at this
        // moment rather than what the screen shows.
        return api().getAllEducations(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().models;
    }

    private static EducationModel saveOnBackend(String school, long orderNo) throws IOException {
        // Every field is fixed except school and order number. The returned model carries the id
        // the backend assigned, which the deletion test uses.
        return api().saveEducation(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, new EducationModel(school, "Ankara", 4, null,
                "Physics", "2014-9-01", "2018-6-01", false, "", orderNo)).execute().body().model;
    }

    @Test
    public void guestAddsAnEducationAndSeesItListed() {
        // No sign-in here, so saving goes to the Room database rather than the backend.
        MainActivity main = launch();
        open(main, R.id.educationMainFragment);
        // The empty-list image shows while no education exists.
        assertEquals(View.VISIBLE, main.findViewById(R.id.educationMainFragment_imgView).getVisibility());

        click(main, R.id.educationMainFragment_btnAddEducation);
        type(main, R.id.educationFragment_edt_sname, "METU");
        pickDegree(main, 3);
        type(main, R.id.educationFragment_edt_fieldOfStudy, "Computer Science");
        // Dates are typed in display form. The stored record holds "2014-9-01", while the list row
        // shows "Sep 2014" again.
        type(main, R.id.educationFragment_edt_graduationStartDate, "Sep 2014");
        type(main, R.id.educationFragment_edt_graduationEndDate, "Jun 2018");
        click(main, R.id.educationFragment_btn_save);

        assertEquals(R.id.educationMainFragment, destination(main));
        Education saved = Database.getInstance(context()).getDao().getAllEducation().get(0);
        // Degree index 3 picked above is stored as id 4.
        assertEquals(Integer.valueOf(4), saved.getDegreeId());
        assertEquals("2014-9-01", saved.getGraduationStartDate());
        assertEquals("METU", ((TextView) row(main, 0).findViewById(R.id.educationListRow_school)).getText().toString());
        assertEquals("Sep 2014", ((TextView) row(main, 0).findViewById(R.id.educationListRow_graduationStart)).getText().toString());
    }

    @Test
    public void signedInUserAddsAnEducationWithADegreeOfTheirOwn() throws IOException {
        MainActivity main = launch();
        // Signing in after launch but before opening the screen sends the fragment down the
        // backend path.
        signedInWithResume();
        open(main, R.id.educationMainFragment);
        click(main, R.id.educationMainFragment_btnAddEducation);
        type(main, R.id.educationFragment_edt_sname, "Bauhaus");
        pickDegree(main, 0);
        // Index 0 is the choice that reveals the custom-degree field; it is saved as degree id 1
        // with the typed text as custom degree.
        assertEquals(View.VISIBLE, main.findViewById(R.id.educationFragment_edtDifferentDegree).getVisibility());
        type(main, R.id.educationFragment_edtDifferentDegree, "Meister");
        click(main, R.id.educationFragment_btn_save);
        // The backend is queried only once the screen is back on the list, so the save has
        // completed.
        awaitMain(() -> destination(main) == R.id.educationMainFragment);

        EducationModel saved = onBackend().get(0);
        assertEquals("Bauhaus", saved.getSchoolName());
        assertEquals(Integer.valueOf(1), saved.getDegreeId());
        assertEquals("Meister", saved.getCustomDegree());
        // The first education of a resume gets order number 1.
        assertEquals(1, saved.getOrderNo());
    }

    @Test
    public void editingAnEducationOnTheBackendKeepsItsPlace() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        // Order numbers 1 and 2; the second record is the one edited, so its order must stay 2.
        saveOnBackend("Bilkent", 1);
        saveOnBackend("Koc", 2);
        open(main, R.id.educationMainFragment);
        // The null check covers the moment before the list has an adapter.
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 2);

        click(row(main, 1).findViewById(R.id.educationListRow_imgEdit));
        // The form is filled from the backend, so editing waits until the school name has arrived.
        awaitMain(() -> ((TextView) main.findViewById(R.id.educationFragment_edt_sname)).getText().toString().equals("Koc"));
        assertEquals("Physics", ((TextView) main.findViewById(R.id.educationFragment_edt_fieldOfStudy)).getText().toString());
        type(main, R.id.educationFragment_edt_sname, "Koc University");
        click(main, R.id.educationFragment_btn_save);
        awaitMain(() -> destination(main) == R.id.educationMainFragment);

        // Index 1 still holds the edited record, so the update replaced it in place instead of
        // appending a new one.
        EducationModel edited = onBackend().get(1);
        assertEquals("Koc University", edited.getSchoolName());
        assertEquals(2, edited.getOrderNo());
    }

    @Test
    public void editingAnEducationGoneFromTheBackendIsRefused() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        EducationModel education = saveOnBackend("Bilkent", 1);
        open(main, R.id.educationMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 1);
        // The record is deleted on the backend after the list already shows it, so the edit works
        // on data that no longer exists.
        api().deleteEducation(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, education.getUserEducationId()).execute();

        click(row(main, 0).findViewById(R.id.educationListRow_imgEdit));
        // Saving waits until the latest dialog has been dismissed.
        awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(main, R.id.educationFragment_btn_save);
        // The failed update shows the generic error toast and keeps the user on the form.
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.educationFragment, destination(main));
    }

    @Test
    public void degreesAreOfferedOnceWhenComingBackToTheForm() {
        MainActivity main = launch();
        open(main, R.id.educationFragment);
        // Going forward and popping back rebuilds the form. The degree adapter must then hold each
        // degree of ValuesHolder.rootDefinition once, not twice.
        click(main, R.id.educationFragment_imgForward);
        nav(main).popBackStack();
        idle();
        AutoCompleteTextView degree = main.findViewById(R.id.educationFragment_autoTxtview_degree);
        assertEquals(ValuesHolder.rootDefinition.model.degrees.size(), degree.getAdapter().getCount());
    }

    @Test
    public void deletingAndReorderingEducationsOnTheBackend() throws Exception {
        MainActivity main = launch();
        signedInWithResume();
        saveOnBackend("Bilkent", 1);
        saveOnBackend("Koc", 2);
        saveOnBackend("Sabanci", 3);
        open(main, R.id.educationMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 3);

        // Dragging row 0 to position 1 swaps Bilkent and Koc; the new order reaches the backend
        // later, so it is awaited.
        drag(list(main), 0, 1);
        awaitBackend(() -> onBackend().get(0).getSchoolName().equals("Koc"));

        // The moved row is the one deleted, on the backend and on the screen.
        click(row(main, 1).findViewById(R.id.educationListRow_delete));
        // After the drag, row 1 holds Bilkent, so deleting it leaves Koc and Sabanci. Sabanci
        // second on the backend shows the order held through the deletion.
        awaitMain(() -> list(main).getAdapter().getItemCount() == 2);
        assertEquals(2, onBackend().size());
        assertEquals("Sabanci", onBackend().get(1).getSchoolName());
        assertEquals("Koc", ((TextView) row(main, 0).findViewById(R.id.educationListRow_school)).getText().toString());
    }

    @Test
    public void guestDeletesTheLastEducationAndSeesTheEmptyList() {
        // A guest record seeded with an empty end date, which the row must show as empty text.
        Database.getInstance(context()).getDao().insertEducation(new Education(0, "METU", "Ankara", 4, null, "Physics", "2014-9-01", "", true, "", 1));
        MainActivity main = launch();
        open(main, R.id.educationMainFragment);
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("", ((TextView) row(main, 0).findViewById(R.id.educationListRow_graduationEnd)).getText().toString());

        // Deleting the only record empties the table and brings the empty-list image back.
        click(row(main, 0).findViewById(R.id.educationListRow_delete));
        assertTrue(Database.getInstance(context()).getDao().getAllEducation().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.educationMainFragment_imgView).getVisibility());
    }

    @Test
    public void educationLeadsOnToWorksOrTheSummary() {
        MainActivity main = launch();
        open(main, R.id.educationMainFragment);
        // The list leads on to works, its summary icon to the summary.
        click(main, R.id.educationMainFragment_btnContinueToWorks);
        assertEquals(R.id.workMainFragment, destination(main));

        open(main, R.id.educationMainFragment);
        click(main, R.id.educationMainFragment_imgGoToSummary);
        assertEquals(R.id.summaryFragment, destination(main));

        open(main, R.id.educationFragment);
        // The form's backward arrow skips the list and goes to the personal screen.
        click(main, R.id.educationFragment_imgBackward);
        assertEquals(R.id.personalFragment, destination(main));
    }
}
