/*
 * Covers launch behaviour and app-wide services. This includes the welcome screen and the
 * definitions cache, and the update pop-up gated by the stored open count and a remote version
 * code set as a system property. It also covers the connectivity dialog, the messaging-token
 * refresh and push notifications. The last tests check that forms leave no layout listener behind
 * and that list screens left early still close their loading dialog.
 */
package tr.com.jalratro.globalcv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.service.MyFirebaseMessagingService;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainOnTheLetsStartScreen() {
        MainActivity main = launch();

        TextView steps = main.findViewById(R.id.textView2);
        TextView start = main.findViewById(R.id.btn_lets_start);
        // The literal English texts tie these checks to the default-locale resources.
        assertEquals("6 easy steps", steps.getText().toString());
        assertEquals("Let's start", start.getText().toString());
        assertTrue(start.isShown());

        // The definitions come from the backend and are cached for the next start.
        awaitMain(() -> prefs().getString("allDefinitions", null) != null);
        // The cached JSON must contain a known degree entry, and the parsed definitions must also
        // be held in ValuesHolder.
        assertTrue(prefs().getString("allDefinitions", "").contains("\"Other (enter a different degree)\""));
        assertEquals("Beginner", ValuesHolder.rootDefinition.model.languageLevels.get(0).name);
    }

    @Test
    public void updatePopUpShowsOnTheThirdLaunchOnlyForANewerVersion() {
        // A stored count of 2 with no newer version keeps the pop-up GONE. With the version
        // property set, count 2 shows it and count 3 does not.
        prefs().edit().putInt("appOpenCount", 2).commit();
        assertEquals(View.GONE, launch().findViewById(R.id.update).getVisibility());

        System.setProperty("remoteconfig.version_code", "25");
        prefs().edit().putInt("appOpenCount", 2).commit();
        assertEquals(View.VISIBLE, launch().findViewById(R.id.update).getVisibility());

        prefs().edit().putInt("appOpenCount", 3).commit();
        assertEquals(View.GONE, launch().findViewById(R.id.update).getVisibility());
    }

    @Test
    public void updatePopUpLeadsToTheStoreOrGoesAway() {
        System.setProperty("remoteconfig.version_code", "25");
        prefs().edit().putInt("appOpenCount", 2).commit();
        MainActivity main = launch();
        click(main, R.id.update_ok);
        // OK opens a VIEW intent for the store page of the app's own package.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tr.com.jalratro.globalcv", store.getDataString());

        click(main, R.id.update_notnow);
        // Time is advanced so the hide that follows "not now" has finished before the visibility
        // check.
        pass(1000);
        assertEquals(View.GONE, main.findViewById(R.id.update).getVisibility());
    }

    @Test
    public void signedInUserLosingTheConnectionIsToldAndCanRetry() throws IOException {
        // The first launch runs before sign-in and the second after it, so the running activity
        // belongs to a signed-in user.
        launch();
        signedInWithResume();
        MainActivity main = launch();
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network is kept so it can be restored before the retry.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The connectivity broadcast is sent by hand with no active network; after idling, the
        // offline dialog must be showing.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        // Retry with the network restored must close the dialog.
        click(offline.findViewById(R.id.btnRetry));
        assertFalse(offline.isShowing());
    }

    @Test
    public void expiredMessagingTokenIsSentAgainAtStart() throws IOException {
        launch();
        signedInWithResume();
        // The host's clock starts at the epoch, so a token that expired on its first day is stale.
        prefs().edit().putString("fcmToken", "old-token").putString("fcmTokenExpiresDate", "01/01/1970").commit();
        launch();
        // The new expiry must be today plus seven days in the same dd/MM/yyyy form, and the token
        // itself must change.
        String nextWeek = LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        awaitMain(() -> nextWeek.equals(prefs().getString("fcmTokenExpiresDate", null)));
        assertNotEquals("old-token", prefs().getString("fcmToken", null));
    }

    @Test
    public void pushMessageIsShownAsTheOneNotification() {
        // The service is built and created on its own, without any activity.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("title", "Your CV is ready");
        message.putString("body", "Download it now");
        service.onMessageReceived(new RemoteMessage(message));
        // Two messages arrive, the second with an empty bundle. The assertions expect a single
        // notification under id 1, so the later message replaced the earlier one, posted on the
        // notification_channel channel.
        service.onMessageReceived(new RemoteMessage(new Bundle()));

        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("notification_channel", shown.getChannelId());
    }

    @Test
    public void formsLeaveNoLayoutListenerBehind() throws ReflectiveOperationException {
        MainActivity main = launch();
        // The layout-listener count before any form opens is the baseline. Opening and popping
        // each form must restore it, and the resource name in the message names the form that
        // fails.
        int before = layoutListeners(main);
        for (int form : new int[]{R.id.personalFragment, R.id.educationFragment, R.id.workFragment,
                R.id.certificatesFragment, R.id.skillsFragment, R.id.contactFragment}) {
            open(main, form);
            nav(main).popBackStack();
            idle();
            assertEquals(main.getResources().getResourceName(form), before, layoutListeners(main));
        }
    }

    @Test
    public void listsLeftBeforeTheirEntriesArriveCloseTheirLoading() throws IOException {
        MainActivity main = launch();
        signedInWithResume();
        String userId = ValuesHolder.LoggedUserId, resumeId = ValuesHolder.LoggedUserResumeId;
        // One entry is saved per list so each list has something to load.
        api().saveEducation(userId, resumeId, new EducationModel("Bilkent", "", null, null, "", "", "", false, "", 1)).execute();
        api().saveCertificate(userId, resumeId, new CertificateModel("CKA", "CNCF", "", "", "", 1)).execute();
        api().saveSkill(userId, resumeId, new SkillModel(1, null, "3", 1)).execute();
        for (int list : new int[]{R.id.educationMainFragment, R.id.certificatesMainFragment, R.id.skillsMainFragment}) {
            // Each list is left as soon as it opens, before its entries arrive. The wait passes
            // only once the latest dialog, the loading one, is no longer showing.
            openAndLeaveAtOnce(main, list);
            awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
