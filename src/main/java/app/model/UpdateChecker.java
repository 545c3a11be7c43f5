/*
 * Decides when to offer an app upgrade and carries it out: checkForUpdate fetches UpdateInfo,
 * onUpdateInfo publishes whether an update exists on updateSubject and may show a dialog, and the
 * dialog buttons lead to the store, to an APK download, or to a cancel that widens the gap between
 * dialogs. Static state shared by all methods, lastUrl, lastCheckTime and retryIntervalMs,
 * throttles the dialog so it reappears only after retryIntervalMs has passed since it was last
 * shown. A downloaded APK is installed only if its MD5 matches info.md5.
 */
package app.model;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.TwoLineDialogListAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class UpdateChecker {
    /**
     * Gets the hasUpdate flag of each fetched UpdateInfo, or false when the fetch returned null.
     */
    public static dZB<Boolean> updateSubject;
    /**
     * appVersion of the last update offered in a dialog; a different version resets the back-off.
     */
    static String lastUrl;
    /**
     * When the dialog was last shown, in epoch milliseconds; 0 makes every interval test pass.
     */
    static long lastCheckTime;
    /**
     * 3,600,000 ms; the start and reset value of retryIntervalMs.
     */
    static final long hourMillis;
    /**
     * 43,200,000 ms, the cap on the doubled interval.
     */
    static final long maxIntervalMillis;
    /**
     * Minimum gap between dialogs: each cancel doubles it, so 1 h, 2 h, 4 h, 8 h, then 12 h where
     * it stays; choosing store or download sets it back to 1 h.
     */
    static long retryIntervalMs;

    /**
     * Zeroing lastCheckTime makes the interval test pass, so the forced check can show the dialog
     * at once.
     */
    public static void resetUpdateCheck(Act act) {
        lastCheckTime = 0L;
        retryIntervalMs = hourMillis;
        checkForUpdate(act, true);
    }

    /**
     * Streams the file through MD5 in 8 KB chunks and returns 32 lowercase hex digits; returns
     * null if MD5 is unavailable or the file cannot be opened, and throws RuntimeException on a
     * read error.
     */
    public static String computeMd5(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }

        byte[] bytes = new byte[8192];

        String hash;
        try {
            int read;

            do {
                read = is.read(bytes);
                if (read <= 0) {
                    break;
                }
                digest.update(bytes, 0, read);
            } while (true);

            // BigInteger drops leading zero bytes, so a digest starting 0x00 0x1f yields only 30
            // hex digits; %32s pads to 32 with spaces and the replace turns them into zeros.
            hash = String.format("%32s", new BigInteger(1, digest.digest()).toString(16)).replace(' ', '0');
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

        return hash;
    }

    /**
     * False when md5 is null or empty, file is null, or hashing returns null; otherwise the hex
     * strings are compared ignoring case, so an uppercase md5 still matches.
     */
    public static boolean isFileMatchingMd5(String md5, File file) {
        if (!TextUtils.isEmpty(md5) && file != null) {
            String hash = computeMd5(file);
            return hash == null ? false : hash.equalsIgnoreCase(md5);
        }
        return false;
    }

    public static void checkForUpdate(Act act, boolean force) {
        // A lastCheckTime at or past the current clock is pulled back to now, so the elapsed time
        // below starts from zero instead of going negative.
        if (lastCheckTime >= System.currentTimeMillis()) {
            lastCheckTime = System.currentTimeMillis();
        }

        Object state = updateSubject.kgo.kgr;
        Object latest = null;
        if (dWV.ॱᵎ(state)) {
            latest = dWV.ॱᵔ(state);
        }

        // lastCheckTime is only stamped when the dialog is shown, so after resetUpdateCheck the
        // elapsed time is the whole epoch time and a fetch always happens; results go to
        // onUpdateInfo and errors to onCheckError.
        if (latest == null || System.currentTimeMillis() - lastCheckTime >= retryIntervalMs) {
            PutongApp.api.fetchUpdateInfo().ˊ(new UpdateInfoHandler(force, act), UpdateErrorHandler.INSTANCE);
        }
    }

    /**
     * Downloads into download_apk as matchmaker.apk and reports through onApkDownloaded, so the
     * same MD5 check applies; a null folder path is passed on unchanged.
     */
    public static void downloadApk(String url, String md5, Act act) {
        UpdateInfo info = UpdateInfo.createDefault();
        info.url = url;
        info.md5 = md5;
        String path = StorageUtil.getFolderPath("download_apk");
        if (path != null) {
            path = path + "matchmaker.apk";
        }

        DownloadManager.getInstance().download(info.url, path, new DownloadResultHandler(info, act), DownloadErrorHandler.INSTANCE);
    }

    /**
     * The dialog needs both info.hasUpdate and force, and appears only once retryIntervalMs has
     * passed since lastCheckTime; showing it stamps lastCheckTime so later checks stay quiet until
     * the interval runs out again.
     */
    static void onUpdateInfo(boolean force, Act act, UpdateInfo info) {
        if (info == null) {
            updateSubject.onNext(false);
        } else {
            updateSubject.onNext(info.hasUpdate);
            if (info.hasUpdate && force) {
                // A new version restarts the reminder back-off
                if (lastUrl == null || !lastUrl.equals(info.appVersion)) {
                    lastUrl = info.appVersion;
                    lastCheckTime = 0L;
                    retryIntervalMs = hourMillis;
                }
                if (System.currentTimeMillis() - lastCheckTime >= retryIntervalMs) {
                    lastCheckTime = System.currentTimeMillis();
                    Dialog2.Builder titled = new Dialog2.Builder(act).setTitleRes(2131691263);
                    ArrayList list = CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pairOf(info.appVersion, info.changelog)});
                    Dialog2.Builder b = titled.setListAdapter(new TwoLineDialogListAdapter(act, list)).setNeutralButton(2131689481, UpgradeCancelRunnable.INSTANCE);
                    // Store button: without a valid channel it needs AppMarket.canOpenMarket();
                    // with one it needs a market app and info.forceDownloadApk false.
                    boolean release = !PutongApp.hasValidChannel() && AppMarket.canOpenMarket();
                    if (PutongApp.hasValidChannel() && AppMarket.hasMarketApp() && !info.forceDownloadApk) {
                        release = true;
                    }
                    // Download button: needs a valid channel and either info.goToMarket false or
                    // no market app. Example: valid channel, market app present, forceDownloadApk
                    // false, goToMarket true gives only the store button; without a valid channel
                    // there is never a download button.
                    boolean apk = PutongApp.hasValidChannel() && !info.goToMarket;
                    if (PutongApp.hasValidChannel() && !AppMarket.hasMarketApp()) {
                        apk = true;
                    }
                    if (release) {
                        b = b.setNegativeButton(2131691264, new MarketUpgradeRunnable(act));
                    }
                    (apk ? b.setPositiveButton(2131691262, new DownloadApkRunnable(info, act)) : b).setCancelable2(true).setCancelListener(UpgradeCancelListener.INSTANCE).buildAndShow();
                    PutongApp.eventTracker.trackEvent(true, "android_case_b.apk_upgrade.show", false, new Object[0]);
                }
            }
        }
    }

    /**
     * An empty info.md5 always counts as a mismatch, so that file is deleted and the error toast
     * shown; a match installs on the UI thread.
     */
    static void onApkDownloaded(UpdateInfo info, Act act, File file) {
        if (isFileMatchingMd5(info.md5, file)) {
            UiHandler.post(new InstallApkRunnable(act, file));
        } else {
            if (file.exists()) {
                file.delete();
            }
            ToastUtil.showErrorToast(2131690147);
        }
    }

    static void onDownloadError(Throwable e) {
        ToastUtil.showErrorToast(2131690146);
    }

    /**
     * On API 24 and later the APK URI comes from a file provider whose authority is "files." plus
     * the package name and an extra flag is added; earlier versions use a plain file URI.
     */
    static void installApk(Act act, File file) {
        try {
            Intent intent = new Intent().setAction("android.intent.action.VIEW")
                    .setDataAndType(Build.VERSION.SDK_INT >= 24 ? FileProviderUris.ˋ(act, "files." + act.getPackageName()).ˏ(file)
                    : Uri.fromFile(file), "application/vnd.android.package-archive").addFlags(268435456);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(1);
            }
            act.startActivity(intent);
        } catch (Exception e) {
            PutongApp reporter = PutongApp.instance;
            Exception wrapped = new Exception("UpdateChecker exception:" + e.getMessage(), e);
            // Only a sample of the failures is reported
            if (RandomUtils.nextInt(0, 1000) == 0) {
                reporter.reportException(wrapped);
            }
        }
    }

    /**
     * Neutral-button path: logs the cancel and doubles retryIntervalMs up to maxIntervalMillis, so
     * 8 h becomes 12 h, not 16 h.
     */
    static void onUpgradeCancel() {
        PutongApp.eventTracker.trackEvent(true, "android_case_b.apk_upgrade_cancel.click", false, new Object[0]);
        retryIntervalMs = Math.min(retryIntervalMs * 2L, maxIntervalMillis);
    }

    /**
     * Resets the interval to one hour before opening the market; a failure to open it is ignored.
     */
    static void openStoreUpgrade(Act act) {
        PutongApp.eventTracker.trackEvent(true, "android_case_b.apk_upgrade_cancel.click", false, new Object[0]);
        retryIntervalMs = hourMillis;
        try {
            AppMarket.openMarket(act);
        } catch (Exception e) {
        }
    }

    /**
     * Resets the interval to one hour, then either shows a toast when DownloadManager already has
     * a task for info.url, opens the unknown-sources settings on API 26+ without install
     * permission, or downloads straight to app.apk in download_apk.
     */
    static void onDownloadClick(UpdateInfo info, Act act) {
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
            PutongApp.eventTracker.trackEvent(true, "apk_upgrade_popup.download.click", false, new Object[0]);
        }
        retryIntervalMs = hourMillis;
        if (DownloadManager.getInstance().hasTask(info.url)) {
            ToastUtil.showErrorToast(2131691261);
        } else if (Build.VERSION.SDK_INT >= 26 && !act.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            intent.addFlags(268435456);
            act.startActivity(intent);

            // Start the download once the user comes back from the settings screen
            dZB subject = act.lifecycleEvents;
            UpdateMapper2 updateMapper2 = UpdateMapper2.INSTANCE;
            // UpdateMapper2 turns each lifecycle event into whether it is RESUMED;
            // InstallPermissionResultHandler then calls onInstallPermissionReturn.
            dWY filter = new dWY<>(subject, updateMapper2);
            new dWe<>(dZw.ˊ(filter)).ˬˏ(1).ॱˋ(new InstallPermissionResultHandler(info, act));
        } else {
            String downloadPath = StorageUtil.getFolderPath("download_apk");
            String fileName = downloadPath != null ? downloadPath + "app.apk" : downloadPath;
            DownloadManager.getInstance().download(info.url, fileName, new DownloadResultHandler(info, act), DownloadErrorHandler.INSTANCE);
        }
    }

    /**
     * Dialog cancel path with the same logging and capped doubling as onUpgradeCancel.
     */
    static void onUpgradeDialogCancel(DialogInterface dialog) {
        PutongApp.eventTracker.trackEvent(true, "android_case_b.apk_upgrade_cancel.click", false, new Object[0]);
        retryIntervalMs = Math.min(retryIntervalMs * 2L, maxIntervalMillis);
    }

    static Boolean isResumeEvent(EventType2 event) {
        return event == EventType2.RESUMED;
    }

    /**
     * Downloads exactly as the last branch of onDownloadClick, to app.apk in download_apk.
     */
    static void onInstallPermissionReturn(UpdateInfo info, Act act, EventType2 event) {
        String downloadPath = StorageUtil.getFolderPath("download_apk");
        String fileName = downloadPath != null ? downloadPath + "app.apk" : downloadPath;
        DownloadManager.getInstance().download(info.url, fileName, new DownloadResultHandler(info, act), DownloadErrorHandler.INSTANCE);
    }

    static void onCheckError(Throwable e) {
    }

    static {
        lastUrl = "";
        lastCheckTime = 0L;
        hourMillis = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.HOURS);
        maxIntervalMillis = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS) / 2L;
        retryIntervalMs = hourMillis;
        updateSubject = dZB.Ho();
    }
}
