package com.dorviria.mcamera.mask;

import app.model.FaceTrackResult;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class GLFilterBase {
    public void disableDrawArray() {
        
    }

    public Object getBackgroundAlpha() {
        return null;
    }

    public Object getBackgroundBlue() {
        return null;
    }

    public Object getBackgroundGreen() {
        return null;
    }

    public Object getBackgroundRed() {
        return null;
    }

    public Object getHeight() {
        return null;
    }

    public Object getWidth() {
        return null;
    }

    public Object positionHandle;

    public Object programHandle;

    public Object texCoordHandle;

    public Object textureHandle;

    public Object texture_in;

    public String getFragmentShader() {
        return null;
    }

    public String getVertexShader() {
        return null;
    }

    public void initShaderHandles() {
    }

    public void drawSub() {
    }

    public void resetSticker(Sticker sticker) {
    }

    public void passShaderValues() {
    }

    public void cancelDraw() {
    }

    public void setMMCVInfo(FaceTrackResult faceTrackResult) {
    }

    public void setDetectParam(DetectParam detectParam) {
    }

    public void clearPoints() {
    }
}
