/*
 * Holds a user's account data: linked payment identities, money totals, points, experience and
 * membership level. Getters differ in null handling: the BigDecimal amounts read as zero when
 * unset and the level strings read as empty. The payment names and ids come back as stored and may
 * be null. The int counters default to 0 and can never be null.
 */
package com.valvirel.point.model.entity.sys;

import com.valvirel.point.model.common.BaseEntity;

import java.math.BigDecimal;

public class Account extends BaseEntity {
    private String weixinNickname;//微信昵称
    private String aliNickname;//支付宝昵称
    private String weixinUnionId;// 微信UnionId
    private String weixinPaymentId;//微信OpenId
    private String aliPaymentId;//支付宝账号ID
    /**
     * Money fields use BigDecimal to keep exact decimal amounts. This class keeps none of them in
     * step with any other.
     */
    private BigDecimal balance;//可提现余额
    private BigDecimal totalIncome;//可累计成交金额
    private BigDecimal totalExpense;//累计提现金额
    private BigDecimal monthlyIncome;//上月营收
    private BigDecimal monthlyExpense;//上月支出
    private int currentPoints;//当前积分
    private int experiencePoints;//当前经验值
    private String memberLevel;//当前等级
    private String memberDetailLevel;//当前详细等级
    /**
     * Unlike memberDetailLevel, which is a String, the next level is an int, so comparing the two
     * needs a conversion.
     */
    private int nextMemberDetailLevel;//下级详细等级

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public BigDecimal getBalance() {
        // Returns a fresh zero for an unset balance rather than storing one. The field therefore
        // stays null until setBalance is called, and each read of an unset value yields a new
        // object.
        return balance == null ? new BigDecimal(0) : balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getMonthlyExpense() {
        return monthlyExpense == null ? new BigDecimal(0) : monthlyExpense;
    }

    public void setMonthlyExpense(BigDecimal monthlyExpense) {
        this.monthlyExpense = monthlyExpense;
    }

    public BigDecimal getMonthlyIncome() {
        return monthlyIncome == null ? new BigDecimal(0) : monthlyIncome;
    }

    public void setMonthlyIncome(BigDecimal monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public BigDecimal getTotalExpense() {
        return totalExpense == null ? new BigDecimal(0) : totalExpense;
    }

    public void setTotalExpense(BigDecimal totalExpense) {
        this.totalExpense = totalExpense;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome == null ? new BigDecimal(0) : totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * The ali and weixin getters below have no null fallback. An unlinked account can return null,
     * so check the value before calling string methods on it.
     */
    public String getAliNickname() {
        return aliNickname;
    }

    public void setAliNickname(String aliNickname) {
        this.aliNickname = aliNickname;
    }

    public String getAliPaymentId() {
        return aliPaymentId;
    }

    public void setAliPaymentId(String aliPaymentId) {
        this.aliPaymentId = aliPaymentId;
    }

    public String getWeixinNickname() {
        return weixinNickname;
    }

    public void setWeixinNickname(String weixinNickname) {
        this.weixinNickname = weixinNickname;
    }

    public String getWeixinPaymentId() {
        return weixinPaymentId;
    }

    public void setWeixinPaymentId(String weixinPaymentId) {
        this.weixinPaymentId = weixinPaymentId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public int getExperiencePoints() {
        return experiencePoints;
    }

    public void setExperiencePoints(int experiencePoints) {
        this.experiencePoints = experiencePoints;
    }

    /**
     * memberLevel and memberDetailLevel read as empty strings when unset, the same way
     * AppPicture's getters behave.
     */
    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberDetailLevel() {
        return memberDetailLevel == null ? "" : memberDetailLevel;
    }

    public void setMemberDetailLevel(String memberDetailLevel) {
        this.memberDetailLevel = memberDetailLevel;
    }

    public int getNextMemberDetailLevel() {
        return nextMemberDetailLevel;
    }

    public void setNextMemberDetailLevel(int nextMemberDetailLevel) {
        this.nextMemberDetailLevel = nextMemberDetailLevel;
    }
}
