/*
 * Robolectric tests of the personal-details screen for guests and signed-in users. They cover
 * saving the form, adding, reordering and removing languages through two list dialogs, and picking
 * or removing a photo. Guest data is checked through the Room DAO, and signed-in data through the
 * backend API for ValuesHolder's user and resume ids. fillForm types every field the save tests
 * check. addLanguage chooses in the language dialog, then chooses in the level dialog that opens
 * after it, and saves from that second dialog.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;

public class PersonalTest extends AppTestBase {

    private static DAO dao() {
        return Database.getInstance(context()).getDao();
    }

    private static MainActivity openPersonal() {
        MainActivity main = launch();
        open(main, R.id.personalFragment);
        return main;
    }

    private static void fillForm(MainActivity main) {
        type(main, R.id.personalFragment_edit_firstName, "Grace");
        type(main, R.id.personalFragment_edit_lastname, "Hopper");
        type(main, R.id.personalFragment_edit_profession, "Admiral");
        type(main, R.id.personalFragment_edit_email, "grace@example.com");
        type(main, R.id.personalFragment_edit_phone, "5550001111");
        // The state field is stored as the resume's country, as the guest save test shows.
        type(main, R.id.personalFragment_edit_state, "Virginia");
        type(main, R.id.personalFragment_edt_city, "Arlington");
        type(main, R.id.personalFragment_edit_zipcode, "22201");
    }

    /** Picks a language and then a level in the language dialogs, and saves. */
    private static void addLanguage(MainActivity main, int language, int level) {
        click(main, R.id.personalFragment_txtviewAddLanguage);
        // The level dialog is opened by the language click, so the latest dialog is read again
        // after idle() lets it open.
        Dialog languages = ShadowDialog.getLatestDialog();
        shadowOf((ListView) languages.findViewById(R.id.dialog_searchable_spinner_listview)).performItemClick(language);
        idle();
        Dialog levels = ShadowDialog.getLatestDialog();
        shadowOf((ListView) levels.findViewById(R.id.dialog_searchable_spinner_listview)).performItemClick(level);
        // Save belongs to the level dialog; both dialogs use the same list view id.
        click(levels.findViewById(R.id.dialog_searchable_spinner_btnSaveLanguage));
    }

    private static RecyclerView languageList(MainActivity main) {
        return main.findViewById(R.id.personalFragment_addedlanguagesRecycler);
    }

    @Test
    public void signedInUsersResumeIsShownInTheForm() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.personalFragment);
        // The fields fill from the backend; a non-empty first name marks that loading has
        // finished.
        awaitMain(() -> ((TextView) main.findViewById(R.id.personalFragment_edit_firstName)).getText().length() > 0);

        assertEquals("Ada", ((TextView) main.findViewById(R.id.personalFragment_edit_firstName)).getText().toString());
        assertEquals("Engineer", ((TextView) main.findViewById(R.id.personalFragment_edit_profession)).getText().toString());
        assertEquals("London", ((TextView) main.findViewById(R.id.personalFragment_edt_city)).getText().toString());
    }

    @Test
    public void guestSaveKeepsTheResumeOnTheDeviceAndOpensEducation() {
        MainActivity main = openPersonal();
        fillForm(main);
        click(main, R.id.btn_save);

        assertEquals(R.id.educationMainFragment, destination(main));
        Resume resume = dao().getResume();
        assertEquals("Grace", resume.name);
        // The state typed in the form is stored as country.
        assertEquals("Virginia", resume.country);
        assertEquals("22201", resume.postalCode);

        // Saving again updates the one resume.
        open(main, R.id.personalFragment);
        assertEquals("Grace", ((TextView) main.findViewById(R.id.personalFragment_edit_firstName)).getText().toString());
        type(main, R.id.personalFragment_edit_profession, "Rear Admiral");
        click(main, R.id.btn_save);
        // getResume still returns one resume, now with the new profession.
        assertEquals("Rear Admiral", dao().getResume().profession);
    }

    @Test
    public void signedInSaveCreatesTheResumeOnTheBackendWithTheDevicesLanguages() throws IOException {
        MainActivity main = openPersonal();
        // The language is added while still a guest, so it exists only in Room.
        addLanguage(main, 1, 5);
        signedInWithResume();
        // Signed in but with no resume id, so saving must create the resume and carry the device's
        // language to it.
        ValuesHolder.LoggedUserResumeId = null;
        fillForm(main);
        click(main, R.id.btn_save);
        awaitMain(() -> destination(main) == R.id.educationMainFragment);

        String resumeId = prefs().getString("resumeId", null);
        assertEquals(resumeId, ValuesHolder.LoggedUserResumeId);
        ResumeModel saved = api().getResume(ValuesHolder.LoggedUserId, resumeId).execute().body().model;
        assertEquals("Hopper", saved.getSurname());
        // The resume name on the backend is the email typed in the form.
        assertEquals("grace@example.com", saved.getResumeName());
        // Languages reach the backend after the resume exists, so their count is awaited instead
        // of read once.
        awaitBackend(() -> api().getAllLanguages(ValuesHolder.LoggedUserId, resumeId).execute().body().models.size() == 1);
        // The stored name is the first and last name joined by a space.
        assertEquals("Grace Hopper", prefs().getString("userNameSurname", null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signedInUsersPhotoIsScaledUploadedAndSavedWithTheResume() throws IOException {
        File photo = new File(context().getCacheDir(), "photo.jpg");
        // A 1600x1200 JPEG written with the JVM's ImageIO serves as the picked gallery image.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Granted up front so the picker opens without a permission request.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.personalFragment);
        awaitMain(() -> ((TextView) main.findViewById(R.id.personalFragment_edit_firstName)).getText().length() > 0);

        click(main, R.id.personalFragment_txt_addPhoto);
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Returns the file's URI as the pick result.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.personalFragment_imgPersonal)).getDrawable()).getBitmap();
        // 1600x1200 is shown at 800x600, half of each side, keeping the 4:3 ratio.
        assertEquals(800, shown.getWidth());
        assertEquals(600, shown.getHeight());
        // The picked photo is kept in prefs along with its extension.
        assertTrue(prefs().contains("userPhoto"));
        assertEquals("jpg", prefs().getString("userPhotoExtension", null));

        click(main, R.id.btn_save);
        awaitMain(() -> destination(main) == R.id.educationMainFragment);
        String photoUrl = api().getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().model.getPhotoUrl();
        // The uploaded photo is named after the user id with the jpg extension; the URL is the
        // assertion message, so a failure shows it.
        assertTrue(photoUrl, photoUrl.endsWith(ValuesHolder.LoggedUserId + ".jpg?alt=media"));
    }

    @Test
    public void removingThePhotoClearsItForAGuest() {
        // A small PNG is stored under userPhoto with its extension, so the screen opens with a
        // photo shown.
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);
        prefs().edit().putString("userPhoto", Base64.encodeToString(png, Base64.DEFAULT)).putString("userPhotoExtension", "png").commit();
        MainActivity main = openPersonal();
        assertEquals(View.VISIBLE, main.findViewById(R.id.personalFragment_ll_personalImage).getVisibility());

        click(main, R.id.personalFragment_imgDeletePersonalImage);
        // Deleting removes the photo from prefs and brings back the add-photo link.
        assertNull(prefs().getString("userPhoto", null));
        assertEquals(View.VISIBLE, main.findViewById(R.id.personalFragment_txt_addPhoto).getVisibility());
    }

    @Test
    public void guestAddsRemovesAndReordersLanguages() throws ReflectiveOperationException {
        MainActivity main = openPersonal();
        // Dialog indexes 0 then 1 are added; level index 4 is stored as level id 5 and English
        // comes from index 0.
        addLanguage(main, 0, 4);
        addLanguage(main, 1, 0);
        List<Language> stored = dao().getAllLanguages();
        assertEquals(2, stored.size());
        assertEquals("English", stored.get(0).getLanguageName());
        assertEquals(5, stored.get(0).getLanguageLevelId());
        assertEquals(2, languageList(main).getAdapter().getItemCount());

        // Reopening rebuilds the list from storage before the drag.
        open(main, R.id.personalFragment);
        // Moving row 0 down gives Turkish, the second language added, order 1 and the other
        // language order 2.
        drag(languageList(main), 0, 1);
        for (Language language : dao().getAllLanguages()) {
            assertEquals(language.getLanguageName().equals("Turkish") ? 1 : 2, language.getOrderNo());
        }

        // Row 1 now holds English; deleting it leaves only Turkish, both in Room and in the list.
        click(languageList(main).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.choosed_language_txtDeleteLang));
        assertEquals(1, dao().getAllLanguages().size());
        assertEquals("Turkish", dao().getAllLanguages().get(0).getLanguageName());
        assertEquals(1, languageList(main).getAdapter().getItemCount());
        assertEquals("Turkish", ((TextView) languageList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choosed_language_txtLang)).getText().toString());
    }

    @Test
    public void languageNeedsALevelBeforeItIsSaved() {
        MainActivity main = openPersonal();
        click(main, R.id.personalFragment_txtviewAddLanguage);
        // A language is picked but no level.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_searchable_spinner_listview)).performItemClick(3);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_searchable_spinner_btnSaveLanguage));
        // Saving then shows the level toast and stores nothing.
        assertEquals(main.getString(R.string.select_language_level_from_list), ShadowToast.getTextOfLatestToast());
        assertTrue(dao().getAllLanguages().isEmpty());
    }

    @Test
    public void signedInUserAddsALanguageOnTheBackend() throws IOException {
        MainActivity main = launch();
        ResumeModel resume = signedInWithResume();
        open(main, R.id.personalFragment);
        addLanguage(main, 2, 5);
        awaitMain(() -> languageList(main).getAdapter().getItemCount() == 1);
        LanguageModel saved = api().getAllLanguages(ValuesHolder.LoggedUserId, resume.getUserResumeId()).execute().body().models.get(0);
        // Language index 2 is saved as id 3, and level index 5 as id 6.
        assertEquals(3, saved.getLanguageId());
        assertEquals(6, saved.getLanguageLevelId());
    }

    @Test
    public void educationCanBeReachedWithoutSavingOnlyOnceAResumeExists() {
        MainActivity main = openPersonal();
        // Without a resume the forward arrow stays on personal.
        click(main, R.id.personalFragment_imgForward);
        assertEquals(R.id.personalFragment, destination(main));

        // Once a guest resume exists, the education link navigates without saving, and still no
        // user is signed in.
        guestResume();
        click(main, R.id.personalFragment_txt_education);
        assertEquals(R.id.educationMainFragment, destination(main));
        assertFalse(ValuesHolder.LoggedUserId != null);
    }

    @Test
    public void signedInUserRemovingAPhotoNotYetUploadedIsNotLeftLoading() {
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);
        prefs().edit().putString("userPhoto", Base64.encodeToString(png, Base64.DEFAULT)).putString("userPhotoExtension", "png").commit();
        MainActivity main = launch();
        // Signed in, with no resume on the backend yet: the photo is only on the device.
        ValuesHolder.LoggedUserId = "a-signed-in-user";
        open(main, R.id.personalFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.personalFragment_ll_personalImage).getVisibility());

        click(main, R.id.personalFragment_imgDeletePersonalImage);
        // Removal must not leave the latest dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
