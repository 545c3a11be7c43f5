package app.model;

import java.util.concurrent.Callable;

/**
 * A callable interface that returns a value and does not throw exceptions.
 * 
 * @param <R>
 *            the return type
 */
public interface ResultCallable4<R> extends Callable<R> {
	/**
	 * Redeclared without throws Exception, so callers need not catch checked exceptions.
	 */
	@Override
	R call();
}
