/*
 * Robolectric tests of a signed-in user's design-selection screen. They cover the template list,
 * the cover-letter choice, the PDF preview the backend renders, downloads through DownloadManager,
 * and the premium paywall backed by RevenueCat's Purchases. openDesigns signs in and waits until
 * the stored userTypeId becomes 2. preview selects a template through the static
 * RedBorderItemDecoration.decoratedCvPos and waits until the preview dialog holds a document.
 * storePackage builds packages with a chosen product id and price, so offerings can be set on
 * Purchases before the screen loads.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PurchasingData;
import com.revenuecat.purchases.models.StoreProduct;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import tr.com.jalratro.globalcv.view.helper.RedBorderItemDecoration;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.usercoverletter.SaveCoverLetter;

public class SelectDesignTest extends AppTestBase {

    private static Package storePackage(String productId, String price) {
        // Only price and purchasing data are overridden; the product id is returned by the
        // PurchasingData lambda.
        return new Package(new StoreProduct() {
            @Override
            public Price getPrice() {
                return new Price(price);
            }

            @Override
            public PurchasingData getPurchasingData() {
                return () -> productId;
            }
        });
    }

    /** The design screen of a signed-in user, once its background work is done. */
    private static MainActivity openDesigns() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        open(main, R.id.selectDesignFragment);
        // When the key is absent the default is 1, so the wait continues until 2 is written.
        awaitMain(() -> prefs().getInt("userTypeId", 1) == 2);
        return main;
    }

    /** Selects the template with this 1-based id, as the red border does, and opens its preview. */
    private static Dialog preview(MainActivity main, int templateId) {
        // Positions are 0-based, so template id 4 selects position 3.
        RedBorderItemDecoration.decoratedCvPos = templateId - 1;
        click(main, R.id.btn_savePdf);
        // The dialog must hold the PDF view, be showing, and have a loaded document; the null
        // check keeps the last clause from dereferencing a missing view.
        awaitMain(() -> ((PDFView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_pdfView_pdfViewer)) != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ((PDFView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_pdfView_pdfViewer)).getDocument() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void designsShowTheUsersNameAndTwelveTemplates() throws IOException {
        MainActivity main = openDesigns();
        RecyclerView designs = main.findViewById(R.id.fragmentSelectDesign_recycler);
        // Twelve templates, and userTypeId 2 is mirrored in ValuesHolder.
        assertEquals(12, designs.getAdapter().getItemCount());
        assertEquals(2, ValuesHolder.userTypeId);

        click(main, R.id.fragmentSelectDesign_imgBackward);
        assertEquals(R.id.summaryFragment, destination(main));
    }

    @Test
    public void resumeWithCoverLetterIsOfferedOnlyWhenALetterExists() throws IOException {
        MainActivity main = openDesigns();
        CheckBox withLetter = main.findViewById(R.id.fragmentSelectDesign_checkBoxResumePlusCoverLetter);
        // Without a letter, resume-only ends checked and the combined option is disabled.
        awaitMain(() -> ((CheckBox) main.findViewById(R.id.fragmentSelectDesign_checkBoxResumeOnly)).isChecked());
        assertFalse(withLetter.isEnabled());

        // After a letter is saved on the backend, reopening makes the combined option the checked
        // one.
        api().saveCoverLetter(ValuesHolder.LoggedUserResumeId, new SaveCoverLetter("Dear team")).execute();
        open(main, R.id.selectDesignFragment);
        awaitMain(() -> ((CheckBox) main.findViewById(R.id.fragmentSelectDesign_checkBoxResumePlusCoverLetter)).isChecked());
        // Checking resume-only unchecks the combined box.
        click(main, R.id.fragmentSelectDesign_checkBoxResumeOnly);
        assertFalse(((CheckBox) main.findViewById(R.id.fragmentSelectDesign_checkBoxResumePlusCoverLetter)).isChecked());
    }

    @Test
    public void previewShowsThePdfTheBackendRenders() throws IOException {
        MainActivity main = openDesigns();
        Dialog preview = preview(main, 4);
        byte[] pdf = ((PDFView) preview.findViewById(R.id.layout_pdfView_pdfViewer)).getDocument();
        // The first four bytes, read as ISO-8859-1, must be the PDF header.
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.ISO_8859_1));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.layout_pdfView_ll_jobWining).getVisibility());

        // The back arrow closes the preview dialog.
        click(preview.findViewById(R.id.layout_pdfView_imgGoBack));
        assertFalse(preview.isShowing());
    }

    @Test
    public void freeTemplateDownloadsTheSamePdf() throws IOException {
        // Both media permissions are granted in advance, so the download starts at once instead of
        // asking.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = openDesigns();
        Dialog preview = preview(main, 1);
        click(preview.findViewById(R.id.layout_pdfView_btnDownload));

        DownloadManager downloads = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        // Reads the last request queued with DownloadManager.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        String url = shadowOf(request).getUri().toString();
        // Template 1 appears in the URL as template=free1 with downloadType=1.
        assertTrue(url, url.endsWith("/resumes/" + ValuesHolder.LoggedUserResumeId + "/createpdf?template=free1&downloadType=1"));
        // The download button stays disabled once the request is queued.
        assertFalse(preview.findViewById(R.id.layout_pdfView_btnDownload).isEnabled());
    }

    @Test
    public void downloadStartsOnceTheStoragePermissionIsGranted() throws IOException {
        MainActivity main = openDesigns();
        Dialog preview = preview(main, 1);
        click(preview.findViewById(R.id.layout_pdfView_btnDownload));
        // With nothing granted, the click asks for permissions; the test grants what was asked and
        // answers with two grants, which must queue exactly one download.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf((Application) context()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();

        DownloadManager downloads = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void previewThatTheBackendCannotRenderIsNotOpened() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        // A resume id the backend does not know makes the render fail.
        ValuesHolder.LoggedUserResumeId = "no-such-resume";
        open(main, R.id.selectDesignFragment);
        click(main, R.id.btn_savePdf);
        // Only the error toast appears, and no preview dialog is left showing.
        awaitMain(() -> main.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumTemplateNeedsTheStoresPricesBeforeThePaywall() throws IOException {
        MainActivity main = openDesigns();
        // With no offerings set, loading them fails when the screen opens and the toast shows
        // "getOfferings:ERROR".
        assertEquals("getOfferings:ERROR", ShadowToast.getTextOfLatestToast());
        // Template 5 needs prices; without them, download shows a generic error instead of the
        // paywall.
        Dialog preview = preview(main, 5);
        click(preview.findViewById(R.id.layout_pdfView_btnDownload));
        assertEquals(main.getString(R.string.an_error_occurred), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingPremiumOnThePaywallUnlocksTheDownload() throws IOException {
        // Weekly and monthly packages whose prices the paywall must show.
        Purchases.setOfferingsForTest(new Offerings(new Offering(List.of(storePackage("weekly", "$1.99"), storePackage("monthly", "$4.99")))));
        MainActivity main = openDesigns();
        Dialog preview = preview(main, 5);
        click(preview.findViewById(R.id.layout_pdfView_btnDownload));

        Dialog paywall = ShadowDialog.getLatestDialog();
        // Each button shows the price followed by the billing-period text.
        assertEquals("$1.99 " + main.getString(R.string.billed_weekly),
                ((TextView) paywall.findViewById(R.id.paywallFragment_btnWeeklyPay)).getText().toString());
        assertEquals("$4.99 " + main.getString(R.string.billed_monthly),
                ((TextView) paywall.findViewById(R.id.paywallFragment_txtMonthlyPay)).getText().toString());

        // No purchase result is set yet, so buying monthly fails, shows an error and keeps the
        // paywall open.
        click(paywall.findViewById(R.id.paywallFragment_btnMonthlyPay));
        assertEquals(main.getString(R.string.an_error_occurred), ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isShowing());

        // A customer holding the premium entitlement becomes the next purchase result.
        Purchases.setPurchaseResultForTest(new CustomerInfo(new EntitlementInfos(Map.of("premium", new EntitlementInfo()))));
        click(paywall.findViewById(R.id.paywallFragment_btnWeeklyPay));
        // The purchase closes the paywall, stores userTypeId 3 on the device and updates the
        // backend user to type 3.
        assertFalse(paywall.isShowing());
        assertEquals(3, prefs().getInt("userTypeId", 0));
        String email = prefs().getString("userEmail", null);
        awaitBackend(() -> api().getUserByUsername(email).execute().body().model.getUserTypeId() == 3);
    }

    @Test
    public void photoTakenAsAGuestReachesTheBackendOnTheDesignScreen() throws IOException {
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);
        // The photo is stored as Base64 and as raw bytes in an ISO-8859-1 string, which maps each
        // byte to one char.
        prefs().edit().putString("userPhoto", Base64.encodeToString(png, Base64.DEFAULT))
                .putString("userPhotoBytes", new String(png, StandardCharsets.ISO_8859_1)).putString("userPhotoExtension", "png").commit();
        // Opening the design screen signed in must upload the device's photo, giving the resume a
        // photo URL made of the user id and png.
        openDesigns();
        awaitBackend(() -> {
            String photoUrl = api().getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).execute().body().model.getPhotoUrl();
            return photoUrl != null && photoUrl.contains(ValuesHolder.LoggedUserId + ".png?alt=media");
        });
    }
}
