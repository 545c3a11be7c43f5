package tv.danmaku.ijk.media.player;

/**
 * Stand-in for the ijk media player of the app's own build (not served by a registry), a plain
 * stand-in for a native player: it plays nothing, so each of its statistics is 0 and it has no
 * pull records.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public float getVideoOutputFrames() {
        return 0f;
    }

    public float getVideoDecodeFrames() {
        return 0f;
    }

    public float getConnetTimes() {
        return 0f;
    }

    public float getFirstVRenderTimes() {
        return 0f;
    }

    public float getFirstARenderTimes() {
        return 0f;
    }

    public float getFirstAPacketTimes() {
        return 0f;
    }

    public float getFirstVPacketTimes() {
        return 0f;
    }

    public float getFirstIFrameTimes() {
        return 0f;
    }

    public float getFirstAFrameTimes() {
        return 0f;
    }

    public long getAudioDecoderSize() {
        return 0L;
    }

    public long getAudioRenderSize() {
        return 0L;
    }

    public long getVideoCachedDuration() {
        return 0L;
    }

    public long getAudioCachedDuration() {
        return 0L;
    }

    public long getVideoReadSize() {
        return 0L;
    }

    public long getMetaSystemTime() {
        return 0L;
    }

    public long getAudioReadSize() {
        return 0L;
    }

    public long getReadByte() {
        return 0L;
    }

    public long getStreamCount() {
        return 0L;
    }

    public long getDelayTime() {
        return 0L;
    }

    public float getAudioSampleRate() {
        return 0f;
    }

    @Override
    public String getServerIpAddr() {
        return null;
    }

    public pullDetect[] getPullDetectStatus() {
        return new pullDetect[0];
    }
}
