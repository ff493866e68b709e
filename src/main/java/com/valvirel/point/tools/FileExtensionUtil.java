/*
 * Takes the text after the last dot, so "a.tar.GZ" gives "gz". A name with no dot, or one ending
 * in a dot, gives "".
 */
package com.valvirel.point.tools;

/**
 * 文件扩展名
 */
public class FileExtensionUtil {

    /**
     * 取文件名的扩展名（不含点，小写），没有时为 ""
     */
    public static String getFileExtensionFromName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase();
    }
}
