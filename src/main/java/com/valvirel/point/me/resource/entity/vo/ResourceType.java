/*
 * String constants naming resource kinds: image, video, or all.
 */
package com.valvirel.point.me.resource.entity.vo;

public class ResourceType {
    public static final String IMAGE = "0";
    public static final String VIDEO = "1";
    public static final String ALL = "2";
}
