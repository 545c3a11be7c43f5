package com.momocv;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the warped landmarks of one face. */
public class FaceAttributes {
    public float[] warped_landmarks68_;
    public float[] warped_landmarks96_;
    public float[] warped_landmarks104_;
}
