/*
 * A base for read-only iterators. Subclasses supply hasNext() and next(), while remove() is final
 * and always throws UnsupportedOperationException.
 */
package app.model;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E>
{
	protected UnmodifiableIterator()
	{
	}

	@Override
	@Deprecated
	public final void remove()
	{
		throw new UnsupportedOperationException();
	}
}
