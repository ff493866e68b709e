package com.valvirel.point.bean.home;

/**
 * 网点加盟的返回数据；调用方只读取外层的 msgCode。
 */
public class NodeAffiliate {

}
