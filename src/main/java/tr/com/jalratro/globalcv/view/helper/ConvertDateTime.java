/*
 * Converts between a "short-month year" string and a "year-month-day" string, using
 * MonthYearPickerDialog.shortMonths as the month table, and parses day/month/year strings into a
 * Date. The two string converters catch any failure, print it and return an empty string.
 */
package tr.com.jalratro.globalcv.view.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tr.com.jalratro.globalcv.view.dialog.MonthYearPickerDialog;

public class ConvertDateTime {

    /**
     * Example: if "Mar" sits at index 2 of shortMonths, "Mar 2021" gives month 3 and returns
     * "2021-3-01", without zero-padding. A month missing from the list gives indexOf -1, so month
     * 0; input without a space throws on parts[1] and returns "".
     */
    public String convertMonth_YearToYear_Month_Day(String monthYear) {
        try {
            String[] parts = monthYear.split(" ");
            String monthPart = parts[0];
            int month = MonthYearPickerDialog.shortMonths.indexOf(monthPart) + 1; // month index starts from 0, adding 1
            String year = parts[1];

            return year.trim() + "-" + month + "-01"; // Day 01 - default
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the fixed pattern dd/MM/yyyy in Locale.US and, unlike the other two methods, throws
     * ParseException to the caller.
     */
    public Date convertStringToDateTime(String dateTime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        return sdf.parse(dateTime);
    }

    /**
     * Example: "2021-03-15" parses month 3 and takes shortMonths entry 2; the day part is ignored.
     * Month 0, a month past the list's end or a non-numeric month throws, which is caught and
     * returns "".
     */
    public String convertYear_Month_DayToMonth_Year(String dateTime) {
        try {
            String[] dateParts = dateTime.trim().split("-");
            int monthIndex = Integer.parseInt(dateParts[1]);
            String shortMonth = MonthYearPickerDialog.shortMonths.get(monthIndex - 1).trim(); // Month index starts from 0
            String year = dateParts[0];
            return shortMonth + " " + year.trim();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

}
