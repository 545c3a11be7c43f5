/*
 * Appends timestamped debug lines to a fixed file on external storage, only while the static
 * enabled flag is true. A failed write is printed and swallowed, so logging never throws to the
 * caller.
 */
package com.talvetra.mncertification;

import android.support.annotation.Keep;

import com.dorviria.xscan.utils.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class FLog {
    public static boolean enabled = false;

    @Keep
    public static void log(String tag, String msg) {

        if (!enabled) return;

        File file = new File("/sdcard/mm.log");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String timeStr = sdf.format(new Date());

            // E.g. tag "Cam" and msg "open" at 14:03:07 give "14:03:07---  Cam_open" plus a
            // newline.
            String log = timeStr + "---  " + tag + "_" + msg + "\n";
            FileUtil.writeStr(file, log, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
