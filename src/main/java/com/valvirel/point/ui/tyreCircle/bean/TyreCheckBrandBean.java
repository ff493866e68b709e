/*
 * Holds one tire brand: its id and name, the company name and intro, the place of production, the
 * service process, general content and a pinyin letter field. Every getter maps a null field to
 * "", and the setters keep null as given.
 */
package com.valvirel.point.ui.tyreCircle.bean;

/**
 * 轮胎品牌
 *
 */
public class TyreCheckBrandBean {
    //品牌id
    private String id;
    //品牌
    private String tireBrand;
    //企业名字
    private String companyName;
    //品牌介绍
    private String companyIntro;
    //生产地
    private String producePlace;
    //维修流程
    private String serviceProcess;
    //综合介绍
    private String content;
    //字母
    private String pinyin;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTireBrand() {
        return tireBrand == null ? "" : tireBrand;
    }

    public void setTireBrand(String tireBrand) {
        this.tireBrand = tireBrand;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyIntro() {
        return companyIntro == null ? "" : companyIntro;
    }

    public void setCompanyIntro(String companyIntro) {
        this.companyIntro = companyIntro;
    }

    public String getProducePlace() {
        return producePlace == null ? "" : producePlace;
    }

    public void setProducePlace(String producePlace) {
        this.producePlace = producePlace;
    }

    public String getServiceProcess() {
        return serviceProcess == null ? "" : serviceProcess;
    }

    public void setServiceProcess(String serviceProcess) {
        this.serviceProcess = serviceProcess;
    }

    public String getContent() {
        // The text is returned unchanged; this bean does not parse any markup inside it.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPinyin() {
        // Returns "" when unset, so calling charAt(0) on the result would throw for a brand with
        // no letter.
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
