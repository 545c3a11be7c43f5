package com.momocv.facerecog4pet;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the answer of the pet face detector. */
public class FaceRecog4PetInfo {
    public int ret_state_;
}
