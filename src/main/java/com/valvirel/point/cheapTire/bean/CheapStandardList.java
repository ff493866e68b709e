/*
 * Groups a list of StoreDialogStandard entries with a type string and a boolean flag. The
 * two-argument constructor leaves the flag false, the three-argument one sets all three fields,
 * and the no-argument one leaves the list and type null and the flag false for the setters to
 * fill. Each field is stored and returned by reference.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

public class CheapStandardList {
    private List<StoreDialogStandard> standardList;
    private String type;
    private boolean isNode;

    public CheapStandardList() {
    }

    public CheapStandardList(List<StoreDialogStandard> standardList, String type) {
        this.standardList = standardList;
        this.type = type;
    }

    public CheapStandardList(List<StoreDialogStandard> standardList, String type, boolean isNode) {
        this.standardList = standardList;
        this.type = type;
        this.isNode = isNode;
    }

    public List<StoreDialogStandard> getStandardList() {
        return standardList;
    }

    public void setStandardList(List<StoreDialogStandard> standardList) {
        this.standardList = standardList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNode() {
        return isNode;
    }

    public void setNode(boolean node) {
        isNode = node;
    }
}
