/*
 * Turns relative image paths into full URLs through a lazily created shared instance.
 */
package com.valvirel.point.tools;

/**
 * 图片地址拼接工具
 */

public class UrlSplicingTool {

    private static volatile UrlSplicingTool instance;

    public UrlSplicingTool(){}

    public static UrlSplicingTool getInstance(){
        if(instance==null){
            synchronized (UrlSplicingTool.class){
                if(instance==null){
                    instance=new UrlSplicingTool();
                }
            }
        }
        return instance;
    }

    /**
     * 拼接图片地址
     * @param url
     * @return
     */
    public String splicingImageUrl(String url){
        // Anything containing "http" is kept as is. Otherwise, a path containing "/userfiles" gets
        // the fixed host put in front, and anything else is returned unchanged.
        url=url.contains("http")?url:url.contains("/userfiles")?"https://www.imagehost.example"+url:url;
        return url;
    }
}
