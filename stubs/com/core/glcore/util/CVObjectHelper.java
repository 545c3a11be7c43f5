package com.core.glcore.util;

import com.dorviria.xeengine.bean.CVObjectInfo;
import com.momocv.MMBox;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GL camera core SDK (not served by a registry): the objects a detector found, for the 3D engine. */
public class CVObjectHelper {

    public static List<CVObjectInfo> transObjectInfos(MMBox[] boxes) {
        List<CVObjectInfo> infos = new ArrayList<>();
        if (boxes != null) {
            for (MMBox box : boxes) {
                infos.add(new CVObjectInfo(box.class_name_, box.score_, box.x_, box.y_, box.width_, box.height_));
            }
        }
        return infos;
    }
}
