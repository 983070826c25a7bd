/*
 * Handles each connectivity broadcast by first dismissing any dialog it showed earlier. If no
 * active network is connected, it inflates a new dialog from CheckInternetDialogBinding and shows
 * it with cancelling turned off. The retry button reruns the same handler, so the dialog keeps
 * reappearing until a check finds a connection.
 */
package tr.com.jalratro.globalcv.view.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;

import android.app.AlertDialog;

import tr.com.jalratro.globalcv.databinding.CheckInternetDialogBinding;

/**
 * Registered by MainActivity for connectivity changes: while there is no connection it shows the
 * "no internet" dialog, whose retry button checks again.
 */
public class NetworkBroadcastListener extends BroadcastReceiver {

    /**
     * Holds the latest dialog so that the next broadcast or retry can dismiss it; clearing it
     * first keeps dialogs from stacking.
     */
    private AlertDialog dialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (isConnected(context)) {
            return;
        }
        CheckInternetDialogBinding binding = CheckInternetDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        // Retry re-enters onReceive with the original context and intent. That call dismisses this
        // dialog before checking again.
        binding.btnRetry.setOnClickListener(v -> onReceive(context, intent));
        dialog.show();
    }

    private boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
