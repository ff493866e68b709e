/*
 * Holds five string fields: a creation date, id, label, remarks and value. Every getter returns an
 * empty string when its field is null, so callers can compare or concatenate the results without
 * null checks. Setters store the given value, null included.
 */
package com.valvirel.point.model.result.home;

public class DataCacheFlag {
    /**
     * createDate is kept as plain text, so no parsing or format check happens here.
     */
    private String createDate;
    private String id;
    private String label;
    private String remarks;
    private String value;

    public String getId() {
        if(this.id==null){
            return "";
        }else{
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        if(this.remarks==null){
            return "";
        }else {
            return remarks;
        }
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        if(this.createDate==null){
            return "";
        }else{
            return createDate;
        }
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getValue() {
        if(this.value==null){
            return "";
        }else{
            return value;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        if(this.label==null){
            return "";
        }else{
            return label;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
