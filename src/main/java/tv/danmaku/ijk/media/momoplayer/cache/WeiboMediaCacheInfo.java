/*
 * Holds only a per-instance TAG, set to this class's simple name.
 */
package tv.danmaku.ijk.media.momoplayer.cache;

public class WeiboMediaCacheInfo {
    public String TAG = WeiboMediaCacheInfo.class.getSimpleName();
}
