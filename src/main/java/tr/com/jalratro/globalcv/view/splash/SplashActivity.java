/*
 * Startup screen that loads remote config values, restores the saved user and cached definitions
 * into the shared static holders, and then hands over to MainActivity. onCreate begins the remote
 * config fetch, reads the current config values at once, builds the API client and fills
 * ValuesHolder from preferences. Two seconds later it sends the definitions request, starts
 * MainActivity and finishes without waiting for the response. When a successful response arrives,
 * it updates ValuesHolder.rootDefinition and the cached JSON.
 */
package tr.com.jalratro.globalcv.view.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.ActivitySplashBinding;
import tr.com.jalratro.globalcv.view.helper.RemoteConfigHelper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.main.MainActivity;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.definition.Model;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

/**
 * Suppresses the lint warning for an activity that acts as a custom splash screen.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * Assigned in firebaseRemoteConfig, which must run before fetchRemoteConfig or
     * getRemoteConfigParameters use it.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private Gson gson;
    private SharedPreferencesService sharedPreferencesService;

    private void fetchRemoteConfig() {
        // The completion listener is tied to this activity and is removed when the activity stops.
        // A fetch that takes longer than the two-second splash may therefore never update
        // RemoteConfigHelper here.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // The result reports whether activation changed the active values. It is
                        // only logged and does not affect the code path.
                        boolean updated = task.getResult();
                        System.out.println("Config params updated: " + updated);
                        // Values are read again after a successful fetch; on failure
                        // RemoteConfigHelper keeps whatever it held before.
                        getRemoteConfigParameters();
                    } else System.out.println("Fetch failed");
                });
    }

    private void firebaseRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second minimum interval, a fetch within an hour of the last successful one
        // is served from the cache instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Defaults from the XML resource supply getString and getLong values until fetched values
        // are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config);
        fetchRemoteConfig();
    }

    private void getRemoteConfigParameters() {
        RemoteConfigHelper.base_url = mFirebaseRemoteConfig.getString("base_url");
        RemoteConfigHelper.version_code = mFirebaseRemoteConfig.getLong("version_code");

        Log.d("xxxxxxxxx", "BaseUrl:" + RemoteConfigHelper.base_url);
        Log.d("xxxxxxxxxxxx", "versCode:" + RemoteConfigHelper.version_code);
    }

    private void loadData() {
        // Depends on ValuesHolder.client, which onCreate sets before the delayed task that calls
        // this method is posted.
        DefinitionAPI definitionAPI = ValuesHolder.client.create(DefinitionAPI.class);
        Call<ModelWHeader<Model>> call = definitionAPI.getData();
        call.enqueue(new Callback<ModelWHeader<Model>>() {
            @Override
            public void onResponse(Call<ModelWHeader<Model>> call, Response<ModelWHeader<Model>> response) {
                // A non-successful HTTP status leaves both the in-memory and the cached
                // definitions unchanged.
                if (response.isSuccessful()) {
                    ValuesHolder.rootDefinition = response.body();
                    gson = new Gson();
                    // Serialized so that onCreate can restore it on the next launch.
                    String json = gson.toJson(ValuesHolder.rootDefinition);
                    sharedPreferencesService.setAllDefinitions(json);
                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<Model>> call, Throwable t) {
                // On failure, rootDefinition keeps the value restored from the cache, or stays
                // unset on a first launch with no cache.
                t.printStackTrace();
                System.out.println("error" + t);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());

        sharedPreferencesService = new SharedPreferencesService(this);

        firebaseRemoteConfig();
        // Read before the client is built, so the client gets the configured base_url.
        getRemoteConfigParameters();

        ValuesHolder.client = ApiClient.getClient();
        // These are null or default when nothing is stored; for example, userTypeId is 1 for a
        // user whose type was never saved.
        ValuesHolder.LoggedUserId = sharedPreferencesService.getUserId();
        ValuesHolder.LoggedUserResumeId = sharedPreferencesService.getUserResumeId();
        ValuesHolder.userTypeId = sharedPreferencesService.getUserTypeId();
        gson = new Gson();
        String json = sharedPreferencesService.getAllDefinitions();
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic type ModelWHeader<Model>, which
            // erasure would otherwise lose, so Gson can rebuild the nested Model objects.
            Type type = new TypeToken<ModelWHeader<Model>>() {
            }.getType();
            ValuesHolder.rootDefinition = gson.fromJson(json, type);
        }

        // The no-argument Handler posts to this thread's looper. After 2000 ms the request is only
        // queued and MainActivity starts at once, so it first sees the cached definitions, or
        // none.
        new Handler().postDelayed(() -> {
            loadData();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing takes the splash screen off the back stack, so Back from MainActivity does
            // not return here.
            finish();
        }, 2000);
    }
}
