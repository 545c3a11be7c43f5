package com.dorviria.xeengine.bean;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class XEFaceInfo {
    public float[] cameraMatrix;

    public int expression;

    public float[] faceBounds;

    public float[] facerigStates;

    public float[] landmarks96;

    public int meType;

    public float[] modelViewMatrix;

    public float pitch;

    public float[] projectionMatrix;

    public float roll;

    public float[] rotationMatrix;

    public float[] rotationVector;

    public int trackId;

    public float[] translationVector;

    public float yaw;
}
