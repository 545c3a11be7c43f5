/*
 * Starts background preloads of media URIs into a local cache through one of two backends chosen
 * by cacheMode: a native WBCacheManager (0) or a ProxyPreload local HTTP proxy (1). One instance
 * is built eagerly; setConfig supplies the cache path and size limit and initializes a backend,
 * and each init method returns early once its backend exists. preload skips URIs that are already
 * cached, running or queued, and runs at most two tasks at a time, tracked in uriTaskIds. Further
 * URIs are queued in pendingUris, and drainTask feeds them back into preload as slots free up. The
 * proxy's completion and error callbacks remove URIs from uriTaskIds, which is what frees those
 * slots.
 */
package app.model;

import android.net.Uri;
import android.util.Log;

import com.dorviria.proxy.PreloadTaskInfo;
import com.dorviria.proxy.ProxyPreload;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.momoplayer.cache.WBCacheManager;
import rx.Scheduler;

/**
 * url预加载，控制缓存大小
 */
public final class MediaPreloader {
    private String TAG = "IJKMediaPreLoader";

    private WBCacheManager cacheManager;
    /**
     * Set to 2000 ms in the constructor and capped at 5000; both backends receive it as the
     * preload duration or timeout.
     */
    private long preloadTimeout;
    public ProxyPreload proxyPreload;

    // 单例
    private static final MediaPreloader INSTANCE = new MediaPreloader();

    /**
     * 600 * 1024 = 614,400; used for every URI that drainTask takes from the queue, whatever size
     * the first preload call asked for.
     */
    public static long defaultPreloadSize = 600 * 1024;
    /**
     * Default 500, replaced by setConfig; the proxy receives it as the "cache_max_limit_size"
     * config value.
     */
    private static long cacheMaxLimitSize = 500;
    // 记录预加载的uri关联的预加载id
    private Map<Uri, Integer> uriTaskIds = new ConcurrentHashMap<Uri, Integer>();
    // 要预加载下载的uri列表
    public LinkedList<Uri> pendingUris = new LinkedList<Uri>();
    // 0: WBCacheManager, 1: ProxyPreload
    private int cacheMode = 1;
    /**
     * Stays null until setConfig; initProxyPreload creates nothing while it is null.
     */
    private static String cachePath;
    private boolean enabled;
    private boolean paused;

    private List<Object> listeners = new ArrayList<Object>();

    /**
     * cacheMode is 1 here, so this calls initProxyPreload, which returns at once because the
     * static cachePath is still null when INSTANCE is built; proxyPreload stays null until
     * setConfig(true, ...).
     */
    private MediaPreloader() {
        if (cacheMode == 0) {
            initNativeCache();
        } else if (cacheMode == 1) {
            initProxyPreload();
        }
        enabled = true;
        preloadTimeout = 2000;
        paused = false;
        if (preloadTimeout > 5000) {
            preloadTimeout = 5000;
        }
    }

    public static MediaPreloader getInstance() {
        return INSTANCE;
    }

    /**
     * Path and limit are stored before init so the init methods see them. A repeat call with the
     * same mode leaves the existing backend alone but still overwrites the static path and size.
     * Switching modes initializes the other backend and does not release the first.
     */
    public final void setConfig(boolean proxyPreloadUse, String path, long size) {
        cacheMaxLimitSize = size;
        cachePath = path;
        if (proxyPreloadUse) {
            initProxyPreload();
        } else {
            initNativeCache();
        }
        cacheMode = proxyPreloadUse ? 1 : 0;
    }

