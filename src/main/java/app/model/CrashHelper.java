/*
 * Turns a Throwable into a CrashInfo and holds shared static state for CrashFiles.saveCrash.
 * createThrowableInfo captures the full printed stack trace, follows the cause chain to its root
 * for the name and message, and snapshots the stacks of every other live thread. The four static
 * fields are read by saveCrash, which uses the writers only when both are set.
 */
package app.model;

import android.text.TextUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrashHelper {

    public static PrintWriter logWriter;
    public static PrintWriter metaWriter;
    public static File javaCrashFile;
    public static File nativeFile;

    /**
     * An empty causeMessage is replaced by "", so the result is the name, a newline, then the
     * stack trace.
     */
    public static String formatCrashText( CrashInfo crash ){
        String crashName = crash.causeMessage;
        if ( TextUtils.isEmpty( crashName  ) ){
            crashName = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append( crashName ).append( "\n" ).append( crash.stackTrace );
        return sb.toString();
    }

    /**
     * 创建当前throwable的 checkable对象
     */
    public static CrashInfo createCrashInfo( Thread thread, Throwable throwable ) {
        return createThrowableInfo(thread, throwable);
    }

    /**
     * A null throwable gives an empty stack trace. When either argument is null, the thread list
     * and root-cause fields are left unset.
     */
    public static CrashInfo createThrowableInfo( Thread thread, Throwable throwable ) {

        final CrashInfo externalThrowableInfo = new CrashInfo();

        //获取当前线程的堆栈信息
        if ( throwable == null ) {
            externalThrowableInfo.stackTrace = "";
        } else {
            final StringWriter sw = new StringWriter();
            final PrintWriter printWriter = new PrintWriter( sw );
            throwable.printStackTrace( printWriter );
            externalThrowableInfo.stackTrace = sw.toString();
        }
        //当前的线程
        externalThrowableInfo.crashThread = thread;
        //获取异常的信息
        if ( throwable != null && thread != null ) {
            // Walks getCause until it is null, so the name and message describe the innermost
            // cause, while stackTrace keeps the outer throwable's full chain.
            while ( true ) {
                final Throwable cause = throwable.getCause();

                if ( cause == null ) {
                    //获取crash的异常栈顶信息
                    externalThrowableInfo.causeMessage = throwable.getClass().getName();
                    externalThrowableInfo.exceptionName = throwable.getMessage();

                    //当前java的堆栈系统信息
                    final Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
                    final Set<Thread> threads = stackTraces.keySet();
                    final List<ThreadInfo> allThreadInfos = new ArrayList<ThreadInfo>();
                    //把当前的线程信息放入列表中
                    final ThreadInfo crashThreadInfo = new ThreadInfo();
                    crashThreadInfo.threadId = thread.getId();
                    crashThreadInfo.threadName = thread.getName();
                    crashThreadInfo.stackTrace = externalThrowableInfo.stackTrace;
                    allThreadInfos.add( crashThreadInfo );
                    for ( Thread t : threads ) {
                        // The crashing thread is skipped here because it was already added, and
                        // threads with empty stacks are dropped.
                        if ( t.getId() != thread.getId() ) {
                            final StackTraceElement[] stackTraceElements = stackTraces.get( t );
                            if ( stackTraceElements != null && stackTraceElements.length > 0 ) {
                                //加入线程执行信息
                                final ThreadInfo info = new ThreadInfo();
                                info.threadId = t.getId();
                                info.threadName = t.getName();
                                //堆栈信息全路径
                                final StringBuilder sb = new StringBuilder();
                                for ( StackTraceElement s : stackTraceElements ) {
                                    // Each frame is written as " at <frame>\n", resembling
                                    // printStackTrace output but without a header line.
                                    sb.append( " at " ).append( s.toString() ).append( "\n" );
                                }
                                info.stackTrace =  sb.toString();
                                allThreadInfos.add( info );
                            }
                        }
                    }
                    externalThrowableInfo.threadInfos = allThreadInfos;

                    break;
                } else {
                    throwable = cause;
                }
            }
        }
        return externalThrowableInfo;
    }

}
