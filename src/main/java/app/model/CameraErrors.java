/*
 * Maps camera error codes 1 through 11 to readable messages, filled once by the static initializer
 * when the class loads. The map is public, static and non-final, so entries can be read or
 * replaced from anywhere. Looking up a code outside 1–11 returns null, as HashMap.get does.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public final class CameraErrors {
    public static Map<Integer, String> errorMessages = new HashMap<>();
    static {
        errorMessages.put(1,"Open Camera Error");
        errorMessages.put(2,"Start Preview Error");
        errorMessages.put(3,"Start Camera Preview Error");
        errorMessages.put(4,"Open Camera  Adjust Orietation Error");
        errorMessages.put(5,"Switch Camera Error");
        errorMessages.put(6,"Camera Check Is Front Error");
        errorMessages.put(7,"Camera Check  ERROR_KEY_ISSUPPORT_FLASH Error");
        errorMessages.put(8,"Open Camera Torch  Error");
        errorMessages.put(9,"Close Camera Torch Error");
        errorMessages.put(10,"Camera Check  AE Mode Error");
        errorMessages.put(11,"Camera Set flash mode Error");
    }

}
