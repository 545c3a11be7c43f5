/*
 * Builds ordered lists of key and value string pairs for live stream analytics. One list holds
 * device, network and stream identity. The other holds statistics read from a Bundle, plus this
 * process's memory use measured at call time.
 */
package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;

import java.util.ArrayList;
import java.util.List;

public final class LiveAnalyticsUtil {
    public static List<Pair3<String, String>> buildStreamParams(final String streamUrl, final String liveId) {
        List<Pair3<String, String>> list = new ArrayList<>();

        // Network type and carrier are read on every call, so each list reflects the current
        // connection.
        list.add(CollectionUtils.pairOf("platform", "Android"));
        list.add(CollectionUtils.pairOf("os_version", Build.VERSION.RELEASE));
        list.add(CollectionUtils.pairOf("network_type", NetworkUtil.getNetworkType()));
        list.add(CollectionUtils.pairOf("carrier_name", EventTracker.getCarrierName()));
        list.add(CollectionUtils.pairOf("stream_url", streamUrl));
        list.add(CollectionUtils.pairOf("live_id", liveId));
        return list;
    }

    public static List<Pair3<String, String>> buildStatsParams(final Bundle bundle) {
        List<Pair3<String, String>> params = new ArrayList<>();
        // Bundle.getInt returns 0 for an absent key, so a missing metric is sent as "0" rather
        // than left out. The getString keys give null instead.
        params.add(CollectionUtils.pairOf("fps", String.valueOf(bundle.getInt("VIDEO_FPS"))));
        params.add(CollectionUtils.pairOf("audio_bitrate", String.valueOf(bundle.getInt("AUDIO_BITRATE"))));
        params.add(CollectionUtils.pairOf("video_bitrate", String.valueOf(bundle.getInt("VIDEO_BITRATE"))));
        params.add(CollectionUtils.pairOf("net_speed", String.valueOf(bundle.getInt("NET_SPEED"))));
        params.add(CollectionUtils.pairOf("width", String.valueOf(bundle.getInt("VIDEO_WIDTH"))));
        params.add(CollectionUtils.pairOf("height", String.valueOf(bundle.getInt("VIDEO_HEIGHT"))));
        params.add(CollectionUtils.pairOf("cpu", bundle.getString("CPU_USAGE")));
        params.add(CollectionUtils.pairOf("server_ip", bundle.getString("SERVER_IP")));
        params.add(CollectionUtils.pairOf("memory", String.valueOf(getMemoryUsageMb(PutongApp.context))));
        params.add(CollectionUtils.pairOf("net_jitter", String.valueOf(bundle.getInt("NET_JITTER"))));
        params.add(CollectionUtils.pairOf("video_gop", String.valueOf(bundle.getInt("VIDEO_GOP"))));
        params.add(CollectionUtils.pairOf("audio_info", bundle.getString("AUDIO_PLAY_INFO")));
        return params;
    }

    /**
     * Returns this process's total PSS in megabytes. getTotalPss reports kilobytes, so 51200
     * becomes 50.0. Returns 0.0 when no info comes back, when the value is negative, or when any
     * step throws.
     */
    private static double getMemoryUsageMb(final Context context) {
        int totalPss = 0;
        double memoryMb = 0.0D;
        double fallback = 0.0D;

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            int[] pids = new int[]{android.os.Process.myPid()};
            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);
            if (memoryInfos.length > 0) {
                totalPss = memoryInfos[0].getTotalPss();
                memoryMb = fallback;
                if (totalPss >= 0) {
                    double pss = (double) totalPss;
                    memoryMb = pss / 1024.0D;
                }
            }
        } catch (Exception e) {
            memoryMb = fallback;
        }

        return memoryMb;
    }
}
