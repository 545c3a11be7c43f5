/*
 * Runs all background upload work on one worker thread fed by taskQueue. When uploading is
 * enabled, the constructor queues temp-file setup if any monitor is synchronous. It then registers
 * a NetworkReceiver that queues an UploadScanTask each time the network comes up. Scans pass zips
 * and crash directories to uploadFile, which locks, sends and then deletes each one. One thread
 * drains the queue in order, so the setup task runs before any later scan.
 */
package app.model;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 *
 * 根据配置文件创建{@link Uploader}，并启动后台线程用于扫描已有上报文件并发送。
 *
 */
public final class ReportUploader {

    // 待执行的任务
	BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();

	// 配置信息，用于判断哪些目录下的哪些类型目录里的日志属于自己需要重传的
	ReportConfig config;

	// 上报控制器，上报由它完成
	private Uploader uploader;
		
	ReportUploader(Context context, ReportConfig config) {
        this.config = config;
        uploader = new Uploader(this.config.appKey);

		new WorkerThread().start();

		if (this.config.isUploadEnabled()) {
            // 只要有一个同步的监控项，就在初始化时新建临时日志文件
			boolean sync = false;
			// One monitor with isSync true, such as JavaCrashMonitor, is enough to schedule the
			// temp-file setup; AnrMonitor alone does not.
			for(BaseReporter monitor:this.config.monitors){
				if(monitor.isSync()){
					sync = true;
					break;
				}
			}
			if(sync) {
                if (DLog.enabled) {
                    Log.i("BeatlesReportInfo", "[init] uploadProcess createTempFile!!!");
                }

                // 注意这是异步的
                Runnable task = new Runnable() {
                    public void run() {
                        // Deletes the previous temp_bug directory before recreating it, so
                        // crash.log and issue.meta start empty. Both files and their writers are
                        // published through CrashHelper's static fields.
                        String rootDir = config.rootDir + File.separator + "temp_bug";
                        // delete last
                        FileUtils2.deleteFile(new File(rootDir));
                        // create new dir and file
                        File sessionDir = new File(rootDir);
                        if (sessionDir.exists() || sessionDir.mkdirs()) {
                            CrashHelper.javaCrashFile = new File(sessionDir, "crash.log");
                            CrashHelper.nativeFile = new File(sessionDir, "issue.meta");
                            try {
                                CrashHelper.logWriter = new PrintWriter(new FileWriter(CrashHelper.javaCrashFile));
                                CrashHelper.metaWriter = new PrintWriter(new FileWriter(CrashHelper.nativeFile));
                            } catch (IOException e) {
                                if (CrashHelper.logWriter != null) {
                                    CrashHelper.logWriter.close();
                                }
                                FileUtils2.deleteFile(CrashHelper.javaCrashFile);
                                FileUtils2.deleteFile(CrashHelper.nativeFile);
                                CrashHelper.logWriter = null;
                                CrashHelper.metaWriter = null;
                            }
                        }
                    }
                };
                taskQueue.add(task);
            }

            // In debug mode no network listener is registered, so no UploadScanTask is ever queued
            // from here.
            if(ReportManager.isDebug()){
                return;
            }

            // 启动网络监听
            new NetworkReceiver(context).listener = new NetworkReceiver.Listener() {
                @Override
                public void onNetworkChanged(boolean connected) {
                    if (connected) {
                        if (DLog.enabled) {
                            Log.i("BeatlesReportInfo", "[network] network changed!!!  connect success !!!");
                        }
                        UploadScanTask task = new UploadScanTask(ReportUploader.this);
                        taskQueue.add(task);
                    } else {
                        if (DLog.enabled) {
                            Log.i("BeatlesReportInfo", "[network] network changed!!!  connect failed !!!");
                        }
                    }
                }
            };
		}
	}

