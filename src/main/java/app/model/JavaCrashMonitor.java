/*
 * Installs a JavaExceptionHandler as the default uncaught-exception handler, chained to the
 * handler set before it. isSync returns true, so its reports are marked handled.
 */
package app.model;

import android.content.Context;

public final class JavaCrashMonitor extends BaseReporter {

    public JavaCrashMonitor(){
    }

    @Override
    public void init(Context context, ReportFilter callBack) {
        super.init(context,callBack);

        final JavaExceptionHandler handler = new JavaExceptionHandler(this);
        // The old handler is read before the new one is set; otherwise the chain would point back
        // at this handler.
        handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    @Override
    public String getTag() {
        return "java";
    }

    @Override
    public boolean isSync() {
        return true;
    }
}
