/*
 * Carries an invitee's id, name, mobile, user type, tire service time, role names and two
 * navigation integers. Every String getter maps a null field to the empty string, so callers can
 * concatenate or compare results without null checks. The two int fields default to zero when
 * never set.
 */
package com.valvirel.point.cheapTire.bean;

public class InviteInfoBean {
    private String id;
    private String name;
    private String mobile;
    private String userType;
    private String tireServiceTime;
    /**
     * Plain ints, so an unset distance or duration reads as 0, and callers cannot tell it apart
     * from a real zero.
     */
    private int naviDistance;
    private int naviDuration;
    private String roleNames;

    /**
     * The setters still accept and store null, so the field itself may be null even though this
     * getter never returns it.
     */
    public String getId() {
        if(id==null){
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        if(name==null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        if(mobile==null){
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        if(userType==null){
            return "";
        }
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getTireServiceTime() {
        if(tireServiceTime==null){
            return "";
        }
        return tireServiceTime;
    }

    public void setTireServiceTime(String tireServiceTime) {
        this.tireServiceTime = tireServiceTime;
    }

    public int getNaviDistance() {
        return naviDistance;
    }

    public void setNaviDistance(int naviDistance) {
        this.naviDistance = naviDistance;
    }

    public int getNaviDuration() {
        return naviDuration;
    }

    public void setNaviDuration(int naviDuration) {
        this.naviDuration = naviDuration;
    }

    public String getRoleNames() {
        if(roleNames==null){
            return "";
        }
        return roleNames;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }
}
