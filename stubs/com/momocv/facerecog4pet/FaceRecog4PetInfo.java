package com.momocv.facerecog4pet;

/** Stand-in for the MomoCV face and vision SDK (not served by a registry): only what the app calls. */
public class FaceRecog4PetInfo {

}
