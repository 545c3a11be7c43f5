/*
 * Holds three optional strings (decryptKey, licenseKey, licenseUrl) and converts them to and from
 * protobuf wire format through PARSER, and to and from JSON through JSON_PARSER. Both adapters
 * handle the same three fields and write each one only when it is non-null. The protobuf reader
 * and onStartObject turn any field that is still null into an empty string. createDefault builds
 * an instance whose fields are all empty strings, and LiveConfig falls back to it when its license
 * is missing. hashCode caches its result in the inherited hashCode field, and copy, clone and
 * toMessageNano each return a new instance that shares the same strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LicenseInfo extends BaseMessage implements Cloneable, Serializable {
    public String decryptKey;
    public String licenseKey;
    public String licenseUrl;

    /**
     * wireType 2 marks the message as length-delimited, so another message can nest it as one of
     * its fields; computeSizeNoTag also stores its result in cachedSize.
     */
    public static ProtoAdapter2<LicenseInfo> PARSER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object input) {
            LicenseInfo value = (LicenseInfo) input;
            int i;
            // Each non-null string costs a tag byte, a varint length and its UTF-8 bytes. For
            // example, licenseKey "abc" adds 1 + 1 + 3 = 5 bytes, and an empty string still adds 2
            // because it is non-null.
            int size = 0;
            if (value.decryptKey != null) {
                String obj = value.decryptKey;
                i = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int len = ProtoWriter2.computeUtf8Length(obj);
                size = (i + ProtoWriter2.computeVarintSize(len)) + len;
            }
            if (value.licenseKey != null) {
                String obj2 = value.licenseKey;
                i = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int len2 = ProtoWriter2.computeUtf8Length(obj2);
                size = ((i + ProtoWriter2.computeVarintSize(len2)) + len2) + size;
            }
            if (value.licenseUrl != null) {
                String obj3 = value.licenseUrl;
                i = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
                int len3 = ProtoWriter2.computeUtf8Length(obj3);
                size = ((i + ProtoWriter2.computeVarintSize(len3)) + len3) + size;
            }
            value.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object input, ProtoWriter2 writer) {
            LicenseInfo value = (LicenseInfo) input;
            // The field order 1, 2, 3 and the null checks match computeSizeNoTag, so the bytes
            // written come to the size computed there.
            if (value.decryptKey != null) {
                writer.writeString(1, value.decryptKey);
            }
            if (value.licenseKey != null) {
                writer.writeString(2, value.licenseKey);
            }
            if (value.licenseUrl != null) {
                writer.writeString(3, value.licenseUrl);
            }
        }

        // Tag 0 (end of input) or an unknown tag ends parsing.
        @Override
        public Object read(ProtoReader2 reader) {
            LicenseInfo result = new LicenseInfo();
            while (true) {
                // Each tag is field number << 3 | wire type, so 10, 18 and 26 are fields 1, 2 and
                // 3 as length-delimited strings. A repeated tag overwrites the earlier value.
                int tag = reader.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag == 26) {
                                result.licenseUrl = reader.readString();
                            } else {
                                // Absent fields become "", so a parsed message never holds a null
                                // string; the end-of-input branch below applies the same fill.
                                if (result.decryptKey == null) {
                                    result.decryptKey = "";
                                }
                                if (result.licenseKey == null) {
                                    result.licenseKey = "";
                                }
                                if (result.licenseUrl == null) {
                                    result.licenseUrl = "";
                                }
                                return result;
                            }
                        } else {
                            result.licenseKey = reader.readString();
                        }
                    } else {
                        result.decryptKey = reader.readString();
                    }
                } else {
                    if (result.decryptKey == null) {
                        result.decryptKey = "";
                    }
                    if (result.licenseKey == null) {
                        result.licenseKey = "";
                    }
                    if (result.licenseUrl == null) {
                        result.licenseUrl = "";
                    }
                    return result;
                }
            }
        }
    };
    public static JsonAdapter<LicenseInfo> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public BaseMessage newMessage() {
            return new LicenseInfo();
        }

        @Override
        public void readField(BaseMessage input, String fieldName, JsonReader reader, String name) {
            LicenseInfo value = (LicenseInfo) input;
            // obj maps the JSON key to a field index. The hashCode switch narrows the candidates
            // and equals confirms the exact name, so any other key, including "licenseUrl" in that
            // casing, leaves obj at -1 and is skipped.
            int obj = -1;
            switch (fieldName.hashCode()) {
                case -1406161314:
                    if (fieldName.equals("licenseKey")) {
                        obj = 1;
                        break;
                    }
                    break;
                case -1406152338:
                    if (fieldName.equals("licenseURL")) {
                        obj = 2;
                        break;
                    }
                    break;
                case 2066040210:
                    if (fieldName.equals("decryptKey")) {
                        obj = 0;
                        break;
                    }
                    break;
            }
            switch (obj) {
                case 0:
                    value.decryptKey = reader.readString();
                    return;
                case 1:
                    value.licenseKey = reader.readString();
                    return;
                case 2:
                    value.licenseUrl = reader.readString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public void writeField(BaseMessage input, JsonWriter writer) throws JsonException {
            LicenseInfo value = (LicenseInfo) input;
            if (value.decryptKey != null) {
                writer.writeStringField("decryptKey", value.decryptKey);
            }
            if (value.licenseKey != null) {
                writer.writeStringField("licenseKey", value.licenseKey);
            }
            if (value.licenseUrl != null) {
                // The key is written as "licenseURL", the same spelling readField accepts, so a
                // JSON round trip keeps the value even though the Java field is licenseUrl.
                writer.writeStringField("licenseURL", value.licenseUrl);
            }
        }
    };

    @Override
    public final int hashCode() {
        // A stored 0 means the hash has not been computed yet. A message whose fields are all null
        // or all "" hashes to 0 and is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = (result * 41) + (this.decryptKey != null ? this.decryptKey.hashCode() : 0);
            result = (result * 41) + (this.licenseKey != null ? this.licenseKey.hashCode() : 0);
            this.hashCode = (result * 41) + (this.licenseUrl != null ? this.licenseUrl.hashCode() : 0);
            result = this.hashCode;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo that = (LicenseInfo) obj;
        // All three strings must match through the inherited two-argument equals; the cached
        // hashCode plays no part.
        if (!equals(this.decryptKey, that.decryptKey) || !equals(this.licenseKey, that.licenseKey) || !equals(this.licenseUrl, that.licenseUrl)) {
            return false;
        }
        return true;
    }

    /**
     * The string values are shared with the new instance. The cached hash is not carried over, so
     * the copy computes its own.
     */
    public final LicenseInfo copy() {
        LicenseInfo result = new LicenseInfo();
        result.decryptKey = this.decryptKey;
        result.licenseKey = this.licenseKey;
        result.licenseUrl = this.licenseUrl;
        return result;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Only nulls are replaced and set values are left alone, so calling this twice changes
        // nothing.
        if (this.decryptKey == null) {
            this.decryptKey = "";
        }
        if (this.licenseKey == null) {
            this.licenseKey = "";
        }
        if (this.licenseUrl == null) {
            this.licenseUrl = "";
        }
    }

    public static LicenseInfo createDefault() {
        // After onStartObject all three fields are "", and this is the license LiveConfig
        // substitutes when none was given.
        LicenseInfo licenseInfo = new LicenseInfo();
        licenseInfo.onStartObject();
        return licenseInfo;
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }
}
