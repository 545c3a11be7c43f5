/*
 * Fetches, checks, unpacks and loads a native library package, and loads CV resources alongside
 * it. loadCvResources zips the package pipeline with a CV resource observable, retries, and
 * subscribes once, guarded by soDownloading so overlapping calls start nothing. The public static
 * methods take emitters, download tasks and packages and act as steps: downloadSoPackage reuses or
 * downloads the zip, onDownloadComplete checks and renames it, unzipSo extracts it, and installSo
 * verifies and loads the libraries. State is shared through static flags: soLoaded, soDownloading,
 * a stored version number and a BehaviorSubject that observeSoLoad exposes.
 */
package com.p1.mobile.putong.live.util;

import android.text.TextUtils;

import com.core.glcore.util.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.model.AppContextHolder;
import app.model.PutongApp;
import app.model.CancelHandler;
import app.model.CleanupFunc;
import app.model.CloseEvent;
import app.model.CombineFunc;
import app.model.CvResInit;
import app.model.CvResListener;
import app.model.CvResManager;
import app.model.DownloadListener;
import app.model.DownloadManager;
import app.model.DownloadTask;
import app.model.EmitErrorAction;
import app.model.EmitSoAction;
import app.model.SoDownloadErrorHandler;
import app.model.ErrorTrace;
import app.model.FetchCvFunc;
import app.model.FileUtils3;
import app.model.LiveLogger;
import app.model.LoadResult;
import app.model.IntPref;
import app.model.Md5Util;
import app.model.NetworkState;
import app.model.ObsoleteCleaner;
import app.model.RetryOperator;
import app.model.SoDirProvider;
import app.model.SoFileListFunc;
import app.model.SoLoadErrorAction;
import app.model.SoLoadErrorHandler;
import app.model.SoLoadNextAction;
import app.model.SoPackageFilter;
import app.model.SoPackageSource;
import app.model.SoUnzipper;
import app.model.TimeUtil;
import app.model.TinkerLibLoader;
import app.model.ValidateFunc;
import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import app.model.ResultSubscriber;
import app.model.ObserveOnIoMapper;

public final class LiveSdkHelper {
    /**
     * Stored package version, default 0; downloadSoPackage compares it with 3 and onSoLoadSuccess
     * writes 3.
     */
    private static final IntPref localVersionStore = new IntPref("live_sdk_local_version", 0);
    private static final File soDir;
    private static final File soExtractDir;
    private static final File soZipFile;
    /**
     * A BehaviorSubject replays its latest item, so a subscriber arriving after loading finished
     * still receives CloseEvent.DONE.
     */
    private static BehaviorSubject<CloseEvent> soLoadSubject;
    private static boolean soDownloading = false;
    private static boolean soLoaded = false;

    static {
        soDir = AppContextHolder.context.getDir("momo_live", 0);
        // The extract folder is named after the MD5 of the download URL, so a different URL gives
        // a different folder under soDir.
        soExtractDir = new File(soDir, Md5Util.md5("https://cdn.example/v1/raw/5e6c9c52-b574-4db1-b779-e6aa17e298da0404.zip"));
        // The zip sits beside the extract folder, as soDir/<md5>.zip.
        soZipFile = new File(soExtractDir.getAbsolutePath() + ".zip");
        soLoadSubject = BehaviorSubject.create();
    }

    public static Observable<CloseEvent> observeSoLoad() {
        // Loading is only kicked off when nothing is loaded yet; loadCvResources itself also skips
        // while a download is running.
        if (!isSoLoaded()) {
            loadCvResources();
        }
        // subscribe to the load subject on the io scheduler
        Observable loadSubject = soLoadSubject;
        Scheduler scheduler = Schedulers.io();
        Observable subscribeOn = loadSubject.subscribeOn(scheduler);
        return subscribeOn;
    }

    public static boolean isSoLoaded() {
        return soLoaded;
    }

