/*
 * Wraps an existing DeviceInfo as a cache source that hands out copies of it.
 */
package app.model;

public final class DirectCacheSource implements CacheSource2 {
    private DeviceInfo data;

    public DirectCacheSource(DeviceInfo info) {
        data = info;
    }

    @Override
    public final boolean isValid(long expiryMinutes) {
        return TimeUtil.isWithin(data.getAndroidId(), expiryMinutes);
    }

    @Override
    public final DeviceInfo copyInfo(String cls) {
        DeviceInfo info1 = new DeviceInfo();
        // copyTo fills all four identifiers, so callers cannot change the wrapped record through
        // the result.
        data.copyTo(info1);

        return info1;
    }
}
