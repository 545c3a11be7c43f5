/*
 * Thread-local flag that reads false in each thread until it is set.
 */
package app.model;

public final class BooleanThreadLocal extends ThreadLocal
{
	@Override
	protected final Object initialValue()
	{
		return false;
	}
}
