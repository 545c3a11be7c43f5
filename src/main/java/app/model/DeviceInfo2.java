/*
 * Supplies device identifiers from static fields; each getter fills its field on the first call
 * and returns the stored value afterwards. getDeviceId and getDeviceUuid share one advertising id
 * fetched through AdvertisingIdProvider. That fetch emits true on deviceIdSubject, so subscribers
 * learn that an id is now known. The IMEI, SIM serial, IMSI and network operator getters only turn
 * a null field into an empty string. The MAC address comes from the interface that owns the first
 * non-loopback IPv4 address found.
 */
package app.model;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

public final class DeviceInfo2 {

    static String deviceId;
    static String networkOperator;
    static String simSerialNumber;
    static String macAddress;
    static String deviceUuid;
    static String imsi;
    static String extraId;
    static String imei;
    /**
     * Wraps a BehaviorSubject, so a subscriber that arrives after the fetch still receives the
     * latest true.
     */
    public static SerializedSubject<Object, Object> deviceIdSubject;

    static {
        // Bọc subject nếu nó chưa phải SerializedSubject
        BehaviorSubject subject = BehaviorSubject.create();
        // A SerializedSubject lets onNext be called from different threads while delivering the
        // values one at a time.
        deviceIdSubject = ((Object) subject).getClass() == SerializedSubject.class
                ? (SerializedSubject) (Object) subject
                : new SerializedSubject<>(subject);
    }

    public static String getDeviceUuid() {
        // Fetches the advertising id itself when none is stored, so calling this first also emits
        // on deviceIdSubject.
        if (deviceUuid == null) {
            if (deviceId == null) {
                deviceId = AdvertisingIdProvider.getAdvertisingId();
                deviceIdSubject.onNext(true);
            }
            // nameUUIDFromBytes builds a name-based UUID, so the same advertising id always maps
            // to the same UUID string.
            deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes(CollectionUtils.UTF_8)).toString();
        }
        if (deviceUuid == null) {
            deviceUuid = "";
        }
        return deviceUuid;
    }

    public static String getDeviceId() {
        if (deviceId == null) {
            deviceId = AdvertisingIdProvider.getAdvertisingId();
            deviceIdSubject.onNext(true);
        }
        return deviceId;
    }

    public static String getIMEI() {
        if (imei == null) {
            imei = "";
        }
        return imei;
    }

    public static String getSimSerialNumber() {
        if (simSerialNumber == null) {
            simSerialNumber = "";
        }
        return simSerialNumber;
    }

    public static String getIMSI() {
        if (imsi == null) {
            imsi = "";
        }
        return imsi;
    }

    public static String getNetworkOperator() {
        if (networkOperator == null) {
            networkOperator = "";
        }
        return networkOperator;
    }

    public static String getAndroidId() {
        return DeviceInfo.getAndroidId(PutongApp.context);
    }

    /**
     * Maker, model and Android release, such as "Google Pixel 5 (Android 13)".
     */
    public static String describe() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " (Android " + android.os.Build.VERSION.RELEASE + ")";
    }

    public static String getMacAddress() {
        String emptyValue = "";
        try {
            // Example: hardware bytes 0x0A and 0xFF become "0A:FF"; an interface without a
            // hardware address gives an empty string.
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();
            if (hardwareAddress == null) {
                return emptyValue;
            }
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < hardwareAddress.length; i++) {
                if (i != 0) {
                    stringBuffer.append(':');
                }
                // Masking with 255 turns a negative byte such as -1 into 255 before the hex
                // conversion.
                String toHexString = Integer.toHexString(hardwareAddress[i] & 255);
                if (toHexString.length() == 1) {
                    // Pads a single digit, so "a" becomes "0a".
                    toHexString = 0 + toHexString;
                }
                stringBuffer.append(toHexString);
            }
            return stringBuffer.toString().toUpperCase();
        } catch (Throwable unused) {
            macAddress = emptyValue;
            return null;
        }
    }

    // Tìm địa chỉ IPv4 đầu tiên không phải loopback
    private static InetAddress getLocalInetAddress() {
        InetAddress inetAddress = null;
        try {
            Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration inetAddresses = ((NetworkInterface) networkInterfaces.nextElement()).getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    inetAddress = (InetAddress) inetAddresses.nextElement();
                    // A colon in the host string marks an IPv6 address, which is skipped the same
                    // way as loopback.
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(":") == -1) {
                        break;
                    }
                    // Reset so that a rejected address is never returned when the list runs out.
                    inetAddress = null;
                }
                if (inetAddress != null) {
                    break;
                }
            }
        } catch (Throwable unused) {
        }
        // Null when no interface has a matching address or the enumeration threw.
        return inetAddress;
    }
}
