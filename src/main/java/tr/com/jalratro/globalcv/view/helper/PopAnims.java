/*
 * Fades a ConstraintLayout in or out over about 100 ms. A CountDownTimer ticks every 10 ms and
 * steps alpha by 0.1, and onFinish snaps alpha to the exact end value because the number of ticks
 * can vary. fadeIn makes the view visible before the fade; fadeOut hides it with GONE only at the
 * end.
 */
package tr.com.jalratro.globalcv.view.helper;

import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PopAnims {

    public static void fadeIn(final ConstraintLayout constraintLayout) {
        final float DEFAULT_ALPHA = 1.0f;

        constraintLayout.setVisibility(View.VISIBLE);
        // A one-element array, because the anonymous timer cannot reassign a captured local but
        // can change an array slot.
        final float[] currentAlpha = {0};
        constraintLayout.setAlpha(currentAlpha[0]);

        CountDownTimer countDownTimer = new CountDownTimer(100, 10) {
            @Override
            public void onTick(long l) {
                // Float steps can overshoot or fall short of 1.0; onFinish sets the final value.
                constraintLayout.setAlpha(currentAlpha[0] += 0.1);
            }

            @Override
            public void onFinish() {
                constraintLayout.setAlpha(DEFAULT_ALPHA);
            }
        };
        countDownTimer.start();
    }

    public static void fadeOut(final ConstraintLayout constraintLayout) {
        final float DEFAULT_ALPHA = 0.0f;

        final float[] currentAlpha = {1.0f};
        constraintLayout.setAlpha(currentAlpha[0]);

        CountDownTimer countDownTimer = new CountDownTimer(100, 10) {
            @Override
            public void onTick(long l) {
                // Same stepping downward; alpha can pass below zero before onFinish resets it.
                constraintLayout.setAlpha(currentAlpha[0] -= 0.1);

            }

            @Override
            public void onFinish() {
                constraintLayout.setAlpha(DEFAULT_ALPHA);
                // Set after the last alpha step, so the view keeps its layout space while it
                // fades.
                constraintLayout.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

}
