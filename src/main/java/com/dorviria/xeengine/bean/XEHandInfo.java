/*
 * Groups a hand record: a float parameter array plus lists of joint and gesture records, which the
 * getters return as the same references.
 */
package com.dorviria.xeengine.bean;

import java.util.ArrayList;

public class XEHandInfo {

    public float[] params3D;
    public ArrayList<XEJointInfo> landmarks;
    public ArrayList<XEGestureInfo> gestures;

    public float[] getParams3D() {
        return params3D;
    }

    public ArrayList<XEJointInfo> getLandmarks() {
        return landmarks;
    }

    public ArrayList<XEGestureInfo> getGestures() {
        return gestures;
    }

}
