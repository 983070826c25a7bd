/*
 * Fetches the Firebase Cloud Messaging registration token for the logged-in user and sends it to
 * the backend. On success it stores the token, plus an expiry date seven days ahead, through
 * SharedPreferencesService. execute() runs a Callable that returns null on a single-thread
 * executor, blocks on it, then calls onPostExecute on the calling thread. The token fetch and the
 * Retrofit request are both asynchronous, so execute returns before either finishes.
 */
package tr.com.jalratro.globalcv.view.helper;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.view.models.fcmtoken.FcmTokenModel;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

public class FcmTokenAsyncTask {

    /**
     * Held weakly so a pending request does not keep the activity alive; saveFcmToken checks it
     * before sending.
     */
    private final WeakReference<Activity> activityRef;

    public FcmTokenAsyncTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Skips everything when no user id is set. The one-element array lets the listener lambda
     * write the token. The user id is read again inside the listener, so it reflects the value at
     * the time the token arrives.
     */
    private void onPostExecute() {
        final String[] token = new String[1];

        if (ValuesHolder.LoggedUserId != null) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // A failed fetch is only logged; nothing is sent or stored, and no retry
                        // happens.
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        token[0] = task.getResult();

                        if (token[0] != null) {
                            // At this point, token should be successfully obtained
                            saveFcmToken(token[0], ValuesHolder.LoggedUserId);
                        }
                    });
        }
    }

    private void saveFcmToken(String token, String loggedUserId) {
        // The activity is checked once, before the request; onResponse later uses this captured
        // instance to build SharedPreferencesService.
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FcmTokenModel fcmToken = new FcmTokenModel(token, loggedUserId);

        ApiClient.getClient()
                .create(DefinitionAPI.class)
                .saveFcmToken(loggedUserId, fcmToken)
                .enqueue(new Callback<FcmTokenModel>() {
                    @Override
                    public void onResponse(Call<FcmTokenModel> call, Response<FcmTokenModel> response) {
                        if (response.isSuccessful()) {
                            SharedPreferencesService sharedPreferencesService = new SharedPreferencesService(activity);
                            sharedPreferencesService.setFcmToken(token);
                            System.out.println("token:" + token);

                            // Today plus seven days, formatted dd/MM/yyyy, the same pattern
                            // ConvertDateTime.convertStringToDateTime parses.
                            String formattedDate = LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                            System.out.println("formattedDate::" + formattedDate);

                            sharedPreferencesService.setFcmTokenExpiresDate(formattedDate);
                        }
                    }

                    @Override
                    public void onFailure(Call<FcmTokenModel> call, Throwable t) {
                        t.printStackTrace();
                        System.out.println("failure:");
                    }
                });
    }


    /**
     * future.get() blocks the caller until the trivial task ends. If it is interrupted or fails,
     * onPostExecute is skipped, and the executor is shut down either way.
     */
    public void execute() {
        Callable<String> callable = () -> null;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<String> future = executorService.submit(callable);

        try {
            String output = future.get();
            System.out.println("result:" + output);

            onPostExecute();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        executorService.shutdown();
    }
}
