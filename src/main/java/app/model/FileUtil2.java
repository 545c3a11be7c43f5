/*
 * Small file helpers: build a path under external storage, read a whole text file into a string,
 * and replace a file's contents. Errors are swallowed and logged only when debug logging is on. A
 * failure shows up as an empty path or string, or as a write that didn't happen.
 */
package app.model;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtil2 {

    /**
     * 获取当前设备的外部存储路径
     * */
    public static String getExternalPath(String filePath){
        // Stays "" when external storage isn't mounted.
        String sdPath = "";
        String sdStatus = Environment.getExternalStorageState();
        if(!Environment.MEDIA_MOUNTED.equals(sdStatus)) {
            return sdPath;
        }
        sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        StringBuilder stringBuilder = new StringBuilder();

        // For a root without a trailing separator, such as /storage/emulated/0 with "logs/a.txt",
        // the result is /storage/emulated/0/logs/a.txt.
        if (!sdPath.endsWith(File.separator)) {
            stringBuilder.append(sdPath).append(File.separator);
        }

        return stringBuilder.append(filePath).toString();
    }

    public static String readFile(String filePath) {
        String fileCache = "";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(filePath));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            // readLine strips line endings, so each line is rejoined with "\n", and the final one
            // is removed after the loop. For example, the lines "a" and "b" give "a\nb".
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            int end = stringBuilder.lastIndexOf("\n");
            // end is -1 only when no line was read, that is for an empty file, which gives "".
            if (end != -1) {
                stringBuilder.replace(end, stringBuilder.length(), "");
            }
            fileCache = stringBuilder.toString();
        } catch (Exception e) {
            String message = e.toString();
            if (StatisticsManager2.isDebugLog()) {
                Log.d("FoxException", message);
            }
        } finally {
            // The reader is closed on every path, and a failure to close is ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignore) {
                }
            }
        }
        return fileCache;
    }

    public static void writeFile(String filePath, String contents) {
        File file = new File(filePath);
        // Any existing file is deleted first so that createNewFile below can create it again.
        if (file.exists()) {
            file.delete();
        }
            BufferedWriter bufferedWriter = null;
            try {
                File parentFile = file.getParentFile();
                // Missing parent directories are created. If that fails, the method returns
                // without writing.
                if (!parentFile.exists()) {
                    if (!parentFile.mkdirs()) {
                        return;
                    }
                }
                // Writes only when createNewFile reports that it created the file.
                if (file.createNewFile()) {
                    bufferedWriter = new BufferedWriter(new FileWriter(file));
                    bufferedWriter.write(contents);
                    bufferedWriter.flush();
                }
            } catch (Exception e) {
                String message = e.toString();
                if (StatisticsManager2.isDebugLog()) {
                    Log.d("FoxException", message);
                }
            } finally {
                try {
                    if (bufferedWriter != null) {
                        bufferedWriter.close();
                    }
                } catch (IOException ignore) {
                }
            }

    }

}
