/*
 * Holds an about string, two NamedId values (hometown and location) and lists of SchoolRecord,
 * WorkExperience and Label, with a protobuf binary codec and a JSON codec. Binary fields 1 to 6
 * are all length-delimited. Each list travels as a single field, encoded by a list adapter that is
 * created lazily on the element type's static adapter and then reused by size, write and read.
 * Decoding and onStartObject fill nulls with "", NamedId.newEmpty() or an empty ArrayList, while
 * every encoder skips nulls. clone and toMessageNano both return copy, which builds fresh NamedId
 * objects and element-mapped lists.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UserProfile4 extends BaseMessage implements Cloneable, Serializable {

    /**
     * Length-delimited binary codec. computeSizeNoTag, write and read must agree on field numbers
     * 1 to 6 and on using the same list adapters.
     */
    public static ProtoAdapter2<UserProfile4> PROTO_CODEC =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object object) {
                    // The size is the sum, over each non-null field, of its tag varint, its
                    // length-prefix varint and its body length. For example, an about of 5 ASCII
                    // characters alone gives the tag's varint plus 1 plus 5.
                    UserProfile4 o = (UserProfile4) object;
                    int size = 0;
                    if (o.about != null) {
                        int length = ProtoWriter2.utf8Length(o.about);
                        size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0))
                                + (ProtoWriter2.varintSize(length) + length);
                    }
                    if (o.hometown != null) {
                        // A nested NamedId body is sized by NamedId.schema, and its length prefix
                        // is added the same way as for a string.
                        int length = NamedId.schema.getSerializedSize(o.hometown);
                        size += ProtoWriter2.varintSize(length) + length
                                + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                    }
                    if (o.location != null) {
                        int length = NamedId.schema.getSerializedSize(o.location);
                        size += ProtoWriter2.varintSize(length) + length
                                + ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                    }
                    if (o.education != null) {
                        // The list adapter is stored on the shared static SchoolRecord.protoCodec
                        // on first use. After that, every UserProfile4 call for field 4, whether
                        // size, write or read, goes through that same StringListAdapter instance.
                        ProtoAdapter2 adapter = SchoolRecord.protoCodec;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        // The whole list is measured as one body by the list adapter and takes a
                        // single tag and length prefix, not one per element.
                        int length = adapter.listAdapter.getSerializedSize(o.education);
                        size += ProtoWriter2.varintSize(length) + length
                                + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
                    }
                    if (o.work != null) {
                        ProtoAdapter2 adapter = WorkExperience.PARSER;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        int length = adapter.listAdapter.getSerializedSize(o.work);
                        size += ProtoWriter2.varintSize(length) + length
                                + ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
                    }
                    if (o.pages != null) {
                        ProtoAdapter2 adapter = Label.protoParser;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        int length = adapter.listAdapter.getSerializedSize(o.pages);
                        size += ProtoWriter2.varintSize(length) + length
                                + ProtoWriter2.varintSize(WireFormat.makeTag(6, 0));
                    }
                    // The total is also stored in cachedSize and reflects the fields as they were
                    // at this call.
                    o.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object object, ProtoWriter2 writer) {
                    UserProfile4 o = (UserProfile4) object;
                    // Fields go out in number order, and only the non-null ones, so the bytes
                    // match computeSizeNoTag.
                    if (o.about != null) {
                        writer.writeString(1, o.about);
                    }
                    if (o.hometown != null) {
                        writer.writeMessage(2, o.hometown, NamedId.schema);
                    }
                    if (o.location != null) {
                        writer.writeMessage(3, o.location, NamedId.schema);
                    }
                    if (o.education != null) {
                        ProtoAdapter2 adapter = SchoolRecord.protoCodec;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        // The entire education list is written as the single field 4 by the list
                        // adapter, the same adapter that read uses for tag 34.
                        writer.writeMessage(4, o.education, adapter.listAdapter);
                    }
                    if (o.work != null) {
                        ProtoAdapter2 adapter = WorkExperience.PARSER;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        writer.writeMessage(5, o.work, adapter.listAdapter);
                    }
                    if (o.pages != null) {
                        ProtoAdapter2 adapter = Label.protoParser;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        writer.writeMessage(6, o.pages, adapter.listAdapter);
                    }
                }

                @Override
                public final Object read(ProtoReader2 reader) {
                    UserProfile4 o = new UserProfile4();
                    while (true) {
                        // Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6, each computed as
                        // field<<3|2; for example 4<<3|2=34. A repeated tag replaces the earlier
                        // value, so a second field 4 overwrites the list instead of adding to it.
                        int f = reader.readTag();
                        switch (f) {
                            // A zero tag returns the message with every absent field set to its
                            // default.
                            case 0:
                                if (o.about == null) {
                                    o.about = "";
                                }
                                if (o.hometown == null) {
                                    o.hometown = NamedId.newEmpty();
                                }
                                if (o.location == null) {
                                    o.location = NamedId.newEmpty();
                                }
                                if (o.education == null) {
                                    o.education = new ArrayList();
                                }
                                if (o.work == null) {
                                    o.work = new ArrayList();
                                }
                                if (o.pages == null) {
                                    o.pages = new ArrayList();
                                }

                                return o;
                            case 10:
                                o.about = reader.readString();
                                continue;
                            case 18:
                                // hometown and location share NamedId.schema, and only the tag
                                // decides which field receives the result.
                                o.hometown = reader.readMessage(NamedId.schema);
                                continue;

                            case 26:
                                o.location = reader.readMessage(NamedId.schema);
                                continue;

                            case 34: {
                                ProtoAdapter2 adapter = SchoolRecord.protoCodec;
                                if (adapter.listAdapter == null) {
                                    adapter.listAdapter = new StringListAdapter(adapter);
                                }
                                // The list adapter is created here too if this is the first use,
                                // so reading works even before any size or write call.
                                o.education = (List) reader.readMessage(adapter.listAdapter);
                                continue;
                            }

                            case 42: {
                                ProtoAdapter2 adapter = WorkExperience.PARSER;
                                if (adapter.listAdapter == null) {
                                    adapter.listAdapter = new StringListAdapter(adapter);
                                }
                                o.work = (List) reader.readMessage(adapter.listAdapter);
                                continue;
                            }


                            case 50: {
                                ProtoAdapter2 adapter = Label.protoParser;
                                if (adapter.listAdapter == null) {
                                    adapter.listAdapter = new StringListAdapter(adapter);
                                }
                                o.pages = (List) reader.readMessage(adapter.listAdapter);
                                continue;
                            }
                        }
                        // A tag outside the six known ones leaves the switch without continue and
                        // lands here. Reading stops, and the same defaults as tag 0 are applied;
                        // for example, tag 58 (field 7) ends the read.
                        if (o.about == null) {
                            o.about = "";
                        }
                        if (o.hometown == null) {
                            o.hometown = NamedId.newEmpty();
                        }
                        if (o.location == null) {
                            o.location = NamedId.newEmpty();
                        }
                        if (o.education == null) {
                            o.education = new ArrayList();
                        }
                        if (o.work == null) {
                            o.work = new ArrayList();
                        }
                        if (o.pages == null) {
                            o.pages = new ArrayList();
                        }
                        return o;
                    }
                }
            };


    public static JsonAdapter<UserProfile4> JSON_CODEC =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage message, String tag, JsonReader reader,
                        String ref) {
                    UserProfile4 o = (UserProfile4) message;
                    // Unknown keys hit default and leave the message unchanged. ref is passed on
                    // to the nested NamedId and list reads.
                    switch (tag) {
                        case "about":
                            o.about = reader.nextString();
                            break;
                        case "hometown":
                            // hometown and location are both parsed by NamedId.jsonSchema, and
                            // only the key decides which field receives the result.
                            o.hometown = NamedId.jsonSchema.read(reader, ref);
                            break;
                        case "location":
                            o.location = NamedId.jsonSchema.read(reader, ref);
                            break;
                        case "education":
                            // Each list uses its element type's JSON adapter through readList.
                            o.education = readList(reader, SchoolRecord.jsonCodec, ref);
                            break;
                        case "work":
                            o.work = readList(reader, WorkExperience.JSON_SERIALIZER, ref);
                            break;
                        case "pages":
                            o.pages = readList(reader, Label.jsonAdapter, ref);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage message, JsonWriter writer)
                        throws JsonException {
                    UserProfile4 o = (UserProfile4) message;
                    // Null fields are omitted. Each nested value has its key written first, and
                    // the value is then delegated to the element or NamedId JSON codec.
                    if (o.about != null) {
                        writer.stringField("about", o.about);
                    }
                    if (o.hometown != null) {
                        writer.name("hometown");
                        NamedId.jsonSchema.write(o.hometown, writer, true);
                    }
                    if (o.location != null) {
                        writer.name("location");
                        NamedId.jsonSchema.write(o.location, writer, true);
                    }
                    if (o.education != null) {
                        writer.name("education");
                        writeList(o.education, writer, SchoolRecord.jsonCodec);
                    }
                    if (o.work != null) {
                        writer.name("work");
                        writeList(o.work, writer, WorkExperience.JSON_SERIALIZER);
                    }
                    if (o.pages != null) {
                        writer.name("pages");
                        writeList(o.pages, writer, Label.jsonAdapter);
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    return new UserProfile4();
                }
            };

    public String about;
    public NamedId hometown;
    public NamedId location;
    public List<SchoolRecord> education;
    public List<WorkExperience> work;
    public List<Label> pages;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (about == null) {
            about = "";
        }
        if (hometown == null) {
            hometown = NamedId.newEmpty();
        }
        if (location == null) {
            location = NamedId.newEmpty();
        }
        if (education == null) {
            education = new ArrayList<>();
        }
        if (work == null) {
            work = new ArrayList<>();
        }
        if (pages == null) {
            pages = new ArrayList<>();
        }
    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so changes after the first call are not reflected. Each of the six fields is folded in
        // with multiplier 41, and a null field counts as 0. With only about set to a the result is
        // a.hashCode() times 41 to the fifth power (41^5 = 115856201).
        int h = hashCode;
        if (h == 0) {
            h = 0;
            h = (h * 41) + (about != null ? about.hashCode() : 0);
            h = (h * 41) + (hometown != null ? hometown.hashCode() : 0);
            h = (h * 41) + (location != null ? location.hashCode() : 0);
            h = (h * 41) + (education != null ? education.hashCode() : 0);
            h = (h * 41) + (work != null ? work.hashCode() : 0);
            hashCode = (h * 41) + (pages != null ? pages.hashCode() : 0);
            h = hashCode;
        }

        return h;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof UserProfile4)) {
                return false;
            }
            UserProfile4 o = (UserProfile4) obj;

            // Two different objects are equal only if all six fields match under equals2, checked
            // in field order.
            if (equals2(about, o.about) && equals2(hometown, o.hometown) && equals2(location,
                    o.location) && equals2(education, o.education) && equals2(work, o.work)) {
                if (!equals2(pages, o.pages)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        return true;
    }

    /**
     * Null fields stay null in the copy, unlike in decoding. about is shared, because strings are
     * immutable.
     */
    public final UserProfile4 copy() {
        UserProfile4 o = new UserProfile4();
        o.about = about;
        // The copy is a new NamedId with id and name assigned, so later field changes on the
        // original's hometown do not reach the copy.
        if (hometown != null) {
            NamedId hometownCopy = new NamedId();
            hometownCopy.id = hometown.id;
            hometownCopy.name = hometown.name;
            o.hometown = hometownCopy;
        }
        if (location != null) {
            NamedId locationCopy = new NamedId();
            locationCopy.id = location.id;
            locationCopy.name = location.name;
            o.location = locationCopy;
        }
        // Each list is rebuilt by mapList with a per-type copier, so the copy never holds the
        // original list objects.
        if (education != null) o.education = mapList(education, EducationCopier.INSTANCE);
        if (work != null) {
            o.work = mapList(work, WorkExperienceCopier.INSTANCE);
        }
        if (pages != null) o.pages = mapList(pages, LabelCopier.INSTANCE);
        return o;
    }

    @Override
    public final String toJson() {
        return JSON_CODEC.toJson(this);
    }

    /**
     * A null record throws NullPointerException. The result is whatever SchoolRecord.deepCopy
     * returns.
     */
    static SchoolRecord copySchoolRecord(SchoolRecord record) {
        return record.deepCopy();
    }

    static WorkExperience copyWorkExperience(WorkExperience experience) {
        return experience.copy();
    }

    /**
     * Builds a new Label and assigns only value and category from the source, which must not be
     * null.
     */
    static Label copyLabel(Label label) {
        Label out = new Label();
        out.value = label.value;
        out.category = label.category;
        return out;
    }

    /**
     * Delegates unchanged to copyLabel.
     */
    static Label access$10800(Label label) {
        return copyLabel(label);
    }
}
