/*
 * Carries a list of chosen BrandBean entries as a BaseResponse subtype; the list starts empty, but
 * the setter can replace it with any list, including null.
 */
package com.valvirel.point.dailyInfo;

import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.dailyInfo.bean.BrandBean;

import java.util.ArrayList;
import java.util.List;

public class BrandSubmitEvent extends BaseResponse {
    List<BrandBean> chooseBrandBeans = new ArrayList<>();

    public List<BrandBean> getChooseBrandBeans() {
        return chooseBrandBeans;
    }

    public void setChooseBrandBeans(List<BrandBean> chooseBrandBeans) {
        this.chooseBrandBeans = chooseBrandBeans;
    }
}
