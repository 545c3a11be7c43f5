package tv.danmaku.ijk.media.processing;

import android.graphics.Bitmap;

import app.model.FilterGroup;
import android.graphics.SurfaceTexture;

/** Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the members the app calls. */
public class GLMergeTextureFilterManager {
    public GLMergeTextureFilterManager(FilterGroup a0) {
    }

    public GLMergeTextureFilterManager() {
    }

    public void addSubView(long a0, int a1, int a2) {
        
    }

    public void clearTarget() {
        
    }

    public void feedBitmap(long a0, Bitmap a1) {
        
    }

    public void feedTexture(long a0, int a1, SurfaceTexture a2) {
        
    }

    public void setMainVideoPos(int a0, int a1, int a2, int a3, int a4) {
        
    }

    public void setMergeMode(boolean a0) {
        
    }

    public void setOutputOrient(int a0) {
        
    }

    public void setRenderSize(int a0, int a1) {
        
    }

    public void setSubVideoPos(long a0, int a1, int a2, int a3, int a4, int a5) {
        
    }

    public void updateSubView(long a0, int a1, int a2) {
        
    }

    public String anchorOutputOrient;

    public String anchorSourcesMode;

    public String outputHeight;

    public String outputWidth;

    public final java.util.List<Runnable> taskQueue = new java.util.ArrayList<>();

    /** Shows or hides a merged sub view. */
    public void setSubViewVisible(long reqId, boolean visible) {
    }
}
