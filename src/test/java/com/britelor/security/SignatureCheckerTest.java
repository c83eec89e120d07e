/*
 * Runs checkSignature under Robolectric with an arbitrary certificate or with the default package
 * state, then checks the main looper for a delayed task and how far ahead it is.
 */
package com.britelor.security;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void foreignCertificateSchedulesExit() {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[] {new Signature("0badc0de")};
        SignatureChecker.checkSignature(context);
        // The scheduled time is absolute uptime, so subtracting the current uptime gives the
        // delay.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis();
        // Only a whole-second delay from 2 to 6 seconds passes: 4000 passes, while 4500 or 7000
        // fail.
        assertTrue(delay >= 2000 && delay <= 6000 && delay % 1000 == 0);
    }

    @Test
    public void noSignaturesSchedulesNothing() {
        SignatureChecker.checkSignature(context);
        // A zero next-task time means nothing is queued.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
