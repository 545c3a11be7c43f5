package com.momocv.express;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the expression of one face. */
public class SingleExpressInfo {
    public float[] head_;
    public float[] lefteye_;
    public float[] righteye_;
    public float[] mouth_;
    public float[] neck_;
}