    /**
     * 发送单个文件
     * @param filePath
     * @param issueMeta
     */
	public final void uploadFile(String filePath, HashMap<String,String> issueMeta){
        // Missing files and files that FileUtils2 reports as oversized are skipped and left on
        // disk.
        if(!FileUtils2.isExistingFile(filePath))
            return;

		File file = new File(filePath);
		if(FileUtils2.isOversized(file)){
            if (DLog.enabled) {
                Log.e("BeatlesReportInfo",
                        String.format("[upload]upload file %s is too large ,it will be ignored", file.getAbsoluteFile()));
            }
            return;
		}

		FileOutputStream fos = null;
		FileChannel fc = null;
		FileLock lock = null;

		// IOExceptions from locking, uploading or closing are all swallowed, and the caller learns
		// nothing about the outcome.
		try {
			// Append mode keeps the file's content from being truncated; the stream is opened only
			// to get a channel for the lock.
			fos = new FileOutputStream(file.getAbsoluteFile(),true);

			fc = fos.getChannel();
			// A null lock means another program holds the file, so the file is left for a later
			// scan.
			lock = fc.tryLock();

			if (lock != null) {
				if(uploader.upload(file,issueMeta)){
                    if (DLog.enabled) {
                        Log.i("BeatlesReportInfo", "[upload] upload success:" + file.getAbsolutePath());
                    }

					// The file is deleted only after upload returns true; on failure it stays on
					// disk and is retried by the next scan.
					FileUtils2.deleteFile(file);
				}else{
                    if (DLog.enabled) {
                        Log.e("BeatlesReportInfo", "[upload] upload fail:" + file.getAbsolutePath());
                    }
				}
			}
		} catch (IOException e) {
			// empty code
		} finally {
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException e) {
					// empty code
				}
			}

			if (fc != null) {
				try {
					fc.close();
				} catch (IOException e) {
					// empty code
				}
			}
		}
	}

	/**
	 * 轮询目录下文件，并上报
	 * @param logDir
	 */
	final void uploadDirectory(File logDir){
		// The issue.meta of each accepted crash directory is read before the directory is
		// compressed. A directory that fails to compress is skipped, and a zip that fails
		// validation is deleted rather than sent. Plain files here are ignored.
		File[] childFiles = logDir.listFiles();
		if (childFiles == null || childFiles.length == 0) {
			return;
		}

		for (File childFile : childFiles) {
			if (childFile.isDirectory()) {
				if (CrashFiles.isValidCrashDir(childFile)) {	// 崩溃日志目录
					HashMap<String, String> crashBean = CrashFiles.readCrashMeta(new File(childFile.getAbsolutePath(),
							"issue.meta"));
					String zipFile;
					try {
						zipFile = CrashFiles.compressCrashDir(childFile.getAbsolutePath());
					} catch (IOException e) {
						if (DLog.enabled) {
							Log.e("BeatlesReportInfo", "[crash]checkUnZipAndUpLoad exception:" + e.getMessage());
						}
						continue;
					}

					File zip = new File(zipFile);
					if (CrashFiles.isValidCrashZip(zip)) {
						uploadFile(zipFile, crashBean);
					} else {
						FileUtils2.deleteFile(new File(zipFile));
					}
				}
			}
		}
	}

	/**
	 * 后台消费线程
	 */
	final class WorkerThread extends Thread {
		WorkerThread() {
			super("beatles-report-thread");
		}
		
		@Override
        public final void run() {
			// Background priority keeps the uploads from competing with the app's foreground
			// threads.
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			Runnable task;
			while (true) {
				try {
					task = taskQueue.take();
				} catch (InterruptedException e) {
					// Interrupts are ignored, so the loop never exits.
					continue;
				}

				try {
					// Any throwable from a task is swallowed, so one failing task cannot stop the
					// worker.
					task.run();
				} catch (Throwable e) {
				}
			}
		}
	}

	/**
	 * Uploads on the caller's thread rather than through the queue.
	 */
	public final void upload(String filePath, HashMap<String,String> issueMeta) {
		uploadFile(filePath, issueMeta);
	}
}
