package tv.danmaku.ijk.media.momoplayer;

import android.view.Surface;
import app.model.IjkCompletionListener;
import app.model.IjkErrorListener;
import app.model.InfoListenerAdapter;
import app.model.PreparedListenerAdapter;

/** Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the members the app calls. */
public class IjkVodMediaPlayer {
    public Object getCurrentPosition() {
        return null;
    }

    public boolean isPlayable() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
        
    }

    public void prepareAsync() {
        
    }

    public void release() {
        
    }

    public void setOnCompletionListener(IjkCompletionListener a0) {
        
    }

    public void setOnErrorListener(IjkErrorListener a0) {
        
    }

    public void setOnInfoListener(InfoListenerAdapter a0) {
        
    }

    public void setOnPreparedListener(PreparedListenerAdapter a0) {
        
    }

    public void setSurface(Surface a0) {
        
    }

    public void setVolume(float a0, float a1) {
        
    }

    public void start() {
        
    }

    public void stop() {
        
    }
}
