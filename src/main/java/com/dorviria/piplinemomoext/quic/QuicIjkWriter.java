/*
 * Extends IjkWriter with a thin layer that mostly defers to the parent. The constructor swaps the
 * inherited mContext for a wrapper that passes each NotifyCenter call straight to the center it
 * was given. setStreamerInOutAndType keeps its own copy of the stream type and both paths before
 * handing them to the parent. getAdapt is pinned to 0, and the other public overrides return the
 * parent's results unchanged.
 */
package com.dorviria.piplinemomoext.quic;

import android.graphics.PointF;
import android.text.TextUtils;

import com.talvetra.mediacore.sink.IjkWriter;
import com.talvetra.mediacore.strinf.NotifyCenter;
import com.talvetra.mediacore.strinf.VideoQuality;

import java.net.URL;
import java.net.URLEncoder;


/**
 * Writer that keeps the stream type and in/out paths, wraps the notify center, and reports no proxy
 * server data of its own (no QUIC proxy runs here).
 */
public class QuicIjkWriter extends IjkWriter {
    private static final String TAG = "QuicIjkWriter";


    /**
     * super runs first, so mContext is replaced only after the parent constructor has finished;
     * the wrapper holds the same notifyCenter that the parent received.
     */
    public QuicIjkWriter(NotifyCenter notifyCenter, boolean needProxy) {
        super(notifyCenter, needProxy);
        mContext = new NotifyCenterWrapper(notifyCenter);
    }


    /**
     * These start at 0 and empty strings and keep those values until setStreamerInOutAndType is
     * called.
     */
    private int streamType = 0;
    private String inpath = "";
    private String outpath = "";

    private boolean isQuicAddress() {
        return outpath.contains("qcServer=") && outpath.contains("qcPort=");
    }


    @Override
    public void setStreamerInOutAndType(int streamType, String inpath, String outpath) {
        // The local copies are set before the parent call, so they match what the parent received;
        // null paths are stored as given, with no check.
        this.streamType = streamType;
        this.inpath = inpath;
        this.outpath = outpath;
        super.setStreamerInOutAndType(streamType, inpath, outpath);
    }


    /**
     * prepare, release and getOutputUrl add nothing of their own, so their results and side
     * effects are entirely the parent's.
     */
    @Override
    public boolean prepare() {
        return super.prepare();
    }

    @Override
    public String getServerIpAddr() {
        // No QUIC proxy runs here, so the parent's address stands.
        return super.getServerIpAddr();
    }


    @Override
    public int getAdapt() {
        // Returns 0 rather than the parent value: no QUIC proxy reports an adapt mode.
        return 0;
    }



    // Rewrites the output URL so that it goes through the local proxy listening on the given port.
    private String getQuicPath(int localport) throws Exception {
        if (mUrlVersion == 2) {
            String httpUrl = outpath.replace("rtmp", "http");
            String url = new URL(httpUrl).getPath();
            String fpath = "rtmp://127.0.0.1:" + localport + url + "?forwardUrl=" + URLEncoder.encode(outpath, "utf-8");
            return fpath;
        } else {
            String topurl = outpath;
            String rtmp_url = "rtmp://127.0.0.1:" + localport + "/";
            topurl = topurl.substring(topurl.indexOf("//") + 2, topurl.length());
            String part_url = topurl.substring(topurl.indexOf("/") + 1, topurl.length());
            part_url = part_url.replace(part_url.substring(part_url.indexOf("/"), part_url.length()), "");
            String vhost_url = topurl.replace(part_url + "/", "");
            String fpath = rtmp_url + part_url + "?vhost=" + vhost_url;
            return fpath;
        }
    }

    private boolean usingQuic = false;
    private int mUrlVersion = 1;

    @Override
    public void release() {
        super.release();
    }

    /**
     * Every method passes its arguments to center unchanged and returns center's result. center is
     * not checked for null, so it must be non-null before the first call.
     */
    static final class NotifyCenterWrapper implements NotifyCenter {
        private NotifyCenter center;

        public NotifyCenterWrapper(NotifyCenter center) {
            this.center = center;
        }

        @Override
        public final void notify(int i, int i2, int i3, Object obj) {
            center.notify(i, i2, i3, obj);
        }

        @Override
        public final void setSourceSucess() {
            center.setSourceSucess();
        }

        @Override
        public final void setStreamerCaptureType(int streamType, int capType) {
            center.setStreamerCaptureType(streamType, capType);
        }

        @Override
        public final int getStreamerCaptureType(int streamType) {
            return center.getStreamerCaptureType(streamType);
        }

        @Override
        public final void notifyResumeRecording() {
            center.notifyResumeRecording();
        }

        @Override
        public final void notifyRecording() {
            center.notifyRecording();
        }

        @Override
        public final void notifyUpdateResolution() {
            center.notifyUpdateResolution();
        }

        @Override
        public final PointF getPreviewScale() {
            return center.getPreviewScale();
        }

        @Override
        public final float getPreviewZoom() {
            return center.getPreviewZoom();
        }

        @Override
        public final void notifyAdjustEQ(int i, boolean z) {
            center.notifyAdjustEQ(i, z);
        }

        @Override
        public final void notifyAdjustTune(int i, boolean z) {
            center.notifyAdjustTune(i, z);
        }

        @Override
        public final void notifyEffectSet(int i, int i2, float f) {
            center.notifyEffectSet(i, i2, f);
        }

        @Override
        public final void notifyEffectReset() {
            center.notifyEffectReset();
        }

        @Override
        public final void notifyAdjustEf(int i, int i2) {
            center.notifyAdjustEf(i, i2);
        }

        @Override
        public final void notifyAdjustAef(int i, boolean z) {
            center.notifyAdjustAef(i, z);
        }

        @Override
        public final void startSurroundMusic(String str, int i, long j) {
            center.startSurroundMusic(str, i, j);
        }

        @Override
        public final void stopSurroundMusic() {
            center.stopSurroundMusic();
        }

        @Override
        public final Object getWriter() {
            return center.getWriter();
        }

        @Override
        public final int getStreamerType() {
            return center.getStreamerType();
        }

        @Override
        public final void notifyExtralAudioReady() {
            center.notifyExtralAudioReady();
        }

        @Override
        public final void notifyExtralAudioLoss() {
            center.notifyExtralAudioLoss();
        }

        @Override
        public final void notifyEnableExtralAudio(boolean z) {
            center.notifyEnableExtralAudio(z);
        }


        @Override
        public final VideoQuality getVideoQuality() {
            return center.getVideoQuality();
        }
    }


    @Override
    public String getOutputUrl() {
        return super.getOutputUrl();
    }

}
