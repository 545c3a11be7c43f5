/*
 * Holds four strings (id, templateId, value and type) and converts them to and from protobuf bytes
 * and JSON through two static codecs. Every field is a string, so each writer skips nulls and no
 * field is always written; a TemplateParam with all fields null encodes to zero bytes. Decoding
 * and onStartObject replace null strings with "". Unlike the other messages here, the class is not
 * final, so clone, equals and hashCode may be overridden.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public class TemplateParam extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<TemplateParam> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 means an embedded TemplateParam is written length-delimited.
            this.wireType = 2;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            TemplateParam message = (TemplateParam) obj;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.templateId != null) {
                output.writeString(2, message.templateId);
            }
            if (message.value != null) {
                output.writeString(3, message.value);
            }
            if (message.type != null) {
                output.writeString(4, message.type);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            TemplateParam message = new TemplateParam();
            while (true) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4 sent as length-delimited strings (field
                // * 8 + 2), and 0 ends the loop.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        // A later occurrence of the same field number overwrites the earlier
                        // value.
                        message.id = input.readString();
                    } else if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // Unknown tag: stop reading and fill in the defaults.
                                if (message.id == null) {
                                    message.id = "";
                                }
                                if (message.templateId == null) {
                                    message.templateId = "";
                                }
                                if (message.value == null) {
                                    message.value = "";
                                }
                                if (message.type == null) {
                                    message.type = "";
                                }
                                return message;
                            } else {
                                message.type = input.readString();
                            }
                        } else {
                            message.value = input.readString();
                        }
                    } else {
                        message.templateId = input.readString();
                    }
                } else {
                    // At the end of input, any string never seen becomes "", so a decoded
                    // TemplateParam has no nulls.
                    if (message.id == null) {
                        message.id = "";
                    }
                    if (message.templateId == null) {
                        message.templateId = "";
                    }
                    if (message.value == null) {
                        message.value = "";
                    }
                    if (message.type == null) {
                        message.type = "";
                    }
                    return message;
                }
            }
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            TemplateParam message = (TemplateParam) obj;
            int i = 0;
            if (message.id != null) {
                String str = message.id;
                // Fields 1 to 4 have one-byte tags whatever the wire type, so passing 0 gives the
                // same size as the string tag actually written.
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(str);
                // Each string costs tag + length prefix + UTF-8 bytes, so id "x" costs 1 + 1 + 1 =
                // 3 and an empty string costs 2.
                i = 0 + tagSize + length + ProtoWriter2.varintSize(length);
            }
            if (message.templateId != null) {
                String str2 = message.templateId;
                int tagSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int length2 = ProtoWriter2.encodedLength(str2);
                i += tagSize2 + length2 + ProtoWriter2.varintSize(length2);
            }
            if (message.value != null) {
                String str3 = message.value;
                int tagSize3 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                int length3 = ProtoWriter2.encodedLength(str3);
                i += tagSize3 + length3 + ProtoWriter2.varintSize(length3);
            }
            if (message.type != null) {
                String str4 = message.type;
                int tagSize4 = ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
                int length4 = ProtoWriter2.encodedLength(str4);
                i += tagSize4 + length4 + ProtoWriter2.varintSize(length4);
            }
            // Example: id "x" with the other three fields "" gives 3 + 2 + 2 + 2 = 9, which is
            // also stored in cachedSize.
            message.cachedSize = i;
            return i;
        }
    };

    public static JsonAdapter<TemplateParam> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new TemplateParam();
        }

        @Override
        public final void readField(BaseMessage msg, String field, JsonReader reader, String path) {
            TemplateParam values = (TemplateParam) msg;
            // 65535 means no name matched; none of the assignments below runs for an unknown JSON
            // name.
            char c = 65535;
            // The hash picks a candidate and equals confirms it; for example, 3355 is
            // "id".hashCode().
            int hashCode = field.hashCode();
            if (hashCode != 3355) {
                if (hashCode != 3575610) {
                    if (hashCode != 111972721) {
                        if (hashCode == 1304010549 && field.equals("templateId")) {
                            c = 1;
                        }
                    } else if (field.equals("value")) {
                        c = 2;
                    }
                } else if (field.equals("type")) {
                    c = 3;
                }
            } else if (field.equals("id")) {
                c = 0;
            }
            if (c == 0) {
                values.id = reader.nextString();
            } else if (c == 1) {
                values.templateId = reader.nextString();
            } else if (c == 2) {
                values.value = reader.nextString();
            } else if (c == 3) {
                values.type = reader.nextString();
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            TemplateParam message = (TemplateParam) msg;
            // Null fields are left out of the JSON, while non-null ones, "" included, are written.
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.templateId != null) {
                writer.writeStringField("templateId", message.templateId);
            }
            if (message.value != null) {
                writer.writeStringField("value", message.value);
            }
            if (message.type != null) {
                writer.writeStringField("type", message.type);
            }
        }
    };
    public String id;
    public String templateId;
    public String type;
    public String value;

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public MessageNano clone() {
        // clone can be overridden, but here it returns copy(), which is final and always builds a
        // plain TemplateParam that shares the four strings.
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.templateId == null) {
            this.templateId = "";
        }
        if (this.value == null) {
            this.value = "";
        }
        if (this.type == null) {
            this.type = "";
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in hashCode, with 0 meaning not computed, and a stored value is
        // returned as is even if the fields change later. With all four fields "", the result is
        // 0, so it is recomputed on each call.
        if (this.hashCode == 0) {
            this.hashCode = ((this.hashCode * 41) + (this.id != null ? this.id.hashCode() : 0)) * 41;
            this.hashCode = ((this.hashCode + (this.templateId != null ? this.templateId.hashCode() : 0)) * 41) + (this.value != null ? this.value.hashCode() : 0);
            this.hashCode = (this.hashCode * 41) + (this.type != null ? this.type.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to a TemplateParam holding the same
        // four strings.
        if (!(o instanceof TemplateParam)) {
            return false;
        }
        TemplateParam that = (TemplateParam) o;
        // All four fields are compared, the same set hashCode uses.
        return equals(this.id, that.id) && equals(this.templateId, that.templateId) && equals(this.value, that.value) && equals(this.type, that.type);
    }

    public final TemplateParam copy() {
        // Java strings are immutable, so the copy and the original cannot affect each other
        // through these shared fields.
        TemplateParam copy = new TemplateParam();
        copy.id = this.id;
        copy.templateId = this.templateId;
        copy.value = this.value;
        copy.type = this.type;
        return copy;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
