/*
 * Two-method callback a video list uses to pass navigation taps to its host.
 */
package com.valvirel.point.ui.community.model;

/**
 *    desc   : 视频列表点击监听：跳转更多视频/动态详情
 */
public interface MoreVideoJumpListen {
    void jumpMoreVideo();

    void jumpDynamicDetail();
}
