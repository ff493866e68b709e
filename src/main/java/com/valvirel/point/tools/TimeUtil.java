/*
 * Builds "HH:00" option lists for picking a day or night time range, and maps chosen values back
 * to list positions. Each start list is paired with an end list built from it, where entry i holds
 * the end hours allowed after start i. backCustomizedTimeIndex relies on that pairing when it
 * looks up a minute list by the index of the start value.
 */
package com.valvirel.point.tools;

import java.util.ArrayList;

/**
 * 时间工具类
 */

public class TimeUtil {

    /***
     * 获取白天的时间数据
     * @return
     */
    public static ArrayList<String> getDayStartTime(){
        ArrayList<String> time = new ArrayList<>();
        // Gives 18 entries, "06:00" through "23:00", with hours under 10 zero-padded.
        for(int i = 6; i < 24; i++){
            if(i <= 9){
                time.add("0" + i + ":" +"00");
            }else{
                time.add(i + ":" + "00");
            }
        }
        return time;
    }

    /***
     * 每个时间对应的时间段
     * @param time
     * @return
     */
    public static ArrayList<ArrayList<String>> getDayEndTime(ArrayList<String> time){
        ArrayList<ArrayList<String>> endTime = new ArrayList<>();
        for(int i = 0; i < time.size(); i++){
            ArrayList<String> endTimeItem = new ArrayList<>();
            // The hour is read from the first two chars, so every entry must start with a
            // two-digit hour. For example, "23:00" yields only "24:00".
            int startHour = Integer.parseInt(time.get(i).substring(0, 2));
            while(++startHour <= 24){
                if(startHour <= 9){
                    endTimeItem.add("0" + startHour + ":" + "00");
                }else{
                    endTimeItem.add(startHour + ":" + "00");
                }
            }
            endTime.add(endTimeItem);
        }
        return endTime;
    }

    /***
     * 获取夜晚的时间数据
     * @return
     */
    public static ArrayList<String> getNightStartTime(){
        ArrayList<String> time = new ArrayList<>();
        // Night runs from "18:00" to "24:00", then from "01:00" to "05:00": 12 entries, with no
        // "00:00".
        for(int i = 18; i <= 24; i++){
            time.add(i + ":" + "00");
        }
        for(int i = 1; i < 6; i++){
            time.add("0" + i + ":" + "00");
        }
        return time;
    }

    /***
     * 每个时间对应的时间段
     * @param time
     * @return
     */
    public static ArrayList<ArrayList<String>> getNightEndTime(ArrayList<String> time){
        ArrayList<ArrayList<String>> endTime = new ArrayList<>();
        for(int i = 0; i < time.size(); i++){
            ArrayList<String> endTimeItem = new ArrayList<>();
            // Hours below 6 are after midnight and end between the next hour and "06:00". For
            // example, "05:00" gives only "06:00".
            if(Integer.parseInt(time.get(i).substring(0, 2)) < 6){
                int startHour = Integer.parseInt(time.get(i).substring(0, 2)) + 1;
                while (startHour <= 6){
                    endTimeItem.add("0" + startHour + ":" + "00");
                    startHour++;
                }
            }else{
                int endStartHour = Integer.parseInt(time.get(i).substring(0, 2)) + 1;
                // Evening starts run to "24:00" and then continue from "01:00" to "06:00", e.g.
                // "22:00" gives 23:00, 24:00, then 01:00 through 06:00. "24:00" skips this loop
                // and gets only 01:00 to 06:00.
                while (endStartHour <= 24){
                    endTimeItem.add(endStartHour + ":" + "00");
                    endStartHour++;
                }

                endStartHour = 1;

                while (endStartHour <= 6){
                    endTimeItem.add("0" + endStartHour + ":" + "00");
                    endStartHour++;
                }
            }

            endTime.add(endTimeItem);
        }
        return endTime;
    }

    /***
     * 视图需要定制化，这样可以快速返回定制化的结果
     * @return
     */
    public static String[] backCustomizedTimeIndex(String startTime, String startMinuteTime, String endTime, String endMinuteTime, ArrayList<String> start_time, ArrayList<ArrayList<String>> start_minute_time, ArrayList<String> end_time, ArrayList<ArrayList<String>> end_minute_time){
        // A value that is not found leaves its index at "0", so a miss cannot be told apart from
        // the first entry.
        String[] index = new String[]{"0", "0", "0", "0"};
        // The outer loops do not break, so with duplicate entries the last match wins. The inner
        // loops keep the first minute match.
        for(int i = 0; i < start_time.size(); i++) {
            if (startTime.equals(start_time.get(i))) {
                index[0] = String.valueOf(i);
                for (int j = 0; j < start_minute_time.get(i).size(); j++) {
                    if (startMinuteTime.equals(start_minute_time.get(i).get(j))) {
                        index[1] = String.valueOf(j);
                        break;
                    }
                }
            }
        }
        for(int k = 0; k < end_time.size(); k++){
            if(endTime.equals(end_time.get(k))){
                index[2] = String.valueOf(k);
                //给endMinute赋值
                for(int l = 0; l < end_minute_time.get(k).size(); l++){
                    if(endMinuteTime.equals(end_minute_time.get(k).get(l))){
                        index[3] = String.valueOf(l);
                        break;
                    }
                }
            }
        }
        return index;
    }
}
