/*
 * Holds the result of a plate lookup: the plate number and a driver flag. The flag is kept as a
 * string, so callers compare it with "1" rather than parse it, and a null flag reads back as "".
 */
package com.valvirel.point.ui.integralMall.bean;

/**
 * 按手机号查到的车牌。字符串为 null 时 getter 返回空串。
 */
public class GetCarNumberBean {
    private String carNumber;//车牌号
    private String isDriver;//是否司机：1 是

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getIsDriver() {
        return isDriver == null ? "" : isDriver;
    }

    public void setIsDriver(String isDriver) {
        this.isDriver = isDriver;
    }
}
