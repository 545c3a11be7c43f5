/*
 * Holds a search request of four optional strings and converts it to and from a protobuf-style
 * binary form and JSON. The parser adapter computes the encoded size, writes the set fields in
 * field-number order, and reads tagged fields until the input ends. The jsonMapper adapter does
 * the same by key name. Unset fields are null and are left out of both outputs, and onStartObject
 * turns them into empty strings. Equality and the cached hash cover all four fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class SearchQuery extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<SearchQuery> parser = new CachedSizeAdapter() {
        {
            // Wire type 2 is the length-delimited protobuf type, which is how a nested message is
            // framed.
            this.wireType = 2;
        }

        // Each string field takes its tag, a length prefix and the encoded bytes.
        @Override
        public final int computeSizeNoTag(Object obj) {
            SearchQuery searchQuery = (SearchQuery) obj;
            int computeStringSize = 0;
            if (searchQuery.id != null) {
                int length = ProtoWriter2.encodedLength(searchQuery.id);
                // Tag numbers 1 to 4 each fit in one varint byte, so a 3-byte id costs 1 tag byte,
                // 1 length byte and 3 data bytes, 5 in total.
                computeStringSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (searchQuery.name != null) {
                int length = ProtoWriter2.encodedLength(searchQuery.name);
                computeStringSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (searchQuery.section != null) {
                int length = ProtoWriter2.encodedLength(searchQuery.section);
                computeStringSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (searchQuery.query != null) {
                int length = ProtoWriter2.encodedLength(searchQuery.query);
                computeStringSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // The total is kept on the message, so fields changed after this call are not
            // reflected until the size is computed again.
            searchQuery.cachedSize = computeStringSize;
            return computeStringSize;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
            // Null fields are skipped and do not appear on the wire, which matches the sizes
            // counted in computeSizeNoTag.
            SearchQuery searchQuery = (SearchQuery) obj;
            if (searchQuery.id != null) {
                codedOutput.writeString(1, searchQuery.id);
            }
            if (searchQuery.name != null) {
                codedOutput.writeString(2, searchQuery.name);
            }
            if (searchQuery.section != null) {
                codedOutput.writeString(3, searchQuery.section);
            }
            if (searchQuery.query != null) {
                codedOutput.writeString(4, searchQuery.query);
            }
        }

        // Reading stops at the end of input or at the first unknown tag.
        @Override
        public final Object read(ProtoReader2 codedInput) {
            // Fields that never appear in the input stay null.
            SearchQuery searchQuery = new SearchQuery();
            while (true) {
                int tag = codedInput.readTag();
                // A tag of 0 marks the end of input.
                if (tag == 0) {
                    return searchQuery;
                }
                // Each tag is the field number shifted left by 3 with wire type 2 in the low bits;
                // for example, query is 4 << 3 | 2 = 34.
                if (tag == 10) {
                    searchQuery.id = codedInput.readString();
                } else if (tag == 18) {
                    searchQuery.name = codedInput.readString();
                } else if (tag == 26) {
                    searchQuery.section = codedInput.readString();
                } else if (tag == 34) {
                    searchQuery.query = codedInput.readString();
                } else {
                    return searchQuery;
                }
            }
        }
    };
    public static JsonAdapter<SearchQuery> jsonMapper = new MessageJsonAdapter() {

        @Override
        final public void readField(BaseMessage message, String str, JsonReader jsonReader, String str2) {
            SearchQuery searchQuery = (SearchQuery) message;
            // The hash picks a candidate key and equals confirms it, because different strings can
            // share a hash code; n then selects the field.
            int hashCode = str.hashCode();
            int n = -1;
            switch (hashCode) {
                case 3355:
                    if (str.equals("id")) {
                        n = 0;
                        break;
                    }
                    break;
                case 3373707:
                    if (str.equals("name")) {
                        n = 1;
                        break;
                    }
                    break;
                case 107944136:
                    if (str.equals("query")) {
                        n = 3;
                        break;
                    }
                    break;
                case 1970241253:
                    if (str.equals("section")) {
                        n = 2;
                        break;
                    }
                    break;
            }
            // Unrecognized keys leave n at -1, reach the default branch and change nothing.
            switch (n) {
                case 0:
                    searchQuery.id = jsonReader.nextString();
                    return;
                case 1:
                    searchQuery.name = jsonReader.nextString();
                    return;
                case 2:
                    searchQuery.section = jsonReader.nextString();
                    return;
                case 3:
                    searchQuery.query = jsonReader.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        final public void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            SearchQuery searchQuery = (SearchQuery) message;
            // Null fields are omitted from the JSON, mirroring the binary writer.
            if (searchQuery.id != null) {
                jsonWriter.put("id", searchQuery.id);
            }
            if (searchQuery.name != null) {
                jsonWriter.put("name", searchQuery.name);
            }
            if (searchQuery.section != null) {
                jsonWriter.put("section", searchQuery.section);
            }
            if (searchQuery.query != null) {
                jsonWriter.put("query", searchQuery.query);
            }
        }

        @Override
        final public BaseMessage newMessage() {
            // Supplies an empty instance for the reader to fill field by field.
            return new SearchQuery();
        }
    };
    /**
     * Null means the field is unset; both serializers skip null fields.
     */
    public String section;
    public String query;
    public String id;
    public String name;

    @Override
    public final MessageNano clone() {
        // Returns a new instance that shares the same string references as this one.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    // Replaces unset fields with empty strings.
    @Override
    final public void onStartObject() {
        // Once this runs, no field is null, so both serializers emit all four fields.
        if (this.id == null) {
            this.id = "";
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.section == null) {
            this.section = "";
        }
        if (this.query == null) {
            this.query = "";
        }
    }

    // The hash is computed once and cached in the inherited field.
    @Override
    final public int hashCode() {
        // A cached value of 0 counts as not computed yet, so a message whose hash really is 0
        // recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is ((41·h(id) + h(name))·41 + h(section))·41 + h(query), with null counting as
        // 0; a message with all four fields null always hashes to 0.
        i = (((((41 * (this.id != null ? this.id.hashCode() : 0) + 0) + (this.name != null ? this.name.hashCode() : 0)) * 41) + (this.section != null ? this.section.hashCode() : 0)) * 41) + (this.query != null ? this.query.hashCode() : 0);
        this.hashCode = i;
        return i;
    }

    @Override
    final public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(o instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) o;
        // True only when valuesEqual matches all four fields pairwise.
        return !(valuesEqual(this.id, searchQuery.id) && valuesEqual(this.name, searchQuery.name) && valuesEqual(this.section, searchQuery.section) && valuesEqual(this.query, searchQuery.query)) ? false : true;
    }

    /**
     * Builds a new message holding the same four field values.
     */
    final public SearchQuery copy() {
        SearchQuery searchQuery = new SearchQuery();
        searchQuery.id = this.id;
        searchQuery.name = this.name;
        searchQuery.section = this.section;
        searchQuery.query = this.query;
        return searchQuery;
    }

    @Override
    public final String toJson() {
        // Delegates to jsonMapper, whose writeField leaves out null fields.
        return jsonMapper.toJson(this);
    }
}
