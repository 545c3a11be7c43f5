/*
 * Serializable holder for one crash: exception name, cause message, stack trace text, crashing
 * thread and per-thread info.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CrashInfo implements Serializable{

    public List<ThreadInfo> threadInfos = new ArrayList<ThreadInfo>();
    public String exceptionName ;
    public String causeMessage ;
    public String stackTrace ;
    public Thread crashThread ;
}
