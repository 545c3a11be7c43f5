package app.model;

/**
 * A step of a chain: turns the value before it into the chain that follows (what flatMap takes).
 */
public interface SchedulerConfig<T, R> extends rx.functions.Func1<T, R> {
}
