/*
 * Place record of six fields, an id, url, name, two descriptions and a list of strings in
 * showPlaces, with a protobuf-style adapter in PARSER and a JSON adapter in JSON_PARSER. Both
 * writers skip null fields, while binary decoding and onStartObject give every missing field a
 * default: empty text or an empty ArrayList. The string list goes through a list adapter that is
 * created on first use and kept on ProtoAdapter2.stringAdapter, where write, read and size share
 * it. equals and hashCode cover all six fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Place2 extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<Place2> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Field numbers must stay in step with the tags in read and computeSizeNoTag: 1 id, 2 url,
        // 3 showPlaces, 4 name, 5 mainDescription, 6 guestDescription.
        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            Place2 place2 = (Place2) obj;
            if (place2.id != null) {
                protoWriter2.writeString(1, place2.id);
            }
            if (place2.url != null) {
                protoWriter2.writeString(2, place2.url);
            }
            // The whole list goes out as one nested value under field 3 through the list adapter,
            // not as one field per string.
            if (place2.showPlaces != null) {
                List<String> list = place2.showPlaces;
                ProtoAdapter2 protoAdapter2 = ProtoAdapter2.stringAdapter;
                // The same null check appears in read and computeSizeNoTag, so whichever of the
                // three runs first creates the adapter and the others reuse it.
                if (protoAdapter2.listAdapter == null) {
                    protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                }
                protoWriter2.writeMessage(3, list, protoAdapter2.listAdapter);
            }
            if (place2.name != null) {
                protoWriter2.writeString(4, place2.name);
            }
            if (place2.mainDescription != null) {
                protoWriter2.writeString(5, place2.mainDescription);
            }
            if (place2.guestDescription != null) {
                protoWriter2.writeString(6, place2.guestDescription);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            Place2 place2 = new Place2();
            while (true) {
                // Tags 10 to 50 in steps of 8 are fields 1 to 6, each length-delimited; for
                // example 34 is 4 << 3 | 2, the name.
                int readTag = protoReader2.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 10) {
                    place2.id = protoReader2.readString();
                } else if (readTag == 18) {
                    place2.url = protoReader2.readString();
                } else if (readTag == 26) {
                    ProtoAdapter2 protoAdapter2 = ProtoAdapter2.stringAdapter;
                    if (protoAdapter2.listAdapter == null) {
                        protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                    }
                    // A second field-3 entry replaces the list read before it.
                    place2.showPlaces = (List) protoReader2.readMessage(protoAdapter2.listAdapter);
                } else if (readTag == 34) {
                    place2.name = protoReader2.readString();
                } else if (readTag == 42) {
                    place2.mainDescription = protoReader2.readString();
                } else if (readTag != 50) {
                    // An unlisted tag ends decoding here, as tag 0 does, rather than being
                    // skipped, so fields after it are not read.
                    break;
                } else {
                    place2.guestDescription = protoReader2.readString();
                }
            }
            // These defaults match onStartObject, so a decoded place has no null field.
            if (place2.id == null) {
                place2.id = "";
            }
            if (place2.url == null) {
                place2.url = "";
            }
            if (place2.showPlaces == null) {
                place2.showPlaces = new ArrayList();
            }
            if (place2.name == null) {
                place2.name = "";
            }
            if (place2.mainDescription == null) {
                place2.mainDescription = "";
            }
            if (place2.guestDescription == null) {
                place2.guestDescription = "";
            }
            return place2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            int i = 0;
            Place2 place2 = (Place2) obj;
            if (place2.id != null) {
                String str = place2.id;
                int computeUInt32SizeNoTag = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                int computeStringSizeNoTag = ProtoWriter2.computeStringSizeNoTag(str);
                // Each string costs a tag, a varint of its byte count and the bytes, so a 4-byte
                // name with a one-byte tag and length adds 6.
                i = computeUInt32SizeNoTag + (ProtoWriter2.computeUInt32SizeNoTag(computeStringSizeNoTag) + computeStringSizeNoTag) + 0;
            }
            if (place2.url != null) {
                String str2 = place2.url;
                int computeUInt32SizeNoTag2 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int computeStringSizeNoTag2 = ProtoWriter2.computeStringSizeNoTag(str2);
                i += computeUInt32SizeNoTag2 + (ProtoWriter2.computeUInt32SizeNoTag(computeStringSizeNoTag2) + computeStringSizeNoTag2);
            }
            if (place2.showPlaces != null) {
                List<String> list = place2.showPlaces;
                ProtoAdapter2 protoAdapter2 = ProtoAdapter2.stringAdapter;
                if (protoAdapter2.listAdapter == null) {
                    protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                }
                // The list adapter's own size plus its length varint and tag, matching how write
                // nests the list under field 3.
                int computeSizeNoTag = protoAdapter2.listAdapter.computeSizeNoTag(list);
                i += ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag) + computeSizeNoTag + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }
            if (place2.name != null) {
                String str3 = place2.name;
                int computeUInt32SizeNoTag3 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
                int computeStringSizeNoTag3 = ProtoWriter2.computeStringSizeNoTag(str3);
                i += computeUInt32SizeNoTag3 + (ProtoWriter2.computeUInt32SizeNoTag(computeStringSizeNoTag3) + computeStringSizeNoTag3);
            }
            if (place2.mainDescription != null) {
                String str4 = place2.mainDescription;
                int computeUInt32SizeNoTag4 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
                int computeStringSizeNoTag4 = ProtoWriter2.computeStringSizeNoTag(str4);
                i += computeUInt32SizeNoTag4 + (ProtoWriter2.computeUInt32SizeNoTag(computeStringSizeNoTag4) + computeStringSizeNoTag4);
            }
            if (place2.guestDescription != null) {
                String str5 = place2.guestDescription;
                int computeUInt32SizeNoTag5 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
                int computeStringSizeNoTag5 = ProtoWriter2.computeStringSizeNoTag(str5);
                i += computeUInt32SizeNoTag5 + (ProtoWriter2.computeUInt32SizeNoTag(computeStringSizeNoTag5) + computeStringSizeNoTag5);
            }
            place2.cachedSize = i;
            return i;
        }
    };
    /**
     * Set by the static block at the end of the class; static initializers run in text order, so
     * this comes after PARSER.
     */
    public static JsonAdapter<Place2> JSON_PARSER;
    public String guestDescription;
    public String id;
    public String mainDescription;
    public String name;
    public List<String> showPlaces;
    public String url;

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
        if (this.id == null) {
            this.id = "";
        }
        if (this.url == null) {
            this.url = "";
        }
        if (this.showPlaces == null) {
            this.showPlaces = new ArrayList();
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.mainDescription == null) {
            this.mainDescription = "";
        }
        if (this.guestDescription == null) {
            this.guestDescription = "";
        }
    }

    @Override
    public final int hashCode() {
        // Computed once over all six fields and kept while nonzero. The list's hash comes from its
        // own hashCode, so element order counts.
        if (this.hashCode == 0) {
            this.hashCode = (((((this.id != null ? this.id.hashCode() : 0) * 41 + (this.url != null ? this.url.hashCode() : 0)) * 41 + (this.showPlaces != null ? this.showPlaces.hashCode() : 0)) * 41 + (this.name != null ? this.name.hashCode() : 0)) * 41 + (this.mainDescription != null ? this.mainDescription.hashCode() : 0)) * 41 + (this.guestDescription != null ? this.guestDescription.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Place2)) {
            return false;
        }
        Place2 place2 = (Place2) obj;
        if (!equals2(this.id, place2.id) || !equals2(this.url, place2.url) || !equals2(this.showPlaces, place2.showPlaces) || !equals2(this.name, place2.name) || !equals2(this.mainDescription, place2.mainDescription) || !equals2(this.guestDescription, place2.guestDescription)) {
            return false;
        }
        return true;
    }

    /**
     * Copies field by field; hashCode and cachedSize are left at a fresh object's values. A null
     * list stays null, otherwise the list comes from mapList with IdentityFunction, which hands
     * each value back cast to String, and the strings themselves are shared.
     */
    public final Place2 copy() {
        Place2 place2 = new Place2();
        place2.id = this.id;
        place2.url = this.url;
        if (this.showPlaces != null) {
            place2.showPlaces = mapList(this.showPlaces, IdentityFunction.INSTANCE);
        }
        place2.name = this.name;
        place2.mainDescription = this.mainDescription;
        place2.guestDescription = this.guestDescription;
        return place2;
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }

    static {
        // The JSON keys are the field names as written, such as "mainDescription", and newMessage
        // gives readField an empty place to fill.
        final MessageJsonAdapter<Place2> jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
                Place2 place2 = (Place2) baseMessage;
                // A key not listed falls to default and leaves the place unchanged.
                switch (str) {
                    case "id":
                        place2.id = jsonReader.nextString();
                        return;
                    case "url":
                        place2.url = jsonReader.nextString();
                        return;
                    case "showPlaces":
                        // The list is read through the shared string-list adapter, and str2 is
                        // passed to readList unchanged.
                        place2.showPlaces = readList(jsonReader, JsonAdapter.stringListAdapter, str2);
                        return;
                    case "name":
                        place2.name = jsonReader.nextString();
                        return;
                    case "mainDescription":
                        place2.mainDescription = jsonReader.nextString();
                        return;
                    case "guestDescription":
                        place2.guestDescription = jsonReader.nextString();
                        return;
                    default:
                        return;
                }
            }

            @Override
            public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
                Place2 place2 = (Place2) baseMessage;
                if (place2.id != null) {
                    jsonWriter.nameValue("id", place2.id);
                }
                if (place2.url != null) {
                    jsonWriter.nameValue("url", place2.url);
                }
                // The name is written first, then writeList writes the array body; a null field,
                // the list included, produces no key at all.
                if (place2.showPlaces != null) {
                    jsonWriter.name("showPlaces");
                    writeList(place2.showPlaces, jsonWriter, JsonAdapter.stringListAdapter);
                }
                if (place2.name != null) {
                    jsonWriter.nameValue("name", place2.name);
                }
                if (place2.mainDescription != null) {
                    jsonWriter.nameValue("mainDescription", place2.mainDescription);
                }
                if (place2.guestDescription != null) {
                    jsonWriter.nameValue("guestDescription", place2.guestDescription);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new Place2();
            }
        };
        JSON_PARSER = jsonAdapter;
    }
}
