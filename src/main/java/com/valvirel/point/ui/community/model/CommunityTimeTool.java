/*
 * Turns yyyy-MM-dd HH:mm:ss timestamps into short relative labels for posts and chat lists,
 * comparing them with the current time in the default time zone. Both formatters first count
 * calendar days with compareDays and pick a label by that count. Same-day posts also use the
 * elapsed seconds. A string that fails to parse yields an empty label instead of an exception.
 */
package com.valvirel.point.ui.community.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 社区时间处理类：用于处理社区各种时间的展示。
 */
public class CommunityTimeTool {

    private static volatile CommunityTimeTool instance;
    public static CommunityTimeTool getInstance(){
        if (instance == null) {
            synchronized (CommunityTimeTool.class) {
                if (instance == null) {
                    instance = new CommunityTimeTool();
                }
            }
        }
        return instance;
    }

    /**
     * 【时间格式返回 类型一】 动态列表、详情的发布时间
     *
     *  计算时间的逻辑：
     * 【1】如果今天跟动态同一天，则展示 【刚刚/几分钟前/几小时前】
     * 【2】如果是昨天，则会展示【昨天 HH:mm】
     * 【3】更早则展示【MM-dd HH:mm】
     * @param sourceTime 原始的时间
     * @return 处理之后的时间数据，解析失败返回空字符串
     */
    public String formatReleaseTime(String sourceTime){
        String resultTime = "";
        // Formatters are created on each call, so the singleton shares no SimpleDateFormat between
        // callers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("HH:mm");
        try {
            //获取秒，减去之后大于60就是分钟，大于3600就展示小时
            long nowTime = System.currentTimeMillis()/1000;
            long sourceSeconds = simpleDateFormat.parse(sourceTime).getTime()/1000;
            //将当前时间转化成格式
            Date nowDate = new Date(System.currentTimeMillis());
            Date sourceDate = simpleDateFormat.parse(sourceTime);
            //2天及以上：12-12 15:25 形式、1天前：昨天 15:25 形式、今天，走下面逻辑
            int dayNum =  compareDays(sourceDate,nowDate);
            //如果在昨天以前
            if (dayNum > 1){
                resultTime = simpleDateFormat2.format(sourceDate);
            }else if (dayNum > 0){
                //昨天
                resultTime = String.format("昨天 %s",simpleDateFormat3.format(sourceDate));
            }else {
                //格式化之后的时间
                long secondNum = nowTime - sourceSeconds;
                if (secondNum < 60){
                    resultTime = "刚刚";
                }else if (secondNum >= 60 && secondNum/60 < 60){
                    resultTime = String.format("%d分钟前",secondNum/60);
                }else {
                    resultTime = String.format("%d小时前",secondNum/3600);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTime;
    }

    /**
     * 【时间格式返回 类型二】：私聊消息列表的时间：
     * 今天：上午XX:XX / 下午XX:XX
     * 昨天：昨天XX:XX
     * 前天：前天XX:XX
     * 更早：原始时间
     * @param sourceTime 原始的时间
     */
    public String formatChatListTime(String sourceTime){
        StringBuilder resultTime = new StringBuilder();
        //时间格式化
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        //日期类，用于判断12点之前还是之后
        Calendar calendar = Calendar.getInstance();
        try {
            Date sourceDate = simpleDateFormat.parse(sourceTime);
            int dayNum =  compareDays(sourceDate,new Date(System.currentTimeMillis()));
            //前天以前
            if (dayNum > 2){
                resultTime.append(sourceTime);
            }else if(dayNum > 1){
                resultTime.append("前天").append(simpleDateFormat2.format(sourceDate));
            }else if (dayNum > 0){
                //1 昨天
                resultTime.append("昨天").append(simpleDateFormat2.format(sourceDate));
            }else {
                calendar.setTime(sourceDate);
                // HH:mm stays in 24-hour form, so 14:05 becomes 下午14:05 and 09:30 becomes 上午09:30.
                if (calendar.get(Calendar.HOUR_OF_DAY) < 12){
                    resultTime.append("上午").append(simpleDateFormat2.format(sourceDate));
                }else {
                    resultTime.append("下午").append(simpleDateFormat2.format(sourceDate));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultTime.toString();
    }

    /**
      * 获取两个日期相差的天数
      * @param date1 较早的时间
      * @param date2 较晚的时间
      * @return 相差天数
      */
    private int compareDays(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(date1);
        c2.setTime(date2);
        int dayOfYear1 = c1.get(Calendar.DAY_OF_YEAR);
        int dayOfYear2 = c2.get(Calendar.DAY_OF_YEAR);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        // When date1's year is not later, only the day-of-year values swap, so the result becomes
        // date2's day minus date1's day plus the days of the whole years between. Example: date1
        // on day 365 of 2023 and date2 on day 1 of 2024 give 365 + 1 - 365 = 1.
        if (year1 > year2) {
            int c = year1;
            year1 = year2;
            year2 = c;
        } else {
            int dc = dayOfYear1;
            dayOfYear1 = dayOfYear2;
            dayOfYear2 = dc;
        }
        int day = 0;
        if (year1 != year2) {
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: a year divisible by 4 and not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    //闰年366天
                    day += 366;
                } else {
                    //平年365天
                    day += 365;
                }
            }
        }
        day += dayOfYear1 - dayOfYear2;
        return day;
    }

}
