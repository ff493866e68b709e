/*
 * A service project, reduced to its name, which reads back as "" when unset.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 服务项目
 */
public class ProjectManagerBean {

    private String name;//项目名称

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
