/*
 * Restyles an already built AlertDialog: the title and both buttons get 13sp text, the title and
 * positive button turn bold, and both buttons take the textColorSoft color resolved from the
 * stored context. Each view is looked up and skipped when absent, so the call has an effect only
 * once the dialog's views exist, as after show().
 */
package tr.com.jalratro.globalcv.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import tr.com.jalratro.globalcv.R;

public class CustomAlertDialog {

    private final Context context;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setAlertDialog(AlertDialog alertDialog) {
        // Resolved once per call so both buttons share the same color value.
        int dynamicColor = ContextCompat.getColor(context, R.color.textColorSoft);

        TextView titleView = alertDialog.findViewById(android.R.id.title);
        // The title view can be missing, for example on a dialog built without a title, and is
        // then left unstyled.
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        }

        TextView positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            positiveButton.setTypeface(positiveButton.getTypeface(), Typeface.BOLD);
            positiveButton.setTextColor(dynamicColor);
        }

        TextView negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            negativeButton.setTextColor(dynamicColor);
        }
    }
}
