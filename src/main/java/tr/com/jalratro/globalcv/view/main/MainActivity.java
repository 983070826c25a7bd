/*
 * On creation the activity loads Firebase Remote Config into the static RemoteConfigHelper fields,
 * first from what Remote Config holds now and then again when a fetch completes. It tags
 * Crashlytics with the user id and email, and starts FcmTokenAsyncTask for a logged-in user whose
 * token is missing, has no expiry or has expired. It then raises the stored app-open count and may
 * fade in an update popup whose button opens the store listing. While a non-empty user id is set,
 * a connectivity receiver is registered in onStart and unregistered in onDestroy.
 */
package tr.com.jalratro.globalcv.view.main;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.util.Calendar;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.text.ParseException;
import java.util.Date;

import tr.com.jalratro.globalcv.BuildConfig;
import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.view.helper.ConvertDateTime;
import tr.com.jalratro.globalcv.view.helper.FcmTokenAsyncTask;
import tr.com.jalratro.globalcv.view.helper.PopAnims;
import tr.com.jalratro.globalcv.view.helper.RemoteConfigHelper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.NetworkBroadcastListener;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

public class MainActivity extends AppCompatActivity {


    /**
     * Created in onCreate but only registered while a logged-in user id is present.
     */
    private BroadcastReceiver broadcastReceiver = null;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Update popup layout, faded in by showUpdatePop and out by dismissUpdate.
     */
    private ConstraintLayout update;
    /**
     * Holds the app-open count, user email, FCM token and its expiry string.
     */
    private SharedPreferencesService sharedPreferencesService;


    /**
     * onCreate has already incremented the stored count, so the popup shows on launches whose
     * count is a multiple of 3, such as 3 or 6. version_code is whatever RemoteConfigHelper held
     * at this moment, because the fetch started in onCreate finishes asynchronously.
     */
    private void checkUpdate() {
        int appOpencount = sharedPreferencesService.getAppOpenCount();
        Log.d("xxxxxxxxxxx", "AppOpencount:" + appOpencount);

        // The update popup is considered only when the remote version code is above this build's.
        if (BuildConfig.VERSION_CODE < RemoteConfigHelper.version_code)
        {
            if (appOpencount % 3 == 0)
            {
                showUpdatePop();
            }
        }
    }

    /**
     * Network fetch is limited by the 3600-second minimum interval set in onCreate. The listener
     * is bound to this activity, so it is dropped once the activity stops. On failure
     * RemoteConfigHelper keeps the values copied earlier.
     */
    private void fetchRemoteConfig() {

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            System.out.println("Config params updated: " + updated);

                            setRemoteConfigParameters();
                        } else {
                            System.out.println("Fetch failed");

                        }

                    }
                });

    }

    /**
     * Copies the two remote keys into static fields; checkUpdate compares version_code with this
     * build's VERSION_CODE.
     */
    private void setRemoteConfigParameters() {

        RemoteConfigHelper.base_url = mFirebaseRemoteConfig.getString("base_url");
        RemoteConfigHelper.version_code = mFirebaseRemoteConfig.getLong("version_code");

        Log.d("xxxxxxxxx","BaseUrl:" + RemoteConfigHelper.base_url);
        Log.d("xxxxxxxxxxxx","versCodeMain:" + RemoteConfigHelper.version_code);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        broadcastReceiver = new NetworkBroadcastListener();
        sharedPreferencesService = new SharedPreferencesService(this);
        ConvertDateTime convertDateTime = new ConvertDateTime();

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetches within an hour of the last one are served from the cache instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config);

        // Fills RemoteConfigHelper straight away, before the fetch below can refresh it.
        setRemoteConfigParameters();
        fetchRemoteConfig();

        // Both Crashlytics tags are set only when their source value is non-null.
        if (ValuesHolder.LoggedUserId != null){
            FirebaseCrashlytics.getInstance().setUserId(ValuesHolder.LoggedUserId);
        }
        String email = sharedPreferencesService.getUserEmail();
        if (email != null){
            FirebaseCrashlytics.getInstance().setCustomKey("UserEmail", email);
        }

        // A token refresh runs in three cases: no stored token, no stored expiry string, or an
        // expiry earlier than now. If parsing fails, expirestDate stays null and no refresh is
        // started.
        if (ValuesHolder.LoggedUserId != null) {
            if (sharedPreferencesService.getFcmToken() != null) {
                String fcmTokenExpiresDateTime = sharedPreferencesService.getFcmTokenExpiresDate();
                if (fcmTokenExpiresDateTime != null) {
                    Date expirestDate = null;
                    try {
                        expirestDate = convertDateTime.convertStringToDateTime(fcmTokenExpiresDateTime);
                        System.out.println("exdpiresdatetest et" + expirestDate);

                    } catch (ParseException e) {
                        System.out.println("catch test et catch testy etfgrg");
                        e.printStackTrace();
                    }

                    Date nowDate = Calendar.getInstance().getTime();
                    if (expirestDate != null &&
                            nowDate     != null &&
                            nowDate.after(expirestDate))
                    {
                        FcmTokenAsyncTask fcmTokenAsyncTask = new FcmTokenAsyncTask(this);
                        fcmTokenAsyncTask.execute();
                    }
                } else {
                    FcmTokenAsyncTask fcmTokenAsyncTask = new FcmTokenAsyncTask(this);
                    fcmTokenAsyncTask.execute();
                }
            } else {
                FcmTokenAsyncTask fcmTokenAsyncTask = new FcmTokenAsyncTask(this);
                fcmTokenAsyncTask.execute();
            }
        }

        update = findViewById(R.id.update);
        Button update_ok = findViewById(R.id.update_ok);

        update_ok.setOnClickListener(view -> {
            toTheStore();
        });

        // The count is incremented before checkUpdate, so the modulo test sees this launch's
        // number.
        int appOpenCount = sharedPreferencesService.getAppOpenCount();
        sharedPreferencesService.setAppOpenCount(appOpenCount+1);

        checkUpdate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        String loggedUserId = ValuesHolder.LoggedUserId;

        // Uses the same non-empty user id test onStart used to register the receiver.
        if (loggedUserId != null)
            if (loggedUserId.length() > 0)
                unregisterReceiver(broadcastReceiver);
    }

    /**
     * On each start with a non-empty user id, listens for CONNECTIVITY_ACTION broadcasts.
     */
    @Override
    public void onStart() {
        super.onStart();
        String loggedUserId = ValuesHolder.LoggedUserId;

        if (loggedUserId != null)
            if (loggedUserId.length() > 0) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(broadcastReceiver, intentFilter);
            }
    }

    /**
     * Tries the market: scheme first; if no installed app handles it, falls back to the Play Store
     * web page for the same package.
     */
    private void toTheStore() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * The translucent-status flag is cleared and system bar backgrounds are enabled so that the
     * status bar color set here is actually drawn.
     */
    private void setStatusBarColor(@ColorRes int color) {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(color));
    }

    /**
     * Tints the status bar to the popup background so the two blend; dismissUpdate restores black.
     */
    public void showUpdatePop() {
        this.setStatusBarColor(R.color.pop_bg);
        PopAnims.fadeIn(update);
    }

    /**
     * The unused View parameter gives this method the signature of a layout onClick handler.
     */
    public void dismissUpdate(View view) {
        PopAnims.fadeOut(update);
        this.setStatusBarColor(R.color.black);

    }
}
