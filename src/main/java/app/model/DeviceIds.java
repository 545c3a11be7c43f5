package app.model;

/** The ids the account server knows this device by. */
public final class DeviceIds {

    private DeviceIds() {
    }

    /** The device's stable id, the one DeviceInfo2 keeps. */
    public static String current() {
        return DeviceInfo2.getDeviceUuid();
    }
}
