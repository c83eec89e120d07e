/*
 * Checks that both size strings parse as longs and that the APK size does not exceed the total.
 */
package com.dalmeria.apksize;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApkSizesTest {
    @Test
    public void sizesParseAndApkFitsInTotal() {
        assertTrue(Long.parseLong(ApkSizes.getIApkSize()) <= Long.parseLong(ApkSizes.getITotalSize()));
    }
}
