/*
 * Static helpers for sizing and searching arrays. idealByteArraySize rounds a byte count up to a
 * size of the form 2^i - 12, and the int and long variants scale their counts through it.
 * binarySearch looks for a key in the first n sorted elements.
 */
package app.model;

public final class ArrayUtils2
{
	static final int[] EMPTY_INTS;
	static final long[] EMPTY_LONGS;
	static final Object[] EMPTY_OBJECTS;

	static
	{
		EMPTY_INTS = new int[0];
		EMPTY_LONGS = new long[0];
		EMPTY_OBJECTS = new Object[0];
	}

	ArrayUtils2()
	{
	}

	public static int idealIntArraySize(final int n)
	{
		// Converts the count to bytes and back; e.g. n=3 gives 12 bytes, which rounds up to 20, so
		// the result is 5 ints.
		return idealByteArraySize(n * 4) / 4;
	}

	public static int idealLongArraySize(final int n)
	{
		return idealByteArraySize(n * 8) / 8;
	}

	public static boolean equal(final Object obj, final Object obj2)
	{
		return obj == obj2 || (obj != null && obj.equals(obj2));
	}

	static int binarySearch(final int[] array, final int n, final int n2)
	{
		int i = 0;
		int n3 = n - 1;
		while (i <= n3)
		{
			final int n4 = i + n3 >>> 1;
			final int n5 = array[n4];
			if (n5 < n2)
			{
				i = n4 + 1;
			}
			else
			{
				if (n5 <= n2)
				{
					return n4;
				}
				n3 = n4 - 1;
			}
		}
		// On a miss, returns the complement of the insertion point; e.g. searching 4 in {1,3,5}
		// ends with i=2 and returns -3.
		return ~i;
	}

	public static int binarySearch(final long[] array, final int n, final long n2)
	{
		int i = 0;
		int n3 = n - 1;
		while (i <= n3)
		{
			final int n4 = i + n3 >>> 1;
			final long n5 = array[n4];
			if (n5 < n2)
			{
				i = n4 + 1;
			}
			else
			{
				if (n5 <= n2)
				{
					return n4;
				}
				n3 = n4 - 1;
			}
		}
		return ~i;
	}

	/**
	 * Returns the first 2^i - 12, for i from 4 upward, that is at least n; e.g. n=10 gives 20. If
	 * none fits, n comes back unchanged.
	 */
	public static int idealByteArraySize(final int n)
	{
		for (int i = 4; i < 32; ++i)
		{
			if (n <= (1 << i) - 12)
			{
				return (1 << i) - 12;
			}
		}
		return n;
	}
}
