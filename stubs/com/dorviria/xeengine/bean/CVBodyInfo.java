package com.dorviria.xeengine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 3D engine SDK's body (not served by a registry): a body found by the camera, as
 * the engine takes it, with its joints in frame coordinates.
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
