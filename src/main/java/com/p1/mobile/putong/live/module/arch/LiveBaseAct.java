/*
 * Base activity for live screens: initAct registers an SdkInitAction, and loadSdk loads the live
 * SDK and its native library, each only if not already loaded, and only for subclasses whose
 * needsLiveSdk returns true (default false).
 */
package com.p1.mobile.putong.live.module.arch;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

import app.model.LiveSdk;
import app.model.SdkInitAction;

public class LiveBaseAct extends PutongAct
{
    @Override
    public void initAct()
    {
        super.initAct();
        registerCallback(new SdkInitAction(this));
    }

    public static void loadSdk(LiveBaseAct act, Bundle paramBundle)
    {
        if (act.needsLiveSdk())
        {
            if (!LiveSdk.isLoaded())
                LiveSdk.load();
            if (!LiveSdkHelper.isSoLoaded())
                LiveSdkHelper.loadSoLibrary();
        }
    }

    protected boolean needsLiveSdk()
    {
        return false;
    }
}