    public static void loadCvResources() {
        // soDownloading blocks a second pipeline until onSoLoadSuccess or onSoDownloadError clears
        // it.
        if (!soDownloading && !soLoaded) {
            soDownloading = true;
            Observable<?> soPackback;
            // On Wi-Fi the CV resources are requested directly; otherwise the request is chained
            // after the feed service via FetchCvFunc.
            if (NetworkState.isWifi()) {
                LiveLogger.info("live_sdk", "start load cv res");
                soPackback = Observable.create(CvResInit.INSTANCE);
            } else {
                soPackback = PutongApp.app.feed.getFeedService().flatMap(FetchCvFunc.INSTANCE);
            }
            // zip emits only once both the package pipeline and the CV resource source have
            // produced an item.
            Observable zipped = Observable.zip(prepareSoPackage(), soPackback, CombineFunc.INSTANCE);
            Observable retried = RetryOperator.retry((ObserveOnIoMapper.instance.call(zipped))
                    .doOnNext(SoFileListFunc.INSTANCE), 3L);
            // The stack trace of this call site is captured now, before the work goes
            // asynchronous, and handed to the subscriber.
            String trace = ErrorTrace.stackTraceOf(new Exception());
            retried.subscribe(new ResultSubscriber(trace, SoLoadNextAction.INSTANCE, SoLoadErrorAction.INSTANCE));
        }
    }

    public static void loadSoLibrary() {
        if (soLoaded) {
            return;
        }
        File soExtr = soExtractDir;
        // needsUnzip is false, so installSo skips a second manifest check; the manifest was
        // already verified here.
        if (isSoPackageReady(soExtr)) {
            installSo(new SoPackage(soZipFile, soExtr, false));
        }
        // Reached only if installSo did not throw, or if no ready package existed; an install
        // failure leaves soLoaded false.
        soLoaded = true;
    }

    private static Observable<SoPackage> prepareSoPackage() {
        Observable download = Observable.create(SoDirProvider.INSTANCE);
        OnSubscribeMap unzip = new OnSubscribeMap<>(download, SoPackageSource.INSTANCE);
        Observable installed = Observable.unsafeCreate(unzip).doOnNext(SoPackageFilter.INSTANCE);
        return (ObserveOnIoMapper.instance.call(installed))
                .doOnNext(SoUnzipper.INSTANCE)
                .doOnError(SoLoadErrorHandler.INSTANCE);
    }

    private static void installSo(SoPackage soPackage) {
        // Only freshly unzipped packages are checked here, since reused ones pass isSoPackageReady
        // first.
        if (soPackage.needsUnzip &&
                !verifySoManifest(soPackage.soFolder)) {
            throw new RuntimeException("so file is illegal");
        }
        // Only the armeabi-v7a folder is loaded from.
        File soFolder = new File(soPackage.soFolder, "libs/armeabi-v7a");
        if (!hasSoFiles(soFolder)) {
            throw new RuntimeException("soFolder is empty.");
        }
        if (!TinkerLibLoader.loadLibrary(AppContextHolder.context, soFolder)) {
            throw new RuntimeException("TinkerLoadLibrary load fail.");
        }
    }

    private static SoPackage unzipSo(SoPackage soPackage) {
        // Packages found already extracted on disk pass through untouched.
        if (!soPackage.needsUnzip) {
            return soPackage;
        }
        File soFolder = soExtractDir;
        FileUtils3.createDir(soFolder);
        try {
            TimeUtil.unzip(soPackage.sourceFile, soFolder);
            soPackage.soFolder = soFolder;
            // The zip is removed once extracted, so later runs rely on the extract folder and its
            // manifest.
            FileUtils3.deleteFile(soPackage.sourceFile);
            return soPackage;
        } catch (Exception e) {
            // The zip is also removed on failure, so the next downloadSoPackage fetches a fresh
            // copy.
            FileUtils3.deleteFile(soPackage.sourceFile);
            throw new RuntimeException("unzip fail:" + e.getMessage());
        }
    }

    private static boolean isSoFileValid(File localFile) {
        // Compares the whole downloaded file's MD5 with a fixed expected value; TextUtils.equals
        // is case-sensitive and false when the MD5 is null.
        return TextUtils.equals("A9B45A3FB5C9A470F42D7DC9FA9D740A", Md5Util.getFileMD5(localFile));
    }

    private static boolean isSoPackageReady(File soExtractDir) {
        return soExtractDir.exists() && verifySoManifest(soExtractDir);
    }

