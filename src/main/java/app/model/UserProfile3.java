/*
 * Holds a user profile of thirteen fields: four strings, three nested messages, two lists and four
 * EntryList values. The profile converts to and from a protobuf-style binary form and JSON. The
 * schema adapter computes and caches the encoded size, writes each non-null field in field-number
 * order, and reads tags back into a fresh instance. The JSON adapter maps the same fields by name.
 * Binary reading and onStartObject replace null fields with empty defaults, while deepCopy, clone
 * and toMessageNano keep nulls as nulls. The two list adapters are built lazily and stored on the
 * shared element adapters, so the size, write and read paths reuse them.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cachedSize and hashCode fields used below are not declared here, so they come from
 * BaseMessage; both act as caches tied to the current field values.
 */
public final class UserProfile3 extends BaseMessage implements Cloneable, Serializable {

    /**
     * One binary adapter is shared by every instance. Wire type 2 is protobuf's length-delimited
     * type, the form this message takes when it is nested inside another message.
     */
    public static ProtoAdapter2<UserProfile3> schema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            UserProfile3 userProfile3 = (UserProfile3) o;
            // Each present field costs its tag's varint size, plus a varint length prefix, plus
            // the payload. For a name of "Ann" the payload is 3 UTF-8 bytes and the prefix is 1
            // byte, because lengths under 128 fit in one varint byte. A null field adds nothing.
            int size = 0;
            if (userProfile3.name != null) {
                String str = userProfile3.name;
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.utf8Length(str);
                size = ((ProtoWriter2.varintSize(length) + length) + tagSize) + 0;
            }
            // Gender and birthday below follow exactly the same string framing as name, each under
            // its own field number.
            if (userProfile3.gender != null) {
                String str2 = userProfile3.gender;
                int tagSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int length2 = ProtoWriter2.utf8Length(str2);
                size += (ProtoWriter2.varintSize(length2) + length2) + tagSize2;
            }
            if (userProfile3.birthday != null) {
                String str3 = userProfile3.birthday;
                int tagSize3 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                int length3 = ProtoWriter2.utf8Length(str3);
                size += (ProtoWriter2.varintSize(length3) + length3) + tagSize3;
            }
            if (userProfile3.picture != null) {
                ItemWrapper itemWrapper = userProfile3.picture;
                // A nested message is sized recursively through its own adapter. It is then framed
                // like a string: length prefix, body bytes and tag.
                int computeSizeNoTag = ItemWrapper.schema.computeSizeNoTag(itemWrapper);
                size += (ProtoWriter2.varintSize(computeSizeNoTag) + computeSizeNoTag) + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
            }
            if (userProfile3.about != null) {
                String str4 = userProfile3.about;
                int tagSize4 = ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
                int length4 = ProtoWriter2.utf8Length(str4);
                size += (ProtoWriter2.varintSize(length4) + length4) + tagSize4;
            }
            if (userProfile3.hometown != null) {
                NamedId namedId = userProfile3.hometown;
                // Hometown and location share NamedId.schema but are framed separately under
                // fields 6 and 7, so each one pays its own tag and length prefix.
                int computeSizeNoTag2 = NamedId.schema.computeSizeNoTag(namedId);
                size += (ProtoWriter2.varintSize(computeSizeNoTag2) + computeSizeNoTag2) + ProtoWriter2.varintSize(WireFormat.makeTag(6, 0));
            }
            if (userProfile3.location != null) {
                NamedId namedId2 = userProfile3.location;
                int computeSizeNoTag3 = NamedId.schema.computeSizeNoTag(namedId2);
                size += (ProtoWriter2.varintSize(computeSizeNoTag3) + computeSizeNoTag3) + ProtoWriter2.varintSize(WireFormat.makeTag(7, 0));
            }
            if (userProfile3.work != null) {
                List<WorkExperience> workList = userProfile3.work;
                // The whole list is measured as one framed value, produced by a list adapter
                // wrapped around WorkExperience.PARSER, not element by element in this method.
                ProtoAdapter2 workAdapter = WorkExperience.PARSER;
                // The adapter for repeated fields is created on first use
                if (workAdapter.repeatedAdapter == null) {
                    // The adapter is stored on the shared PARSER, so later calls find it already
                    // built. The size, write and read paths each repeat this null check, so none
                    // of them depends on another having run first.
                    workAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(workAdapter);
                }
                int computeSizeNoTag4 = workAdapter.repeatedAdapter.computeSizeNoTag(workList);
                size += (ProtoWriter2.varintSize(computeSizeNoTag4) + computeSizeNoTag4) + ProtoWriter2.varintSize(WireFormat.makeTag(8, 0));
            }
            if (userProfile3.education != null) {
                List<SchoolRecord> educationList = userProfile3.education;
                // Education follows the same lazy pattern as work but wraps
                // SchoolRecord.protoCodec and is framed under field 9.
                ProtoAdapter2 educationAdapter = SchoolRecord.protoCodec;
                if (educationAdapter.repeatedAdapter == null) {
                    educationAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(educationAdapter);
                }
                int computeSizeNoTag5 = educationAdapter.repeatedAdapter.computeSizeNoTag(educationList);
                size += (ProtoWriter2.varintSize(computeSizeNoTag5) + computeSizeNoTag5) + ProtoWriter2.varintSize(WireFormat.makeTag(9, 0));
            }
            if (userProfile3.music != null) {
                EntryList entryList = userProfile3.music;
                // Music, movies, books and television all use EntryList.schema. Each one is sized
                // on its own under fields 10 to 13.
                int computeSizeNoTag6 = EntryList.schema.computeSizeNoTag(entryList);
                size += (ProtoWriter2.varintSize(computeSizeNoTag6) + computeSizeNoTag6) + ProtoWriter2.varintSize(WireFormat.makeTag(10, 0));
            }
            if (userProfile3.movies != null) {
                EntryList entryList2 = userProfile3.movies;
                int computeSizeNoTag7 = EntryList.schema.computeSizeNoTag(entryList2);
                size += (ProtoWriter2.varintSize(computeSizeNoTag7) + computeSizeNoTag7) + ProtoWriter2.varintSize(WireFormat.makeTag(11, 0));
            }
            if (userProfile3.books != null) {
                EntryList entryList3 = userProfile3.books;
                int computeSizeNoTag8 = EntryList.schema.computeSizeNoTag(entryList3);
                size += (ProtoWriter2.varintSize(computeSizeNoTag8) + computeSizeNoTag8) + ProtoWriter2.varintSize(WireFormat.makeTag(12, 0));
            }
            if (userProfile3.television != null) {
                EntryList entryList4 = userProfile3.television;
                int computeSizeNoTag9 = EntryList.schema.computeSizeNoTag(entryList4);
                size += (ProtoWriter2.varintSize(computeSizeNoTag9) + computeSizeNoTag9) + ProtoWriter2.varintSize(WireFormat.makeTag(13, 0));
            }
            // The total is stored in the inherited cachedSize as well as returned. It is not
            // refreshed if fields change later, so a stale value remains until this method runs
            // again.
            userProfile3.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 protoWriter2) {
            // Fields are emitted in ascending field number, 1 to 13, matching the fields counted
            // in computeSizeNoTag. A new field must be added to both methods, or the cached size
            // and the written bytes will disagree.
            UserProfile3 userProfile3 = (UserProfile3) o;
            if (userProfile3.name != null) {
                protoWriter2.writeString(1, userProfile3.name);
            }
            if (userProfile3.gender != null) {
                protoWriter2.writeString(2, userProfile3.gender);
            }
            if (userProfile3.birthday != null) {
                protoWriter2.writeString(3, userProfile3.birthday);
            }
            if (userProfile3.picture != null) {
                // A nested message is written through the same adapter that computeSizeNoTag used
                // to size it.
                protoWriter2.writeMessage(4, userProfile3.picture, ItemWrapper.schema);
            }
            if (userProfile3.about != null) {
                protoWriter2.writeString(5, userProfile3.about);
            }
            if (userProfile3.hometown != null) {
                protoWriter2.writeMessage(6, userProfile3.hometown, NamedId.schema);
            }
            if (userProfile3.location != null) {
                protoWriter2.writeMessage(7, userProfile3.location, NamedId.schema);
            }
            if (userProfile3.work != null) {
                List workList = userProfile3.work;
                ProtoAdapter2 workAdapter = WorkExperience.PARSER;
                if (workAdapter.repeatedAdapter == null) {
                    workAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(workAdapter);
                }
                // The work list goes out as one value under field 8, framed by the list adapter.
                // This method does not write one entry per element.
                protoWriter2.writeMessage(8, workList, workAdapter.repeatedAdapter);
            }
            if (userProfile3.education != null) {
                List educationList = userProfile3.education;
                ProtoAdapter2 educationAdapter = SchoolRecord.protoCodec;
                if (educationAdapter.repeatedAdapter == null) {
                    educationAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(educationAdapter);
                }
                // The education list is written the same way under field 9, through the list
                // adapter built over SchoolRecord.protoCodec.
                protoWriter2.writeMessage(9, educationList, educationAdapter.repeatedAdapter);
            }
            if (userProfile3.music != null) {
                // The four EntryList fields are written last, in field order 10 to 13, each only
                // when non-null.
                protoWriter2.writeMessage(10, userProfile3.music, EntryList.schema);
            }
            if (userProfile3.movies != null) {
                protoWriter2.writeMessage(11, userProfile3.movies, EntryList.schema);
            }
            if (userProfile3.books != null) {
                protoWriter2.writeMessage(12, userProfile3.books, EntryList.schema);
            }
            if (userProfile3.television != null) {
                protoWriter2.writeMessage(13, userProfile3.television, EntryList.schema);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            // A new instance is built for every call. Its fields stay null until their tag is seen
            // or the defaults are filled at the end.
            UserProfile3 userProfile3 = new UserProfile3();
            while (true) {
                // Each case value is the field number times 8 plus wire type 2. So 10 is field 1,
                // 34 is field 4 (4*8+2), and 106 is field 13.
                switch (protoReader2.readTag()) {
                    // Tag 0 ends the loop. Every field still null gets an empty default (an empty
                    // string, an empty nested message or an empty ArrayList), so a message decoded
                    // here has no null fields. The switch then breaks to the return.
                    case 0:
                        if (userProfile3.name == null) {
                            userProfile3.name = "";
                        }
                        if (userProfile3.gender == null) {
                            userProfile3.gender = "";
                        }
                        if (userProfile3.birthday == null) {
                            userProfile3.birthday = "";
                        }
                        if (userProfile3.picture == null) {
                            userProfile3.picture = ItemWrapper.newEmpty();
                        }
                        if (userProfile3.about == null) {
                            userProfile3.about = "";
                        }
                        if (userProfile3.hometown == null) {
                            userProfile3.hometown = NamedId.newEmpty();
                        }
                        if (userProfile3.location == null) {
                            userProfile3.location = NamedId.newEmpty();
                        }
                        if (userProfile3.work == null) {
                            userProfile3.work = new ArrayList();
                        }
                        if (userProfile3.education == null) {
                            userProfile3.education = new ArrayList();
                        }
                        if (userProfile3.music == null) {
                            userProfile3.music = EntryList.createDefault();
                        }
                        if (userProfile3.movies == null) {
                            userProfile3.movies = EntryList.createDefault();
                        }
                        if (userProfile3.books == null) {
                            userProfile3.books = EntryList.createDefault();
                        }
                        if (userProfile3.television == null) {
                            userProfile3.television = EntryList.createDefault();
                            break;
                        } else {
                            break;
                        }
                    case 10:
                        // A field seen twice keeps the later value, because each case simply
                        // assigns the field.
                        userProfile3.name = protoReader2.readString();
                        continue;
                    case 18:
                        userProfile3.gender = protoReader2.readString();
                        continue;
                    case 26:
                        userProfile3.birthday = protoReader2.readString();
                        continue;
                    case 34:
                        // Nested messages are decoded by the same adapters that wrote them, so
                        // field 4 round-trips through ItemWrapper.schema.
                        userProfile3.picture = protoReader2.readMessage(ItemWrapper.schema);
                        continue;
                    case 42:
                        userProfile3.about = protoReader2.readString();
                        continue;
                    case 50:
                        // Hometown and location both decode through NamedId.schema. Only the tag,
                        // 50 or 58, decides which field receives the result.
                        userProfile3.hometown = protoReader2.readMessage(NamedId.schema);
                        continue;
                    case 58:
                        userProfile3.location = protoReader2.readMessage(NamedId.schema);
                        continue;
                    case 66: {
                        ProtoAdapter2 workAdapter = WorkExperience.PARSER;
                        if (workAdapter.repeatedAdapter == null) {
                            workAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(workAdapter);
                        }
                        // The list adapter returns the whole list in one call. A second tag 66
                        // assigns a new list, replacing the earlier one rather than appending to
                        // it.
                        userProfile3.work = (List) protoReader2.readMessage(workAdapter.repeatedAdapter);
                        continue;
                    }
                    case 74: {
                        ProtoAdapter2 educationAdapter = SchoolRecord.protoCodec;
                        if (educationAdapter.repeatedAdapter == null) {
                            educationAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(educationAdapter);
                        }
                        // Education decodes the same way under tag 74; a repeated tag likewise
                        // replaces the list.
                        userProfile3.education = (List) protoReader2.readMessage(educationAdapter.repeatedAdapter);
                        continue;
                    }
                    case 82:
                        // Tags 82, 90, 98 and 106 all decode an EntryList and differ only in the
                        // field they fill.
                        userProfile3.music = protoReader2.readMessage(EntryList.schema);
                        continue;
                    case 90:
                        userProfile3.movies = protoReader2.readMessage(EntryList.schema);
                        continue;
                    case 98:
                        userProfile3.books = protoReader2.readMessage(EntryList.schema);
                        continue;
                    case 106:
                        userProfile3.television = protoReader2.readMessage(EntryList.schema);
                        continue;
                    // Any tag not listed is treated like tag 0: the defaults are filled and the
                    // method returns without reading further.
                    default:
                        if (userProfile3.name == null) {
                            userProfile3.name = "";
                        }
                        if (userProfile3.gender == null) {
                            userProfile3.gender = "";
                        }
                        if (userProfile3.birthday == null) {
                            userProfile3.birthday = "";
                        }
                        if (userProfile3.picture == null) {
                            userProfile3.picture = ItemWrapper.newEmpty();
                        }
                        if (userProfile3.about == null) {
                            userProfile3.about = "";
                        }
                        if (userProfile3.hometown == null) {
                            userProfile3.hometown = NamedId.newEmpty();
                        }
                        if (userProfile3.location == null) {
                            userProfile3.location = NamedId.newEmpty();
                        }
                        if (userProfile3.work == null) {
                            userProfile3.work = new ArrayList();
                        }
                        if (userProfile3.education == null) {
                            userProfile3.education = new ArrayList();
                        }
                        if (userProfile3.music == null) {
                            userProfile3.music = EntryList.createDefault();
                        }
                        if (userProfile3.movies == null) {
                            userProfile3.movies = EntryList.createDefault();
                        }
                        if (userProfile3.books == null) {
                            userProfile3.books = EntryList.createDefault();
                        }
                        if (userProfile3.television == null) {
                            userProfile3.television = EntryList.createDefault();
                            break;
                        } else {
                            break;
                        }
                }
                // This return is reached only by a break from case 0 or default. Every field case
                // uses continue to go back to readTag.
                return userProfile3;
            }
        }
    };

    /**
     * The JSON adapter uses the same names as the Java fields. Nested values go through each
     * type's own JSON adapter, and lists go through readList and writeList with the element
     * adapter.
     */
    public static JsonAdapter<UserProfile3> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            UserProfile3 userProfile3 = (UserProfile3) baseMessage;
            // A name not listed falls to default and leaves the message unchanged. str2 is passed
            // as given to every nested reader.
            switch (str) {
                case "name":
                    userProfile3.name = jsonReader.nextString();
                    return;
                case "gender":
                    userProfile3.gender = jsonReader.nextString();
                    return;
                case "birthday":
                    userProfile3.birthday = jsonReader.nextString();
                    return;
                case "picture":
                    // Picture, hometown and location are read by their types' JSON adapters, not
                    // as strings.
                    userProfile3.picture = ItemWrapper.jsonSchema.read(jsonReader, str2);
                    return;
                case "about":
                    userProfile3.about = jsonReader.nextString();
                    return;
                case "hometown":
                    userProfile3.hometown = NamedId.jsonSchema.read(jsonReader, str2);
                    return;
                case "location":
                    userProfile3.location = NamedId.jsonSchema.read(jsonReader, str2);
                    return;
                case "work":
                    // readList builds the list with the WorkExperience JSON adapter. The
                    // assignment replaces any work list already set.
                    userProfile3.work = readList(jsonReader, WorkExperience.JSON_SERIALIZER, str2);
                    return;
                case "education":
                    // Education is read the same way, using SchoolRecord.jsonCodec as the element
                    // adapter.
                    userProfile3.education = readList(jsonReader, SchoolRecord.jsonCodec, str2);
                    return;
                case "music":
                    // The four EntryList fields all use EntryList.jsonSchema, selected only by key
                    // name.
                    userProfile3.music = EntryList.jsonSchema.read(jsonReader, str2);
                    return;
                case "movies":
                    userProfile3.movies = EntryList.jsonSchema.read(jsonReader, str2);
                    return;
                case "books":
                    userProfile3.books = EntryList.jsonSchema.read(jsonReader, str2);
                    return;
                case "television":
                    userProfile3.television = EntryList.jsonSchema.read(jsonReader, str2);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            // Only non-null fields are written, in the same order as the binary form. A profile
            // straight from the constructor therefore writes no fields here, while one after
            // onStartObject writes all thirteen, with empty values.
            UserProfile3 userProfile3 = (UserProfile3) baseMessage;
            if (userProfile3.name != null) {
                jsonWriter.writeString("name", userProfile3.name);
            }
            if (userProfile3.gender != null) {
                jsonWriter.writeString("gender", userProfile3.gender);
            }
            if (userProfile3.birthday != null) {
                jsonWriter.writeString("birthday", userProfile3.birthday);
            }
            if (userProfile3.picture != null) {
                // A nested value needs a separate writeName call, whereas writeString takes the
                // name and value together.
                jsonWriter.writeName("picture");
                ItemWrapper.jsonSchema.write(userProfile3.picture, jsonWriter, true);
            }
            if (userProfile3.about != null) {
                jsonWriter.writeString("about", userProfile3.about);
            }
            if (userProfile3.hometown != null) {
                jsonWriter.writeName("hometown");
                NamedId.jsonSchema.write(userProfile3.hometown, jsonWriter, true);
            }
            if (userProfile3.location != null) {
                jsonWriter.writeName("location");
                NamedId.jsonSchema.write(userProfile3.location, jsonWriter, true);
            }
            if (userProfile3.work != null) {
                // The work list is written through writeList with the same element adapter that
                // readField uses, so JSON output and input agree on the format.
                jsonWriter.writeName("work");
                writeList(userProfile3.work, jsonWriter, WorkExperience.JSON_SERIALIZER);
            }
            if (userProfile3.education != null) {
                jsonWriter.writeName("education");
                writeList(userProfile3.education, jsonWriter, SchoolRecord.jsonCodec);
            }
            if (userProfile3.music != null) {
                jsonWriter.writeName("music");
                EntryList.jsonSchema.write(userProfile3.music, jsonWriter, true);
            }
            if (userProfile3.movies != null) {
                jsonWriter.writeName("movies");
                EntryList.jsonSchema.write(userProfile3.movies, jsonWriter, true);
            }
            if (userProfile3.books != null) {
                jsonWriter.writeName("books");
                EntryList.jsonSchema.write(userProfile3.books, jsonWriter, true);
            }
            // Television is the last field written, matching its place as field 13 in the binary
            // order.
            if (userProfile3.television != null) {
                jsonWriter.writeName("television");
                EntryList.jsonSchema.write(userProfile3.television, jsonWriter, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Supplies the empty instance whose fields readField fills. Its fields all start null.
            return new UserProfile3();
        }
    };
    /**
     * Every field is public and may be null. Null means absent: the size, write, JSON output and
     * deepCopy paths all skip it.
     */
    public String about;
    /**
     * Holds SchoolRecord elements, decoded and encoded through the lazily built list adapter and
     * copied with EducationCopier.
     */
    public List<SchoolRecord> education;
    public String birthday;
    public EntryList books;
    public String gender;
    public NamedId hometown;
    public ItemWrapper picture;
    public NamedId location;
    public EntryList movies;
    public EntryList music;
    public String name;
    public EntryList television;
    /**
     * Holds WorkExperience elements, handled like education but through WorkExperience.PARSER and
     * WorkExperience.JSON_SERIALIZER.
     */
    public List<WorkExperience> work;

    @Override
    public final BaseMessage clone() {
        // Returns deepCopy rather than a shallow copy, so changing nested messages or lists in the
        // clone leaves this profile as it was.
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // Also returns a deep copy, typed as MessageNano.
        return deepCopy();
    }

    @Override
    public final void onStartObject() {
        // Fills the same defaults the binary reader applies at its end. Fields already set are
        // kept, so calling this twice changes nothing after the first call.
        if (this.name == null) {
            this.name = "";
        }
        if (this.gender == null) {
            this.gender = "";
        }
        if (this.birthday == null) {
            this.birthday = "";
        }
        if (this.picture == null) {
            this.picture = ItemWrapper.newEmpty();
        }
        if (this.about == null) {
            this.about = "";
        }
        if (this.hometown == null) {
            this.hometown = NamedId.newEmpty();
        }
        if (this.location == null) {
            this.location = NamedId.newEmpty();
        }
        if (this.work == null) {
            this.work = new ArrayList();
        }
        if (this.education == null) {
            this.education = new ArrayList();
        }
        if (this.music == null) {
            this.music = EntryList.createDefault();
        }
        if (this.movies == null) {
            this.movies = EntryList.createDefault();
        }
        if (this.books == null) {
            this.books = EntryList.createDefault();
        }
        if (this.television == null) {
            this.television = EntryList.createDefault();
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // profile whose hash is really 0 is recomputed on every call, and changing fields after
        // the first call does not update the cached value.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Each field is folded in as h*41 + fieldHash, with a null field counting as 0. With
            // only name set, the result is name.hashCode() times 41 to the 12th power, wrapping on
            // int overflow.
            hashCode = ((((((((((((hashCode * 41 + (this.name != null ? this.name.hashCode() : 0)) * 41
                    + (this.gender != null ? this.gender.hashCode() : 0)) * 41 + (this.birthday != null ? this.birthday.hashCode() : 0)) * 41
                    + (this.picture != null ? this.picture.hashCode() : 0)) * 41 + (this.about != null ? this.about.hashCode() : 0)) * 41
                    + (this.hometown != null ? this.hometown.hashCode() : 0)) * 41 + (this.location != null ? this.location.hashCode() : 0)) * 41
                    + (this.work != null ? this.work.hashCode() : 0)) * 41 + (this.education != null ? this.education.hashCode() : 0)) * 41
                    + (this.music != null ? this.music.hashCode() : 0)) * 41 + (this.movies != null ? this.movies.hashCode() : 0)) * 41
                    + (this.books != null ? this.books.hashCode() : 0)) * 41 + (this.television != null ? this.television.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            // The same instance is equal at once, without comparing any fields.
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof UserProfile3)) {
            return false;
        }
        UserProfile3 userProfile3 = (UserProfile3) obj;
        // All thirteen fields are compared with equals2 in declaration order, and the chain stops
        // at the first mismatch. The cached size and hash take no part in the comparison.
        return equals2(this.name, userProfile3.name) && equals2(this.gender, userProfile3.gender) && equals2(this.birthday, userProfile3.birthday) && equals2(this.picture, userProfile3.picture) && equals2(this.about, userProfile3.about) && equals2(this.hometown, userProfile3.hometown) && equals2(this.location, userProfile3.location) && equals2(this.work, userProfile3.work) && equals2(this.education, userProfile3.education) && equals2(this.music, userProfile3.music) && equals2(this.movies, userProfile3.movies) && equals2(this.books, userProfile3.books) && equals2(this.television, userProfile3.television);
    }

    public final UserProfile3 deepCopy() {
        // Null fields stay null in the copy, unlike in read and onStartObject. Strings are shared,
        // since they are immutable. cachedSize and hashCode are not carried over to the copy.
        UserProfile3 userProfile3 = new UserProfile3();
        userProfile3.name = this.name;
        userProfile3.gender = this.gender;
        userProfile3.birthday = this.birthday;
        if (this.picture != null) {
            ItemWrapper itemWrapper = this.picture;
            // The wrapper is rebuilt by hand, and only its item is copied, through
            // item.deepCopy(). A null item stays null.
            ItemWrapper itemWrapper2 = new ItemWrapper();
            if (itemWrapper.item != null) {
                itemWrapper2.item = itemWrapper.item.deepCopy();
            }
            userProfile3.picture = itemWrapper2;
        }
        userProfile3.about = this.about;
        if (this.hometown != null) {
            NamedId namedId = this.hometown;
            // Each NamedId is rebuilt with id and name assigned from the source, so the copy never
            // shares a NamedId object with this profile.
            NamedId namedId2 = new NamedId();
            namedId2.id = namedId.id;
            namedId2.name = namedId.name;
            userProfile3.hometown = namedId2;
        }
        if (this.location != null) {
            NamedId namedId3 = this.location;
            NamedId namedId4 = new NamedId();
            namedId4.id = namedId3.id;
            namedId4.name = namedId3.name;
            userProfile3.location = namedId4;
        }
        if (this.work != null) {
            // Each WorkExperience element is passed through WorkExperienceCopier.INSTANCE.
            userProfile3.work = mapList(this.work, WorkExperienceCopier.INSTANCE);
        }
        if (this.education != null) {
            // Each SchoolRecord goes through EducationCopier, which calls its deepCopy, so the new
            // list holds new records.
            userProfile3.education = mapList(this.education, EducationCopier.INSTANCE);
        }
        if (this.music != null) {
            EntryList entryList = this.music;
            // Each EntryList is rebuilt, and its entries are mapped through EntryConverter. A null
            // entries list stays null in the copy.
            EntryList entryList2 = new EntryList();
            if (entryList.entries != null) {
                entryList2.entries = EntryList.mapList(entryList.entries, EntryConverter.INSTANCE);
            }
            userProfile3.music = entryList2;
        }
        if (this.movies != null) {
            EntryList entryList3 = this.movies;
            EntryList entryList4 = new EntryList();
            if (entryList3.entries != null) {
                entryList4.entries = EntryList.mapList(entryList3.entries, EntryConverter.INSTANCE);
            }
            userProfile3.movies = entryList4;
        }
        if (this.books != null) {
            EntryList entryList5 = this.books;
            EntryList entryList6 = new EntryList();
            if (entryList5.entries != null) {
                entryList6.entries = EntryList.mapList(entryList5.entries, EntryConverter.INSTANCE);
            }
            userProfile3.books = entryList6;
        }
        // Television is copied like music, movies and books, always into a fresh EntryList.
        if (this.television != null) {
            EntryList entryList7 = this.television;
            EntryList entryList8 = new EntryList();
            if (entryList7.entries != null) {
                entryList8.entries = EntryList.mapList(entryList7.entries, EntryConverter.INSTANCE);
            }
            userProfile3.television = entryList8;
        }
        return userProfile3;
    }

    @Override
    public final String toJson() {
        // Serializes through the shared jsonAdapter, so the output follows writeField's rule of
        // skipping null fields.
        return jsonAdapter.toJson(this);
    }
}
