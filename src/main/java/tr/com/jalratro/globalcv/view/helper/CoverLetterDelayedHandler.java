/*
 * Drives a scripted progress display on the main thread. The constructor queues four delayed
 * steps, and each step raises the progress bar and puts the check icon at the start of one of the
 * four text views. The steps fire at 2, 4, 6 and 9 seconds with progress 20, 40, 60 and 85. stop()
 * clears every step that has not run yet.
 */
package tr.com.jalratro.globalcv.view.helper;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CoverLetterDelayedHandler {

    private final Handler handler;
    private final ProgressBar clProgressBar;

    public CoverLetterDelayedHandler(TextView text1, TextView text2, TextView text3, TextView text4, ProgressBar clProgressBar, Drawable checkIcon) {
        this.clProgressBar = clProgressBar;
        // Bound to the main looper, so the posted lambdas may touch the views even when this
        // object is built off the UI thread.
        handler = new Handler(Looper.getMainLooper());

        // Matching values with processes (current progress value, drawable for the next process's text and 2 secs time)
        final Long twoSeconds = 2000L;

        handler.postDelayed(() -> {
            updateProgressBar(20);
            text1.setCompoundDrawablesRelativeWithIntrinsicBounds(checkIcon, null, null, null);
        }, twoSeconds);

        handler.postDelayed(() -> {
            updateProgressBar(40);
            text2.setCompoundDrawablesRelativeWithIntrinsicBounds(checkIcon, null, null, null);
        }, twoSeconds * 2);

        handler.postDelayed(() -> {
            updateProgressBar(60);
            text3.setCompoundDrawablesRelativeWithIntrinsicBounds(checkIcon, null, null, null);
        }, twoSeconds * 3);

        // The delay is 2000 * 4 + 1000 = 9000 ms, three seconds after the previous step instead of
        // two.
        handler.postDelayed(() -> {
            updateProgressBar(85);
            text4.setCompoundDrawablesRelativeWithIntrinsicBounds(checkIcon, null, null, null);
        }, twoSeconds * 4 + twoSeconds / 2);
    }

    private void updateProgressBar(int progress) {
        // A null bar only skips the progress update; the icons are still set.
        if (clProgressBar != null) {
            clProgressBar.setProgress(progress);
        }
    }

    public void stop() {
        if (handler != null) {
            // A null token removes every callback and message posted to this handler, which covers
            // all four pending steps.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
