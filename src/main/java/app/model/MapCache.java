/*
 * MapBase subclass that keeps a HashMap from each key to its entry, so getEntry finds entries by
 * hashing. putIfAbsent and remove must keep this map matching the base's entries.
 */
package app.model;

import java.util.HashMap;

public final class MapCache<K, V> extends MapBase<K, V>
{
	public HashMap<K, Node<K, V>> map;

	public MapCache()
	{
		this.map = new HashMap<>();
	}

	@Override
	protected final Node<K, V> getEntry(final K k)
	{
		return this.map.get(k);
	}

	@Override
	public final V putIfAbsent(final K k, final V v)
	{
		final Node<K, V> key = this.map.get(k);
		if (key != null)
		{
			return key.mValue;
		}
		this.map.put(k, this.createEntry(k, v));
		return null;
	}

	@Override
	public final V remove(final K k)
	{
		// Both structures must drop the key, or getEntry would keep returning the removed node.
		final V remove = super.remove(k);
		this.map.remove(k);
		return remove;
	}

	public final boolean contains(final K k)
	{
		return this.map.containsKey(k);
	}
}
