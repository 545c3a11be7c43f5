/*
 * Persists crash reports to disk and reads them back for upload. saveCrash writes the report text
 * to "<issueType>.log" and a JSON description to "issue.meta" inside the report directory. It uses
 * the shared writers and files held in CrashHelper when the report is handled and those writers
 * are set. compressCrashDir later zips such a directory into a file whose name is the Base64 of
 * the directory name, then removes the directory. isValidCrashDir and isValidCrashZip accept a
 * directory or zip only when its name has three underscore-separated parts. readCrashMeta and
 * readZipCrashMeta parse issue.meta back into a small string map.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashFiles {

    /**
     * Returns true once both files are written; a directory that cannot be created throws
     * RuntimeException, and I/O or JSON failures propagate to the caller. For issueType "java" the
     * log is named "java.log", while the meta records crashType "JAVA".
     */
    public static boolean saveCrash( Context context, CrashReport crashReport ) throws IOException, JSONException {
        boolean useCachePrinter = false;
        PrintWriter logWriter = null;
        PrintWriter metaWriter = null;

        String logName = crashReport.issueType + ".log";
        try{
            // The shared writers are used only when both are non-null, so the write steps below
            // never mix a shared writer with a freshly opened one.
            if ( crashReport.isHandled() && CrashHelper.logWriter != null && CrashHelper.metaWriter != null ){
                useCachePrinter = true;
            }

            if ( useCachePrinter ){
                logWriter = CrashHelper.logWriter;
            } else {
                // The report directory is created on demand; if mkdirs fails, nothing is written
                // and the RuntimeException escapes before any writer exists.
                File pathFile = new File( crashReport.reportPath );
                if ( !pathFile.exists() ){
                    if ( !pathFile.mkdirs() ){
                        throw new RuntimeException( "Can not create File!" );
                    }
                }
                File logFile = new File( pathFile, logName );
                File metaFile = new File( pathFile, "issue.meta" );
                // FileWriter without append truncates, so saving twice into the same directory
                // replaces the earlier log and meta.
                logWriter = new PrintWriter( new FileWriter( logFile ) );
                metaWriter = new PrintWriter( new FileWriter( metaFile )  );
            }

            // The shared meta writer is picked up here because the branch above only assigned the
            // log writer on this path.
            if ( useCachePrinter ){
                metaWriter = CrashHelper.metaWriter;
            }

            logWriter.print( crashReport.message );
            logWriter.flush();

            // The whole JSON object goes out as a single line with no trailing newline, which
            // readCrashMeta relies on when it joins lines.
            metaWriter.print( buildCrashJson( context, crashReport ) );
            metaWriter.flush();

            // On the shared-writer path, the Java crash file is renamed in place to the log name
            // and then moved, together with the native file, into the report directory. The
            // boolean results of the rename and moves are ignored.
            if ( useCachePrinter ){
                File newJavaCrashFile = new File( CrashHelper.javaCrashFile.getParent(), logName );
                CrashHelper.javaCrashFile.renameTo( newJavaCrashFile );
                FileUtils2.moveFileToDir( newJavaCrashFile.getAbsolutePath(), crashReport.reportPath );
                FileUtils2.moveFileToDir( CrashHelper.nativeFile.getAbsolutePath(), crashReport.reportPath );
            }
            return true;
        } finally {
            if (logWriter != null) {
                logWriter.close();
            }
            if (metaWriter != null) {
                metaWriter.close();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static String buildCrashJson( Context context, CrashReport crashReport ) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        final UserInfo5 userInfo = crashReport.userInfo;
        if ( userInfo != null ) {
            jsonObject.put( "userId",        userInfo.userId  );
            jsonObject.put( "channel",       userInfo.channel );
            jsonObject.put( "crashTime",     ( userInfo.issueTime > 0 ? userInfo.issueTime : crashReport.issueTime ) );
            jsonObject.put( "abGroup",       userInfo.packageName   );
        }
        jsonObject.put( "versionName",   PackageInfoUtil.getPackageInfo2(context).versionName );
        jsonObject.put( "versionCode",   PackageInfoUtil.getPackageInfo2(context).versionCode     );
        jsonObject.put( "crashType",     crashReport.issueType.toUpperCase()      );
        jsonObject.put( "systemVersion", Build.VERSION.RELEASE    );
        jsonObject.put( "crashProcess",  PackageInfoUtil.readProcessName()     );
        jsonObject.put( "deviceInfo",    Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL );
        // Each extra becomes its own single-key object. For example, {"a":"1","b":"2"} becomes
        // [{"a":"1"},{"b":"2"}] in map iteration order. An empty or absent map leaves userExtraMap
        // out entirely.
        if (crashReport.extras != null) {
            final Map<String, String> map = crashReport.extras.values;
            final int size = map.size();
            if ( size > 0 ){
                final JSONArray jsonArray = new JSONArray();
                for ( Map.Entry<String, String> entry : map.entrySet() ) {
                    final JSONObject userExtraObject = new JSONObject();
                    userExtraObject.put(entry.getKey(), entry.getValue());
                    jsonArray.put(userExtraObject);
                }
                jsonObject.put( "userExtraMap", jsonArray );
            }
        }

        final CrashInfo crashInfo = crashReport.crashInfo;
        if ( crashInfo != null ){
            if ( crashInfo.crashThread != null ){
                // Formatted as name(id), for example "main(1)".
                jsonObject.put( "crashThread", crashInfo.crashThread.getName() + "(" + crashInfo.crashThread.getId() + ")" );
            }
            // crashName takes causeMessage and crashMessage takes exceptionName, exactly as
            // createThrowableInfo in CrashHelper fills those fields.
            jsonObject.put( "crashName", crashInfo.causeMessage );
            jsonObject.put( "crashMessage", crashInfo.exceptionName );
            final List<ThreadInfo> threadInfoList = crashInfo.threadInfos;
            final JSONArray stackTraceJsonArray = new JSONArray();
            // The list order is kept, so when CrashHelper builds the list the crashing thread is
            // the first element of otherStack.
            for (ThreadInfo threadInfo : threadInfoList) {
                JSONObject traceObject = new JSONObject();
                traceObject.put("threadId", threadInfo.threadId);
                traceObject.put("threadName", threadInfo.threadName);
                traceObject.put("stackTrace", threadInfo.stackTrace);
                stackTraceJsonArray.put(traceObject);
            }
            jsonObject.put( "otherStack",  stackTraceJsonArray);
        }

        return jsonObject.toString();
    }

    /**
     * 压缩crash目录
     */
    public static String compressCrashDir( String srcPath ) throws IOException {
        // Stays null, and null is returned, when srcPath is not a directory, has no issue.meta, or
        // the lock on issue.meta cannot be taken.
        String zipPath = null;
        if ( BuildFlags.debug ){
            Log.i( "BeatlesReportInfo", "[compress]checkUnZipAndUpLoad srcPath:" + srcPath );
        }
        File srcFile = new File( srcPath );
        if ( srcFile.isDirectory() ){
            File metaFile = new File( srcPath, "issue.meta" );
            if ( metaFile.exists() ){
                FileOutputStream outputStream = null;
                ZipOutputStream zos  = null;
                FileChannel fileChannel = null;
                FileLock lock = null;
                try {
                    // The stream opens in append mode so that taking the lock does not truncate
                    // issue.meta. The lock on that file keeps two compressions of the same
                    // directory from overlapping.
                    outputStream = new FileOutputStream( metaFile, true );
                    fileChannel = outputStream.getChannel();
                    lock = fileChannel.tryLock();
                    // tryLock returns null when another process holds the lock. In that case the
                    // directory is left untouched.
                    if ( lock != null ){
                        String tmpFile = srcPath + ".tmp";
                        if ( BuildFlags.debug ){
                            Log.i( "BeatlesReportInfo", "[crash]start zip as tmp :" + tmpFile );
                        }
                        try {
                            zos = new ZipOutputStream( new FileOutputStream( tmpFile )  );
                            // addFileToZip stores entries by bare file name, so issue.meta sits at
                            // the zip root where readZipCrashMeta looks for it.
                            FileUtils2.addFileToZip( new File( srcPath ), zos );
                        } catch ( IOException e ){
                            FileUtils2.deleteFile( new File( tmpFile ) );
                            throw e;
                        } finally {
                            if ( zos != null ){
                                zos.finish();
                                zos.close();
                            }
                        }
                        // The source directory, including the locked meta file, is deleted only
                        // after the zip has been finished.
                        FileUtils2.deleteFile( srcFile );
                        File tmpZipFile = new File( tmpFile );
                        // Example: srcPath ".../a_b_c" gives tmp ".../a_b_c.tmp", then the name
                        // "a_b_c", then "<Base64 of a_b_c>.zip" in the same parent directory.
                        String zipName = tmpZipFile.getName().replace( ".tmp", "" );
                        String encodeName = FileUtils2.base64Encode( zipName ) + ".zip";
                        File zipFile = new File( tmpZipFile.getParent(), encodeName );
                        tmpZipFile.renameTo( zipFile  );
                        zipPath = zipFile.getAbsolutePath();
                        if ( BuildFlags.debug ){
                            Log.i( "BeatlesReportInfo", "[crash]save crash success, zip path:" + zipPath );
                        }
                    }
                } finally {
                    // Release and close failures are swallowed so they cannot replace an exception
                    // thrown from the zip step.
                    if (lock != null) {
                        try {
                            lock.release();
                        } catch (IOException ex) {
                        }
                    }
                    if (fileChannel != null) {
                        try {
                            fileChannel.close();
                        } catch (IOException ex) {
                        }
                    }
                }
            }
        }
        return zipPath;
    }



    /**
     * Valid means an existing regular file ending in ".zip" whose Base64-decoded name splits into
     * three parts, that is non-empty, and that is under the FileUtils2 size limit. A name that
     * fails to decode yields null and therefore false.
     */
    public static boolean isValidCrashZip( File zipFile ){
        if (zipFile != null && zipFile.exists()) {
            String fileName = null;
            if ( FileUtils2.isExistingFile( zipFile.getAbsolutePath() ) ){
                if ( zipFile.getName().endsWith( ".zip" ) ){
                    String encodeName = zipFile.getName().replace( ".zip", "" );
                    fileName = FileUtils2.base64Decode( encodeName );
                }
            }
            // String.split drops trailing empty strings, so "a_b_c" gives 3 parts but "a_b_" gives
            // only 2 and is rejected.
            if ( fileName != null && fileName.split( "_" ).length == 3 ) {
                if ( zipFile.length() != 0 && !FileUtils2.isOversized( zipFile ) ){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A directory qualifies only if it contains issue.meta and its own name has three
     * underscore-separated parts. A plain file leaves fileName null and fails.
     */
    public static boolean isValidCrashDir( File file ){
        if (file != null && file.exists()) {
            String fileName = null;
            if ( FileUtils2.isExistingDir( file.getAbsolutePath() ) ){
                if ( new File( file.getAbsolutePath(), "issue.meta" ).exists() == false ){
                    return false;
                }
                fileName = file.getName();
            }
            if ( !TextUtils.isEmpty( fileName ) && fileName.split( "_" ).length == 3 ) {
                return true;
            }
        }
        return false;
    }

    /**
     * The four fields that the readers pull out of issue.meta; they default to empty strings.
     */
    public static final class CrashMeta {
        public String userId = "";
        public String channel = "";
        public String versionName = "";
        public String crashType = "";
    }

    /**
     * Returns null on any failure: a missing file, invalid JSON, or a missing key, because
     * getString throws for absent keys.
     */
    public static HashMap<String, String> readCrashMeta(File file) {
        String content = "";
        FileInputStream instream = null;
        BufferedReader in = null;
        try {
            instream = new FileInputStream(file);
            in = new BufferedReader(new InputStreamReader(instream, "utf-8"));
            // Lines are joined without separators, which works here because saveCrash writes the
            // JSON on one line.
            for (String line = in.readLine(); line != null; line = in
                    .readLine()) {
                content += line;
            }
            JSONObject json = new JSONObject(content);
            CrashMeta crashMeta = new CrashMeta();
            crashMeta.userId = json.getString("userId");
            crashMeta.channel = json.getString("channel");
            crashMeta.versionName = json.getString("versionName");
            crashMeta.crashType = json.getString("crashType");
            return metaToMap(crashMeta);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Opens the zip twice. ZipInputStream walks the entries to find issue.meta, and ZipFile
     * supplies the entry's content. The content is read with the platform default charset, unlike
     * readCrashMeta, which uses UTF-8.
     */
    public static HashMap<String, String> readZipCrashMeta(String path) {
        String content = "";
        ZipFile zipFile = null;
        ZipInputStream zipInputStream = null;
        BufferedReader bufferedReader = null;
        try {
            zipFile = new ZipFile(path);
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(path));
            zipInputStream = new ZipInputStream(inputStream);
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.getName().equals("issue.meta")) {
                    bufferedReader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(zipEntry)));
                    for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                        content += line;
                    }
                    JSONObject json = new JSONObject(content);
                    CrashMeta crashMeta = new CrashMeta();
                    crashMeta.userId = json.getString("userId");
                    crashMeta.channel = json.getString("channel");
                    crashMeta.versionName = json.getString("versionName");
                    crashMeta.crashType = json.getString("crashType");
                    // Returns on the first entry named issue.meta; any later entries are never
                    // examined.
                    return metaToMap(crashMeta);
                }
            }
        } catch (Exception e) {
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached when no issue.meta entry exists or when any exception was swallowed above.
        return null;
    }

    /**
     * The map key is "issueType" rather than crashType, and its value is uppercased again, so
     * "java" and "JAVA" both become "JAVA".
     */
    public static HashMap<String, String> metaToMap(CrashMeta meta) {
        HashMap<String, String> metaMap = new HashMap<String, String>();
        metaMap.put("userId", meta.userId);
        metaMap.put("versionName", meta.versionName);
        metaMap.put("issueType", meta.crashType.toUpperCase());
        metaMap.put("channel", meta.channel);
        return metaMap;
    }

}
