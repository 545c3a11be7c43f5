/*
 * A stateless filter, shared through INSTANCE, that answers true only for EventType2.resumed; a
 * null event gives false.
 */
package app.model;

final class StatusEqualsFilter implements Func1
{
	public static final StatusEqualsFilter INSTANCE = new StatusEqualsFilter();

	@Override
	public final Object call(Object event)
	{
		return Boolean.valueOf((EventType2)event == EventType2.resumed);
	}

	public StatusEqualsFilter()
	{
	}
}
