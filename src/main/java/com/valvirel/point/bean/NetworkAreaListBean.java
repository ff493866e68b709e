/*
 * Three-level province, city and area tree parsed from area data. Each getter returns an empty
 * list or empty string in place of null, so callers can walk the tree without null checks.
 */
package com.valvirel.point.bean;

import java.util.ArrayList;
import java.util.List;

public class NetworkAreaListBean {
    private List<ProvinceBean> areaList;

    public List<ProvinceBean> getAreaList() {
        // When the field is null the returned list is a fresh one each call, so adding to it
        // changes nothing; use setAreaList to store a list.
        return areaList == null ? new ArrayList<>() : areaList;
    }

    public void setAreaList(List<ProvinceBean> areaList) {
        this.areaList = areaList;
    }

    public static class ProvinceBean {
        private String name;
        private List<CityBean> childList;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getChildList() {
            return childList == null ? new ArrayList<>() : childList;
        }

        public void setChildList(List<CityBean> childList) {
            this.childList = childList;
        }
    }

    public static class CityBean {
        private String name;
        private List<AreaBean> childList;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getChildList() {
            return childList == null ? new ArrayList<>() : childList;
        }

        public void setChildList(List<AreaBean> childList) {
            this.childList = childList;
        }
    }

    public static class AreaBean {
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
