package tr.com.jalratro.globalcv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.revenuecat.purchases.Purchases;
import linkedin.LinkedInRouting;
import linkedin.LinkedInServer;

import tr.com.jalratro.globalcv.view.helper.RedBorderItemDecoration;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.user.UserModel;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.main.certificates.CertificatesMainFragment;
import tr.com.jalratro.globalcv.view.main.education.EducationMainFragment;
import tr.com.jalratro.globalcv.view.main.work.WorkMainFragment;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

/**
 * Drives the app as its host does: the splash, its delay, then the main activity it starts. Every
 * test starts from a fresh install: no preferences, no local database, no signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The LinkedIn stand-in, where a test's member signs in. */
    protected static LinkedInServer linkedIn;

    /**
     * The backend replacement, started once per test JVM and reused, as ApiClient keeps the first
     * base URL for the life of the process; Remote Config hands its address to the app. The
     * LinkedIn stand-in starts beside it, and the JVM's network routes LinkedIn's addresses to it.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        // Retrofit delivers its answers on the main thread only on Android's VM, which it tells
        // by this property; the host JVM is to pass for one, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        // A backend address given beforehand is used as it is, and none is started; otherwise one
        // starts on a free port, once, as ApiClient keeps the first base URL.
        if (System.getProperty("remoteconfig.base_url") == null) {
            System.setProperty("remoteconfig.base_url", BackendServer.start(0).baseUrl());
        }
        // Routing is installed only when no LinkedIn address was given from outside.
        if (System.getProperty("linkedin.address") == null) {
            LinkedInRouting.install();
        }
        // The static field keeps one server per JVM across test classes.
        if (linkedIn == null) {
            linkedIn = LinkedInServer.start(0);
            System.setProperty("linkedin.address", linkedIn.address());
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return context().getSharedPreferences("tr.com.jalratro.globalcv.view.main", Context.MODE_PRIVATE);
    }

    /** Lets half a second pass on the main thread, a frame at a time: its tasks and 30 frames run. */
    protected static void idle() {
        // 480 ms is 30 frames of 16 ms.
        pass(480);
    }

    /** Lets this much time pass on the main thread, a 16 ms frame at a time. */
    protected static void pass(long millis) {
        // Rounds up to whole frames: pass(20) idles two frames, 32 ms.
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs the main thread's tasks until the condition holds, as answers from the backend arrive (10 s at most). */
    protected static void awaitMain(BooleanSupplier condition) {
        // The deadline is on the wall clock, as the backend answers on real threads that the
        // looper's clock does not move.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) break;
            // The condition is checked first, so one that holds at the deadline still passes.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("The main thread never got there");
            try {
                // Real time for the backend's answers to arrive before the looper runs again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Half a second more lets the screens finish what the answer started.
        idle();
    }

    /** A check that asks the backend. */
    protected interface BackendCheck {
        boolean holds() throws IOException;
    }

    /** Runs the main thread's tasks until the backend answers that the check holds. */
    protected static void awaitBackend(BackendCheck check) {
        awaitMain(() -> {
            try {
                return check.holds();
            } catch (IOException e) {
                // A failed request fails the test at once instead of being retried until the
                // deadline.
                throw new AssertionError(e);
            }
        });
    }

    protected static MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's delay has to fit in these two seconds, or next is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The definitions come from the backend after the main activity starts, and the tests read
        // them.
        awaitMain(() -> ValuesHolder.rootDefinition != null);
        return main;
    }

    /**
     * Frames come every 16 ms of the looper's clock, as on a phone; the form screens lay out again
     * on every layout pass, which would otherwise never let the main looper go idle.
     */
    @Before
    public void frameRate() {
        // With the choreographer paused, frames come only as the looper's clock moves on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // View animations run as the framework runs them; the host's own runner cannot animate a
        // dialog's whole window, which the cover letter's review dialog slides up.
        ShadowView.setUseRealViewAnimations(true);
    }

    protected static NavController nav(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    protected static int destination(MainActivity main) {
        return nav(main).getCurrentDestination().getId();
    }

    /** The fragment of the current destination. */
    protected static Fragment screen(MainActivity main) {
        // The nav host's primary navigation fragment is the screen now shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the destination and leaves it again at once, before any answer from the backend lands. */
    protected static void openAndLeaveAtOnce(MainActivity main, int destination) {
        nav(main).navigate(destination);
        leaveAtOnce(main);
    }

    /** Goes back from the current screen at once, before any answer from the backend lands. */
    protected static void leaveAtOnce(MainActivity main) {
        FragmentManager screens = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // Commits the navigation first, so the pop below leaves that screen; the second call
        // finishes the pop before any answer lands.
        screens.executePendingTransactions();
        nav(main).popBackStack();
        screens.executePendingTransactions();
    }

    /** How many listeners the activity's layout passes run. */
    protected static int layoutListeners(MainActivity main) throws ReflectiveOperationException {
        // A private framework field; it stays null until a listener is first added, hence 0 below.
        Field field = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        Object listeners = field.get(main.findViewById(android.R.id.content).getViewTreeObserver());
        if (listeners == null) return 0;
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (int) size.invoke(listeners);
    }

    protected static void open(MainActivity main, int destination) {
        nav(main).navigate(destination);
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(MainActivity main, int id) {
        click(main.findViewById(id));
    }

    protected static void type(MainActivity main, int id, String text) {
        ((android.widget.TextView) main.findViewById(id)).setText(text);
    }

    /** Drags a row of the list onto another's place and drops it, through the list's touch helper. */
    protected static void drag(RecyclerView list, int from, int to) throws ReflectiveOperationException {
        // ItemTouchHelper attaches to the list as an item decoration, which is how it is found
        // here.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                field.setAccessible(true);
                ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(i));
                RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
                // Select, move and clear in this order, as a real drag and drop calls them;
                // without clearView the drag is never ended.
                callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
                callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(to));
                callback.clearView(list, dragged);
                idle();
                return;
            }
        }
        throw new AssertionError("The list cannot be reordered");
    }

    /**
     * LinkedIn's page in the open sign-in dialog, which the host cannot load, redirects to this
     * address: the dialog's WebView client gets it, as from the WebView.
     */
    protected static void linkedInRedirects(String redirect) {
        // The sign-in dialog's content holds only the WebView, as its first child.
        WebView page = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // Fails when the dialog opened anything but LinkedIn's authorization page.
        if (!url.startsWith("https://www.linkedin.com/oauth/v2/authorization")) throw new AssertionError(url);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        idle();
    }

    /** The app's own API client, once the splash has built it. */
    protected static DefinitionAPI api() {
        return ValuesHolder.client.create(DefinitionAPI.class);
    }

    /** A guest's resume kept on the device, as the personal screen saves it. */
    protected static void guestResume() {
        Database.getInstance(context()).getDao().insertResume(new Resume(0, "cv", "Ada", "Lovelace", "Engineer",
                "ada@example.com", "555", "England", "London", "10001", null, null));
    }

    /**
     * A signed-in user with a resume on the backend, and this device's preferences as sign-in
     * leaves them; call after launch().
     */
    protected static ResumeModel signedInWithResume() throws IOException {
        // A fresh address per call, as the backend lives on across tests and would otherwise meet
        // an existing user.
        String email = "user-" + java.util.UUID.randomUUID() + "@example.com";
        UserModel user = api().createUser(new UserModel(email, "Ada", "Lovelace", email, 1, "Android", "Mobile")).execute().body().model;
        ResumeModel resume = api().saveResume(user.getUserId(), new ResumeModel(email, "Ada", "Lovelace", "Engineer",
                email, "5551234567", "England", "London", "10001", null, null)).execute().body().model;
        // commit, not apply, so the preferences are written before the app reads them.
        prefs().edit().putString("userId", user.getUserId()).putString("resumeId", resume.getUserResumeId())
                .putString("userEmail", email).putString("userNameSurname", "Ada Lovelace").putInt("loginType", 1).commit();
        // The app reads the signed-in ids from these statics as well as from preferences.
        ValuesHolder.LoggedUserId = user.getUserId();
        ValuesHolder.LoggedUserResumeId = resume.getUserResumeId();
        return resume;
    }

    @After
    public void resetApp() throws Exception {
        // Answers still on their way to this test's screens land before the next test starts.
        long settled = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // These statics outlive a test, so each goes back to its starting value.
        ValuesHolder.LoggedUserId = null;
        ValuesHolder.LoggedUserResumeId = null;
        ValuesHolder.userTypeId = 0;
        ValuesHolder.rootDefinition = null;
        EducationMainFragment.educationListCountFromDb = 0;
        WorkMainFragment.workListCountFromDb = 0;
        CertificatesMainFragment.certificateListCountFromDb = 0;
        RedBorderItemDecoration.decoratedCvPos = 0;
        Purchases.setOfferingsForTest(null);
        Purchases.setPurchaseResultForTest(null);
        // Per-test Remote Config overrides go; the base URL stays, as ApiClient keeps the first
        // one.
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith("remoteconfig.") && !name.equals("remoteconfig.base_url"))
                .forEach(System::clearProperty);
        // Closing and forgetting the instance makes the next getInstance open the database afresh.
        Field instance = Database.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Database database = (Database) instance.get(null);
        if (database != null) database.close();
        instance.set(null, null);
    }
}
