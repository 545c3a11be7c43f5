/*
 * Adapts a ConfigInfo record as a cache source, answering the expiry check and copying its
 * identifiers into a new DeviceInfo.
 */
package app.model;

public final class ConfigCacheSource implements CacheSource2 {
    private ConfigInfo source;

    public ConfigCacheSource(ConfigInfo obj) {
        source = obj;
    }

    @Override
    public final boolean isValid(long expiryMinutes) {
        // The stored Android ID is the value handed to TimeUtil.isWithin with the expiry in
        // minutes.
        return TimeUtil.isWithin(source.getAndroidId(), expiryMinutes);
    }

    @Override
    public final DeviceInfo copyInfo(String destClass) {
        // Each identifier is copied with its setter, so the result is independent of the source
        // record.
        DeviceInfo result = new DeviceInfo();

        result.setImei(source.getImei());
        result.setUuid(source.getUuid());
        result.setAndroidId(source.getAndroidId());
        result.setUdid(source.getUdid());

        return result;
    }
}
