/*
 * Turns an uncaught exception into a "java" CrashReport and passes it to the monitor's report. It
 * then forwards the same thread and throwable to the handler installed before it.
 */
package app.model;

final class JavaExceptionHandler implements Thread.UncaughtExceptionHandler {

    Thread.UncaughtExceptionHandler previousHandler;

    private JavaCrashMonitor monitor;

    JavaExceptionHandler(JavaCrashMonitor monitor){
        this.monitor = monitor;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // A null throwable produces no report but is still forwarded below.
        if (ex != null) {
            final CrashReport issue = new CrashReport();
            issue.issueType = "java";
            CrashInfo crash = issue.crashInfo = CrashHelper.createCrashInfo(thread, ex);
            issue.issueTime = "" + System.currentTimeMillis();
            issue.handled = monitor.isSync();
            issue.message = CrashHelper.formatCrashText(crash);

            monitor.report(issue);
        }

        // 不拦截，交给系统处理，弹出系统异常对话框或其它后续动作
        if (previousHandler != null) {
            // Forwarding comes after reporting because the previous handler may end the process.
            previousHandler.uncaughtException(thread, ex);
        }
    }

}
