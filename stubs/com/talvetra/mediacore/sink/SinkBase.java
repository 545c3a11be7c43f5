package com.talvetra.mediacore.sink;

/** Stand-in for the media core SDK (not served by a registry): the base of a stream sink; each call does nothing until a sink overrides it. */
public class SinkBase {

    protected String serverIP;
    protected int serverPort;
    protected long sessionID;
    protected String rtmpPath;
    protected String secId;
    protected boolean muted;
    protected int videoFrameRate = 15;
    protected int videoBitRate = 800;

    public String getServerIP() {
        return serverIP;
    }

    public int getServerPort() {
        return serverPort;
    }

    public long getSessionID() {
        return sessionID;
    }

    public String getRtmpPath() {
        return rtmpPath;
    }

    public String getSecId() {
        return secId;
    }

    public void setMuteStatus(boolean muted) {
        this.muted = muted;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }


    protected long userId;
    protected boolean host;
    protected int errorCode;
    protected boolean headsetStatus;
    protected boolean voicebackwardsEnable;

    public long getUserID() {
        return userId;
    }

    public boolean isHost() {
        return host;
    }

    public void setErrorCode(int code) {
        errorCode = code;
    }

    public boolean getHeadsetStatus() {
        return headsetStatus;
    }

    public boolean getVoicebackwardsEnable() {
        return voicebackwardsEnable;
    }

    public void DeinitAudioTracks() {
    }

    /** 16-bit mono PCM made stereo: each sample is written to both channels. */
    public byte[] monoToStereo(byte[] mono, int length) {
        byte[] stereo = new byte[length * 2];
        for (int i = 0; i + 1 < length; i += 2) {
            stereo[2 * i] = mono[i];
            stereo[2 * i + 1] = mono[i + 1];
            stereo[2 * i + 2] = mono[i];
            stereo[2 * i + 3] = mono[i + 1];
        }
        return stereo;
    }


    public void uploadLocalVideo(boolean upload) {
    }

    public void mixAndSetSubVideoPos(long userid, String s, boolean b) {
    }

    public void setAudioSamplingRate(int samplingRate) {
    }

    public void enableVideo(boolean enable) {
    }

