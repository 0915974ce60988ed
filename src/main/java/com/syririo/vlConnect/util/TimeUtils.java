/*
 * Static date helpers. They parse server timestamps without a zone, shift instants by the device
 * zone's offset, count whole days and calendar months between values, and format dates for
 * display. Parsing and formatting use the device's default zone and locale.
 */
package com.syririo.vlConnect.util;

import android.app.Activity;
import android.util.Log;

import com.syririo.vlConnect.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Subtracts the current time from the parsed schedule time in milliseconds, then divides by
     * the R.integer.day_time value. The result is positive for a future schedule. Any failure,
     * including an unparseable date that makes getLocalTime return null, returns 0.0.
     */
    public static double getCurrnetDiffer(Activity activity, String scheduleDate){
        Double dd = 0.0;
        try {
            Date localDate = TimeUtils.getLocalTime(scheduleDate);
            Date currentDate = new Date();
            long difference = localDate.getTime() - currentDate.getTime();
            int seconds = activity.getResources().getInteger( R.integer.day_time);
            dd = (double) difference / (double) seconds;

            return dd;

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return dd;
    }



    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss" in the device's default zone and returns null when both
     * attempts fail. Text after the seconds, such as a fraction, is ignored because parse stops at
     * the end of the pattern.
     */
    public static Date getLocalTime(String dateTime) {


        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = utcFormat.parse(dateTime);

            return date;
        } catch (Exception e) {

            try {
                SimpleDateFormat utcFormatt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                Date date = utcFormatt.parse(dateTime);
                return date;
            } catch (Exception e2) {
                e2.printStackTrace();
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adds the default zone's offset at that instant to the epoch milliseconds. At +05:30 this
     * adds 19,800,000 ms. A null date makes the call throw, which is caught, and null is returned.
     */
    public static Date getLocalTime(Date date) {

        try {
            TimeZone gmtTimeZone = TimeZone.getTimeZone("UTC");
            Calendar timestamp = Calendar.getInstance();
            timestamp.setTimeZone(gmtTimeZone);

            long convLong = date.getTime() + TimeZone.getDefault().getOffset(date.getTime());
            Date datee = new Date(convLong);
            return datee;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The long division runs before Math.ceil, so partial days are truncated toward zero. For
     * example, 36 hours gives 129,600,000 / 86,400,000 = 1, not 2.
     */
    public static int getDaysDifference(Calendar startCal, Calendar endCal)
    {

        return (int) Math.ceil((endCal.getTime().getTime() - startCal.getTime().getTime()) / (1000*60*60*24));

    }

    /**
     * Uses only the year and month fields and ignores the day. For example, December (11) to
     * January (0) of the next year gives 1 × 12 + 0 − 11 = 1.
     */
    public static int getMonthsDifference(Calendar start, Calendar end) {
        int diff = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);

        return diff;
    }



    /**
     * Same truncated day count as getDaysDifference, positive when currentDate is after cal.
     */
    public static int todayScrolling(Calendar cal, Calendar currentDate){

        return (int) Math.ceil((currentDate.getTime().getTime() - cal.getTime().getTime()) / (1000*60*60*24));


    }

    /**
     * Wraps the Date in a Calendar, then counts truncated days from cal to it.
     */
    public static int curentScrolling(Calendar cal, Date date) {

        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime( date );
        return (int) Math.ceil((currentDate.getTime().getTime() - cal.getTime().getTime()) / (1000*60*60*24));
    }

    /**
     * Reformats a "yyyy-MM-dd'T'HH:mm:ss" string into "E, dd MMM, yyyy" in the default locale, and
     * returns an empty string on a ParseException.
     */
    public static String formatDate(String dateStr){

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("E, dd MMM, yyyy");
        String formattedDate="";
        Date date = null;
        try {
            date = inputFormat.parse(dateStr);
            formattedDate = desiredFormat.format(date);
            Log.i("value => ",formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }
}
