/*
 * Collects three helpers: a deep copy done by serializing an object to bytes and reading it back,
 * reading a serialized object from a file, and a key lookup over parallel key and value arrays.
 * deepCopy and readObject return null rather than throwing on I/O or class-resolution failures.
 */
package app.model;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

public final class SerializeUtils {

    /**
     * 通过序列化深拷贝对象
     *
     * @return 深拷贝后的对象
     */
    public static Object deepCopy(Object obj) {
        if (null == obj) return null;

        ObjectOutputStream oo = null;
        ObjectInputStream oi = null;
        try {
            // The whole object graph must be Serializable. A non-serializable member raises
            // NotSerializableException, an IOException, so the copy returns null.
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            oo = new ObjectOutputStream(bo);
            oo.writeObject(obj);
            oo.flush();

            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            oi = new ObjectInputStream(bi);
            return oi.readObject();
        } catch (IOException | ClassNotFoundException exc) {
            return null;
        } finally {
            try {
                if (oo != null) {
                    oo.close();
                }
                if (oi != null) {
                    oi.close();
                }
            } catch (IOException exc) {
            }
        }
    }

    /**
     * Reads back the object a file holds, as ObjectOutputStream wrote it; null when the file
     * cannot be read.
     */
    public static Object readObject(File file) {
        ObjectInputStream oi = null;
        FileInputStream fi = null;
        try {
            fi = new FileInputStream(file);
            // If the ObjectInputStream constructor fails, for example on a bad stream header, oi
            // stays null and the finally block closes fi directly. Otherwise, closing oi also
            // closes fi.
            oi = new ObjectInputStream(new BufferedInputStream(fi));
            return oi.readObject();
        } catch (IOException | ClassNotFoundException exc) {
            return null;
        } finally {
            try {
                if (oi != null) {
                    oi.close();
                } else if (fi != null) {
                    fi.close();
                }
            } catch (IOException exc) {
            }
        }
    }

    /**
     * 根据key在arrays中查找值（依据key在keys中的下标，从values中取值，下标一致）
     * (键值对由两个数组来持有，限制是两个数组的下标要严格对应，这样查找匹配)
     *
     * @param key    key
     * @param keys   第一个数组
     * @param values 第二个数组
     * @return 返回值
     */
    public static String lookupValue(String key, String[] keys, String[] values) {
        Objects.requireNonNull(keys);
        Objects.requireNonNull(values);
        // Only indexes present in both arrays are searched. For keys {"a","b","c"} and values
        // {"1","2"}, looking up "c" returns null.
        int count = Math.min(keys.length, values.length);
        for (int index = 0; index < count; ++index) {
            String keyItem = keys[index];
            // A null key matches a null entry, and the first match wins when keys repeat.
            boolean equals = key == null && keyItem == null || key != null && key.equals(keyItem);
            if (equals) {
                return values[index];
            }
        }
        return null;
    }
}
