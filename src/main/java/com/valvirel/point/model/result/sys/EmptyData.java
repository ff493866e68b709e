/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.valvirel.point.model.result.sys;

public class EmptyData {
}
