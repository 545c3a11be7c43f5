package com.core.glcore.util;

import com.dorviria.xeengine.bean.CVBodyInfo;
import com.momocv.bodylandmark.BodyLandmarkPostInfo;
import java.util.ArrayList;
import java.util.List;
import app.model.FrameHolder;

/** Stand-in for the GL camera core SDK (not served by a registry), a plain stand-in for the native body landmark detector: no body is ever found. */
public class BodyLandHelper {


    private static boolean useBodyLand;

    public static boolean isUseBodyLand() {
        return useBodyLand;
    }

    public static void process(FrameHolder frame, Object params, BodyLandmarkPostInfo info) {
        info.multi_person_ = null;
    }

    public static List<CVBodyInfo> transBodyInfos(BodyLandmarkPostInfo info) {
        return new ArrayList<>();
    }

    public static void release() {
    }
}