    public void enableAudio(boolean enable) {
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public boolean getMuteStatus() {
        return muted;
    }

    public void setVideoChannellistener(Object Listener) {
    }

    public void setAudioHighQualityParameters(boolean enable) {
    }

    public int getPublisherVideoWidth() {
        return 0;
    }

    public int getPublisherVideoHigh() {
        return 0;
    }

    public void setHeadsetStatus(boolean headsetStatus) {
        this.headsetStatus = headsetStatus;
    }

    public void addEventHandler(com.talvetra.mediacore.coninf.MRtcEventHandler handler) {
    }

    public void initConfApi(String ip, int port, long userId, long sessionId, boolean isHost, String rtmpPath, String secId) {
        this.serverIP = ip;
        this.serverPort = port;
        this.userId = userId;
        this.sessionID = sessionId;
        this.host = isHost;
        this.rtmpPath = rtmpPath;
        this.secId = secId;
    }

    public long getRtmpSendSize() {
        return 0L;
    }

    public long getWriteByte() {
        return 0L;
    }

    public long getTxbytes() {
        return 0L;
    }

    public long getAudioTxbytes() {
        return 0L;
    }

    public long getVideoTxbytes() {
        return 0L;
    }

    public long getAudioRxbytes() {
        return 0L;
    }

    public long getVideoRxbytes() {
        return 0L;
    }

    public long getRxbytes() {
        return 0L;
    }

    public void muteLocalAudioStream(boolean muted) {
    }

    public void muteRemoteAudioStream(long userId ,boolean muted) {
    }

    public void muteAllRemoteAudioStream(boolean muted) {
    }

    public void muteLocalVideoStream(boolean muted) {
    }

    public void muteRemoteVideoStream(long userId,boolean muted) {
    }

    public void muteAllRemoteVideoStream(boolean muted) {
    }

    public void pauseRecording() {
    }

    public void resumeRecording() {
    }

    public void addMRtcChannelHandler(com.talvetra.mediacore.coninf.MRtcChannelHandler handler) {
    }

    public void setChannelkey(String channelKey) {
    }

    public void updateChannelkey(String channelKey) {
    }

    public void startRecording() {
    }

    public void startAttachStreamer() {
    }

    public void ignoreWriterSEI(boolean sei) {
    }

    public void adjustEQ(int type, boolean on) {
    }

    public void adjustTune(int degree, boolean on) {
    }

    public void SabineEffectReset() {
    }

    public void SabineEffectSet(int freq, int qFactor, float level) {
    }

    public void adjustEf(int mDegree, int type) {
    }

    public void writeLoopBack(byte []buf,int size) {
    }

    public void writeVideoPacket(long timeStamp, java.nio.ByteBuffer data, int size,int type) {
    }

    public void stopRecording() {
    }

    public void SetSubVideoPos(long userId, int width, int height, int resX, int resY) {
    }

    public int getAvFlag() {
        return 0;
    }

    public void setSei(String str) {
    }

    public void addMRtcAudioHandler(com.talvetra.mediacore.coninf.MRtcAudioHandler aHandler) {
    }

    public void addMRtcAudioHandlerEx(com.talvetra.mediacore.coninf.MRtcAudioHandlerEx aHandler) {
    }

    public void enableAudioVolumeIndication(int interval, int smooth) {
    }

    public int getAudioBitRate() {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void setRole(int clientRole) {
    }

    public int changeRole(int clientRole) {
        return 0;
    }

    public void setRoomMode(int modi,boolean attr3) {
    }

    public void setRoomMode(int roommode) {
    }

    public void setDelayoffset(int offset) {
    }

    public void setOnSurroundMusicStatusListener(Object l) {
    }

    public void startSurroundMusicEx(String url,boolean needOnlineCache,boolean loopback,int loopturnback) {
    }

    public void startSurroundMusic(String url, int format, long loopback) {
    }

    public void pauseSurroundMusic() {
    }

    public void resumeSurroundMusic() {
    }

    public void stopSurroundMusic() {
    }

    public long getSurroundMusicPos() {
        return 0L;
    }

    public long getSurroundMusicDuration() {
        return 0L;
    }

    public float getMasterAudioLevel() {
        return 0f;
    }

    public void setMasterAudioLevel(float level) {
    }

    public float getSlaveAudioLevel() {
        return 0f;
    }

    public void setSlaveAudioLevel(float level) {
    }

    public void release() {
    }

    public void setPcmDataCallback(tv.danmaku.ijk.media.streamer.PcmDateCallback callback) {
    }

    public void setRecordDateCallback(tv.danmaku.ijk.media.streamer.RecordDateCallback callback) {
    }

    public void setPlaybackDateCallback(tv.danmaku.ijk.media.streamer.PlaybackDateCallback callback) {
    }

    public int getDefaultAecParam() {
        return 0;
    }

    public void writeAudioPacket(long l, java.nio.ByteBuffer byteBuffer, int i, int i1) {
    }

    public void writeAudioExtradata(java.nio.ByteBuffer byteBuffer, long l) {
    }

    public void sendAecParam(int i) {
    }

    public boolean isPlaying() {
        return false;
    }

    public int getStreamerType() {
        return 0;
    }

    public void writeAudio(long timestamp, java.nio.ByteBuffer data, long size) {
    }

    public void writeVideoExtradata(java.nio.ByteBuffer data, long userID) {
    }

    public void writeVideo(long timestamp, java.nio.ByteBuffer data, long userID) {
    }

    public void writeVideoTexture(int inTextureId, javax.microedition.khronos.egl.EGLContext glContext, int width, int height, long userID) {
    }

    public void setBitrateMode(int mode) {
    }

    public void setEncryptionMode(String mode) {
    }

    public void setEncryptionSecret(String secret) {
    }

    public void reportUseRtpRtcp(boolean use_rtp, boolean use_rtcp) {
    }

    public void reportMediaServerIp(String serverIp, String serverBackupIp) {
    }

    public void setStreamerInOutAndType(int inWidth, String outWidth, String outHeight) {
    }

    public void initAudioTracks( int audioSampleRate, int audioChannel ) {
    }
}
