/*
 * Compares the current clock with timestamps given as "yyyy-MM-dd HH:mm:ss" text, parsed in the
 * default time zone, and formats second counts as zero-padded hours, minutes and seconds. Each
 * method builds its own SimpleDateFormat, so no formatter is shared between threads. When parsing
 * fails, the stack trace is printed and that time stays 0, the epoch. The shared instance comes
 * from getInstance with double-checked locking.
 */
package com.valvirel.point.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 *时间转换
 */

public class TimeTool {

    private static volatile TimeTool instance;

    public TimeTool(){}

    public static TimeTool getInstance(){
        if(instance==null){
            synchronized (TimeTool.class){
                if(instance==null){
                    instance=new TimeTool();
                }
            }
        }
        return instance;
    }

    /***
     * 当前时间相对于开始时间和结束时间的关系
     * @return
     */
    public int currentRelativeTime(String beginTime, String endTime){
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long beginTimeSecond = 0, endTimeSecond = 0;
        try {
            beginTimeSecond = simpleDateFormat.parse(beginTime).getTime();
            endTimeSecond = simpleDateFormat.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns -1 before begin, 1 after end, and 0 when now lies between the two, bounds
        // included.
        if(currentTime < beginTimeSecond){
            return -1;
        }else if(currentTime > endTimeSecond){
            return 1;
        }else{
            return 0;
        }
    }

    /***
     * 当前时间相对于结束时间的关系 数组长度为4，0：天  1：小时 2：分钟  3：秒
     * @return
     */
    public long[] currentDistanceEndTime(String endTime){
        long currentTime = System.currentTimeMillis();
        long[] nowHourMinuteSecond = new long[4];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endTimeSecond = 0;
        try {
            endTimeSecond = simpleDateFormat.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // All parts are cut from the same millisecond span, e.g. 90061000 ms gives 1 day, 1 hour,
        // 1 minute and 1 second. A past end time gives zero or negative parts, because Java's %
        // keeps the sign.
        long distanceSecond = endTimeSecond - currentTime;
        //秒
        nowHourMinuteSecond[3] = distanceSecond / 1000 % 60;
        //分钟
        nowHourMinuteSecond[2] = distanceSecond / 60000 % 60;
        //小时
        nowHourMinuteSecond[1] = distanceSecond / 3600000 % 24;
        //天
        nowHourMinuteSecond[0] = distanceSecond / 3600000 / 24;
        return nowHourMinuteSecond;
    }

    /***
     * 开始时间相对于当前时间。开始了几个小时
     * @return
     */
    public long currentHoursStartTime(String startTime){
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTimeSecond = 0;
        long startTimehours = 0;
        try {
            startTimeSecond = simpleDateFormat.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer division truncates, so 59 minutes after start gives 0 hours.
        startTimehours = (currentTime - startTimeSecond) / 3600000;
        return startTimehours;
    }

    /***
     * 当前时间距离结束时间差多少秒
     * @param endTime
     * @return
     */
    public long distanceSecond(String endTime){
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endTimeSecond = 0;
        try {
            endTimeSecond = simpleDateFormat.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The result truncates toward zero, so 1.9 s left gives 1 and 1.9 s past gives -1.
        return (endTimeSecond - currentTime) / 1000;
    }

    /***
     * 秒数转换为时分秒
     * @param second
     * @return
     */
    public String[] distanceHMS(long second){
        String[] time = new String[3];
        // Zero or negative input shows as 00:00:00.
        if(second <= 0){
            time[0] = "00";
            time[1] = "00";
            time[2] = "00";
            return time;
        }

        //秒
        long seconds = second % 60;
        if(second % 60 < 10){
            time[2] = "0" + seconds;
        }else{
            time[2] = String.valueOf(seconds);
        }

        //分钟
        long minutes = second / 60 % 60;
        if(second / 60 % 60 < 10){
            time[1] = "0" + minutes;
        }else{
            time[1] = String.valueOf(minutes);
        }

        //小时
        long hours = second / 3600;
        if(second / 3600 < 10){
            time[0] = "0" + hours;
        }else{
            time[0] = String.valueOf(hours);
        }

        return time;
    }
}
