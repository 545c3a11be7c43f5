package com.google.ar.core;

/** Stand-in for ARCore (not served by a registry): AR needs a device that this build cannot reach. */
public class ArCoreApk {

    public enum Availability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE, SUPPORTED_NOT_INSTALLED,
        SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED
    }

    /** Receives the availability of AR on this device. */
    public interface if_ {
        void ॱ(Availability availability);
    }
}
