package com.momocv.barenessdetect;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the answer of the bareness detector. */
public class BarenessDetectInfo {
    public int ret_state_;
}
