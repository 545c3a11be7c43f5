/*
 * Base for sinks that can forward each message to a next sink.
 */
package app.model;

public abstract class LogChain implements LogSink {

    protected LogSink next;
}
