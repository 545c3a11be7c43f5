package tv.danmaku.ijk.media.streamer;

import com.talvetra.mediacore.strinf.VideoQuality;

/** Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the members the app calls. */
public class StreamProducer {
    public VideoQuality getAttachedVideoQuality() {
        return null;
    }

    public java.util.List<PcmDateCallback> getPcmDateCallback() {
        return java.util.Collections.emptyList();
    }

    public java.util.List<PlaybackDateCallback> getPlaybackDateCallback() {
        return java.util.Collections.emptyList();
    }

    public java.util.List<RecordDateCallback> getRecordDateCallback() {
        return java.util.Collections.emptyList();
    }

    public VideoQuality getVideoQuality() {
        return null;
    }

    public void onStopRecording() {
        
    }

    public void postPcmData(int a0, byte[] a1, int a2, boolean a3) {
        
    }

    public void postPlaybackData(int a0, byte[] a1, int a2, boolean a3) {
        
    }

    public void postRecordFrame(byte[] a0, int a1, boolean a2) {
        
    }

    public void startAttachedCapture() {
        
    }

    public void startVideoCapture() {
        
    }

    public Object renderTarget;

    /** Hands an event of the sink to the streamer. */
    public void notify(int what, int arg1, int arg2, Object obj) {
    }
}
