package com.dorviria.mcamera.mask;

import android.graphics.Bitmap;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class PostOption {
    public PostOption(Sticker sticker, Context context) {
        this.sticker = sticker;
        this.context = context;
    }

    public PostOption() {
    }


    public Context context;

    public float[] flipMatrix;

    public FrameLoader frameLoader;

    public java.util.List imageFrames;

    public float imageRatio;

    public float[] modelMatrix = new float[16];

    public float[] positionCoords;

    public Sticker sticker;

    public java.nio.FloatBuffer textureBuffer;

    public boolean usesFacePositions;

    public java.nio.FloatBuffer vertexBuffer;

    public void updateBuffers() {
    }

    public void release() {
    }

    public Bitmap getBitmap() {
        return null;
    }


    /** The texture the option draws from; none until a subclass has one. */
    public app.model.FrameInput getTexture(Context context) {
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
