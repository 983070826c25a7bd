package tr.com.jalratro.globalcv.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import tr.com.jalratro.globalcv.R;

/**
 * Month and year picker for the date fields; it writes "Mon YYYY" into the field, the form that
 * ConvertDateTime reads back with shortMonths.
 */
public class MonthYearPickerDialog {

    /**
     * Index i is Calendar month i (0 = Jan, 11 = Dec), and both pickers rely on that. The order
     * and size must stay as they are.
     */
    public static List<String> shortMonths = Arrays.asList(
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");

    private AlertDialog dialog;

    /**
     * A click and a focus change can both call this for one tap; while a picker is open the
     * second call is ignored.
     */
    public void setMonthYearPickerDialog(EditText editText, Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();

        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        // Range 0..11 matches the zero-based Calendar.MONTH, so setValue and
        // shortMonths.get(value) line up.
        monthPicker.setMaxValue(shortMonths.size() - 1);
        monthPicker.setDisplayedValues(shortMonths.toArray(new String[0]));
        monthPicker.setValue(calendar.get(Calendar.MONTH));

        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(1950);
        // For current year Y, years run 1950..Y+10. The picker always opens on the current month
        // and year, not on the field's existing text.
        yearPicker.setMaxValue(calendar.get(Calendar.YEAR) + 10);
        yearPicker.setValue(calendar.get(Calendar.YEAR));

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);

        // Kept in the field so the guard above can see it. The text is written only on OK; Cancel
        // leaves the field unchanged.
        dialog = new AlertDialog.Builder(context, R.style.MonthYearPickerTheme)
                .setView(pickers)
                .setPositiveButton(R.string.ok, (d, which) ->
                        editText.setText(shortMonths.get(monthPicker.getValue()) + " " + yearPicker.getValue()))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
    }
}
