/*
 * Static UI helpers: focus-driven styling of an input and its label, dp-to-px conversion with the
 * system display density, and extraction of an image name from a photo URL.
 */
package tr.com.jalratro.globalcv.view.helper;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

import tr.com.jalratro.globalcv.R;

public class Helper {

    /**
     * Replaces any focus listener already on edt; focus swaps the input's background drawable and
     * makes the label bold, and losing focus reverts both.
     */
    public static void SetEditTextOnFocusChangeListener(EditText edt, TextView textView) {
        edt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edt.setBackgroundResource(R.drawable.bg_active_edt);
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                edt.setBackgroundResource(R.drawable.bg_edt);
                textView.setTypeface(null, Typeface.NORMAL);
            }
        });
    }


    /**
     * The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26 px.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Takes the text from the first occurrence of LoggedUserId up to, but not including, the first
     * "?". For example, ".../abc123/p.jpg?x=1" with id abc123 gives "abc123/p.jpg". Either marker
     * missing makes indexOf return -1, and substring then throws.
     */
    public static String getImageNameFromPhotoUrl(String photoUrl) {
        String startSubstring = ValuesHolder.LoggedUserId;
        String endSubstring = "?";

        return photoUrl.substring(photoUrl.indexOf(startSubstring), photoUrl.indexOf(endSubstring));
    }


}
