/*
 * Static helpers for image size scaling, cause-chain search, CPU hardware lookup and a 32-bit
 * FNV-1a hash. It also holds two gate classes whose state ThrottledAction and OnceRunnable read
 * and write.
 */
package app.model;

import android.graphics.Point;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;

public final class SystemUtil {

    public static Point scaleSize(int scaledMax, Point size) {
        float scale = (float) scaledMax / Math.max(size.x, size.y);
        float scaledWidth = size.x * scale;
        float scaledHeight = size.y * scale;
        // Scales the longer side to scaledMax, then widens the shorter side so the ratio is at
        // most 2.7 to 1. For example, 100x1000 at 500 gives 50x500, then the width becomes
        // 500/2.7, so the result is 185x500.
        if (scaledWidth * 2.7f < scaledHeight) {
            scaledWidth = scaledHeight / 2.7f;
        } else if (scaledHeight * 2.7f < scaledWidth) {
            scaledHeight = scaledWidth / 2.7f;
        }
        return new Point((int) scaledWidth, (int) scaledHeight);
    }

    public static boolean isCausedBy(Throwable error, Class expectedClass) {
        Throwable cur = error;
        // Checks at most eleven throwables, which also stops cause cycles, and matches only the
        // exact class, not subclasses.
        for (int i = 0; cur != null && i <= (10); i++, cur = cur.getCause()) {
            if (cur.getClass() == expectedClass) {
                return true;
            }
        }
        return false;
    }

    public static String getCpuHardware() {
        String cpuHardWare = "";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String text;
            while ((text = bufferedReader.readLine()) != null) {
                if (text.contains("Hardware")) {
                    String[] strArray = text.split(":");
                    if (strArray.length > 1) {
                        // Keeps the text between the first and second colon, untrimmed, so a
                        // leading space stays. If no line matches or the read fails, the result is
                        // "".
                        cpuHardWare = strArray[1];
                        break;
                    }
                }
            }
        } catch (IOException e) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return cpuHardWare;
    }

    public static final class ThrottleGate<T> {

        /**
         * Uptime of the last run, written by ThrottledAction; it starts at 0.
         */
        long lastCallTime = 0;
        public Action1<T> throttled;

        public ThrottleGate(int interval, Action1<T> then) {
            this.throttled = new ThrottledAction(this, interval, then);
        }

    }

    public static final class RunOnceGate {

        /**
         * Set by OnceRunnable after its task finishes.
         */
        boolean ran;
        public Runnable runOnce;

        public RunOnceGate(Runnable then) {
            this.runOnce = new OnceRunnable(this, then);
        }

    }

    public static long fnv1aHash(byte[] input) {
        try {
            BigInteger fnv = new BigInteger("811c9dc5", 16);
            for (byte b : input) {
                // Each unsigned byte is xored in before the multiply, and mod 2^32 keeps the value
                // in 0..4294967295. Empty input returns the starting value 0x811c9dc5.
                fnv = fnv.xor(BigInteger.valueOf(b & 0xff))
                        .multiply(new BigInteger("01000193", 16))
                        .mod(new BigInteger("2").pow(32));
            }
            return fnv.longValue();
        } catch (Exception ignored) {
        }
        return 0;
    }
}
