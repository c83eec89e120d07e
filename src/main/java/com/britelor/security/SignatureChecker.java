/*
 * Reads the first signing certificate of the running package through PackageManager and compares
 * its String hash code with a fixed value. When they differ, it schedules a process exit on the
 * main looper; when the certificates cannot be read, nothing is scheduled.
 */
package com.britelor.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {
    // Exits the app after a random delay of 2-6 seconds if the signing certificate hash does not match.
    public static void checkSignature(Context context) {
        // Stays null if the lookup throws, so the check below skips everything.
        Signature[] sigs = null;
        try{
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = packageInfo.signatures;
        } catch (Exception e){}

        if (sigs != null && sigs[0] != null) {
            String charsString = sigs[0].toCharsString();
            if (charsString != null) {
                int expectedHash = 1064545897;
                if (charsString.hashCode() == Integer.valueOf(expectedHash).intValue()) return;

                // Main looper, so the exit runs on the main thread whatever thread called this.
                final Handler handler = new Handler(Looper.getMainLooper());
                Random random = new Random();
                // For example, nextInt returning 3 gives 5, posted as 5000 milliseconds.
                int delay = random.nextInt(5) + 2;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, delay * 1000);
            }
        }
    }
}
