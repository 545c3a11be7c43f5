package com.dorviria.xeengine.bean;

/**
 * Stand-in for the 3D engine SDK's expression of one face (not served by a registry): for each
 * part, the index of the state that the vision SDK scored highest.
 */
public class CVExpressInfo {
    private int head;
    private int leftEye;
    private int rightEye;
    private int mouth;
    private int neck;

    private static int best(float[] scores) {
        int best = 0;
        for (int i = 1; scores != null && i < scores.length; i++) {
            if (scores[i] > scores[best]) {
                best = i;
            }
        }
        return best;
    }

    public int getHead() {
        return head;
    }

    public int getLeftEye() {
        return leftEye;
    }

    public int getMouth() {
        return mouth;
    }

    public int getNeck() {
        return neck;
    }

    public int getRightEye() {
        return rightEye;
    }

    public void setHead(float[] scores) {
        head = best(scores);
    }

    public void setLeftEye(float[] scores) {
        leftEye = best(scores);
    }

    public void setMouth(float[] scores) {
        mouth = best(scores);
    }

    public void setNeck(float[] scores) {
        neck = best(scores);
    }

    public void setRightEye(float[] scores) {
        rightEye = best(scores);
    }
}
