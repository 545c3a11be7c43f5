package com.momocv;

/** Stand-in for the MomoCV vision SDK (not served by a registry): an image handed to a detector. */
public class MMFrame {
    public byte[] data_ptr_;
    public int data_len_;
    public int format_;
    public int width_;
    public int height_;
    public int step_;
}
