/*
 * Returns two fixed size figures as decimal strings, not numbers.
 */
package com.dalmeria.apksize;

public class ApkSizes {
    public static final String getIApkSize() {
        return "25954396";
    }

    public static final String getITotalSize() {
        return "102659705";
    }
}
