package tv.danmaku.ijk.media.processing;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import app.model.FilterNode;

/**
 * Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the
 * members the app calls. It sits in the streamer's filter chain as a node that passes its input on
 * unmerged; the targets, clearTarget and destroy are the node's own.
 */
public class GLMergeTextureFilter extends FilterNode {
    public void feedFrame(long a0, SurfaceTexture a1, int a2, Bitmap a3) {
        
    }

    public void setMergeMode(boolean a0) {
        
    }

    public void setMergeRegion(long a0, int a1, int a2, int a3, int a4, int a5) {
        
    }

    public void setSubVideoPos(long a0, int a1, int a2, int a3, int a4, int a5) {
        
    }

    public void setSubViewVisible(long a0, boolean a1) {
        
    }

    public void updateSubView(long a0, int a1, int a2, int a3, int a4) {
        
    }

    public int anchorOutputOrient;

    public int anchorSourcesMode;

    public int outputOrient = -1;
}
