/*
 * Contract for a cached device-info source: an expiry check and a copy.
 */
package app.model;

public interface CacheSource2 {
    boolean isValid(long expiryMinutes);

    DeviceInfo copyInfo(String destClass);
}
