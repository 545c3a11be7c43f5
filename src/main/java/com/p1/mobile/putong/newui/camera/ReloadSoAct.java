/*
 * Base class for the camera screens: its constructor registers a shared bundle callback, and
 * reloadSoIfNeeded loads the camera SDK's native libraries only on supported devices where
 * CameraSdkHelper does not yet report them loaded.
 */
package com.p1.mobile.putong.newui.camera;

import android.os.Bundle;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.CameraSdkHelper;
import app.model.ReloadSoActBundleCallback;
import app.model.UiExperiment;

public class ReloadSoAct extends PutongAct {

    public ReloadSoAct() {
        subscribeBundleWithAction(ReloadSoActBundleCallback.instance, Act.EMPTY_ACTION);
    }

    public static void reloadSoIfNeeded(Bundle savedInstanceState) {
        if (UiExperiment.isNewUiSupportedDevice() && !CameraSdkHelper.loaded) {
            CameraSdkHelper.loadLocalLibraries();
        }
    }
}
