package com.p1.mobile.putong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import app.model.PutongApp;

/**
 * Before each test's application is set up, the answers that the previous test's requests still
 * had on their way are let in and dropped from the main thread's queue. Run in the next test's
 * start, they laid out windows that the previous test had left while Robolectric's application
 * was not yet set (a NullPointerException in TextView's layout), at random.
 */
public final class LeftoverMessagesPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null)
            return; // the first test: nothing came before it
        try {
            for (int i = 0; i < 100 && PutongApp.httpClient != null
                    && PutongApp.httpClient.dispatcher().runningCallsCount() > 0; i++)
                Thread.sleep(20);
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper().getQueue()).reset();
    }
}
