package com.p1.mobile.putong.feed.newui.camera;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.feed.newui.camera.util.CameraSdkHelper;

import app.model.DeviceCheck;
import l.ReloadSoCreateHook;

/**
 * The create hook is registered in the constructor, so every subclass gets the library check.
 */
public class ReloadSoAct extends PutongAct {
    public ReloadSoAct() {
        addOnCreateHook(new ReloadSoCreateHook(this));
    }

    // Loads the camera SDK libraries when the device supports them and they are not loaded yet
    public static void ensureCameraSdk(ReloadSoAct act, Bundle bundle) {
        if (DeviceCheck.isSupported() && !CameraSdkHelper.soLoaded && shouldReloadSo()) {
            CameraSdkHelper.loadSo();
        }
    }

    /**
     * This always returns true, so the check depends only on device support and the loaded flag.
     */
    protected static boolean shouldReloadSo() {
        return true;
    }
}
