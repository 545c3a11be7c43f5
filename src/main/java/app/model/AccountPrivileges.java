/*
 * Stores one account's privilege record, a name and a Perks tree, on top of the rowId and id it
 * inherits, and converts it three ways through static codecs. protoCodec writes and reads a binary
 * message with fields 1, 2, 51 and 52. jsonCodec maps the keys id, name and privileges. tableCodec
 * flattens the record and sixteen QuotaPlan entries of the tree into 115 table columns, which the
 * column constants also reach one by one through get and set. The binary reader, the cursor reader
 * and onStartObject all replace a null name with "" and a null privileges with Perks.newDefault(),
 * while copy backs both clone and toMessageNano.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * The class declares only name and privileges itself. rowId, id, cachedSize and the hashCode cache
 * it reads come from its superclasses. Every static member below is created once when the class
 * loads and is shared by all records, so none of them may hold data for a single record.
 */
public final class AccountPrivileges extends BaseRecord implements Cloneable, Serializable {
    /**
     * Binary codec. computeSizeNoTag, write and read must agree on the field numbers 1, 2, 51 and
     * 52 and on each field's type, or bytes written by one side are misread by the other. Adding a
     * field needs three matching changes: a new term in the size sum, a new write call and a new
     * case in read, all with the same number.
     */
    public static ProtoAdapter2<AccountPrivileges> protoCodec = new CachedSizeAdapter() {
        {
            // Instance initializer of the anonymous adapter. It sets wireType to 2, which in
            // protobuf numbering is the length-delimited type that strings and embedded messages
            // use.
            this.wireType = 2;
        }

        // Sums the encoded bytes of each present field, with no outer tag or length for the record
        // itself. A null id, name or privileges adds nothing, which matches write skipping the
        // same fields. rowId is always counted.
        @Override
        public final int computeSizeNoTag(Object value) {
            // id is reused for two things. It first holds the byte count of a field tag. In the
            // privileges branch it holds the encoded size of the nested Perks message.
            int id;
            AccountPrivileges thiz = (AccountPrivileges) value;
            // computeInt64Size is given the field number, so this term covers the tag of field 1
            // as well as the value. write sends rowId on every call, so the size must include it
            // too, even when rowId is zero.
            int size = ProtoWriter2.computeInt64Size(1, thiz.rowId);
            // A string field costs three parts: the tag bytes, a length prefix sized from size2,
            // and size2 bytes of content. For example, with a size2 of 3 and a one-byte tag and
            // prefix, the field adds 1 + 1 + 3 = 5 bytes to size.
            if (thiz.id != null) {
                String value2 = thiz.id;
                id = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int size2 = ProtoWriter2.computeStringSizeNoTag(value2);
                size += id + (ProtoWriter2.computeUInt32SizeNoTag(size2) + size2);
            }
            if (thiz.name != null) {
                String value3 = thiz.name;
                // Field 51 carries the name. Its tag is built the same way as field 2's, so only
                // the field number changes the tag's byte count.
                id = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(51, 0));
                int size3 = ProtoWriter2.computeStringSizeNoTag(value3);
                size += id + (ProtoWriter2.computeUInt32SizeNoTag(size3) + size3);
            }
            // The nested Perks message is measured through Perks.parser, the adapter that write
            // and read also use for field 52. The sum then adds the message bytes, a length prefix
            // for them and the tag of field 52. These are the same three parts a string field has,
            // only added in a different order.
            if (thiz.privileges != null) {
                Perks value4 = thiz.privileges;
                id = Perks.parser.computeSizeNoTag(value4);
                size += ProtoWriter2.computeUInt32SizeNoTag(id) + id + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(52, 0));
            }
            // The total is stored in cachedSize as well as returned. Nothing in this class resets
            // cachedSize when a field changes, so the stored value describes the record as it was
            // when this method ran.
            thiz.cachedSize = size;
            return size;
        }

        // Writes fields in ascending number order 1, 2, 51, 52, the same order in which
        // computeSizeNoTag sums them. A null id, name or privileges is left out of the output.
        // read later restores name and privileges as defaults, but a missing id stays null.
        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            AccountPrivileges thiz = (AccountPrivileges) value;
            // rowId goes out on every call, with no null or zero check, so field 1 is present in
            // every encoded record.
            writer.writeInt64(1, thiz.rowId);
            if (thiz.id != null) {
                String id = thiz.id;
                writer.writeString(2, id);
            }
            if (thiz.name != null) {
                String name = thiz.name;
                writer.writeString(51, name);
            }
            if (thiz.privileges != null) {
                Perks privileges = thiz.privileges;
                // Field 52 is written as a nested message through Perks.parser, the same adapter
                // whose size computeSizeNoTag added for this field.
                writer.writeMessage(52, privileges, Perks.parser);
            }
        }

        // Reads tags in a loop and assigns each known field straight into result, so a field that
        // appears twice ends with its later value. The loop has no exit other than the two return
        // branches, one for tag 0 and one for any tag not listed.
        @Override
        public final Object read(ProtoReader2 reader) {
            // Starts from a fresh instance, so any field whose tag never appears keeps the value a
            // new AccountPrivileges has.
            AccountPrivileges result = new AccountPrivileges();
            while (true) {
                // Each tag packs the field number and the wire type as number * 8 + type. The case
                // labels below therefore follow directly from the field numbers that write uses.
                int tag = reader.readTag();
                switch (tag) {
                    // In protobuf readers tag 0 marks the end of the input. Before returning, a
                    // missing name becomes "" and a missing privileges becomes Perks.newDefault().
                    // id gets no default and stays null if it was absent.
                    case 0:
                        if (result.name == null) {
                            result.name = "";
                        }
                        if (result.privileges == null) {
                            result.privileges = Perks.newDefault();
                        }
                        return result;
                    // 8 is field 1 with wire type 0, a varint, and is read as the 64-bit rowId: 1
                    // * 8 + 0 = 8.
                    case 8:
                        result.rowId = reader.readInt64();
                        break;
                    // 18 is field 2 with wire type 2, a length-delimited string: 2 * 8 + 2 = 18.
                    case 18:
                        result.id = reader.readString();
                        break;
                    // 410 is field 51 with wire type 2: 51 * 8 + 2 = 410.
                    case 410:
                        result.name = reader.readString();
                        break;
                    // 418 is field 52 with wire type 2: 52 * 8 + 2 = 418. The assignment replaces
                    // whatever privileges held before, so a second field 52 takes the place of the
                    // first rather than merging into it.
                    case 418:
                        result.privileges = reader.readMessage(Perks.parser);
                        break;
                    // Any other tag ends the read the same way tag 0 does, with the same defaults.
                    // For example, tag 16, which is field 2 sent as a varint, lands here. This
                    // method does not read the rest of the input after such a tag.
                    default:
                        if (result.name == null) {
                            result.name = "";
                        }
                        if (result.privileges == null) {
                            result.privileges = Perks.newDefault();
                        }
                        return result;
                }
            }
        }
    };
    /**
     * JSON codec keyed by the names id, name and privileges. rowId has no JSON key here, so it is
     * lost on a round trip through this adapter, and a record parsed from JSON keeps the rowId of
     * a new instance.
     */
    public static JsonAdapter<AccountPrivileges> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String entryClass) {
            AccountPrivileges thiz = (AccountPrivileges) message;
            int i = -1;
            // Switching on hashCode narrows the key to one candidate, and the equals check
            // confirms it. For example, "id".hashCode() is 105 * 31 + 100 = 3355. A different key
            // that shares a hash fails equals and leaves i at -1.
            switch (name.hashCode()) {
                case 3355:
                    if (name.equals("id")) {
                        i = 0;
                        break;
                    }
                    break;
                case 3373707:
                    if (name.equals("name")) {
                        i = 1;
                        break;
                    }
                    break;
                // The constant is negative because String.hashCode overflows int for a longer key
                // such as privileges and wraps around.
                case -1654399006:
                    if (name.equals("privileges")) {
                        i = 2;
                        break;
                    }
                    break;
            }
            // i is still -1 for any key not matched above, and that key reaches the default case.
            switch (i) {
                case 0:
                    // id and name are both read with nextString, so they are expected as JSON
                    // strings.
                    thiz.id = reader.nextString();
                    return;
                case 1:
                    thiz.name = reader.nextString();
                    return;
                case 2:
                    // Perks parses its own object from reader, and entryClass is passed on to it
                    // unchanged.
                    thiz.privileges = Perks.jsonSerializer.read(reader, entryClass);
                    return;
                // Keys not listed above return here without changing the message and without
                // calling reader.
                default:
                    return;
            }
        }

        // Writes only the non-null fields, in the order id, name, privileges. rowId is never
        // written, which matches readField having no key for it.
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            AccountPrivileges thiz = (AccountPrivileges) message;
            if (thiz.id != null) {
                writer.writeStringField("id", thiz.id);
            }
            if (thiz.name != null) {
                writer.writeStringField("name", thiz.name);
            }
            if (thiz.privileges != null) {
                // The key is written first, and the Perks serializer then writes the nested object
                // as the value under that key.
                writer.name("privileges");
                Perks.jsonSerializer.write(thiz.privileges, writer, true);
            }
        }

        // Supplies the empty instance that readField then fills in, one key at a time.
        @Override
        public final BaseMessage newMessage() {
            return new AccountPrivileges();
        }
    };
    /**
     * Maps the _id column, the INTEGER PRIMARY KEY in the statement that getTypeName builds, to
     * the inherited rowId. It is the column at index itself in readFromCursor.
     */
    public static final LongColumn<AccountPrivileges> _id = new LongColumn("_id") {
        @Override
        public final Object get(Object target) {
            // Returns rowId as an Object; callers of a LongColumn cast it back.
            return ((AccountPrivileges) target).rowId;
        }

        // The cast to Long throws ClassCastException for a value of any other type. Each column's
        // set works the same way with its own target type: String for the name columns and Integer
        // for the counters.
        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).rowId = (Long) value;
        }
    };
    /**
     * id_c holds the inherited id as TEXT. It is the column right after _id, read at index + 1 in
     * readFromCursor.
     */
    public static final StringColumn<AccountPrivileges> id_c = new StringColumn("id_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).id;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).id = (String) value;
        }
    };
    /**
     * name_c comes next, at index + 2. Like id_c, it reads a field directly on the record and does
     * not need privileges to be set.
     */
    public static final StringColumn<AccountPrivileges> name_c = new StringColumn("name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).name = (String) value;
        }
    };
    /**
     * From here on each column reaches through privileges and one named Perk. get and set throw
     * NullPointerException when either is null. Each Perk has seven columns in the same order as
     * getTypeName and readFromCursor.
     */
    public static final StringColumn<AccountPrivileges> privileges_membership_name_c = new StringColumn("privileges_membership_name_c") {
        // Membership is block k = 0, the first plan in the table. Its name_c column is read at
        // index + 3 in readFromCursor, and every later block starts seven columns after the one
        // before it.
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.name = (String) value;
        }
    };
    /**
     * level is the first of the six INTEGER columns in each block. In the membership block the
     * integers sit at index + 4 through index + 9, in the order level, total, reset, quota,
     * multiplier, duration.
     */
    public static final IntegerColumn<AccountPrivileges> privileges_membership_level_c = new IntegerColumn("privileges_membership_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_membership_total_c = new IntegerColumn("privileges_membership_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_membership_reset_c = new IntegerColumn("privileges_membership_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_membership_quota_c = new IntegerColumn("privileges_membership_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_membership_multiplier_c = new IntegerColumn("privileges_membership_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.multiplier = (Integer) value;
        }
    };
    /**
     * duration closes each block. For membership it is index + 9, and the like block begins at the
     * next column.
     */
    public static final IntegerColumn<AccountPrivileges> privileges_membership_duration_c = new IntegerColumn("privileges_membership_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.membership.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.membership.duration = (Integer) value;
        }
    };
    /**
     * The like block starts at index + 10. Every block starts at index + 3 + 7 * k, where k counts
     * blocks from membership at 0, so like is k = 1 and its duration falls at index + 16.
     */
    public static final StringColumn<AccountPrivileges> privileges_like_name_c = new StringColumn("privileges_like_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_like_level_c = new IntegerColumn("privileges_like_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_like_total_c = new IntegerColumn("privileges_like_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_like_reset_c = new IntegerColumn("privileges_like_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_like_quota_c = new IntegerColumn("privileges_like_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_like_multiplier_c = new IntegerColumn("privileges_like_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_like_duration_c = new IntegerColumn("privileges_like_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.like.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.like.duration = (Integer) value;
        }
    };
    /**
     * undo is block k = 2. Its name column is read at index + 3 + 14 = index + 17, and its
     * duration at index + 23.
     */
    public static final StringColumn<AccountPrivileges> privileges_undo_name_c = new StringColumn("privileges_undo_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_undo_level_c = new IntegerColumn("privileges_undo_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_undo_total_c = new IntegerColumn("privileges_undo_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_undo_reset_c = new IntegerColumn("privileges_undo_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_undo_quota_c = new IntegerColumn("privileges_undo_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_undo_multiplier_c = new IntegerColumn("privileges_undo_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_undo_duration_c = new IntegerColumn("privileges_undo_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.undo.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.undo.duration = (Integer) value;
        }
    };
    /**
     * superLike is block k = 3, covering index + 24 through index + 30. Its name is a StringColumn
     * stored as TEXT, and the six columns after it are IntegerColumn stored as INTEGER, the same
     * split every block has.
     */
    public static final StringColumn<AccountPrivileges> privileges_superLike_name_c = new StringColumn("privileges_superLike_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_superLike_level_c = new IntegerColumn("privileges_superLike_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_superLike_total_c = new IntegerColumn("privileges_superLike_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_superLike_reset_c = new IntegerColumn("privileges_superLike_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_superLike_quota_c = new IntegerColumn("privileges_superLike_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_superLike_multiplier_c = new IntegerColumn("privileges_superLike_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_superLike_duration_c = new IntegerColumn("privileges_superLike_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.superLike.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.superLike.duration = (Integer) value;
        }
    };
    /**
     * boost is block k = 4, covering index + 31 through index + 37. Each column's name string here
     * must equal the key putValue uses for the same field, since ContentValues looks values up by
     * that string.
     */
    public static final StringColumn<AccountPrivileges> privileges_boost_name_c = new StringColumn("privileges_boost_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_boost_level_c = new IntegerColumn("privileges_boost_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_boost_total_c = new IntegerColumn("privileges_boost_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_boost_reset_c = new IntegerColumn("privileges_boost_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_boost_quota_c = new IntegerColumn("privileges_boost_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_boost_multiplier_c = new IntegerColumn("privileges_boost_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_boost_duration_c = new IntegerColumn("privileges_boost_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.boost.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.boost.duration = (Integer) value;
        }
    };
    /**
     * roaming is block k = 5, covering index + 38 through index + 44.
     */
    public static final StringColumn<AccountPrivileges> privileges_roaming_name_c = new StringColumn("privileges_roaming_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_roaming_level_c = new IntegerColumn("privileges_roaming_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_roaming_total_c = new IntegerColumn("privileges_roaming_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_roaming_reset_c = new IntegerColumn("privileges_roaming_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_roaming_quota_c = new IntegerColumn("privileges_roaming_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_roaming_multiplier_c = new IntegerColumn("privileges_roaming_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_roaming_duration_c = new IntegerColumn("privileges_roaming_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.roaming.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.roaming.duration = (Integer) value;
        }
    };
    /**
     * gift is block k = 6, covering index + 45 through index + 51. As with every block, get hands
     * back the plan field as an Object and set casts the incoming value to the field's type.
     */
    public static final StringColumn<AccountPrivileges> privileges_gift_name_c = new StringColumn("privileges_gift_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_gift_level_c = new IntegerColumn("privileges_gift_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_gift_total_c = new IntegerColumn("privileges_gift_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_gift_reset_c = new IntegerColumn("privileges_gift_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_gift_quota_c = new IntegerColumn("privileges_gift_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_gift_multiplier_c = new IntegerColumn("privileges_gift_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_gift_duration_c = new IntegerColumn("privileges_gift_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.gift.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.gift.duration = (Integer) value;
        }
    };
    /**
     * picks is block k = 7, covering index + 52 through index + 58.
     */
    public static final StringColumn<AccountPrivileges> privileges_picks_name_c = new StringColumn("privileges_picks_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_picks_level_c = new IntegerColumn("privileges_picks_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_picks_total_c = new IntegerColumn("privileges_picks_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_picks_reset_c = new IntegerColumn("privileges_picks_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_picks_quota_c = new IntegerColumn("privileges_picks_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_picks_multiplier_c = new IntegerColumn("privileges_picks_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_picks_duration_c = new IntegerColumn("privileges_picks_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.picks.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.picks.duration = (Integer) value;
        }
    };
    /**
     * coin is block k = 8, covering index + 59 through index + 65. The middle of the table is
     * reached by the same formula: 3 + 7 * 8 = 59.
     */
    public static final StringColumn<AccountPrivileges> privileges_coin_name_c = new StringColumn("privileges_coin_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_coin_level_c = new IntegerColumn("privileges_coin_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_coin_total_c = new IntegerColumn("privileges_coin_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_coin_reset_c = new IntegerColumn("privileges_coin_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_coin_quota_c = new IntegerColumn("privileges_coin_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_coin_multiplier_c = new IntegerColumn("privileges_coin_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_coin_duration_c = new IntegerColumn("privileges_coin_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.coin.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.coin.duration = (Integer) value;
        }
    };
    /**
     * livechatAccelerate is block k = 9, covering index + 66 through index + 72.
     */
    public static final StringColumn<AccountPrivileges> privileges_livechatAccelerate_name_c = new StringColumn("privileges_livechatAccelerate_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatAccelerate_level_c = new IntegerColumn("privileges_livechatAccelerate_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatAccelerate_total_c = new IntegerColumn("privileges_livechatAccelerate_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatAccelerate_reset_c = new IntegerColumn("privileges_livechatAccelerate_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatAccelerate_quota_c = new IntegerColumn("privileges_livechatAccelerate_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatAccelerate_multiplier_c = new IntegerColumn("privileges_livechatAccelerate_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatAccelerate_duration_c = new IntegerColumn("privileges_livechatAccelerate_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatAccelerate.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatAccelerate.duration = (Integer) value;
        }
    };
    /**
     * redPacket is block k = 10, covering index + 73 through index + 79.
     */
    public static final StringColumn<AccountPrivileges> privileges_redPacket_name_c = new StringColumn("privileges_redPacket_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_redPacket_level_c = new IntegerColumn("privileges_redPacket_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_redPacket_total_c = new IntegerColumn("privileges_redPacket_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_redPacket_reset_c = new IntegerColumn("privileges_redPacket_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_redPacket_quota_c = new IntegerColumn("privileges_redPacket_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_redPacket_multiplier_c = new IntegerColumn("privileges_redPacket_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_redPacket_duration_c = new IntegerColumn("privileges_redPacket_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.redPacket.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.redPacket.duration = (Integer) value;
        }
    };
    /**
     * poiChallenge is block k = 11, covering index + 80 through index + 86.
     */
    public static final StringColumn<AccountPrivileges> privileges_poiChallenge_name_c = new StringColumn("privileges_poiChallenge_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_poiChallenge_level_c = new IntegerColumn("privileges_poiChallenge_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_poiChallenge_total_c = new IntegerColumn("privileges_poiChallenge_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_poiChallenge_reset_c = new IntegerColumn("privileges_poiChallenge_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_poiChallenge_quota_c = new IntegerColumn("privileges_poiChallenge_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_poiChallenge_multiplier_c = new IntegerColumn("privileges_poiChallenge_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_poiChallenge_duration_c = new IntegerColumn("privileges_poiChallenge_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.poiChallenge.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.poiChallenge.duration = (Integer) value;
        }
    };
    /**
     * sayHi is block k = 12, covering index + 87 through index + 93.
     */
    public static final StringColumn<AccountPrivileges> privileges_sayHi_name_c = new StringColumn("privileges_sayHi_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_sayHi_level_c = new IntegerColumn("privileges_sayHi_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_sayHi_total_c = new IntegerColumn("privileges_sayHi_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_sayHi_reset_c = new IntegerColumn("privileges_sayHi_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_sayHi_quota_c = new IntegerColumn("privileges_sayHi_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_sayHi_multiplier_c = new IntegerColumn("privileges_sayHi_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_sayHi_duration_c = new IntegerColumn("privileges_sayHi_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.sayHi.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.sayHi.duration = (Integer) value;
        }
    };
    /**
     * livechatMembership is block k = 13, covering index + 94 through index + 100.
     */
    public static final StringColumn<AccountPrivileges> privileges_livechatMembership_name_c = new StringColumn("privileges_livechatMembership_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatMembership_level_c = new IntegerColumn("privileges_livechatMembership_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatMembership_total_c = new IntegerColumn("privileges_livechatMembership_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatMembership_reset_c = new IntegerColumn("privileges_livechatMembership_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatMembership_quota_c = new IntegerColumn("privileges_livechatMembership_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatMembership_multiplier_c = new IntegerColumn("privileges_livechatMembership_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatMembership_duration_c = new IntegerColumn("privileges_livechatMembership_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatMembership.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatMembership.duration = (Integer) value;
        }
    };
    /**
     * livechatNumber is block k = 14, covering index + 101 through index + 107.
     */
    public static final StringColumn<AccountPrivileges> privileges_livechatNumber_name_c = new StringColumn("privileges_livechatNumber_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatNumber_level_c = new IntegerColumn("privileges_livechatNumber_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatNumber_total_c = new IntegerColumn("privileges_livechatNumber_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatNumber_reset_c = new IntegerColumn("privileges_livechatNumber_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatNumber_quota_c = new IntegerColumn("privileges_livechatNumber_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatNumber_multiplier_c = new IntegerColumn("privileges_livechatNumber_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.multiplier = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_livechatNumber_duration_c = new IntegerColumn("privileges_livechatNumber_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.livechatNumber.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.livechatNumber.duration = (Integer) value;
        }
    };
    /**
     * letter is the last block, k = 15, covering index + 108 through index + 114. This gives 3 +
     * 16 * 7 = 115 columns in all, counting _id.
     */
    public static final StringColumn<AccountPrivileges> privileges_letter_name_c = new StringColumn("privileges_letter_name_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.name;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.name = (String) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_letter_level_c = new IntegerColumn("privileges_letter_level_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.level;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.level = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_letter_total_c = new IntegerColumn("privileges_letter_total_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.total;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.total = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_letter_reset_c = new IntegerColumn("privileges_letter_reset_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.reset;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.reset = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_letter_quota_c = new IntegerColumn("privileges_letter_quota_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.quota;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.quota = (Integer) value;
        }
    };
    public static final IntegerColumn<AccountPrivileges> privileges_letter_multiplier_c = new IntegerColumn("privileges_letter_multiplier_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.multiplier;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.multiplier = (Integer) value;
        }
    };
    /**
     * letter duration is the last table column, at index + 114. A new column appended after it has
     * to appear at the end of getTypeName, putValue and readFromCursor alike.
     */
    public static final IntegerColumn<AccountPrivileges> privileges_letter_duration_c = new IntegerColumn("privileges_letter_duration_c") {
        @Override
        public final Object get(Object target) {
            return ((AccountPrivileges) target).privileges.letter.duration;
        }

        @Override
        public final void set(Object target, Object value) {
            ((AccountPrivileges) target).privileges.letter.duration = (Integer) value;
        }
    };
    /**
     * Maps an AccountPrivileges to and from one table row. The order of getTypeName,
     * putValue and readFromCursor must all describe the same columns.
     */
    public static ColumnConverter<AccountPrivileges> tableCodec = new ColumnConverter() {
        // Puts every column except _id into values, keyed by column name. rowId is never put, so
        // this method does not set the primary key. Each key must match a name in the statement
        // built by getTypeName, or the row cannot be stored under that column.
        @Override
        public final void putValue(Object value, ContentValues values) {
            // This cast runs before the try, so a value of another type throws ClassCastException
            // to the caller instead of being reported below.
            AccountPrivileges thiz = (AccountPrivileges) value;
            try {
                // The record's own columns go first. These two lines read only fields of the
                // record itself.
                BaseRecord.putString(values, "id_c", thiz.id);
                BaseRecord.putString(values, "name_c", thiz.name);
                // From here on, every line reads through privileges and one plan. A record whose
                // privileges, or any single plan, is null stops at the first line that touches it.
                BaseRecord.putString(values, "privileges_membership_name_c", thiz.privileges.membership.name);
                BaseRecord.putInt(values, "privileges_membership_level_c", thiz.privileges.membership.level);
                BaseRecord.putInt(values, "privileges_membership_total_c", thiz.privileges.membership.total);
                BaseRecord.putInt(values, "privileges_membership_reset_c", thiz.privileges.membership.reset);
                BaseRecord.putInt(values, "privileges_membership_quota_c", thiz.privileges.membership.quota);
                BaseRecord.putInt(values, "privileges_membership_multiplier_c", thiz.privileges.membership.multiplier);
                BaseRecord.putInt(values, "privileges_membership_duration_c", thiz.privileges.membership.duration);
                // The like keys repeat the name strings given to the column constants. Renaming a
                // column means changing it here, in getTypeName and in that constant's
                // constructor.
                BaseRecord.putString(values, "privileges_like_name_c", thiz.privileges.like.name);
                BaseRecord.putInt(values, "privileges_like_level_c", thiz.privileges.like.level);
                BaseRecord.putInt(values, "privileges_like_total_c", thiz.privileges.like.total);
                BaseRecord.putInt(values, "privileges_like_reset_c", thiz.privileges.like.reset);
                BaseRecord.putInt(values, "privileges_like_quota_c", thiz.privileges.like.quota);
                BaseRecord.putInt(values, "privileges_like_multiplier_c", thiz.privileges.like.multiplier);
                BaseRecord.putInt(values, "privileges_like_duration_c", thiz.privileges.like.duration);
                // Each name goes through putString and the six counters through putInt, which
                // mirrors the TEXT and INTEGER types declared in getTypeName.
                BaseRecord.putString(values, "privileges_undo_name_c", thiz.privileges.undo.name);
                BaseRecord.putInt(values, "privileges_undo_level_c", thiz.privileges.undo.level);
                BaseRecord.putInt(values, "privileges_undo_total_c", thiz.privileges.undo.total);
                BaseRecord.putInt(values, "privileges_undo_reset_c", thiz.privileges.undo.reset);
                BaseRecord.putInt(values, "privileges_undo_quota_c", thiz.privileges.undo.quota);
                BaseRecord.putInt(values, "privileges_undo_multiplier_c", thiz.privileges.undo.multiplier);
                BaseRecord.putInt(values, "privileges_undo_duration_c", thiz.privileges.undo.duration);
                // ContentValues is keyed by name, so the order of these puts does not shape the
                // stored row. It only decides which columns are already in values if a later line
                // throws.
                BaseRecord.putString(values, "privileges_superLike_name_c", thiz.privileges.superLike.name);
                BaseRecord.putInt(values, "privileges_superLike_level_c", thiz.privileges.superLike.level);
                BaseRecord.putInt(values, "privileges_superLike_total_c", thiz.privileges.superLike.total);
                BaseRecord.putInt(values, "privileges_superLike_reset_c", thiz.privileges.superLike.reset);
                BaseRecord.putInt(values, "privileges_superLike_quota_c", thiz.privileges.superLike.quota);
                BaseRecord.putInt(values, "privileges_superLike_multiplier_c", thiz.privileges.superLike.multiplier);
                BaseRecord.putInt(values, "privileges_superLike_duration_c", thiz.privileges.superLike.duration);
                // boost keys; the same seven-key pattern holds for every plan, with only the plan
                // segment of the key changing.
                BaseRecord.putString(values, "privileges_boost_name_c", thiz.privileges.boost.name);
                BaseRecord.putInt(values, "privileges_boost_level_c", thiz.privileges.boost.level);
                BaseRecord.putInt(values, "privileges_boost_total_c", thiz.privileges.boost.total);
                BaseRecord.putInt(values, "privileges_boost_reset_c", thiz.privileges.boost.reset);
                BaseRecord.putInt(values, "privileges_boost_quota_c", thiz.privileges.boost.quota);
                BaseRecord.putInt(values, "privileges_boost_multiplier_c", thiz.privileges.boost.multiplier);
                BaseRecord.putInt(values, "privileges_boost_duration_c", thiz.privileges.boost.duration);
                BaseRecord.putString(values, "privileges_roaming_name_c", thiz.privileges.roaming.name);
                BaseRecord.putInt(values, "privileges_roaming_level_c", thiz.privileges.roaming.level);
                BaseRecord.putInt(values, "privileges_roaming_total_c", thiz.privileges.roaming.total);
                BaseRecord.putInt(values, "privileges_roaming_reset_c", thiz.privileges.roaming.reset);
                BaseRecord.putInt(values, "privileges_roaming_quota_c", thiz.privileges.roaming.quota);
                BaseRecord.putInt(values, "privileges_roaming_multiplier_c", thiz.privileges.roaming.multiplier);
                BaseRecord.putInt(values, "privileges_roaming_duration_c", thiz.privileges.roaming.duration);
                BaseRecord.putString(values, "privileges_gift_name_c", thiz.privileges.gift.name);
                BaseRecord.putInt(values, "privileges_gift_level_c", thiz.privileges.gift.level);
                BaseRecord.putInt(values, "privileges_gift_total_c", thiz.privileges.gift.total);
                BaseRecord.putInt(values, "privileges_gift_reset_c", thiz.privileges.gift.reset);
                BaseRecord.putInt(values, "privileges_gift_quota_c", thiz.privileges.gift.quota);
                BaseRecord.putInt(values, "privileges_gift_multiplier_c", thiz.privileges.gift.multiplier);
                BaseRecord.putInt(values, "privileges_gift_duration_c", thiz.privileges.gift.duration);
                BaseRecord.putString(values, "privileges_picks_name_c", thiz.privileges.picks.name);
                BaseRecord.putInt(values, "privileges_picks_level_c", thiz.privileges.picks.level);
                BaseRecord.putInt(values, "privileges_picks_total_c", thiz.privileges.picks.total);
                BaseRecord.putInt(values, "privileges_picks_reset_c", thiz.privileges.picks.reset);
                BaseRecord.putInt(values, "privileges_picks_quota_c", thiz.privileges.picks.quota);
                BaseRecord.putInt(values, "privileges_picks_multiplier_c", thiz.privileges.picks.multiplier);
                BaseRecord.putInt(values, "privileges_picks_duration_c", thiz.privileges.picks.duration);
                BaseRecord.putString(values, "privileges_coin_name_c", thiz.privileges.coin.name);
                BaseRecord.putInt(values, "privileges_coin_level_c", thiz.privileges.coin.level);
                BaseRecord.putInt(values, "privileges_coin_total_c", thiz.privileges.coin.total);
                BaseRecord.putInt(values, "privileges_coin_reset_c", thiz.privileges.coin.reset);
                BaseRecord.putInt(values, "privileges_coin_quota_c", thiz.privileges.coin.quota);
                BaseRecord.putInt(values, "privileges_coin_multiplier_c", thiz.privileges.coin.multiplier);
                BaseRecord.putInt(values, "privileges_coin_duration_c", thiz.privileges.coin.duration);
                // livechatAccelerate keys; their column constants are the StringColumn and
                // IntegerColumn instances declared for block k = 9.
                BaseRecord.putString(values, "privileges_livechatAccelerate_name_c", thiz.privileges.livechatAccelerate.name);
                BaseRecord.putInt(values, "privileges_livechatAccelerate_level_c", thiz.privileges.livechatAccelerate.level);
                BaseRecord.putInt(values, "privileges_livechatAccelerate_total_c", thiz.privileges.livechatAccelerate.total);
                BaseRecord.putInt(values, "privileges_livechatAccelerate_reset_c", thiz.privileges.livechatAccelerate.reset);
                BaseRecord.putInt(values, "privileges_livechatAccelerate_quota_c", thiz.privileges.livechatAccelerate.quota);
                BaseRecord.putInt(values, "privileges_livechatAccelerate_multiplier_c", thiz.privileges.livechatAccelerate.multiplier);
                BaseRecord.putInt(values, "privileges_livechatAccelerate_duration_c", thiz.privileges.livechatAccelerate.duration);
                BaseRecord.putString(values, "privileges_redPacket_name_c", thiz.privileges.redPacket.name);
                BaseRecord.putInt(values, "privileges_redPacket_level_c", thiz.privileges.redPacket.level);
                BaseRecord.putInt(values, "privileges_redPacket_total_c", thiz.privileges.redPacket.total);
                BaseRecord.putInt(values, "privileges_redPacket_reset_c", thiz.privileges.redPacket.reset);
                BaseRecord.putInt(values, "privileges_redPacket_quota_c", thiz.privileges.redPacket.quota);
                BaseRecord.putInt(values, "privileges_redPacket_multiplier_c", thiz.privileges.redPacket.multiplier);
                BaseRecord.putInt(values, "privileges_redPacket_duration_c", thiz.privileges.redPacket.duration);
                BaseRecord.putString(values, "privileges_poiChallenge_name_c", thiz.privileges.poiChallenge.name);
                BaseRecord.putInt(values, "privileges_poiChallenge_level_c", thiz.privileges.poiChallenge.level);
                BaseRecord.putInt(values, "privileges_poiChallenge_total_c", thiz.privileges.poiChallenge.total);
                BaseRecord.putInt(values, "privileges_poiChallenge_reset_c", thiz.privileges.poiChallenge.reset);
                BaseRecord.putInt(values, "privileges_poiChallenge_quota_c", thiz.privileges.poiChallenge.quota);
                BaseRecord.putInt(values, "privileges_poiChallenge_multiplier_c", thiz.privileges.poiChallenge.multiplier);
                BaseRecord.putInt(values, "privileges_poiChallenge_duration_c", thiz.privileges.poiChallenge.duration);
                BaseRecord.putString(values, "privileges_sayHi_name_c", thiz.privileges.sayHi.name);
                BaseRecord.putInt(values, "privileges_sayHi_level_c", thiz.privileges.sayHi.level);
                BaseRecord.putInt(values, "privileges_sayHi_total_c", thiz.privileges.sayHi.total);
                BaseRecord.putInt(values, "privileges_sayHi_reset_c", thiz.privileges.sayHi.reset);
                BaseRecord.putInt(values, "privileges_sayHi_quota_c", thiz.privileges.sayHi.quota);
                BaseRecord.putInt(values, "privileges_sayHi_multiplier_c", thiz.privileges.sayHi.multiplier);
                BaseRecord.putInt(values, "privileges_sayHi_duration_c", thiz.privileges.sayHi.duration);
                BaseRecord.putString(values, "privileges_livechatMembership_name_c", thiz.privileges.livechatMembership.name);
                BaseRecord.putInt(values, "privileges_livechatMembership_level_c", thiz.privileges.livechatMembership.level);
                BaseRecord.putInt(values, "privileges_livechatMembership_total_c", thiz.privileges.livechatMembership.total);
                BaseRecord.putInt(values, "privileges_livechatMembership_reset_c", thiz.privileges.livechatMembership.reset);
                BaseRecord.putInt(values, "privileges_livechatMembership_quota_c", thiz.privileges.livechatMembership.quota);
                BaseRecord.putInt(values, "privileges_livechatMembership_multiplier_c", thiz.privileges.livechatMembership.multiplier);
                BaseRecord.putInt(values, "privileges_livechatMembership_duration_c", thiz.privileges.livechatMembership.duration);
                BaseRecord.putString(values, "privileges_livechatNumber_name_c", thiz.privileges.livechatNumber.name);
                BaseRecord.putInt(values, "privileges_livechatNumber_level_c", thiz.privileges.livechatNumber.level);
                BaseRecord.putInt(values, "privileges_livechatNumber_total_c", thiz.privileges.livechatNumber.total);
                BaseRecord.putInt(values, "privileges_livechatNumber_reset_c", thiz.privileges.livechatNumber.reset);
                BaseRecord.putInt(values, "privileges_livechatNumber_quota_c", thiz.privileges.livechatNumber.quota);
                BaseRecord.putInt(values, "privileges_livechatNumber_multiplier_c", thiz.privileges.livechatNumber.multiplier);
                BaseRecord.putInt(values, "privileges_livechatNumber_duration_c", thiz.privileges.livechatNumber.duration);
                // letter keys, the last plan put. No key follows them.
                BaseRecord.putString(values, "privileges_letter_name_c", thiz.privileges.letter.name);
                BaseRecord.putInt(values, "privileges_letter_level_c", thiz.privileges.letter.level);
                BaseRecord.putInt(values, "privileges_letter_total_c", thiz.privileges.letter.total);
                BaseRecord.putInt(values, "privileges_letter_reset_c", thiz.privileges.letter.reset);
                BaseRecord.putInt(values, "privileges_letter_quota_c", thiz.privileges.letter.quota);
                BaseRecord.putInt(values, "privileges_letter_multiplier_c", thiz.privileges.letter.multiplier);
                // Last put. Reaching the end of the try means all 114 columns other than _id are
                // in values.
                BaseRecord.putInt(values, "privileges_letter_duration_c", thiz.privileges.letter.duration);
            } catch (Exception e) {
                // The exception is reported and is not rethrown. The
                // caller gets values holding only the columns put before the failure.
                PutongApp diagnostics = AppContext2.INSTANCE;
                diagnostics.report(e);
            }
        }

        // Delegates to readFromCursor. index is the cursor position of _id, and the other 114
        // columns must follow it in table order.
        @Override
        public final Object readValue(Cursor cursor, int index) {
            return readFromCursor(cursor, index);
        }

        // Despite its name, returns the full CREATE TABLE IF NOT EXISTS statement for
        // table.tableName: _id as INTEGER PRIMARY KEY, id_c and name_c as TEXT, then each plan's
        // name as TEXT and its six counters as INTEGER. IF NOT EXISTS means that running it on a
        // table that already exists does nothing, so a changed column list does not alter a table
        // created earlier.
        @Override
        public final String getTypeName(TableInfo table) {
            return "CREATE TABLE IF NOT EXISTS " + table.tableName
                    + " (_id INTEGER PRIMARY KEY,id_c TEXT,name_c TEXT,privileges_membership_name_c TEXT,privileges_membership_level_c INTEGER,privileges_membership_total_c INTEGER,privileges_membership_reset_c INTEGER,privileges_membership_quota_c INTEGER,privileges_membership_multiplier_c INTEGER,privileges_membership_duration_c INTEGER,privileges_like_name_c TEXT,privileges_like_level_c INTEGER,privileges_like_total_c INTEGER,privileges_like_reset_c INTEGER,privileges_like_quota_c INTEGER,privileges_like_multiplier_c INTEGER,privileges_like_duration_c INTEGER,privileges_undo_name_c TEXT,privileges_undo_level_c INTEGER,privileges_undo_total_c INTEGER,privileges_undo_reset_c INTEGER,privileges_undo_quota_c INTEGER,privileges_undo_multiplier_c INTEGER,privileges_undo_duration_c INTEGER,privileges_superLike_name_c TEXT,privileges_superLike_level_c INTEGER,privileges_superLike_total_c INTEGER,privileges_superLike_reset_c INTEGER,privileges_superLike_quota_c INTEGER,privileges_superLike_multiplier_c INTEGER,privileges_superLike_duration_c INTEGER,privileges_boost_name_c TEXT,privileges_boost_level_c INTEGER,privileges_boost_total_c INTEGER,privileges_boost_reset_c INTEGER,privileges_boost_quota_c INTEGER,privileges_boost_multiplier_c INTEGER,privileges_boost_duration_c INTEGER,privileges_roaming_name_c TEXT,privileges_roaming_level_c INTEGER,privileges_roaming_total_c INTEGER,privileges_roaming_reset_c INTEGER,privileges_roaming_quota_c INTEGER,privileges_roaming_multiplier_c INTEGER,privileges_roaming_duration_c INTEGER,privileges_gift_name_c TEXT,privileges_gift_level_c INTEGER,privileges_gift_total_c INTEGER,privileges_gift_reset_c INTEGER,privileges_gift_quota_c INTEGER,privileges_gift_multiplier_c INTEGER,privileges_gift_duration_c INTEGER,privileges_picks_name_c TEXT,privileges_picks_level_c INTEGER,privileges_picks_total_c INTEGER,privileges_picks_reset_c INTEGER,privileges_picks_quota_c INTEGER,privileges_picks_multiplier_c INTEGER,privileges_picks_duration_c INTEGER,privileges_coin_name_c TEXT,privileges_coin_level_c INTEGER,privileges_coin_total_c INTEGER,privileges_coin_reset_c INTEGER,privileges_coin_quota_c INTEGER,privileges_coin_multiplier_c INTEGER,privileges_coin_duration_c INTEGER,privileges_livechatAccelerate_name_c TEXT,privileges_livechatAccelerate_level_c INTEGER,privileges_livechatAccelerate_total_c INTEGER,privileges_livechatAccelerate_reset_c INTEGER,privileges_livechatAccelerate_quota_c INTEGER,privileges_livechatAccelerate_multiplier_c INTEGER,privileges_livechatAccelerate_duration_c INTEGER,privileges_redPacket_name_c TEXT,privileges_redPacket_level_c INTEGER,privileges_redPacket_total_c INTEGER,privileges_redPacket_reset_c INTEGER,privileges_redPacket_quota_c INTEGER,privileges_redPacket_multiplier_c INTEGER,privileges_redPacket_duration_c INTEGER,privileges_poiChallenge_name_c TEXT,privileges_poiChallenge_level_c INTEGER,privileges_poiChallenge_total_c INTEGER,privileges_poiChallenge_reset_c INTEGER,privileges_poiChallenge_quota_c INTEGER,privileges_poiChallenge_multiplier_c INTEGER,privileges_poiChallenge_duration_c INTEGER,privileges_sayHi_name_c TEXT,privileges_sayHi_level_c INTEGER,privileges_sayHi_total_c INTEGER,privileges_sayHi_reset_c INTEGER,privileges_sayHi_quota_c INTEGER,privileges_sayHi_multiplier_c INTEGER,privileges_sayHi_duration_c INTEGER,privileges_livechatMembership_name_c TEXT,privileges_livechatMembership_level_c INTEGER,privileges_livechatMembership_total_c INTEGER,privileges_livechatMembership_reset_c INTEGER,privileges_livechatMembership_quota_c INTEGER,privileges_livechatMembership_multiplier_c INTEGER,privileges_livechatMembership_duration_c INTEGER,privileges_livechatNumber_name_c TEXT,privileges_livechatNumber_level_c INTEGER,privileges_livechatNumber_total_c INTEGER,privileges_livechatNumber_reset_c INTEGER,privileges_livechatNumber_quota_c INTEGER,privileges_livechatNumber_multiplier_c INTEGER,privileges_livechatNumber_duration_c INTEGER,privileges_letter_name_c TEXT,privileges_letter_level_c INTEGER,privileges_letter_total_c INTEGER,privileges_letter_reset_c INTEGER,privileges_letter_quota_c INTEGER,privileges_letter_multiplier_c INTEGER,privileges_letter_duration_c INTEGER)";
        }

        // Builds a record from the cursor's current row, starting at column index for _id and
        // moving one column per field. On any exception it reports the error and returns what was
        // read so far, with name defaulted, instead of throwing.
        public static AccountPrivileges readFromCursor(Cursor cursor, int index) {
            AccountPrivileges result = new AccountPrivileges();
            try {
                // The Perks object and all sixteen plans are created before any column is read, so
                // the nested assignments below never meet a null plan. Plans that a failure leaves
                // unread keep their constructor values.
                result.privileges = new Perks();
                result.privileges.membership = new QuotaPlan();
                result.privileges.like = new QuotaPlan();
                result.privileges.undo = new QuotaPlan();
                result.privileges.superLike = new QuotaPlan();
                result.privileges.boost = new QuotaPlan();
                result.privileges.roaming = new QuotaPlan();
                result.privileges.gift = new QuotaPlan();
                result.privileges.picks = new QuotaPlan();
                result.privileges.coin = new QuotaPlan();
                result.privileges.livechatAccelerate = new QuotaPlan();
                result.privileges.redPacket = new QuotaPlan();
                result.privileges.poiChallenge = new QuotaPlan();
                result.privileges.sayHi = new QuotaPlan();
                result.privileges.livechatMembership = new QuotaPlan();
                result.privileges.livechatNumber = new QuotaPlan();
                result.privileges.letter = new QuotaPlan();
                // _id is read at index itself. With index 0, id is column 1 and name is column 2.
                result.rowId = cursor.getLong(index);
                // Columns follow the order of the CREATE TABLE statement
                int column = index + 1;
                // A TEXT column is read only when isNull is false, so a NULL column stores null in
                // the field.
                result.id = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                // Membership name at index + 3, the first of the columns that go into the plans
                // created above.
                result.privileges.membership.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                // Integer columns have no isNull check, so a NULL column gives whatever
                // cursor.getInt returns for NULL. column++ reads the current position and then
                // steps past it, which has the same effect as the two-line form used for the TEXT
                // columns.
                result.privileges.membership.level = cursor.getInt(column++);
                result.privileges.membership.total = cursor.getInt(column++);
                result.privileges.membership.reset = cursor.getInt(column++);
                result.privileges.membership.quota = cursor.getInt(column++);
                result.privileges.membership.multiplier = cursor.getInt(column++);
                result.privileges.membership.duration = cursor.getInt(column++);
                // like plan, columns index + 10 to index + 16.
                result.privileges.like.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.like.level = cursor.getInt(column++);
                result.privileges.like.total = cursor.getInt(column++);
                result.privileges.like.reset = cursor.getInt(column++);
                result.privileges.like.quota = cursor.getInt(column++);
                result.privileges.like.multiplier = cursor.getInt(column++);
                result.privileges.like.duration = cursor.getInt(column++);
                // undo plan, columns index + 17 to index + 23.
                result.privileges.undo.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.undo.level = cursor.getInt(column++);
                result.privileges.undo.total = cursor.getInt(column++);
                result.privileges.undo.reset = cursor.getInt(column++);
                result.privileges.undo.quota = cursor.getInt(column++);
                result.privileges.undo.multiplier = cursor.getInt(column++);
                result.privileges.undo.duration = cursor.getInt(column++);
                // superLike plan, columns index + 24 to index + 30.
                result.privileges.superLike.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.superLike.level = cursor.getInt(column++);
                result.privileges.superLike.total = cursor.getInt(column++);
                result.privileges.superLike.reset = cursor.getInt(column++);
                result.privileges.superLike.quota = cursor.getInt(column++);
                result.privileges.superLike.multiplier = cursor.getInt(column++);
                result.privileges.superLike.duration = cursor.getInt(column++);
                // boost plan, columns index + 31 to index + 37.
                result.privileges.boost.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.boost.level = cursor.getInt(column++);
                result.privileges.boost.total = cursor.getInt(column++);
                result.privileges.boost.reset = cursor.getInt(column++);
                result.privileges.boost.quota = cursor.getInt(column++);
                result.privileges.boost.multiplier = cursor.getInt(column++);
                result.privileges.boost.duration = cursor.getInt(column++);
                // roaming plan, columns index + 38 to index + 44.
                result.privileges.roaming.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.roaming.level = cursor.getInt(column++);
                result.privileges.roaming.total = cursor.getInt(column++);
                result.privileges.roaming.reset = cursor.getInt(column++);
                result.privileges.roaming.quota = cursor.getInt(column++);
                result.privileges.roaming.multiplier = cursor.getInt(column++);
                result.privileges.roaming.duration = cursor.getInt(column++);
                // gift plan, columns index + 45 to index + 51.
                result.privileges.gift.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.gift.level = cursor.getInt(column++);
                result.privileges.gift.total = cursor.getInt(column++);
                result.privileges.gift.reset = cursor.getInt(column++);
                result.privileges.gift.quota = cursor.getInt(column++);
                result.privileges.gift.multiplier = cursor.getInt(column++);
                result.privileges.gift.duration = cursor.getInt(column++);
                // picks plan, columns index + 52 to index + 58.
                result.privileges.picks.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.picks.level = cursor.getInt(column++);
                result.privileges.picks.total = cursor.getInt(column++);
                result.privileges.picks.reset = cursor.getInt(column++);
                result.privileges.picks.quota = cursor.getInt(column++);
                result.privileges.picks.multiplier = cursor.getInt(column++);
                result.privileges.picks.duration = cursor.getInt(column++);
                // coin plan, columns index + 59 to index + 65.
                result.privileges.coin.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.coin.level = cursor.getInt(column++);
                result.privileges.coin.total = cursor.getInt(column++);
                result.privileges.coin.reset = cursor.getInt(column++);
                result.privileges.coin.quota = cursor.getInt(column++);
                result.privileges.coin.multiplier = cursor.getInt(column++);
                result.privileges.coin.duration = cursor.getInt(column++);
                // livechatAccelerate plan, columns index + 66 to index + 72.
                result.privileges.livechatAccelerate.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.livechatAccelerate.level = cursor.getInt(column++);
                result.privileges.livechatAccelerate.total = cursor.getInt(column++);
                result.privileges.livechatAccelerate.reset = cursor.getInt(column++);
                result.privileges.livechatAccelerate.quota = cursor.getInt(column++);
                result.privileges.livechatAccelerate.multiplier = cursor.getInt(column++);
                result.privileges.livechatAccelerate.duration = cursor.getInt(column++);
                // redPacket plan, columns index + 73 to index + 79.
                result.privileges.redPacket.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.redPacket.level = cursor.getInt(column++);
                result.privileges.redPacket.total = cursor.getInt(column++);
                result.privileges.redPacket.reset = cursor.getInt(column++);
                result.privileges.redPacket.quota = cursor.getInt(column++);
                result.privileges.redPacket.multiplier = cursor.getInt(column++);
                result.privileges.redPacket.duration = cursor.getInt(column++);
                // poiChallenge plan, columns index + 80 to index + 86.
                result.privileges.poiChallenge.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.poiChallenge.level = cursor.getInt(column++);
                result.privileges.poiChallenge.total = cursor.getInt(column++);
                result.privileges.poiChallenge.reset = cursor.getInt(column++);
                result.privileges.poiChallenge.quota = cursor.getInt(column++);
                result.privileges.poiChallenge.multiplier = cursor.getInt(column++);
                result.privileges.poiChallenge.duration = cursor.getInt(column++);
                // sayHi plan, columns index + 87 to index + 93.
                result.privileges.sayHi.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.sayHi.level = cursor.getInt(column++);
                result.privileges.sayHi.total = cursor.getInt(column++);
                result.privileges.sayHi.reset = cursor.getInt(column++);
                result.privileges.sayHi.quota = cursor.getInt(column++);
                result.privileges.sayHi.multiplier = cursor.getInt(column++);
                result.privileges.sayHi.duration = cursor.getInt(column++);
                // livechatMembership plan, columns index + 94 to index + 100.
                result.privileges.livechatMembership.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.livechatMembership.level = cursor.getInt(column++);
                result.privileges.livechatMembership.total = cursor.getInt(column++);
                result.privileges.livechatMembership.reset = cursor.getInt(column++);
                result.privileges.livechatMembership.quota = cursor.getInt(column++);
                result.privileges.livechatMembership.multiplier = cursor.getInt(column++);
                result.privileges.livechatMembership.duration = cursor.getInt(column++);
                // livechatNumber plan, columns index + 101 to index + 107.
                result.privileges.livechatNumber.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.livechatNumber.level = cursor.getInt(column++);
                result.privileges.livechatNumber.total = cursor.getInt(column++);
                result.privileges.livechatNumber.reset = cursor.getInt(column++);
                result.privileges.livechatNumber.quota = cursor.getInt(column++);
                result.privileges.livechatNumber.multiplier = cursor.getInt(column++);
                result.privileges.livechatNumber.duration = cursor.getInt(column++);
                // letter plan, columns index + 108 to index + 114.
                result.privileges.letter.name = cursor.isNull(column) ? null : cursor.getString(column);
                column++;
                result.privileges.letter.level = cursor.getInt(column++);
                result.privileges.letter.total = cursor.getInt(column++);
                result.privileges.letter.reset = cursor.getInt(column++);
                result.privileges.letter.quota = cursor.getInt(column++);
                result.privileges.letter.multiplier = cursor.getInt(column++);
                // The last read uses column without incrementing, since no column follows. With
                // index 0 this is column 114.
                result.privileges.letter.duration = cursor.getInt(column);
            } catch (Exception e) {
                // A cursor exception stops reading at the failing column. Fields after it keep the
                // values of a new instance and of the plans created above, and the partial record
                // is still returned.
                PutongApp diagnostics = AppContext2.INSTANCE;
                diagnostics.report(e);
            }
            // Only name is defaulted after a failure. id may be null here, just as it is when its
            // column holds NULL.
            if (result.name == null) {
                result.name = "";
            }
            // privileges is set at the very start of the try, so this branch runs only if creating
            // that Perks object failed.
            if (result.privileges == null) {
                result.privileges = Perks.newDefault();
            }
            return result;
        }
    };
    /**
     * The nested plans. Table storage needs this field and every plan in it to be non-null, while
     * the binary and JSON writers simply omit it when it is null.
     */
    public Perks privileges;
    /**
     * Defaulted to "" by the binary reader, the cursor reader and onStartObject. JSON readField
     * and the name_c setter store whatever they are given, and the setter can store null.
     */
    public String name;

    /**
     * Returns copy(), so the clone's privileges comes from privileges.copy() rather than being the
     * same field reference.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Also returns copy(), so the message handed out is a separate AccountPrivileges, and
     * assigning its own fields does not change this record.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Runs the base step first, then applies the same defaults as the binary reader, so both name
     * and privileges are non-null after this method returns.
     */
    @Override
    public final void onStartObject() {
        super.onStartObject();
        if (this.name == null) {
            this.name = "";
        }
        if (this.privileges == null) {
            this.privileges = Perks.newDefault();
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed. A computed
     * result of exactly 0 cannot be told apart from that, so such a record recomputes on every
     * call. Once a nonzero value is stored, it is returned without reading name or privileges
     * again.
     */
    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Worked example: if super.hashCode() is 1 and both fields are null, the result is (1
            // * 41 + 0) * 41 + 0 = 1681. id and rowId are not read directly here.
            result = ((((super.hashCode() * 41) + (this.name != null ? this.name.hashCode() : 0)) * 41) + (this.privileges != null ? this.privileges.hashCode() : 0));
            this.hashCode = result;
        }
        return result;
    }

    /**
     * True only for another AccountPrivileges whose superclass state, name and privileges all
     * match, checked in that order. The first mismatch ends the check.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountPrivileges)) {
            return false;
        }
        AccountPrivileges that = (AccountPrivileges) o;
        if (!super.equals(o) || !equals2(this.name, that.name) || !equals2(this.privileges, that.privileges)) {
            return false;
        }
        return true;
    }

    /**
     * Copies rowId, id and name by plain assignment. privileges is duplicated through its own copy
     * when non-null, and is otherwise left as a new instance has it. cachedSize and the hash cache
     * are not assigned, so they too start as a new instance has them.
     */
    public final AccountPrivileges copy() {
        AccountPrivileges that = new AccountPrivileges();
        that.rowId = this.rowId;
        that.id = this.id;
        that.name = this.name;
        if (this.privileges != null) {
            that.privileges = this.privileges.copy();
        }
        return that;
    }

    /**
     * Delegates to jsonCodec, so the output omits rowId and any null field.
     */
    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }
}
