package tv.danmaku.ijk.media.player;

import android.content.Context;

import android.view.SurfaceHolder;
import java.nio.ByteBuffer;

/** Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the members the app calls. */
public class IjkConfMediaPlayer {
    public IjkConfMediaPlayer(Context a0) {
    }

    public IjkConfMediaPlayer() {
    }

    public void _writeVideoExtradata(ByteBuffer a0, int a1, int a2, int a3) {
        
    }

    public void prepareAsync() {
        
    }

    public void release() {
        
    }

    public void setDisplay(SurfaceHolder a0) {
        
    }

    public void setMediaCodecEnabled(boolean a0) {
        
    }

    public void start() {
        
    }

    public void updateScreenRec(int a0, int a1) {
        
    }

    public void writeVideoPacket(long a0, ByteBuffer a1, int a2, int a3) {
        
    }

    public void setSurfaceH(android.view.SurfaceHolder holder) {
    }
}
