/*
 * Builds a table indexed by protobuf FieldType ordinal that gives each of the eighteen wire field
 * types a fixed number from 1 to 18. The number comes from the order of the assignments below, not
 * from the enum's declaration order; for example DOUBLE maps to 1 and MESSAGE to 17.
 */
package app.model;

import com.google.protobuf.WireFormat.FieldType;

final class FieldTypeSwitchMap {
	/**
	 * Sized by values().length so every ordinal present at runtime has a slot, and any slot never
	 * assigned stays 0.
	 */
	private static final int[] SWITCH_MAP = new int[FieldType.values().length];
	static {
		// Each assignment is guarded alone, so a runtime FieldType without one of these constants
		// leaves only that slot at 0 instead of failing class initialization.
		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.BYTES.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.UINT32.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.SFIXED32.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.SFIXED64.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.SINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.SINT64.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.STRING.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.GROUP.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}

		try {
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.MESSAGE.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}

		try {
			// ENUM takes the last number, 18.
			FieldTypeSwitchMap.SWITCH_MAP[FieldType.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
	}

}
