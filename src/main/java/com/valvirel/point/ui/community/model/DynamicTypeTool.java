/*
 * Maps a post to an integer page type for navigation, based on its show type (0 text, 1 images, 2
 * video) and whether it carries a forwarded post. A forwarded post is present when getForwardInfo
 * is non-null and its id is not empty. For plain posts, backFirstType returns 1 for text or a
 * single image, 2 for several images and 3 for video, and it returns 4, 5 and 6 for the same cases
 * on forwarded posts. backSecondType returns 1, 2 or 3 for the forwarded original, and 1 when
 * there is none.
 */
package com.valvirel.point.ui.community.model;

import com.valvirel.point.ui.community.bean.DynamicInfo;

/**
 * desc：针对动态类型的获取工具类，主要针对是否有转发信息的处理。
 */
public class DynamicTypeTool {

    private static volatile DynamicTypeTool instance;

    public static DynamicTypeTool getInstance(){
        if (instance == null) {
            synchronized (DynamicTypeTool.class) {
                if (instance == null) {
                    instance = new DynamicTypeTool();
                }
            }
        }
        return instance;
    }

    /**
     * 进入动态各种列表的跳转需求
     */
    public int backFirstType(DynamicInfo dynamicInfo){
        //首先判断是否有转发信息，如果没有，偏向就是一级跳转，有则是需要判断一下二级跳转目的页面
        if (null == dynamicInfo.getForwardInfo() || "".equals(dynamicInfo.getForwardInfo().getId())) {
            //没有转发内容，跳转原帖页面，需要进行对应区分，纯文字、多图、视频
            if ("0".equals(dynamicInfo.getShowType())){
                //纯文字
                return 1;
            }else if ("1".equals(dynamicInfo.getShowType())){
                //图片
                String[] arr = dynamicInfo.getImages().split("\\|");
                int i = 0;
                for (String s : arr) {
                    if (!"".equals(s)) {
                        i++;
                    }
                }
                if (i > 1){
                    //多张图片
                    return 2;
                }else {
                    //一张图片
                    return 1;
                }
            }else if ("2".equals(dynamicInfo.getShowType())){
                //视频
                return 3;
            }else {
                //未知
                return 1;
            }
        }else {
            //有转发内容， 一级跳转转发页面，需要对应区分原帖，纯文字、多图、视频
            if ("0".equals(dynamicInfo.getForwardInfoShowType())){
                //纯文字
                return 4;
            }else if ("1".equals(dynamicInfo.getForwardInfoShowType())){
                //图片
                String[] arr = dynamicInfo.getForwardInfoImages().split("\\|");
                int i = 0;
                for (String s : arr) {
                    if (!"".equals(s)) {
                        i++;
                    }
                }
                if (i > 1){
                    //多张图片
                    return 5;
                }else {
                    //一张图片
                    return 4;
                }
            }else if ("2".equals(dynamicInfo.getForwardInfoShowType())){
                //视频
                return 6;
            }else {
                // Unknown forwarded show types fall back to 4, the same as text.
                return 4;
            }
        }
    }

    /**
     * 判断点击到原贴的二级跳转需求
     * 针对转发页面点击原贴
     * @param dynamicInfo 数据
     * @return 类型
     */
    public int backSecondType(DynamicInfo dynamicInfo){
        // Uses the same forward test as backFirstType, so both methods agree on when a post counts
        // as forwarded.
        if (dynamicInfo.getForwardInfo() == null || "".equals(dynamicInfo.getForwardInfo().getId())){
            //没有转发内容，返回默认值1即可
            return 1;
        }else {
            //有转发内容，需要对应区分原帖，纯文字、多图、视频
            if ("0".equals(dynamicInfo.getForwardInfoShowType())){
                //纯文字
                return 1;
            }else if ("1".equals(dynamicInfo.getForwardInfoShowType())){
                //图片
                String[] arr = dynamicInfo.getForwardInfoImages().split("\\|");
                int i = 0;
                for (String s : arr) {
                    if (!"".equals(s)) {
                        i++;
                    }
                }
                if (i > 1){
                    //多张图片
                    return 2;
                }else {
                    //一张图片
                    return 1;
                }
            }else if ("2".equals(dynamicInfo.getForwardInfoShowType())){
                //视频
                return 3;
            }else {
                // The codes here match backFirstType's plain-post codes 1, 2 and 3, so the
                // forwarded original opens like a post of its own.
                return 1;
            }
        }
    }

}
