/*
 * Carries a brand choice as a BaseResponse subtype. DailyInfoActivity shows its name in the brand
 * label, and it changes its brand filter only when the activity string equals "DailyInfoActivity":
 * cleared when the choice is cancelled, set to the name otherwise.
 */
package com.valvirel.point.dailyInfo;

import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.bean.BaseResponse;

import java.util.List;

public class DailyBrandEvent extends BaseResponse {

    private String brandName;


    private String activityString;

    /**
     * When true, DailyInfoActivity clears its brand filter instead of filtering by the name.
     */
    private boolean isCancelChoose;

    private List<StoreDialogBrand> chooseBrandList;

    public boolean isCancelChoose() {
        return isCancelChoose;
    }

    public void setCancelChoose(boolean cancelChoose) {
        isCancelChoose = cancelChoose;
    }

    public String getActivityString() {
        return activityString;
    }

    public void setActivityString(String activityString) {
        this.activityString = activityString;
    }

    /**
     * A null name comes back as an empty string, so it can go straight into setText or become the
     * brand filter.
     */
    public String getBrandName() {
        if (null == brandName) {
            return "";
        }
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<StoreDialogBrand> getChooseBrandList() {
        return chooseBrandList;
    }

    public void setChooseBrandList(List<StoreDialogBrand> chooseBrandList) {
        this.chooseBrandList = chooseBrandList;
    }
}
