/*
 * Two-method callback a post view uses to pass tapped-text navigation to its host.
 */
package com.valvirel.point.ui.community.model;

/**
 *    desc   : 动态列表样式下各种跳转监听
 */
public interface SpanClickByDynamicListen {

    void jumpDynamicDetail();

    void jumpTopicDetail();
}
