package com.dorviria.proxy;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class ProxyPreload {
    /** Hears the proxy server fail. */
    public interface If {
        void ˊᵎ(String errMsg);
    }

    /** Hears a preload task end, or fail. */
    public interface u131 {
        void ˏ(int reason, String videoUrl, String cacheUrl, String errorDes, long totalBytes, PreloadTaskInfo taskInfo);

        void ˊ(int reqId, int errorType, String videoUrl, String cacheUrl, String errorDes, long totalBytes, PreloadTaskInfo taskInfo);
    }

    public int proxyAddPreloadTaskWithPreloadDuration(String a0, String a1, int a2, long a3, long a4, Object a5, int a6, int a7, String a8) {
        return 0;
    }

    public int proxyCheckCacheExist(String a0) {
        return 0;
    }

    public void proxyClearAllPreloadTask() {
        
    }

    public void proxyClearCache() {
        
    }

    public String proxyGenerateSession() {
        return null;
    }

    public void proxyHttpServerStart() {
        
    }

    public void proxyInit(String a0, String a1, int a2, int a3, int a4) {
        
    }

    public void proxySetConfig(String a0) {
        
    }

    public void proxyUpdatePlayerPreloadSize(int a0) {
        
    }

    public Object setOnPreloadTaskCompleteListener(u131 a0) {
        return null;
    }

    public Object setProxyServerResultListener(If a0) {
        return null;
    }
}
