/*
 * Base for crash reporters. A subclass supplies a tag and whether reporting is synchronous, and
 * report runs each crash through filtering, saving to disk, and then either a debug log dump or
 * compression and upload. init must run first, because report reads the stored context to build
 * the report name and to save the crash. The asynchronous path hands the pipeline to
 * ReportManager's executor and returns at once. The synchronous path runs the same pipeline on the
 * executor while the caller waits on lock for at most 2 seconds.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public abstract class BaseReporter {

    /**
     * Used both as the subdirectory under the report directory and as the prefix of each report
     * name.
     */
    public abstract String getTag();

    /**
     * True sends report through reportAndWait, which blocks the caller; false returns as soon as
     * the work is queued.
     */
    public abstract boolean isSync();

    /**
     * Set by init; report reads it for package info and for saveCrash, so init must come before
     * any report call.
     */
    Context mContext;

    /**
     * Monitor for the caller/worker handoff in reportAndWait; the worker notifies it when the
     * pipeline ends.
     */
    final Object lock = new Object();

    /**
     * Optional; when null, no report is filtered out and extras and userInfo stay as the caller
     * set them.
     */
    private ReportFilter filter;

    public void init(Context context, ReportFilter filter) {
        mContext = context;
        this.filter = filter;
        if (Logger.enabled) {
            Log.i("BeatlesReportInfo", "[init]" + this.getTag() + " init!!!");
        }
    }

    /**
     * Filtered reports are dropped without any log. Any other report gets its reportPath and is
     * saved and then printed or uploaded on the executor, either waited for or not depending on
     * isSync.
     */
    public final void report(final CrashReport crashReport) {

        /*
         * Process of this crash report:
         * 1. filter (if need, judge if this crash report should be filtered)
         * 2. save   (save this crash to disk)
         * 3. upload (upload this crash), or print its details in debug mode
         */
        if (filter == null || !filter.isFiltered(crashReport)) {
            if (filter != null) {
                // Overwrites any extras and userInfo already on the report with what the filter
                // supplies.
                crashReport.extras = filter.buildExtras(crashReport);
                crashReport.userInfo = filter.getUserInfo();
            }
            // Example: tag "java", versionName "2.1" and issueTime "12345" give "java_2.1_12345",
            // placed under the report directory in a "java" subfolder.
            String reportName = getTag() + "_" + PackageInfoUtil.getPackageInfo2(mContext).versionName + "_" + crashReport.issueTime;
            crashReport.reportPath = ReportManager.getReportDir() + File.separator + getTag() + File.separator + reportName;
            if (isSync()) {
                //如果设置是同步，则save之后，将数据立刻上传到服务器
                reportAndWait(crashReport);
            } else {
                //如果设置为异步，线程池将crash数据保存在手机本地
                ReportManager.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Stays true unless saveCrash returns false or throws.
                        boolean success = true;
                        try {
                            // report file
                            if (Logger.enabled) {
                                Log.i("BeatlesReportInfo", "[save] start to save this crash!!!");
                            }
                            success = CrashFiles.saveCrash(mContext, crashReport);
                        } catch (Throwable e) {
                            // A throw during save hands reportPath to FileUtils2.deleteFile and
                            // marks the save failed; the throwable itself is only logged.
                            FileUtils2.deleteFile(new File(crashReport.reportPath));
                            if (Logger.enabled) {
                                Log.e("BeatlesReportInfo", "[save] report exception:" + e.getMessage());
                            }
                            success = false;
                        }
                        if (success) {
                            if (Logger.enabled) {
                                Log.i("BeatlesReportInfo", "[save] save crash file success!!!");
                            }
                        } else {
                            // A failed save ends the task, so nothing is printed or uploaded for
                            // this report.
                            return;
                        }

                        //if debug,see the details
                        if (ReportManager.isDebug()) {
                            // Debug mode only dumps the saved report to logcat; the zip and upload
                            // branch is skipped, so the report stays on disk.
                            if (Logger.enabled) {
                                Log.e("BeatlesReportInfo", "#++++++++++Record By Beatles++++++++++#\n");
                            }
                            if (Logger.enabled) {
                                Log.e("BeatlesReportInfo", "# PKG NAME:" + PackageInfoUtil.getPackageName() + "\n");
                            }
                            if (Logger.enabled) {
                                Log.e("BeatlesReportInfo", "# APP VER:" + PackageInfoUtil.getVersionName() + "\n");
                            }

                            // Channel and issue time are printed only when the filter supplied
                            // user info.
                            if (crashReport.userInfo != null) {
                                StringBuilder CHANNEL = new StringBuilder();
                                CHANNEL.append("# APP CHANNEL:").append(crashReport.userInfo.channel).append("\n");
                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", CHANNEL.toString());
                                }


                                StringBuilder issueTime = new StringBuilder();
                                // Prefers a positive userInfo.issueTime; otherwise it parses the
                                // report's issueTime string as epoch milliseconds, e.g.
                                // userInfo.issueTime 0 and issueTime "5000" give 5000. A
                                // non-numeric string makes parseLong throw NumberFormatException.
                                long issueTimeL = crashReport.userInfo.issueTime > 0 ? crashReport.userInfo.issueTime : Long.parseLong(crashReport.issueTime);
                                // A new instance for each run keeps SimpleDateFormat, which is not
                                // thread-safe, from being shared across executor threads; it uses
                                // the default locale and time zone.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                issueTime.append("# ISSUE TIME:").append(sdf.format(new Date(issueTimeL))).append("\n");
                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", issueTime.toString());
                                }
                            }

                            if (Logger.enabled) {
                                Log.e("BeatlesReportInfo", "# ISSUE TYPE:" + crashReport.issueType + "\n");
                            }
                            if (Logger.enabled) {
                                Log.e("BeatlesReportInfo", "# ISSUE PROCESS:" + PackageInfoUtil.readProcessName() + "\n");
                            }

                            CrashInfo crashInfo = crashReport.crashInfo;
                            if (crashInfo != null) {
                                if (crashInfo.crashThread != null) {
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "# CRASH THREAD:" + crashInfo.crashThread.getName() + "\n");
                                    }
                                }

                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", "# CRASH DEVICE:" + Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + "\n");
                                }
                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", "# CRASH STACK:\n");
                                }
                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", crashInfo.stackTrace);
                                }
                            } else {
                                // Without crash info, only the report message is logged.
                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", crashReport.message);
                                }
                            }
                        } else {
                            // report zip file
                            String zipPath;
                            try {
                                //将crash文件压缩成zip，生成zip文件
                                zipPath = CrashFiles.compressCrashDir(crashReport.reportPath);
                                File zipFile = new File(zipPath);
                                // crashReport.zipPath is set only for a zip that passes
                                // validation; an invalid one is deleted and the task ends without
                                // uploading.
                                if (CrashFiles.isValidCrashZip(zipFile)) {
                                    crashReport.zipPath = zipPath;
                                } else {
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "[report] zipFile is not valid!!!");
                                    }
                                    FileUtils2.deleteFile(zipFile);
                                    return;
                                }

                                // Without a ReportManager instance the zip is left on disk and not
                                // uploaded, and the finished message below is still logged.
                                if (ReportManager.instance == null) {
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "Please init Beatles!!!");
                                    }
                                } else {
                                    CrashFiles.CrashMeta cm = new CrashFiles.CrashMeta();
                                    // issueType must be non-null here; toUpperCase uses the
                                    // default locale.
                                    cm.crashType = crashReport.issueType.toUpperCase();
                                    cm.versionName = PackageInfoUtil.getVersionName();
                                    // userId and channel stay unset in the metadata when no user
                                    // info is attached.
                                    if (crashReport.userInfo != null) {
                                        cm.userId = crashReport.userInfo.userId;
                                        cm.channel = crashReport.userInfo.channel;
                                    }
                                    HashMap<String, String> crashMetaMap = CrashFiles.metaToMap(cm);
                                    //上传数据到服务器
                                    ReportManager.instance.upload(crashReport.zipPath, crashMetaMap);
                                }
                            } catch (IOException e) {
                                if (Logger.enabled) {
                                    Log.e("BeatlesReportInfo", "[report] report exception:" + e.getMessage());
                                }
                                return;
                            }
                            // Logged only when compression and upload did not throw.
                            if (Logger.enabled) {
                                Log.i("BeatlesReportInfo", "[report] report finished!!!");
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Runs the same save and print-or-upload pipeline as the asynchronous path in report, but
     * blocks the caller for up to 2000 ms. The caller holds lock while submitting, so the worker
     * cannot enter its synchronized(lock) until lock.wait releases the monitor. Its notify
     * therefore always comes after the wait has started.
     */
    private void reportAndWait(final CrashReport crashReport) {
        synchronized (lock) {
            try {
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (lock) {
                            // The try/finally wraps the whole pipeline so every exit reaches
                            // notify, including the early returns for a failed save or an invalid
                            // zip and any unchecked exception.
                            try {
                                boolean success = true;
                                try {
                                    // report file
                                    if (Logger.enabled) {
                                        Log.i("BeatlesReportInfo", "[save] start to save this crash!!!");
                                    }
                                    // The save step, its failure handling and the steps that
                                    // follow match the asynchronous path in report, except that
                                    // here they run while holding lock.
                                    success = CrashFiles.saveCrash(mContext, crashReport);
                                } catch (Throwable e) {
                                    FileUtils2.deleteFile(new File(crashReport.reportPath));
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "[save] report exception:" + e.getMessage());
                                    }
                                    success = false;
                                }
                                if (success) {
                                    if (Logger.enabled) {
                                        Log.i("BeatlesReportInfo", "[save] save crash file success!!!");
                                    }
                                } else {
                                    return;
                                }

                                //if debug,see the details
                                if (ReportManager.isDebug()) {
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "#++++++++++Record By Beatles++++++++++#\n");
                                    }
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "# PKG NAME:" + PackageInfoUtil.getPackageName() + "\n");
                                    }
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "# APP VER:" + PackageInfoUtil.getVersionName() + "\n");
                                    }

                                    if (crashReport.userInfo != null) {
                                        StringBuilder CHANNEL = new StringBuilder();
                                        CHANNEL.append("# APP CHANNEL:").append(crashReport.userInfo.channel).append("\n");
                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", CHANNEL.toString());
                                        }


                                        StringBuilder issueTime = new StringBuilder();
                                        long issueTimeL = crashReport.userInfo.issueTime > 0 ? crashReport.userInfo.issueTime : Long.parseLong(crashReport.issueTime);
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        issueTime.append("# ISSUE TIME:").append(sdf.format(new Date(issueTimeL))).append("\n");
                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", issueTime.toString());
                                        }
                                    }

                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "# ISSUE TYPE:" + crashReport.issueType + "\n");
                                    }
                                    if (Logger.enabled) {
                                        Log.e("BeatlesReportInfo", "# ISSUE PROCESS:" + PackageInfoUtil.readProcessName() + "\n");
                                    }

                                    CrashInfo crashInfo = crashReport.crashInfo;
                                    if (crashInfo != null) {
                                        if (crashInfo.crashThread != null) {
                                            if (Logger.enabled) {
                                                Log.e("BeatlesReportInfo", "# CRASH THREAD:" + crashInfo.crashThread.getName() + "\n");
                                            }
                                        }

                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", "# CRASH DEVICE:" + Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + "\n");
                                        }
                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", "# CRASH STACK:\n");
                                        }
                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", crashInfo.stackTrace);
                                        }
                                    } else {
                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", crashReport.message);
                                        }
                                    }
                                } else {
                                    // report zip file
                                    String zipPath;
                                    try {
                                        //将crash文件压缩成zip，生成zip文件
                                        zipPath = CrashFiles.compressCrashDir(crashReport.reportPath);
                                        File zipFile = new File(zipPath);
                                        if (CrashFiles.isValidCrashZip(zipFile)) {
                                            crashReport.zipPath = zipPath;
                                        } else {
                                            if (Logger.enabled) {
                                                Log.e("BeatlesReportInfo", "[report] zipFile is not valid!!!");
                                            }
                                            FileUtils2.deleteFile(zipFile);
                                            return;
                                        }

                                        if (ReportManager.instance == null) {
                                            if (Logger.enabled) {
                                                Log.e("BeatlesReportInfo", "Please init Beatles!!!");
                                            }
                                        } else {
                                            CrashFiles.CrashMeta cm = new CrashFiles.CrashMeta();
                                            cm.crashType = crashReport.issueType.toUpperCase();
                                            cm.versionName = PackageInfoUtil.getVersionName();
                                            if (crashReport.userInfo != null) {
                                                cm.userId = crashReport.userInfo.userId;
                                                cm.channel = crashReport.userInfo.channel;
                                            }
                                            HashMap<String, String> crashMetaMap = CrashFiles.metaToMap(cm);
                                            //上传数据到服务器
                                            ReportManager.instance.upload(crashReport.zipPath, crashMetaMap);
                                        }
                                    } catch (IOException e) {
                                        if (Logger.enabled) {
                                            Log.e("BeatlesReportInfo", "[report] report exception:" + e.getMessage());
                                        }
                                        return;
                                    }
                                    if (Logger.enabled) {
                                        Log.i("BeatlesReportInfo", "[report] report finished!!!");
                                    }
                                }
                            } finally {
                                // Wakes the waiting caller; if the 2-second wait has already timed
                                // out, no thread is waiting and the call has no effect.
                                lock.notify();
                            }
                        }
                    }
                };

                // Submitted while lock is held, so the worker blocks at its synchronized(lock)
                // until the wait below releases the monitor.
                ReportManager.execute(runnable);
                if (Logger.enabled) {
                    Log.i("BeatlesReportInfo", "[report] current thread wait!!!");
                }
                // Returns on notify or after 2000 ms, whichever comes first. On timeout the worker
                // keeps running, so a 5-second upload lets the caller go on after about 2 seconds.
                // An interrupt also ends the wait and is swallowed by the empty catch.
                lock.wait(2000);
                if (Logger.enabled) {
                    Log.i("BeatlesReportInfo", "[report] notify the wait thread!!!");
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
