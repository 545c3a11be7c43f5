package com.momocv.datarecycle;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class DataRecycle {
    public void Release() {
    }
}
