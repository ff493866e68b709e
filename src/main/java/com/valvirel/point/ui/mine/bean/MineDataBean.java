/*
 * Pairs a list of Dict point types with a MineUserBean. Both getters return the stored values as
 * they are, so either may be null when unset.
 */
package com.valvirel.point.ui.mine.bean;

import com.valvirel.point.model.entity.sys.Dict;

import java.util.List;

public class MineDataBean {

    private List<Dict>pointTypeList;
    private MineUserBean user;

    public List<Dict> getPointTypeList() {
        return pointTypeList;
    }

    public void setPointTypeList(List<Dict> pointTypeList) {
        this.pointTypeList = pointTypeList;
    }

    public MineUserBean getUser() {
        return user;
    }

    public void setUser(MineUserBean user) {
        this.user = user;
    }
}