    /**
     * Creates the manager, then on ThreadUtils queue 2 sets a 128 MiB limit (134,217,728 bytes)
     * and clears expired entries under cachePath. It also registers an HTTP callback through ˎ.
     * The native cache manager is created only when a path is set and the library is loaded; any
     * throwable is printed and swallowed.
     */
    private synchronized void initNativeCache() {
        if (cacheManager != null) return;
        cacheManager = new WBCacheManager();
        ThreadUtils.execute(2, new Runnable() {
            public final void run() {
                try {
                    Log.d(TAG, "ijk begin clean cache");
                    cacheManager.nativeSetCacheLimit(128 * 1024 * 1024);
                    cacheManager.nativeClearExpiredCacheWithPath(cachePath);
                    Log.d(TAG, "ijk end clean cache");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            WBCacheManager.ˎ(new WBCacheManager.HttpCallbackInterface() {});
            if (cachePath != null && WBCacheManager.mIsLibLoaded) {
                cacheManager.cachePath = cachePath;
                cacheManager.nativeCreateCacheManager(cachePath);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private synchronized void initProxyPreload() {
        if (proxyPreload != null) return;
        if (cachePath == null) return;
        proxyPreload = new ProxyPreload();
        proxyPreload.proxyInit(cachePath, "127.0.0.1", 9001, 5, 5);
        proxyPreload.proxyUpdatePlayerPreloadSize(2 * 1024 * 1024);
        proxyPreload.proxyHttpServerStart();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cache_max_limit_size", cacheMaxLimitSize);
            String configString = jsonObject.toString();
            proxyPreload.proxySetConfig(configString);
        } catch (JSONException e) {
        }
        ThreadUtils.execute(2, new Runnable() {
            public final void run() {
                try {
                    Log.d(TAG, "ijk begin clean cache :" + cacheMaxLimitSize);
                    proxyPreload.proxyClearCache();
                    Log.d(TAG, "ijk end clean cache");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            proxyPreload.setOnPreloadTaskCompleteListener(new ProxyPreload.u131() {
                @Override
                public void ˏ(int reason, String videoUrl, String cacheUrl, String errorDes, long totalBytes, PreloadTaskInfo taskInfo) {
                    if (videoUrl == null) {
                        return;
                    }
                    Uri uri = Uri.parse(videoUrl);
                    if (taskInfo.mEndReasonCode != 6) {
                        uriTaskIds.remove(uri);
                    }
                    if (taskInfo.mIsFirstNetworkPacket) {
                        if (taskInfo.mPriority == 0) {
                            Log.d(TAG, "isFirstNetworkPacket");
                            String reportJson = taskInfo.toJsonString();
                        }
                    }
                    for (Object listener : listeners) {

                    }
                }

                @Override
                public void ˊ(int reqId, int errorType, String videoUrl, String cacheUrl, String errorDes, long totalBytes, PreloadTaskInfo taskInfo) {
                    if (videoUrl == null) {
                        return;
                    }
                    Uri uri = Uri.parse(videoUrl);
                    uriTaskIds.remove(uri);
                    String reportJson = taskInfo.toJsonString();
                    for (Object listener : listeners) {
                    }
                }
            });
            proxyPreload.setProxyServerResultListener(new ProxyPreload.If() {
                @Override
                public void ˊᵎ(String errMsg) {
                    Log.d(TAG, errMsg);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the backend's answer, or -1 for an unknown mode or any throwable, including the
     * NullPointerException raised when the selected backend was never created. preload treats only
     * values above 0 as cached.
     */
    public final int checkCacheExist(Uri uri) {
        try {
            if (cacheMode == 0) {
                return cacheManager.nativeCheckCacheExist(cachePath, uri.getPath());
            } else if (cacheMode == 1) {
                return proxyPreload.proxyCheckCacheExist(uri.getPath());
            } else {
                return -1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Checks run in order: already cached, then already running or queued, then capacity. With two
     * URIs already tracked, a third is appended to pendingUris and drainTask is posted 500 ms
     * later. The task id is recorded only when it is above 0, so a failed start (-1 or an
     * exception) leaves the URI untracked and a later call may try again.
     */
    public final synchronized void preload(Uri uri, long preloadSize) {
        if (checkCacheExist(uri) > 0) {
            // 文件存在，直接返回,不预加载
            return;
        } else if (uriTaskIds.containsKey(uri) || isPending(uri)) {
            return;
        } else if (uriTaskIds.size() >= 2) {
            synchronized (pendingUris) {
                pendingUris.add(uri);
             }
            // drainTask cancels its own pending posts first, so posting it here for every queued
            // URI still leaves one pending run.
            Tasks.postDelayed(TAG, drainTask, 500);
            return;
        }

        String path = uri.getPath();
        int taskId = -1;
        try {
            String filePath = path;
            if (filePath == null) {
                filePath = uri.toString();
            }

            if (cacheMode == 0) {
                String url = uri.toString();
                taskId = url != null && WBCacheManager.mIsLibLoaded
                        ? cacheManager.nativeCreateNewCacheTaskWithPreloadMilliSeconds(url, filePath, null, 0, preloadSize, null, null, preloadTimeout)
                        : -1;
            } else if (cacheMode == 1) {
                // Each proxy task gets a fresh session string.
                String session = proxyPreload.proxyGenerateSession();
                taskId = proxyPreload.proxyAddPreloadTaskWithPreloadDuration(uri.toString(), filePath, 0, preloadSize, preloadTimeout, null, 2, 5000000, session);
            }
        } catch (Throwable e) {

        }

        if (taskId > 0) {
            // taskId在创建预加载任务成功后才put进去
            uriTaskIds.put(uri, taskId);
        }
    }

    /**
     * Uses the same lock as drainTask and preload's enqueue, so the contains check never races a
     * removal.
     */
    private boolean isPending(Uri uri) {
        synchronized (pendingUris) {
            return pendingUris.contains(uri);
        }
    }

    /**
     * Clears only the proxy's tasks and the local queue; uriTaskIds entries are left to the proxy
     * callbacks to remove.
     */
    public final synchronized void cancelAll() {
        if (!enabled) {
            return;
        } else if (uriTaskIds.keySet() == null) {
            return;
        }

        if (cacheMode == 1 && proxyPreload != null) {
            proxyPreload.proxyClearAllPreloadTask();
        }
        synchronized (pendingUris) {
            pendingUris.clear();
        }
    }

    /**
     * Acts only in mode 0. For each tracked URI it schedules nativeDestroyCacheTask with that
     * task's id and path on ThreadUtils queue 3. The entries stay in uriTaskIds.
     */
    public final synchronized void destroyCacheTasks() {
        if (!enabled) {
            return;
        }
        for (Map.Entry<Uri, Integer> entry : uriTaskIds.entrySet()) {
            final Uri key = entry.getKey();
            final int taskId = entry.getValue();
            if (cacheMode == 0) {
                ThreadUtils.execute(3, new Runnable() {
                    public final void run() {
                        try {
                            WBCacheManager manager = cacheManager;
                            String path = key.getPath();
                            if (WBCacheManager.mIsLibLoaded) {
                                manager.nativeDestroyCacheTask(taskId, path);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Cancels its own other pending posts first, so only one drain is pending at a time. Free slots are
     * filled from the head of the queue; for example, with 1 running, 1 uri is taken. It reposts
     * every 500 ms while the queue is non-empty.
     */
    private Runnable drainTask = new Runnable() {
        public final void run() {
            Tasks.cancel(this);
            if (pendingUris.isEmpty()) {
                return;
            }
            // preload at most 2 uri
            if (uriTaskIds.size() < 2) {
                // Example: with no tasks running and five URIs queued, left is 2, so the first two
                // URIs are removed from the head and three stay queued.
                int left = 2 - uriTaskIds.size();
                List<Uri> toDrain = new ArrayList<Uri>();
                synchronized (pendingUris) {
                    int size = pendingUris.size();
                    for (int i = 0; i < Math.min(left, size); i++) {
                        // 从链表头部删除
                        toDrain.add(pendingUris.remove());
                    }
                }
                for (Uri toDrainUri : toDrain) {
                    if (toDrainUri != null) {
                        // preload repeats all its checks, so a URI whose slot was taken in the
                        // meantime goes back into the queue.
                        preload(toDrainUri, defaultPreloadSize);
                    }
                }
            }
            // Reposts while anything remains, every 500 ms, until the queue is empty.
            if (!pendingUris.isEmpty()) {
                Tasks.postDelayed(TAG, this, 500);
            }
        }
    };
}
