package com.valvirel.point.tools;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/**
 * 扩展名转 MIME 类型
 */
public class MimeTypeUtil {

    private static MimeTypeUtil singleton;

    private MimeTypeUtil() {
    }

    public static synchronized MimeTypeUtil getSingleton() {
        if (singleton == null) {
            singleton = new MimeTypeUtil();
        }
        return singleton;
    }

    /**
     * Asks the system table first, then the JDK file-name table; returns null when neither knows
     * the extension.
     */
    public String getMimeTypeFromExtension(String extension) {
        if (extension == null || extension.length() == 0) {
            return null;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = URLConnection.getFileNameMap().getContentTypeFor("file." + extension);
        }
        return mimeType;
    }
}
