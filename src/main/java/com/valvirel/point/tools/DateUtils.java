/*
 * Static date helpers built on SimpleDateFormat and Calendar, using the device's default time zone
 * and locale. They build a timestamp-based serial number, parse and format text with a default
 * yyyy-MM-dd HH:mm:ss pattern, and give the current year, month and day as strings. They also
 * truncate a millisecond time to the start of its hour or day. Each call creates its own
 * formatter, so no formatter is shared between calls or threads.
 */
package com.valvirel.point.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String getDateSerialNumber(){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        Date dt = calendar.getTime();
        String dtStrig=format.format(dt);
        // The serial is the 17-character yyyyMMddHHmmssSSS timestamp followed by what
        // RandomUtils.getRandomNumber(3) returns. Two calls in the same millisecond differ only in
        // that suffix.
        String randNum= RandomUtils.getRandomNumber(3);
        return dtStrig+randNum;
    }

    public static Date parseDateTime(String datestr){
        // A null string yields the current time, and so does text that fails to parse, because
        // datetime starts as new Date() and is replaced only on success.
        if(datestr==null)
            return new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date datetime=new Date();
        try {
            datetime = sdf.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public static Date parseDateTime(String datestr,String customType){
        SimpleDateFormat sdf = new SimpleDateFormat(customType);
        // Unlike the one-argument form, a parse failure here returns null rather than the current
        // time.
        Date datetime=null;
        try {
            datetime = sdf.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public static String formatDateTime(Date date, String customFormatter){
        // A blank pattern falls back to yyyy-MM-dd HH:mm:ss.
        if(StringUtil.isBlank(customFormatter)){
            customFormatter = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(customFormatter);
        return sdf.format(date);
    }

    public static String getYear(){
        return DateUtils.formatDateTime(new Date(),"yyyy");
    }

    public static String getMonth(){
        return DateUtils.formatDateTime(new Date(),"MM");
    }

    public static String getDay(){
        return DateUtils.formatDateTime(new Date(),"dd");
    }

    /** Local midnight of the day that holds the given time. */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        // Reusing startOfHour clears the minutes, seconds and milliseconds, so only the hour needs
        // zeroing here. 10:37:12 becomes 10:00:00 and then 00:00:00 of the same day.
        calendar.setTimeInMillis(startOfHour(time));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTimeInMillis();
    }

    /** Start of the local hour that holds the given time, e.g. 10:37:12 becomes 10:00:00. */
    public static long startOfHour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
