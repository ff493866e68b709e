/*
 * Combines a tire brand, its list of product entries and a list of posts into one object, matching
 * the three keys of the sample above. All three getters return the stored reference unchanged. Any
 * of them is null when that key was never set, and the lists handed out are the same instances
 * this object holds.
 */
package com.valvirel.point.ui.community.bean;

import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandBean;

import java.util.ArrayList;

/**
 * 轮胎区子列表实体
 */
public class TyreCircleBean {

    /**
     * tireBrand : {"id":"34f8fc5585be46e59290384b77f41b9a","alphabet":"p","brandName":"普利森","createDate":"2019-12-23","remarks":"\\N","cuuid":"COMMUNITY","delFlag":"0","sort":"5","imagePath":"HlJRCq71LUqGc9Y6DKP1V_1577089111743.png","enAlphabet":"u_p_3.png","cnAlphabet":"pq.png"}
     * customBrandDetailList : [{"id":"34F053956E214149BF8345718CCC366D","remarks":"100","createDate":"2019-12-23","tireBrand":"34F8FC5585BE46E59290384B77F41B9A","tirePattern":"34F053956E214149BF8345718CCC366D","patternPhoto":"3456","standardPhoto":"453"}]
     * infoList : [{"infoId":"d53eab9117b647b98986b2c5bcdbc320","infoTitle":"","infoTitleSecond":"","infoContent":"","infoPhoto":"","infoDate":"2020-06-03 17:24:58","attention":"0","type":"1","commentCount":0,"forwardCount":17,"supportCount":1}]
     */

    private TyreCheckBrandBean tireBrand;
    /**
     * Each product entry's tireBrand holds a brand id string; in the sample it equals the brand's
     * id in upper case. Nothing here checks that the two agree.
     */
    private ArrayList<TyreProductBean> customBrandDetailList;
    private ArrayList<DynamicInfo> infoList;

    public ArrayList<DynamicInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(ArrayList<DynamicInfo> infoList) {
        this.infoList = infoList;
    }

    public TyreCheckBrandBean getTireBrand() {
        return tireBrand;
    }

    public void setTireBrand(TyreCheckBrandBean tireBrand) {
        this.tireBrand = tireBrand;
    }

    public ArrayList<TyreProductBean> getCustomBrandDetailList() {
        return customBrandDetailList;
    }

    public void setCustomBrandDetailList(ArrayList<TyreProductBean> customBrandDetailList) {
        this.customBrandDetailList = customBrandDetailList;
    }
}
