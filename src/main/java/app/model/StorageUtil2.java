/*
 * Keeps a JSON object in an encrypted private file per name. Saving serializes the object,
 * encrypts it under the key from KeyManager with a fresh IV, puts the encoded IV in front of the
 * ciphertext and writes it as UTF-8. Loading reads the whole file, splits the IV from the
 * ciphertext, decrypts it and parses the JSON. One static lock serializes every save, load and
 * delete, so these methods never overlap each other.
 */
package app.model;

import android.content.Context;
import android.util.Pair;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StorageUtil2 {
    private static final String TAG = "StorageUtil";

    /**
     * Shared by all three public methods so that a read, write or delete of a file runs alone.
     */
    private static Object lock = new Object();

    /**
     * The context opens the file, the JSON object is the content, and the string is the name part
     * passed to fileName.
     */
    public static void saveInfoToFile2(Context info, JSONObject filename, String data) {
        String fileName = fileName(info, data);

        synchronized (lock) {
            FileOutputStream filePut = null;
            try {
                // Mode 0 is a private file that replaces any earlier content rather than
                // appending.
                filePut = info.openFileOutput(fileName, 0);
                String str = filename.toString();
                byte[] iv = CipherUtil.generateIv();
                String key = CipherUtil.encrypt(KeyManager.getInstance(info).getKey(), iv, str);
                // The encoded IV is stored in front of the ciphertext
                if (iv != null && iv.length != 0) {
                    if (key == null) {
                        key = "";
                    }
                    // Example: with encoded IV "P" and ciphertext "Q" the file holds "PQ"; if
                    // encryption returned null, only the encoded IV is written.
                    key = ByteEncoder.encode(iv).concat(key);
                }
                filePut.write(key.getBytes("UTF-8"));
                filePut.flush();
            } catch (FileNotFoundException e) {
                HiLog.warn(TAG, "saveInfoToFile(): is not found file");
            } catch (IOException e) {
                HiLog.warn(TAG, "saveInfoToFile(): IOException");
            } finally {
                if (filePut != null) {
                    try {
                        filePut.close();
                    } catch (IOException e) {
                        HiLog.warn(TAG,
                                "IOException happened when saveInfoToFile's FileOutputStream close");
                    }
                }
            }
        }
    }

    public static JSONObject getInfoFromFile2(Context info, String longStr) {
        synchronized (lock) {
            FileInputStream inputStream = null;
            try {
                inputStream = info.openFileInput(fileName(info, longStr));
                // Reads in 2048-byte chunks until read returns -1, so files of any size are
                // gathered whole.
                ByteBuilder builder = new ByteBuilder(2048);
                byte[] b = new byte[2048];
                while (true) {
                    int len = inputStream.read(b);
                    if (len == -1) {
                        break;
                    }
                    builder.append(b, len);
                }
                // An empty file counts as no stored data.
                if (builder.count == 0) {
                    return null;
                }

                // splitPayload separates the IV from the ciphertext before decryption, mirroring
                // the layout written by saveInfoToFile2.
                Pair<byte[], String> payload = CipherUtil
                        .splitPayload(new String(builder.toByteArray(), "UTF-8"));
                String dest = CipherUtil.decrypt(
                        KeyManager.getInstance(info).getKey(), payload.first, payload.second);
                return new JSONObject(dest);
            } catch (FileNotFoundException e) {
                HiLog.warn(TAG, "getInfoFromFile(): is not found file");
            } catch (IOException e) {
                HiLog.warn(TAG, "getInfoFromFile(): IOException");
            } catch (JSONException err) {
                HiLog.warn(TAG, "getInfoFromFile(): JSONException");
                synchronized (lock) {
                    info.deleteFile(fileName(info, longStr));
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        HiLog.warn(TAG,
                                "IOException happened when getInfoFromFile's FileOutputStream close");
                    }
                }
            }
        }
        // Reached on a missing file, an I/O error or bad JSON; callers get null in every failure
        // case.
        return null;
    }

    public static void deleteInfoFile(Context context, String dir) {
        synchronized (lock) {
            context.deleteFile(fileName(context, dir));
        }
    }

    /**
     * Example: name "device" in package "com.example.app" gives
     * "hianalytics_device_com.example.app".
     */
    private static String fileName(Context context, String str) {
        return new StringBuilder().append("hianalytics_").append(str).append("_").append(context.getPackageName()).toString();
    }
}
