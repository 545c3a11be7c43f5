/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package tv.danmaku.ijk.media.momoplayer.cache;

public class WBHttpCallbackInfo {
}
