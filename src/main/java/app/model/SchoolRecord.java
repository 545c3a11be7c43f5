/*
 * Holds a school entry: a string id plus three NamedId values (school, type and year), with JSON
 * and protobuf codecs and a copy method. deepCopy backs both clone and toMessageNano, and it gives
 * each nested NamedId a fresh instance. The protobuf writer writes only non-null fields. Its
 * reader replaces every absent field with an empty default, as onStartObject does, so decoded
 * records carry no null fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class SchoolRecord extends BaseMessage implements Cloneable, Serializable {
	@Override public final MessageNano toMessageNano() {
		return deepCopy();
	}

	@Override public final BaseMessage clone() {
		return deepCopy();
	}

	/**
	 * Each null field is replaced with an empty string or NamedId.newEmpty(), and fields already
	 * set are kept.
	 */
	@Override public final void onStartObject() {
		if (id == null) id = "";
		if (school == null) school = NamedId.newEmpty();
		if (type == null) type = NamedId.newEmpty();
		if (year == null) year = NamedId.newEmpty();
	}
	/**
	 * Combines the four field hashes as h = 41 * h + fieldHash in declaration order, with a null
	 * field counting as 0. A non-zero result is cached in hashCode, so later field changes do not
	 * alter it.
	 */
	@Override public final int hashCode() {
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + (id != null ? id.hashCode() : 0);
			h = 41 * h + (school != null ? school.hashCode() : 0);
			h = 41 * h + (type != null ? type.hashCode() : 0);
			h = 41 * h + (year != null ? year.hashCode() : 0);
			hashCode = h;
		}
		return h;
	}
	@Override public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SchoolRecord)) return false;
		SchoolRecord m = (SchoolRecord)o;
		return equals2(id, m.id)
			&& equals2(school, m.school)
			&& equals2(type, m.type)
			&& equals2(year, m.year);
	}


	public String id;
	/** 学校 */
	public NamedId school;
	public NamedId type;
	public NamedId year;


	public static JsonAdapter<SchoolRecord> jsonCodec = new MessageJsonAdapter() {
		@Override public final BaseMessage newMessage() { return new SchoolRecord(); }

		@Override public final void readField(BaseMessage msg, String name, JsonReader input, String fieldOrigin) {
			SchoolRecord m = (SchoolRecord)msg;
			switch (name) {
				case "id": m.id = input.readString(); break;
				case "school": m.school = NamedId.jsonSchema.read(input, fieldOrigin); break;
				case "type": m.type = NamedId.jsonSchema.read(input, fieldOrigin); break;
				case "year": m.year = NamedId.jsonSchema.read(input, fieldOrigin); break;
			}
		}
		@Override public final void writeField(BaseMessage msg, JsonWriter output) throws JsonException {
			SchoolRecord m = (SchoolRecord)msg;
			// Null fields are left out of the JSON rather than written as null.
			if (m.id != null) output.writeStringField("id", m.id);
			if (m.school != null) {
				output.name("school");
				NamedId.jsonSchema.write(m.school, output, true);
			}
			if (m.type != null) {
				output.name("type");
				NamedId.jsonSchema.write(m.type, output, true);
			}
			if (m.year != null) {
				output.name("year");
				NamedId.jsonSchema.write(m.year, output, true);
			}
		}
	};
	@Override public final String toJson() { return jsonCodec.toJson(this); }

	/**
	 * id is shared, which is enough because String is immutable. Each non-null NamedId becomes a
	 * new object with the same id and name, and a null one stays null in the copy.
	 */
	public final SchoolRecord deepCopy() {
		SchoolRecord m = new SchoolRecord();
		m.id = id;
		if (school != null) {
			NamedId n = school;
			NamedId copy = new NamedId();
			copy.id = n.id;
			copy.name = n.name;
			m.school = copy;
		}
		if (type != null) {
			NamedId n = type;
			NamedId copy = new NamedId();
			copy.id = n.id;
			copy.name = n.name;
			m.type = copy;
		}
		if (year != null) {
			NamedId n = year;
			NamedId copy = new NamedId();
			copy.id = n.id;
			copy.name = n.name;
			m.year = copy;
		}
		return m;
	}

	public static ProtoAdapter2<SchoolRecord> protoCodec = new CachedSizeAdapter() {
		{ wireType = 2; }

		// Each non-null field costs its tag varint, a length varint and its payload. For example,
		// a 10-byte NamedId under field 2 adds 1 + 1 + 10 = 12 bytes. The total is stored in
		// cachedSize as well as returned.
		@Override public final int computeSizeNoTag(Object msg) {
			SchoolRecord m = (SchoolRecord)msg;
			int cachedSize = 0;
			if (m.id != null) {
				int length = ProtoWriter2.computeStringSizeNoTag(m.id);
				cachedSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (m.school != null) {
				int size = NamedId.schema.computeSizeNoTag(m.school);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
			}
			if (m.type != null) {
				int size = NamedId.schema.computeSizeNoTag(m.type);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
			}
			if (m.year != null) {
				int size = NamedId.schema.computeSizeNoTag(m.year);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
			}
			m.cachedSize = cachedSize;
			return cachedSize;
		}

		@Override public final void write(Object msg, ProtoWriter2 output) {
			SchoolRecord m = (SchoolRecord)msg;
			if (m.id != null) output.writeString(1, m.id);
			if (m.school != null) output.writeMessage(2, m.school, NamedId.schema);
			if (m.type != null) output.writeMessage(3, m.type, NamedId.schema);
			if (m.year != null) output.writeMessage(4, m.year, NamedId.schema);
		}

		@Override public final Object read(ProtoReader2 input) {
			SchoolRecord m = new SchoolRecord();
			// an unknown tag ends reading
			fields:
			while (true) {
				int tag = input.readTag();
				if (tag == 0) break;
				switch (tag) {
					// Tags 10, 18, 26 and 34 are fields 1 to 4 with length-delimited wire type 2.
					case 10: m.id = input.readString(); break;
					case 18: m.school = input.readMessage(NamedId.schema); break;
					case 26: m.type = input.readMessage(NamedId.schema); break;
					case 34: m.year = input.readMessage(NamedId.schema); break;
					default: break fields;
				}
			}
			// Fields absent from the input get the same empty defaults that onStartObject gives,
			// so this reader never returns null fields.
			if (m.id == null) m.id = "";
			if (m.school == null) m.school = NamedId.newEmpty();
			if (m.type == null) m.type = NamedId.newEmpty();
			if (m.year == null) m.year = NamedId.newEmpty();
			return m;
		}
	};
}
