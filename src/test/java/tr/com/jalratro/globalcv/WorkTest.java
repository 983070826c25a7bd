/*
 * Drives MainActivity through the work-experience screens under Robolectric and checks the outcome
 * in three places: the list's rows, the Room Database for a guest, and the backend reached through
 * api() for a user set up by signedInWithResume. The helpers list, row, onBackend and
 * saveOnBackend read or seed that state. Backend calls take ValuesHolder.LoggedUserId and
 * LoggedUserResumeId, so backend tests call signedInWithResume before using them. Those tests poll
 * with awaitMain or awaitBackend instead of asserting right after a click.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;

public class WorkTest extends AppTestBase {

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.workMainFragment_recyclerView);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row with no bound holder, so this throws
     * unless the adapter has already shown that many rows; the tests wait on the item count first.
     */
    private static View row(MainActivity main, int position) {
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sends a new blocking request on each call, so every assertion sees the backend's current
     * list in the order the backend returns it.
     */
    private static List<WorkModel> onBackend() throws IOException {
        return api().getAllWorks(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().models;
    }

    /**
     * Seeds one work with a fixed employer, place and dates and the given order number, and
     * returns the saved model; its getUserWorkId is what a later deleteWork needs.
     */
    private static WorkModel saveOnBackend(String title, long orderNo) throws IOException {
        return api().saveWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, new WorkModel(title, "ACME", "Turkey",
                "Izmir", "2019-1-01", "2020-12-01", false, "", orderNo)).execute().body().model;
    }

    @Test
    public void guestAddsAWorkAndSeesItListed() {
        MainActivity main = launch();
        open(main, R.id.workMainFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.workMainFragment_imgView).getVisibility());

        click(main, R.id.workMainFragment_btnAddwork);
        assertEquals(R.id.workFragment, destination(main));
        type(main, R.id.workFragment_edt_jobtitle, "Developer");
        type(main, R.id.workFragment_edt_employer, "ACME");
        // The date is typed as month and year; below it is stored as "2020-3-01" (month not
        // zero-padded, day fixed at 01) but still shown as "Mar 2020" in the row.
        type(main, R.id.workFragment_edt_startDate, "Mar 2020");
        click(main, R.id.workFragment_chckBox_isContinues);
        click(main, R.id.workFragment_btn_save);

        assertEquals(R.id.workMainFragment, destination(main));
        // get(0) is the new work, since a guest test starts with no works; being the first, it
        // gets order number 1.
        Work saved = Database.getInstance(context()).getDao().getAllWorks().get(0);
        assertEquals("2020-3-01", saved.getStartDate());
        assertEquals(Integer.valueOf(1), saved.getOrderNo());
        assertEquals("Developer", ((TextView) row(main, 0).findViewById(R.id.workListRow_jobTitle)).getText().toString());
        assertEquals("Mar 2020", ((TextView) row(main, 0).findViewById(R.id.workListRow_startDate)).getText().toString());
    }

    @Test
    public void signedInUserAddsAndEditsAWorkOnTheBackend() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.workMainFragment);
        click(main, R.id.workMainFragment_btnAddwork);
        type(main, R.id.workFragment_edt_jobtitle, "Analyst");
        type(main, R.id.workFragment_edt_city, "Bursa");
        click(main, R.id.workFragment_btn_save);
        // The save goes to the backend, so this waits for both the return to the list and a row to
        // appear before reading the backend.
        awaitMain(() -> destination(main) == R.id.workMainFragment && list(main).getAdapter() != null
                && list(main).getAdapter().getItemCount() == 1);
        assertEquals("Bursa", onBackend().get(0).getCity());
        assertEquals(1, onBackend().get(0).getOrderNo());

        click(row(main, 0).findViewById(R.id.workListRow_imgEdit));
        // Waits until the form shows the stored title, so the edit below is typed over loaded
        // data.
        awaitMain(() -> ((TextView) main.findViewById(R.id.workFragment_edt_jobtitle)).getText().toString().equals("Analyst"));
        type(main, R.id.workFragment_edt_jobtitle, "Senior Analyst");
        click(main, R.id.workFragment_btn_save);
        awaitMain(() -> destination(main) == R.id.workMainFragment);
        // Still one work: saving from the edit form updates the existing record and does not add
        // another.
        assertEquals(1, onBackend().size());
        assertEquals("Senior Analyst", onBackend().get(0).getJobTitle());
    }

    @Test
    public void editingAWorkGoneFromTheBackendIsRefused() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        WorkModel work = saveOnBackend("Intern", 1);
        open(main, R.id.workMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 1);
        // The work is removed behind the screen's back while its row is still listed.
        api().deleteWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, work.getUserWorkId()).execute();

        click(row(main, 0).findViewById(R.id.workListRow_imgEdit));
        // Waits until the latest dialog has closed before pressing save on the edit form.
        awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(main, R.id.workFragment_btn_save);
        // Saving a work that no longer exists shows the generic error toast, and the form stays
        // open.
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.workFragment, destination(main));
    }

    @Test
    public void deletingAndReorderingWorksOnTheBackend() throws Exception {
        MainActivity main = launch();
        signedInWithResume();
        saveOnBackend("Intern", 1);
        saveOnBackend("Junior", 2);
        saveOnBackend("Senior", 3);
        open(main, R.id.workMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 3);

        // Moving position 2 to 1 turns Intern, Junior, Senior into Intern, Senior, Junior; the
        // backend takes the new order later, hence the poll.
        drag(list(main), 2, 1);
        awaitBackend(() -> onBackend().get(1).getJobTitle().equals("Senior"));

        // The moved row is the one deleted, on the backend and on the screen.
        click(row(main, 1).findViewById(R.id.workListRow_delete));
        awaitMain(() -> list(main).getAdapter().getItemCount() == 2);
        assertEquals(2, onBackend().size());
        // With Senior gone, Junior moves up to position 1 in both the backend and the list.
        assertEquals("Junior", onBackend().get(1).getJobTitle());
        assertEquals("Junior", ((TextView) row(main, 1).findViewById(R.id.workListRow_jobTitle)).getText().toString());
    }

    @Test
    public void guestDeletesAWork() {
        // Inserted before launch so the list reads it when the fragment opens, with no wait
        // needed.
        Database.getInstance(context()).getDao().insertWork(new Work(0, "Developer", "ACME", "Turkey", "Izmir", "2019-1-01", "", true, "", 1));
        MainActivity main = launch();
        open(main, R.id.workMainFragment);
        assertEquals(1, list(main).getAdapter().getItemCount());

        click(row(main, 0).findViewById(R.id.workListRow_delete));
        assertTrue(Database.getInstance(context()).getDao().getAllWorks().isEmpty());
        // Deleting the last work brings back the empty-state image.
        assertEquals(View.VISIBLE, main.findViewById(R.id.workMainFragment_imgView).getVisibility());
    }

    @Test
    public void workLeadsOnToCertificatesOrTheSummary() {
        MainActivity main = launch();
        open(main, R.id.workMainFragment);
        click(main, R.id.workMainFragment_btnContinueToCertificates);
        assertEquals(R.id.certificatesMainFragment, destination(main));

        // Each check reopens a screen first, because the previous click navigated away.
        open(main, R.id.workMainFragment);
        click(main, R.id.workMainFragment_imgGoToSummary);
        assertEquals(R.id.summaryFragment, destination(main));

        open(main, R.id.workFragment);
        // The form's back arrow goes to the education list, not back to the work list.
        click(main, R.id.workFragment_imgBackward);
        assertEquals(R.id.educationMainFragment, destination(main));
    }
}
