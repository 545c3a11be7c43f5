/*
 * Base for records that carry four device identifiers (Android ID, IMEI, UUID, UDID), with plain
 * setters and getters; copyTo passes all four to another record.
 */
package app.model;

public abstract class BaseInfo {
    protected String androidId;
    protected String imei;
    protected String uuid;
    protected String udid;

    /**
     * Copies the four identifier fields into the target by reference; a null target leaves nothing
     * changed.
     */
    public final void copyTo(BaseInfo target) {
        if (target != null) {
            target.androidId = androidId;
            target.udid = udid;
            target.imei = imei;
            target.uuid = uuid;
        }
    }

    public final void setAndroidId(String id) {
        androidId = id;
    }

    public final String getAndroidId() {
        return androidId;
    }

    public final void setImei(String id) {
        imei = id;
    }

    public final String getImei() {
        return imei;
    }

    public final void setUdid(String value) {
        udid = value;
    }

    public final String getUdid() {
        return udid;
    }

    public final void setUuid(String value) {
        uuid = value;
    }

    public final String getUuid() {
        return uuid;
    }
}
