/*
 * Deletes a directory tree depth first, emptying each subdirectory before removing the directory
 * that holds it.
 */
package com.valvirel.point.tools;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtil {

    /**
     * 删除目录及其下所有文件；path 不存在或不是目录时返回 false
     */
    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // Deleting goes on after a failure: the call comes before && flag, so every
                    // delete still runs while any false is remembered.
                    flag = file.delete() && flag;
                } else {
                    flag = deleteDirectory(file.getAbsolutePath()) && flag;
                }
            }
        }
        return dir.delete() && flag;
    }
}
