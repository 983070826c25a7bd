/*
 * Shows a progress dialog with a caller-supplied message on a transparent window background and
 * hides it on request. The single Dialog field is the shared state, so showDialog and hideDialog
 * always act on the most recently built instance.
 */
package tr.com.jalratro.globalcv.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import tr.com.jalratro.globalcv.R;

public class LoadingDialog {

    private Dialog dialog;
    private final Context context;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no dialog has been shown yet or the current one is already dismissed.
     */
    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog(String text) {
        // Each call builds a new Dialog and replaces the field, so an earlier one still showing
        // is dismissed first.
        hideDialog();
        dialog = new Dialog(context);

        dialog.setContentView(R.layout.dialog);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView textView = dialog.findViewById(
                R.id.progress_bar_txtView);
        textView.setText(text);

        dialog.create();
        dialog.show();

        // Set after show(), so the user cannot dismiss the dialog with back or an outside touch;
        // hideDialog closes it.
        dialog.setCancelable(false);
    }

}
