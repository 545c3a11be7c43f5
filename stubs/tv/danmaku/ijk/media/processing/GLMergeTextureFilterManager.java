package tv.danmaku.ijk.media.processing;

import android.graphics.Bitmap;

import app.model.FilterNode;
import app.model.FilterPipeline;
import android.graphics.SurfaceTexture;

/**
 * Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the
 * members the app calls. It sits in the streamer's filter chain as a node that passes its input on
 * unmerged; the targets and clearTarget are the node's own.
 */
public class GLMergeTextureFilterManager extends FilterNode {
    public GLMergeTextureFilterManager(FilterPipeline a0) {
    }

    public GLMergeTextureFilterManager() {
    }

    public void addSubView(long a0, int a1, int a2) {
        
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

    public void setSubVideoPos(long a0, int a1, int a2, int a3, int a4, int a5) {
        
    }

    public void updateSubView(long a0, int a1, int a2) {
        
    }

    public int anchorOutputOrient;

    public int anchorSourcesMode;

    public int outputHeight;

    public int outputWidth;

    public final java.util.List<Runnable> taskQueue = new java.util.ArrayList<>();

    /** Shows or hides a merged sub view. */
    public void setSubViewVisible(long reqId, boolean visible) {
    }
}
