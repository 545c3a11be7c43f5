package com.dorviria.xeengine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A body found by the camera, as the 3D engine takes it: its joints in frame coordinates.
 */
public class CVBodyInfo {

    public final List<Joint> joints = new ArrayList<>();

    public static class Joint {
        public float x;
        public float y;
        public float score;

        public Joint(float x, float y, float score) {
            this.x = x;
            this.y = y;
            this.score = score;
        }
    }
}
