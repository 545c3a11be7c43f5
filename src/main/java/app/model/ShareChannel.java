package app.model;

/**
 * Where a share goes: the WeChat moments timeline, or a channel the app does not name (unknown).
 */
public enum ShareChannel {
    unknown,
    wechat_moments
}
