package com.zenvetec.wolf777deep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Starts the app as a phone's launcher does: the launcher intent, resolved through the manifest. */
class Launcher {

    static Logins launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This is whatever activity the manifest marks as launcher, and it must be Logins for the
        // cast below.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (Logins) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten-second cap; the sleep gives background requests time to
        // finish.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Checked once more so that a condition met during the last round still counts.
        return condition.getAsBoolean();
    }
}
