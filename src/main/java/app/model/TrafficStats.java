/*
 * Estimates the bytes each message costs and queues a record in a shared pending list. A new
 * record is merged into an existing one when package, IMSI, network type and direction match
 * within five seconds. The first record added to an empty list posts a TrafficUploadTask five
 * seconds later, which drains the list into the database. The network type is cached in a static
 * until refreshNetworkType re-queries it.
 */
package app.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 流量统计模块
 * 估算消息收发产生的流量，相近的记录会被合并，并延时批量写入数据库。
 * 流量数据结构保存：应用包名 - 网络类型 - IMSI - 信道 - 时间 - 估算流量字节大小
 */
public final class TrafficStats {
	/**
	 * Timer whose handler posts the delayed upload task.
	 */
	private static TimerHelper handler = new TimerHelper(true);

    /**
     * Guards the size check and merge here together with the drain in TrafficUploadTask, so no
     * record slips between copy and clear.
     */
    static final Object lock = new Object();

    /** pending traffic record */
    static List<TrafficRecord> pending = Collections.synchronizedList(new ArrayList<TrafficRecord>());

    /**
     * Created lazily by TrafficUploadTask while holding TrafficDbHelper.lock.
     */
    static TrafficDbHelper dbHelper;
    /**
     * Time of the last alive received message. It feeds the idle-gap check and is updated even
     * when the record is later dropped.
     */
    private static long lastTime = System.currentTimeMillis();
    private static String imsi = "";
    /**
     * -1 means unknown. Each read while unknown queries the system again.
     */
    private static int networkType = -1;

    public static int getNetworkType(Context context) {
        if (networkType == -1) {
            networkType = queryNetworkType(context);
        }
        return networkType;
    }

    public static void refreshNetworkType(Context context) {
        networkType = queryNetworkType(context);
    }

    /**
     * 取得消息的应用包名、数据长度、网络类型并保存
     */
    public static void record(Context context, String packageName, long bytes, boolean alive, boolean isReceive, long timeMillis) {
        if (networkType == -1) {
            networkType = queryNetworkType(context);
        }
        //估算的字节数，移动网络约为数据流量 1.3 倍，其他网络约为 1.1 倍
        long allBytes = bytes * (networkType == 0 ? 13 : 11) / 10;
        if (alive && isReceive) {
            long interval = timeMillis - lastTime;
            lastTime = timeMillis;
            // An alive receive after more than 30 s of quiet and over 1024 bytes counts as double
            // the raw size instead. For example, 2048 bytes gives 4096.
            if (interval > 30000 && bytes > 1024) {
                allBytes = bytes * 2;
            }
        }

        // Kept only when running in the com.xiaomi.xmsf package and the message belongs to another
        // package.
        if (context != null && !TextUtils.isEmpty(packageName) && "com.xiaomi.xmsf".equals(context.getPackageName()) && !"com.xiaomi.xmsf".equals(packageName)) {
            TrafficRecord record;
            if (networkType == -1) {
                networkType = queryNetworkType(context);
            }
            // If the network type is still unknown, the record is dropped.
            if (-1 != networkType) {
                int oldSize;
                synchronized (lock) {
                    oldSize = pending.size();
                    // An IMSI is attached only for network type 0, so records on other networks
                    // always compare with an empty IMSI.
                    record = new TrafficRecord(packageName, timeMillis, networkType, alive ? 1 : 0, networkType == 0 ? getImsi(context) : "", allBytes);
                    Iterator<TrafficRecord> i = pending.iterator();
                    while (true) {
                        if (i.hasNext()) {
                            TrafficRecord item = i.next();
                            if (item.sameAs(record)) {
                                // item matched, combine them
                                item.bytes += record.bytes;
                                break;
                            }
                        } else {
                            // there is no one matched, add it.
                            pending.add(record);
                            break;
                        }
                    }
                }
                // Only the call that found the list empty schedules an upload, giving one pending
                // task per batch.
                if (oldSize == 0) {
                    TimerHelper timerHelper = TrafficStats.handler;
                    TimerHelper.TimerTask2 task = new TrafficUploadTask(context);
                    timerHelper.handler.postDelayed(new TimerRunnable(timerHelper, task), 5000);
                }
            }
        }
    }

    // 受限环境下不读取 IMSI
    private static synchronized String getImsi(Context context) {
        // Returns empty without caching, so the check repeats on every call.
        if (DeviceEnv.isRestricted()) {
            return "";
        }
        // A non-empty IMSI is cached for the process. A null or empty result is queried again on
        // the next call.
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imsi = tm.getSubscriberId();
            }
        } catch (Exception e) {
        }
        return imsi;
    }

    /**
     * Returns -1 when the service is absent, there is no active network, or the query throws.
     * Otherwise it returns NetworkInfo.getType().
     */
    private static int queryNetworkType(Context context) {
        try {
            ConnectivityManager cmg = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cmg == null) {
                return -1;
            }
            NetworkInfo info = cmg.getActiveNetworkInfo();
            if (info == null) {
                return -1;
            }
            return info.getType();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Counts UTF-8 bytes, for example 3 for "aé". It falls back to the platform charset if UTF-8
     * is refused.
     */
    public static int byteLength(String str) {
        try {
            return str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            return str.getBytes().length;
        }
    }

    /**
     * One pending row, later written with package, timestamp, network type, bytes, direction and
     * IMSI.
     */
    static final class TrafficRecord {

        public long bytes = 0;
        /** in or out */
        public int direction = -1;
        public String imsi = "";
        public String packageName = "";
        public int networkType = -1;
        public long timestamp = 0;

        public TrafficRecord(String pkg, long timestamp, int nt, int zt, String im, long b) {
            packageName = pkg;
            this.timestamp = timestamp;
            networkType = nt;
            direction = zt;
            imsi = im;
            bytes = b;
        }

        /**
         * Matching needs equal package, IMSI, network type and direction, and timestamps at most
         * 5000 ms apart. For example, 1000 and 6000 match, but 1000 and 6001 do not.
         */
        public boolean sameAs(TrafficRecord record) {
            return TextUtils.equals(record.packageName, this.packageName) &&
                    TextUtils.equals(record.imsi, this.imsi) &&
                    record.networkType == this.networkType &&
                    record.direction == this.direction &&
                    Math.abs(record.timestamp - this.timestamp) <= 5000;
        }
    }
}
