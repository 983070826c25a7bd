/*
 * Tests the certificates screens through the app's real screens, once as a guest whose
 * certificates live in the local Room database and once as a signed-in user whose certificates
 * live on the backend replacement. Each signed-in test launches first and then signs in, because
 * api() needs the client that the splash builds. The backend is read back or seeded directly
 * through the app's own API with the user and resume ids that signedInWithResume stores. Because
 * backend answers arrive asynchronously, those tests poll with awaitMain instead of asserting
 * right after a click.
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
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;

public class CertificatesTest extends AppTestBase {

    /**
     * Looks the list up again on each call, since the view is replaced whenever the screen is
     * opened again.
     */
    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.certificatesMainFragment_recyclerView);
    }

    /**
     * Expects the row at that position to be laid out; a row that is not bound gives a null holder
     * and a NullPointerException here.
     */
    private static View row(MainActivity main, int position) {
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Valid only after signedInWithResume has filled the logged-in user and resume ids.
     */
    private static List<CertificateModel> onBackend() throws IOException {
        return api().getAllCertificates(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().models;
    }

    /**
     * Writes straight to the backend, bypassing the screen, with fixed fields apart from the name
     * and order number; the response is not checked.
     */
    private static void saveOnBackend(String name, long orderNo) throws IOException {
        api().saveCertificate(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId,
                new CertificateModel(name, "Oracle", "X-1", "2021-5-01", "", orderNo)).execute();
    }

    @Test
    public void guestAddsACertificateAndSeesItListed() {
        MainActivity main = launch();
        open(main, R.id.certificatesMainFragment);
        // The empty-state image shows while the guest has no certificates.
        assertEquals(View.VISIBLE, main.findViewById(R.id.certificatesMainFragment_imgView).getVisibility());

        click(main, R.id.certificatesMainFragment_btnAddCertificate);
        type(main, R.id.certificatesFragment_edt_cerName, "Java SE 17");
        type(main, R.id.certificatesFragment_edt_authority, "Oracle");
        type(main, R.id.certificatesFragment_edt_dateofCertification, "May 2021");
        click(main, R.id.certificatesFragment_btn_save);

        // Saving returns to the list screen.
        assertEquals(R.id.certificatesMainFragment, destination(main));
        Certificate saved = Database.getInstance(context()).getDao().getAllCertificates().get(0);
        // The typed month and year are stored in the same year-month-day form that saveOnBackend
        // sends, while the row below shows the text as typed.
        assertEquals("2021-5-01", saved.getCertificationDate());
        assertEquals("Java SE 17", ((TextView) row(main, 0).findViewById(R.id.certificateListRow_title)).getText().toString());
        assertEquals("May 2021", ((TextView) row(main, 0).findViewById(R.id.certificateListRow_certificateDate)).getText().toString());
    }

    @Test
    public void signedInUserAddsAndEditsACertificateOnTheBackend() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.certificatesMainFragment);
        click(main, R.id.certificatesMainFragment_btnAddCertificate);
        type(main, R.id.certificatesFragment_edt_cerName, "CKA");
        type(main, R.id.certificatesFragment_edt_cerUrlCode, "https://example.com/cka");
        click(main, R.id.certificatesFragment_btn_save);
        // Waits for the save to reach the backend and for the reloaded list to hold exactly one
        // row.
        awaitMain(() -> destination(main) == R.id.certificatesMainFragment && list(main).getAdapter() != null
                && list(main).getAdapter().getItemCount() == 1);
        // The first certificate of a resume gets order number 1.
        assertEquals(1, onBackend().get(0).getOrderNo());

        click(row(main, 0).findViewById(R.id.certificateListRow_imgEdit));
        // The edit form fills from the backend, so the test waits until the URL field shows the
        // saved value before changing anything.
        awaitMain(() -> ((TextView) main.findViewById(R.id.certificatesFragment_edt_cerUrlCode)).getText().toString().equals("https://example.com/cka"));
        type(main, R.id.certificatesFragment_edt_cerName, "CKAD");
        click(main, R.id.certificatesFragment_btn_save);
        awaitMain(() -> destination(main) == R.id.certificatesMainFragment);
        // A single entry shows that saving the edit updated the certificate rather than adding a
        // second one.
        assertEquals(1, onBackend().size());
        assertEquals("CKAD", onBackend().get(0).getCertificationName());
    }

    @Test
    public void deletingAndReorderingCertificatesOnTheBackend() throws Exception {
        MainActivity main = launch();
        signedInWithResume();
        saveOnBackend("First", 1);
        saveOnBackend("Second", 2);
        open(main, R.id.certificatesMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 2);

        // Moving row 1 onto row 0 should make the screen send the new order to the backend, which
        // the next line polls for.
        drag(list(main), 1, 0);
        awaitBackend(() -> onBackend().get(0).getCertificationName().equals("Second"));

        // Row 0 now holds "Second", so deleting it must leave only "First" on the backend and on
        // screen.
        click(row(main, 0).findViewById(R.id.certificateListRow_delete));
        awaitMain(() -> list(main).getAdapter().getItemCount() == 1);
        assertEquals("First", onBackend().get(0).getCertificationName());
        assertEquals("First", ((TextView) row(main, 0).findViewById(R.id.certificateListRow_title)).getText().toString());
    }

    @Test
    public void certificateGoneFromTheBackendIsNeitherDroppedNorSavedBlank() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        saveOnBackend("First", 1);
        open(main, R.id.certificatesMainFragment);
        awaitMain(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 1);
        // Deleted meanwhile on another device: the backend answers 404 to this one.
        api().deleteCertificate(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, onBackend().get(0).getUserCertificateId()).execute();

        // The delete gets a 404, so the row has to stay in the list; the wait is for the progress
        // dialog to close.
        click(row(main, 0).findViewById(R.id.certificateListRow_delete));
        awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, list(main).getAdapter().getItemCount());

        click(row(main, 0).findViewById(R.id.certificateListRow_imgEdit));
        awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Saving the edit of the vanished certificate fails with the generic error toast and keeps
        // the edit screen open rather than saving empty fields.
        click(main, R.id.certificatesFragment_btn_save);
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.certificatesFragment, destination(main));
    }

    @Test
    public void guestDeletesACertificate() {
        // Inserted before launch, so the list screen reads it from the database when it opens.
        Database.getInstance(context()).getDao().insertCertificate(new Certificate(0, "CKA", "CNCF", "", "2021-5-01", "", 1));
        MainActivity main = launch();
        open(main, R.id.certificatesMainFragment);
        click(row(main, 0).findViewById(R.id.certificateListRow_delete));
        // Deleting the last row also brings the empty-state image back.
        assertTrue(Database.getInstance(context()).getDao().getAllCertificates().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.certificatesMainFragment_imgView).getVisibility());
    }

    /**
     * Checks the three ways forward: continue and summary from the list, and the forward arrow
     * from the edit form.
     */
    @Test
    public void certificatesLeadOnToSkillsOrTheSummary() {
        MainActivity main = launch();
        open(main, R.id.certificatesMainFragment);
        click(main, R.id.certificatesMainFragment_btnContinueToSkills);
        assertEquals(R.id.skillsMainFragment, destination(main));

        open(main, R.id.certificatesMainFragment);
        click(main, R.id.certificatesMainFragment_imgGoToSummary);
        assertEquals(R.id.summaryFragment, destination(main));

        open(main, R.id.certificatesFragment);
        click(main, R.id.certificatesFragment_imgForward);
        assertEquals(R.id.skillsMainFragment, destination(main));
    }
}
