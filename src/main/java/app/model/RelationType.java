/*
 * Lists relation kinds, each with an integer code from -1 to 3, plus lookup serializers built from
 * the parallel names and values arrays.
 */
package app.model;

public enum RelationType
{
	unknown_(-1),
	friend(0),
	date(1),
	relationship(2),
	fate(3);

	public static RelationType values[] = values();
	public static String names[] = {
		"unknown_", "friend", "date", "relationship", "fate"
	};
	public static NamedEnumSerializer<RelationType> nameLookup = new NamedEnumSerializer<>(RelationType.names, RelationType.values);
	public static EnumIndexSerializer<RelationType> valueLookup = new EnumIndexSerializer<>(RelationType.values, ModelUnwrapper.instance);
	public int code;

	RelationType(int code)
	{
		this.code = code;
	}

	/**
	 * toString uses code + 1 as the index, so date, with code 1, gives names[2], which is "date".
	 */
	@Override
	public final String toString()
	{
		// codes start at -1, names at index 0
		return names[code + 1];
	}

	static Integer codeOf(RelationType type)
	{
		return type.code;
	}
}
