package app.model;

import java.io.Serializable;

/**
 * The device a sign-in comes from, named by its stable id (DeviceIds.current()). DeviceInfo, the
 * password pages' form of it, names it by its deviceId.
 */
public class Device implements Serializable {
    public String id;
}
