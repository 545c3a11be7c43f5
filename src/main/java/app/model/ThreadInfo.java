/*
 * Serializable record of one thread's id, name, and formatted stack trace.
 */
package app.model;

import java.io.Serializable;

public final class ThreadInfo implements Serializable {

	public long threadId;
	public String threadName;
	public String stackTrace;

}
