/*
 * Holds the success result code as a six-character string constant.
 */
package com.valvirel.point.model.common;

public class ResultCode {
    public static final String SUCCESS = "000000";
}
