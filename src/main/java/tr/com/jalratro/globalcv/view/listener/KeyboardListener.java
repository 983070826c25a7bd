/*
 * Moves a button's bottom margin depending on whether the soft keyboard appears open. The test
 * compares the root view's height with the given content view's height, and callers run
 * listenTheKeyboard on each layout pass.
 */
package tr.com.jalratro.globalcv.view.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import tr.com.jalratro.globalcv.view.helper.Helper;

public class KeyboardListener {

    private final View activityRootView;
    private final Button button;

    public KeyboardListener(Button button, View activityRootView)
    {
        this.button = button;
        this.activityRootView = activityRootView;
    }

    public void listenTheKeyboard() {
        // A large gap between the whole window and the content view is taken as the keyboard
        // taking up space.
        int heightDiff = this.activityRootView.getRootView().getHeight() - this.activityRootView.getHeight();
        // IF Height difference is more than 200, consider the keyboard is ON
        if (heightDiff > Helper.dpToPx(200)) {
            // The cast needs the button's parent to use margin-based layout params. Only the
            // bottom margin changes: 20dp with the keyboard up, 37dp otherwise.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Helper.dpToPx(20));
            button.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Helper.dpToPx(37));
            button.setLayoutParams(layoutParams);
        }
    }
}
