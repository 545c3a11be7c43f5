/*
 * Membership record holding a picks-membership ExperienceStatus and an unlockPreMatch flag, kept
 * three ways: JSON through jsonSchema, protobuf through protoSchema, and a database row through
 * dbAdapter and the column accessors. In JSON and protobuf the ExperienceStatus is nested, while
 * the table flattens it into two columns. The protobuf reader and fromCursor fill a missing
 * picksMembership with ExperienceStatus.create(). explicitFields records the fields a parse
 * finished, and merge keeps those while copying the rest from another record.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.HashSet;

public final class MembershipState extends BaseRecord implements Cloneable, Serializable {
	/**
	 * Set to a non-null value by createDefault, onStartObject, the protobuf reader and fromCursor;
	 * putValue and the expireAt and inExperience accessors dereference it.
	 */
	public ExperienceStatus picksMembership;

	public boolean unlockPreMatch;

	public static MembershipState createDefault() {
		MembershipState membershipState = new MembershipState();
		// onStartObject supplies ExperienceStatus.create() when picksMembership is null.
		membershipState.onStartObject();
		return membershipState;
	}

	public static JsonAdapter<MembershipState> jsonSchema = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new MembershipState();
		}

		@Override
		public final void readField(BaseMessage q, String str, JsonReader jr, String str2) {
			MembershipState membershipState = (MembershipState) q;
			// Dispatch on the field name's hash first, then confirm the exact name
			int field = -1;
			switch (str.hashCode()) {
				case -1418779578:
					if (str.equals("unlockPreMatch")) {
						field = 2;
					}
					break;
				case 3355:
					if (str.equals("id")) {
						field = 0;
					}
					break;
				case 1905099240:
					if (str.equals("picksMembership")) {
						field = 1;
					}
					break;
				default:
					break;
			}
			switch (field) {
				case 0:
					membershipState.id = jr.readString();
					break;
				case 1:
					membershipState.picksMembership = ExperienceStatus.jsonSerializer.read(jr, str2);
					break;
				case 2:
					membershipState.unlockPreMatch = jr.readBoolean();
					break;
				default:
					break;
			}
		}

		@Override
		public final void writeField(BaseMessage q, JsonWriter js) throws JsonException {
			MembershipState membershipState = (MembershipState) q;
			// rowId has no JSON form; id and picksMembership are written only when non-null, while
			// unlockPreMatch is a primitive and always written, so false still yields a key.
			if (membershipState.id != null) {
				js.name("id", membershipState.id);
			}
			if (membershipState.picksMembership != null) {
				js.name("picksMembership");
				ExperienceStatus.jsonSerializer.write(membershipState.picksMembership, js, true);
			}
			boolean unlockPreMatch = membershipState.unlockPreMatch;
			js.name("unlockPreMatch");
			js.writeBoolean(unlockPreMatch);
		}
	};
	public static ProtoAdapter2<MembershipState> protoSchema = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final void write(Object o, ProtoWriter2 protoWriter) {
			MembershipState membershipState = (MembershipState) o;
			// rowId (field 1) and unlockPreMatch (field 52) are written every time; id (field 2)
			// and picksMembership (field 51) only when non-null.
			protoWriter.writeInt64(1, membershipState.rowId);
			if (membershipState.id != null) {
				protoWriter.writeString(2, membershipState.id);
			}
			if (membershipState.picksMembership != null) {
				protoWriter.writeMessage(51, membershipState.picksMembership, ExperienceStatus.schema);
			}
			protoWriter.writeBool(52, membershipState.unlockPreMatch);
		}

		@Override
		public final Object read(ProtoReader2 protoReader) {
			MembershipState membershipState = new MembershipState();
			while (true) {
				// Tags are field << 3 | wire type: 8 is field 1 varint, 18 is field 2
				// length-delimited, 410 is 51 << 3 | 2 and 416 is 52 << 3 | 0.
				switch (protoReader.readTag()) {
					case 0:
						if (membershipState.picksMembership == null) {
							membershipState.picksMembership = ExperienceStatus.create();
						}
						return membershipState;
					case 8:
						membershipState.rowId = protoReader.readInt64();
						break;
					case 18:
						membershipState.id = protoReader.readString();
						break;
					case 410:
						membershipState.picksMembership = protoReader.readMessage(ExperienceStatus.schema);
						break;
					case 416:
						membershipState.unlockPreMatch = protoReader.readBool();
						break;
					// Any other tag ends the read with the fields parsed so far, after the same
					// picksMembership default as tag 0.
					default:
						if (membershipState.picksMembership == null) {
							membershipState.picksMembership = ExperienceStatus.create();
						}
						return membershipState;
				}
			}
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			int i;
			int size;
			MembershipState membershipState = (MembershipState) o;
			// Sizes are summed in write's order: rowId, id, picksMembership, then the bool.
			int computeInt64Size = ProtoWriter2.computeInt64Size(1, membershipState.rowId) + 0;
			if (membershipState.id != null) {
				String str = membershipState.id;
				int computeRawVarint32Size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
				i = ProtoWriter2.computeStringSizeNoTag(str);
				// A string costs tag, varint length and bytes; e.g. a 5-byte id with a one-byte
				// tag and length gives 1 + 1 + 5 = 7.
				size = (i + ProtoWriter2.computeRawVarint32Size(i)) + computeRawVarint32Size;
			} else {
				size = 0;
			}
			i = size + computeInt64Size;
			if (membershipState.picksMembership != null) {
				size = ExperienceStatus.schema.computeSizeNoTag(membershipState.picksMembership);
				// Field 51's tag is above 127 and takes two varint bytes, so a 4-byte
				// ExperienceStatus adds 4 + 1 + 2 = 7.
				i += (size + ProtoWriter2.computeRawVarint32Size(size)) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0));
			}
			// The bool always counts, as its two-byte field-52 tag plus one value byte, matching
			// the unconditional writeBool.
			membershipState.cachedSize = i + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0)) + 1);
			return membershipState.cachedSize;
		}
	};
	public static ColumnConverter<MembershipState> dbAdapter = new ColumnConverter<MembershipState>() {
		@Override
		public final String getTypeName(TableInfo info) {
			// Five columns: _id as primary key, id, the two ExperienceStatus fields flattened
			// under a picksMembership_ prefix, and unlockPreMatch; booleans are stored as INTEGER
			// 1 or 0.
			return "CREATE TABLE IF NOT EXISTS " + info.tableName
					+ " (_id INTEGER PRIMARY KEY,id_c TEXT,picksMembership_expireAt_c INTEGER,picksMembership_inExperience_c INTEGER,unlockPreMatch_c INTEGER)";
		}

		@Override
		public final void putValue(MembershipState membershipState, ContentValues values) {
			// A failure stops filling, so columns put before it stay in values. The exception goes
			// to the reporter instead of propagating.
			try {
				BaseRecord.put(values, "id_c", membershipState.id);
				// A null picksMembership throws here, so only id_c has been put when the exception
				// is reported.
				BaseRecord.put(values, "picksMembership_expireAt_c", Long.valueOf(membershipState.picksMembership.expireAt));
				BaseRecord.putInteger(values, "picksMembership_inExperience_c", membershipState.picksMembership.inExperience ? 1 : 0);
				BaseRecord.putInteger(values, "unlockPreMatch_c", membershipState.unlockPreMatch ? 1 : 0);
			} catch (Exception e) {
				Reporter reporter = Reporter.instance;
				reporter.report(e);
			}
		}

		@Override
		public final MembershipState readValue(Cursor cursor, int i) {
			return fromCursor(cursor, i);
		}

		// Columns are read in the order of the CREATE TABLE statement, starting at _id
		public static MembershipState fromCursor(Cursor cursor, int i) {
			MembershipState membershipState = new MembershipState();
			try {
				// i is the cursor index of _id; a fresh ExperienceStatus receives the two
				// flattened columns.
				membershipState.picksMembership = new ExperienceStatus();
				membershipState.rowId = cursor.getLong(i);
				int idIndex = i + 1;
				// A NULL id_c is mapped to null explicitly.
				membershipState.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
				int expireAtIndex = idIndex + 1;
				membershipState.picksMembership.expireAt = cursor.getLong(expireAtIndex);
				int inExperienceIndex = expireAtIndex + 1;
				// Only a stored 1 reads as true; 0 or any other value reads as false, matching
				// putValue's 1/0 encoding.
				membershipState.picksMembership.inExperience = cursor.getInt(inExperienceIndex) == 1;
				membershipState.unlockPreMatch = cursor.getInt(inExperienceIndex + 1) == 1;
			} catch (Exception e) {
				Reporter reporter = Reporter.instance;
				reporter.report(e);
			}
			if (membershipState.picksMembership == null) {
				membershipState.picksMembership = ExperienceStatus.create();
			}
			return membershipState;
		}
	};
	/**
	 * Each accessor pairs a column name with a getter and setter on the record; set casts the
	 * value to the field's boxed type, so a value of another type throws ClassCastException.
	 */
	public static final StringColumn<MembershipState> idColumn = new StringColumn("id_c") {
		@Override
		public final void set(Object o, Object obj) {
			((MembershipState) o).id = (String) obj;
		}

		@Override
		public final Object get(Object o) {
			return ((MembershipState) o).id;
		}
	};
	public static final LongColumn<MembershipState> expireAtColumn = new LongColumn<MembershipState>("picksMembership_expireAt_c") {
		@Override
		public final void set(Object obj, Object obj2) {
			MembershipState membershipState = (MembershipState) obj;
			// Writes into the nested ExperienceStatus, so picksMembership must be non-null.
			membershipState.picksMembership.expireAt = ((Long) obj2).longValue();
		}

		@Override
		public final Object get(Object o) {
			return Long.valueOf(((MembershipState) o).picksMembership.expireAt);
		}
	};
	public static final BooleanColumn<MembershipState> inExperienceColumn = new BooleanColumn("picksMembership_inExperience_c") {
		@Override
		public final void set(Object obj, Object obj2) {
			MembershipState membershipState = (MembershipState) obj;
			membershipState.picksMembership.inExperience = ((Boolean) obj2).booleanValue();
		}

		@Override
		public final Object get(Object o) {
			return Boolean.valueOf(((MembershipState) o).picksMembership.inExperience);
		}
	};
	public static final BooleanColumn<MembershipState> unlockPreMatchColumn = new BooleanColumn("unlockPreMatch_c") {
		@Override
		public final void set(Object obj, Object obj2) {
			((MembershipState) obj).unlockPreMatch = ((Boolean) obj2).booleanValue();
		}

		@Override
		public final Object get(Object o) {
			return Boolean.valueOf(((MembershipState) o).unlockPreMatch);
		}
	};
	public static final LongColumn<MembershipState> rowIdColumn = new LongColumn<MembershipState>("_id") {
		@Override
		public final void set(Object obj, Object obj2) {
			((MembershipState) obj).rowId = (Long) obj2;
		}

		@Override
		public final Object get(Object o) {
			return ((MembershipState) o).rowId;
		}
	};
	private String sourceTag;
	/**
	 * Names of fields whose parse has finished, added by onEndField and read by hasField and
	 * merge.
	 */
	private HashSet<String> explicitFields = new HashSet<>();

	@Override
	public final BaseMessage clone() {
		// clone and toMessageNano both return copy(), so neither result keeps sourceTag or
		// explicitFields.
		return copy();
	}

	@Override
	public final MessageNano toMessageNano() {
		return copy();
	}

	@Override
	public final void merge(BaseMessage q) {
		MembershipState membershipState = (MembershipState) q;
		// Merges only when isEmpty() holds and the other record differs; fields named in
		// explicitFields keep their parsed values, others come from the other record, whose
		// ExperienceStatus object is shared, not copied. id and rowId are never taken from it.
		if (isEmpty() && !equals(membershipState)) {
			if (!hasField("picksMembership")) {
				this.picksMembership = membershipState.picksMembership;
			}
			if (!hasField("unlockPreMatch")) {
				this.unlockPreMatch = membershipState.unlockPreMatch;
			}
			// Clearing afterwards means a later merge no longer protects those fields.
			this.explicitFields.clear();
		}
	}

	@Override
	public final void onStartField(String str) {
		this.sourceTag = str;
	}

	@Override
	public final void onEndField(String str) {
		this.explicitFields.add(str);
	}

	@Override
	public final boolean hasField(String str) {
		return this.explicitFields.contains(str);
	}

	@Override
	public final void onStartObject() {
		// The base class's start handling runs first, then picksMembership gets its default if
		// missing.
		super.onStartObject();
		if (this.picksMembership == null) {
			this.picksMembership = ExperienceStatus.create();
		}
	}

	@Override
	public final int hashCode() {
		int i = this.hashCode;
		if (i == 0) {
			// The base class's hash is folded in first, with 41 as the multiplier at each step;
			// 1231 and 1237 are the values Boolean.hashCode gives for true and false. A non-zero
			// cached value is returned as is, even if fields change later.
			i = (super.hashCode() * 41 + (this.picksMembership != null ? this.picksMembership.hashCode() : 0)) * 41 + (this.unlockPreMatch ? 1231 : 1237);
			this.hashCode = i;
		}
		return i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MembershipState)) {
			return false;
		}
		MembershipState membershipState = (MembershipState) obj;
		// super.equals is checked first; picksMembership goes through the two-argument equals
		// helper and unlockPreMatch is compared directly.
		if (!super.equals(obj) || !equals(this.picksMembership, membershipState.picksMembership) || this.unlockPreMatch != membershipState.unlockPreMatch) {
			return false;
		}
		return true;
	}

	public final MembershipState copy() {
		// picksMembership is copied field by field into a new ExperienceStatus, while id keeps the
		// same String; the copy's explicitFields starts empty and its sourceTag unset.
		MembershipState membershipState = new MembershipState();
		membershipState.rowId = this.rowId;
		membershipState.id = this.id;
		if (this.picksMembership != null) {
			ExperienceStatus experienceStatus = new ExperienceStatus();
			experienceStatus.expireAt = this.picksMembership.expireAt;
			experienceStatus.inExperience = this.picksMembership.inExperience;
			membershipState.picksMembership = experienceStatus;
		}
		membershipState.unlockPreMatch = this.unlockPreMatch;
		return membershipState;
	}

	@Override
	public final String toJson() {
		return jsonSchema.toJson(this);
	}
}
