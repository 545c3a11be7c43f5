package com.momocv.objectdetect;

/** Stand-in for the MomoCV face and vision SDK (not served by a registry): only what the app calls. */
public class ObjectDetectInfo {

}
