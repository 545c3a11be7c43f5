package com.dorviria.mcamera.mask;

import android.graphics.Bitmap;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class PostOption {
    public PostOption(Sticker a0, Context a1) {
    }

    public PostOption() {
    }


    public Object context;

    public float[] flipMatrix;

    public Object frameLoader;

    public java.util.List imageFrames;

    public Object imageRatio;

    public Object modelMatrix;

    public float[] positionCoords;

    public String sticker;

    public Object textureBuffer;

    public boolean usesFacePositions;

    public Object vertexBuffer;

    public void updateBuffers() {
    }

    public void release() {
    }

    public Bitmap getBitmap() {
        return null;
    }


    protected RenderFilter createFilter() {
        return null;
    }

    public void updateFacePositions(FrameParams.Face params) {
    }

    public void reset() {
    }
}
