package com.dorviria.mcamera.mask;

import app.model.FaceTrackResult;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class GLFilterBase {
    public void disableDrawArray() {
        
    }

    public float getBackgroundAlpha() {
        return 0f;
    }

    public float getBackgroundBlue() {
        return 0f;
    }

    public float getBackgroundGreen() {
        return 0f;
    }

    public float getBackgroundRed() {
        return 0f;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int positionHandle;

    /** The size of the output, set by the renderer. */
    public int width;

    public int height;

    public int programHandle;

    public int texCoordHandle;

    public int textureHandle;

    public int texture_in;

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
