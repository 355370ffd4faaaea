package kstar.mycommon.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * Moves the date by offset units of calendarField. The date may be written without leading
     * zeros ("2017-3-7"); the result always has them ("2017-03-08").
     */
    public static String getStringByOffset(String date, String format, int calendarField, int offset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        calendar.add(calendarField, offset);
        return dateFormat.format(calendar.getTime());
    }
}