    /**
     * True only for an existing directory with at least one entry; null, missing, a plain file, an
     * empty folder or a failed listFiles all give false.
     */
    public static boolean hasSoFiles(File soFolder) {
        if (soFolder != null && soFolder.exists() && soFolder.isDirectory()) {
            File[] files = soFolder.listFiles();
            if (files != null && files.length > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads libs/md5.txt as JSON and requires every listed file to exist under libs/armeabi-v7a
     * with a matching MD5, ignoring case. A missing or unparsable manifest or a null list gives
     * false, while an empty list gives true; files not listed are not checked.
     */
    public static boolean verifySoManifest(File soFolder) {
        File md5File = new File(soFolder, "libs/md5.txt");
        String soListStr = JsonUtil.getInstance().jsonStringFromFile(AppContextHolder.context, md5File.getAbsolutePath());
        LiveSdkHelper.SoList soList = JsonUtil.getInstance().fromJson(soListStr, SoList.class);
        if (soList != null && soList.list != null) {
            File soDir = new File(soFolder, "libs/armeabi-v7a");
            for (SoMd5 md : soList.list) {
                File soFile = new File(soDir, md.getName());
                if (!soFile.exists() || !md.getMd5().equalsIgnoreCase(Md5Util.getFileMD5(soFile))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The close event is ignored; this builds the same CV resource observable as the Wi-Fi branch
     * of loadCvResources.
     */
    public static Observable loadCvRes(CloseEvent closeEvent) {
        LiveLogger.info("live_sdk", "start load cv res");
        return Observable.create(CvResInit.INSTANCE);
    }

    public static void onSoLoadNext(LoadResult result) {
        // DONE is emitted whatever the result holds.
        soLoadSubject.onNext(CloseEvent.DONE);
    }

    public static void onSoLoadSuccess(LoadResult result) {
        // Storing 3 lets the next downloadSoPackage reuse the extracted package instead of
        // downloading.
        localVersionStore.set(3);
        LiveLogger.info("live_sdk", "live so load success");
        soDownloading = false;
    }

    public static void onSoDownloadError(Throwable error) {
        LiveLogger.info("live_sdk", "live so download error:" + error.getMessage());
        soDownloading = false;
    }

    public static void downloadSoPackage(Emitter<SoPackage> emitter) {
        File soZipFile = LiveSdkHelper.soZipFile;
        File soExtractDir = LiveSdkHelper.soExtractDir;
        Action1 success = new EmitSoAction(emitter);
        Action1 failure = new EmitErrorAction(emitter);
        // Example: stored 3 with a valid manifest emits the existing package at once; stored 0
        // wipes soDir and downloads; stored 3 with a bad manifest downloads without wiping.
        int localVersion = localVersionStore.get();
        LiveLogger.info("live_sdk", "local version:" + localVersion + " code version:" + 3);
        if (localVersion == 3 && isSoPackageReady(soExtractDir)) {
            success.call(new SoPackage(soZipFile, soExtractDir, false));
            return;
        }
        if (localVersion < 3) {
            // Only versions below 3 clear the whole folder, dropping packages from older versions.
            FileUtils3.deleteFile(soDir);
        }
        try {
            FileUtils3.createDir(soDir);
        } catch (Exception e) {
            failure.call(e);
            return;
        }
        LiveLogger.info("live_sdk", "start download: https://cdn.example/v1/raw/5e6c9c52-b574-4db1-b779-e6aa17e298da0404.zip");
        // The download lands in a .zip.temp file and is renamed to the real zip only after its MD5
        // matches.
        File tempFile = new File(soZipFile.getAbsolutePath() + ".temp");
        DownloadTask task = new DownloadTask("https://cdn.example/v1/raw/5e6c9c52-b574-4db1-b779-e6aa17e298da0404.zip", tempFile, true)
                .setOnComplete(new DownloadListener(failure, soZipFile, success))
                .setOnProgress(ValidateFunc.INSTANCE)
                .onError(new SoDownloadErrorHandler(failure))
                .setOnCancel(new CancelHandler(failure));
        DownloadManager.getInstance().enqueue(task);
    }

    public static void markSoLoaded(SoPackage soPackage) {
        soLoaded = true;
    }

    public static void onSoLoadError(Throwable error) {
        // Removing the extract folder makes isSoPackageReady fail next time, so the package is
        // downloaded again.
        if (soExtractDir.exists()) {
            FileUtils3.deleteFolder(soExtractDir);
        }
        AppContextHolder.reporter.report(new Throwable("LiveSdkHelper onLoadLibError:" + error.getMessage(), error));
        soLoaded = false;
    }

    /**
     * CvResManager.instance is created on first use, set up with SoFeedConfig, then asked to load
     * resource 13, the key onCvResLoaded reads from the result map.
     */
    public static void initPatchLoader(Emitter<Boolean> emitter) {
        if (CvResManager.instance == null) {
            CvResManager.instance = new CvResManager();
        }
        CvResManager.instance.init(AppContextHolder.context, new SoFeedConfig());
        if (CvResManager.instance == null) {
            CvResManager.instance = new CvResManager();
        }
        CvResManager.instance.load(new CvResListener(emitter), new int[]{13});
    }

    public static void onDownloadProgress(DownloadTask download, Integer progress) {
    }

    public static void onDownloadComplete(Action1 failure, File soZipFile, Action1 success, DownloadTask download, File localFile) {
        // A file that fails the MD5 check is deleted before the failure is reported.
        if (!isSoFileValid(localFile)) {
            FileUtils3.deleteFile(localFile);
            failure.call(new IOException("Download wrong file"));
            return;
        }
        if (!localFile.renameTo(soZipFile.getAbsoluteFile())) {
            failure.call(new IOException("rename failed"));
            return;
        }
        // delete every other entry next to the downloaded zip
        Observable siblings = Observable.from(soZipFile.getParentFile().listFiles());
        ObsoleteCleaner otherFiles = new ObsoleteCleaner(soZipFile);
        OnSubscribeFilter filter = new OnSubscribeFilter<>(siblings, otherFiles);
        Observable cleanup = Observable.unsafeCreate(filter).doOnNext(CleanupFunc.INSTANCE);
        String trace = ErrorTrace.stackTraceOf(new Exception());
        cleanup.subscribe(new ResultSubscriber(trace));
        // The new package has no soFolder yet and needsUnzip true, so unzipSo fills soFolder after
        // extracting.
        success.call(new SoPackage(soZipFile, true));
    }

    public static void onDownloadFailed(Action1 failure, DownloadTask download, Throwable error) {
        // The download error is wrapped so failure always receives an Exception.
        failure.call(new Exception(error));
    }

    public static void onDownloadCanceled(Action1 failure, DownloadTask download) {
        failure.call(new RuntimeException("download zip canceled"));
    }

    public static SoPackage unzipIfNeeded(SoPackage soPackage) {
        return unzipSo(soPackage);
    }

    public static void loadSoPackage(SoPackage soPackage) {
        installSo(soPackage);
    }

    /**
     * True for any file whose absolute path differs from the zip's.
     */
    public static Boolean isDifferentPath(File soZipFile, File file) {
        return !TextUtils.equals(file.getAbsolutePath(), soZipFile.getAbsolutePath());
    }

    public static void deleteSoFolder(File soFolder) {
        try {
            // Delete failures are reported rather than thrown, so callers keep going.
            TimeUtil.deleteRecursively(soFolder);
        } catch (IOException e) {
            AppContextHolder.reporter.report(e);
        }
    }

    public static void onCvResLoaded(Emitter<Object> subscriber, Map map) {
        boolean result = (Boolean) map.get(13);
        LiveLogger.info("live_sdk", "load cv res finished. result" + result);
        // Emits DONE and completes on success; a false result becomes an error.
        if (result) {
            subscriber.onNext(CloseEvent.DONE);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception("cv resource download fail"));
        }
    }

    public static void onSoPackageReady(Emitter<Object> subscriber, SoPackage soPackage) {
        // Emits exactly one package, then completes.
        subscriber.onNext(soPackage);
        subscriber.onCompleted();
    }

    /**
     * sourceFile is the zip, soFolder the extracted folder, and needsUnzip tells unzipSo and
     * installSo whether extraction and manifest checks are still due.
     */
    public static final class SoPackage {
        public File sourceFile;
        public File soFolder;
        public boolean needsUnzip;

        public SoPackage(File sourceFile, boolean needsUnzip) {
            this.sourceFile = sourceFile;
            this.needsUnzip = needsUnzip;
        }

        public SoPackage(File sourceFile, File soFolder, boolean needsUnzip) {
            this.sourceFile = sourceFile;
            this.soFolder = soFolder;
            this.needsUnzip = needsUnzip;
        }
    }

    /**
     * Holds the parsed md5.txt manifest: a list of file name and MD5 pairs.
     */
    public static class SoList {
        public ArrayList<SoMd5> list;

        public SoList() {
        }
    }

    public static class SoMd5 {
        public String name;
        public String md5;

        public SoMd5() {
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMd5() {
            return this.md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }
}
