package com.wushuangtech.api;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): hears the events of a conference room. */
public interface EnterConfApiCallback {

    void onApplySpeakPermission(long uid);

    void onRequestChannelKey();

    void onRenewChannelKeyResult(int result);

    void onReconnectTimeout();

    void onAudioLevelReport(long userId, int volume, int maxVolume);

    void onMemberEnter(long sessionId, long userId, String str1, int role,int video);

    void onMemberExit(long sessionId, long userId, int reason);

    void onEnterRoom(int errNo, int userID);

    void onUserRoleChanged(long userId,int ocl);

    void onExitRoom();

    void onKickedOut(long sessionId,long operUserId,long targetId,int reason);

    void onDisconnected(String serverId, int reason);

    void onAudioMuted(boolean muted, long uid);

    void onVideoMuted(boolean muted, long uid);

    void onAnchorEnter(long sessionId, long userId, String str, int error);

    void onAnchorExit(long sessionId, long userId);

    void onAnchorLinkResponse(long sessionId, long userId);

    void onAnchorUnlinkResponse(long sessionId, long userId, int reason);

    void onFirstRemoteVideoDecoded(String devId, int width, int height);

    void onSetSubVideoPosRation(long sessionId, long userId, String ts, double posLeft, double posTop, double posRight, double posBottom );

    void onMixAudioLevelReport(long volSessionId, int vol, int loudness);

    void onUpdateRtmpStatus(long sessionId, String ts, boolean avStatus);

    void onVideoaDualStreamEnabled(boolean enabled, long takerId);

    void onRecvCustomizedAudioMsg(String msg);

    void onRecvCustomizedMsg(long ts, String msg);

    void onReceiveLyric(long pts, String msg);

    void onRecvCustomizedVideoMsg(String msg);

    void onGrantPermissionCallback(long takerId, int peerId, int flag);

    void onReportLocalVideoStats(com.wushuangtech.bean.GSVideoStats stats);

    void onReportLocalVideoLossRate(float outLossRate);

    void onReportRemoteVideoStats(java.util.ArrayList<com.wushuangtech.bean.GSVideoStats> array);

    void onReportRemoteAudioStats(java.util.ArrayList<com.wushuangtech.bean.GSAudioStats> array);

    void onSetSei(long pts, String ts);

    void onSetAudioCodecParams(int audioCodecType, int inTs);

    void firstAudioFrameDecoded(long taskerId);

    void onReportAudioLevelAll(android.util.LongSparseArray<com.wushuangtech.api.EnterConfApi.AudioLevel> array);

    void onConfChairmanChanged(long takerId, long inTs);

    void OnVideoMixerCreate(String videoUrl);
}
