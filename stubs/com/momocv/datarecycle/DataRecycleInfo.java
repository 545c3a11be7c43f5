package com.momocv.datarecycle;

/** Stand-in for the MomoCV vision SDK (not served by a registry): a frame kept for training. */
public class DataRecycleInfo {
    public byte[] datum_buf_;
    public float score_;
    public int type_;
}
