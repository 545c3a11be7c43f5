/*
 * Holds the settings that ReportUploader reads: the app key, the root and sub directories, the
 * upload switch, the callback and the monitor set. Builder collects monitors and keeps their tags
 * in a parallel set. addMonitor returns the builder so calls can be chained.
 */
package app.model;

import java.util.HashSet;

/**
 * 用于创建{@link ReportManager}的配置信息。
 *
 */
public final class ReportConfig {

    /**
     * 用于构造{@link ReportConfig}的Builder类
     *
     */
    public static final class Builder {

        public String processName;

        // 是否上传
        public boolean enabled;

        // 日志回调接口
        public ReportFilter callback;

        // 已经添加了的监视器tag
        public HashSet<String> tags = new HashSet<String>();

        public String tag;

        // 监控项
        public HashSet<BaseReporter> monitors = new HashSet<BaseReporter>();

        /**
         * Compares the new monitor's tag with each registered monitor in a linear scan and throws
         * RuntimeException on a match, so no two monitors share a tag. A monitor whose getTag
         * returns null throws NullPointerException here.
         */
        public ReportConfig.Builder addMonitor(BaseReporter monitor){
            String mTag = monitor.getTag();
            for(BaseReporter item:monitors){
                if(mTag.equals(item.getTag())){
                    throw new RuntimeException(String.format("monitor with tag %s is already exist", mTag));
                }
            }
            monitors.add(monitor);
            tags.add(monitor.getTag());

            return this;
        }
    }

    // app key
    String appKey;

    // 根目录
    String rootDir;

    // 子目录
    HashSet<String> subDirs;

    // 配置完毕，是否打开上传功能
    private boolean uploadEnabled;

    // 日志上报回调接口
    ReportFilter callback;

    // 监控项
    HashSet<BaseReporter> monitors;

    /**
     * 默认仅使用此构造方法，构造不需要外部调用
     * @param appKey
     * @param rootDir
     * @param checkEnabled
     * @param callback
     * @param subDirs
     */
    private ReportConfig(
        String appKey,
        String rootDir,
        boolean checkEnabled,
        ReportFilter callback,
        HashSet<String> subDirs,
        HashSet<BaseReporter> monitors) {

        this.appKey = appKey;
        this.rootDir = rootDir;
        // When this is false, ReportUploader starts only its worker thread: it creates no temp
        // crash files and starts no network-triggered scans.
        this.uploadEnabled = checkEnabled;
        this.callback = callback;
        this.subDirs = subDirs;
        this.monitors = monitors;
    }

	/**
	 * 是否开启自动上报功能
	 * @return
	 */
	public final boolean isUploadEnabled() {
		return uploadEnabled;
	}
}
