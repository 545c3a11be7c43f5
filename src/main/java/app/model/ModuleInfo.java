/*
 * Describes a module with six string fields and an int index, and converts it between a
 * protobuf-style binary form through ModuleInfoParser and a JSON form through ModuleInfoJson. The
 * binary codec uses field numbers 51 to 57: it sizes with computeSizeNoTag, writes with write and
 * parses with read, and its reader skips unrecognised fields instead of stopping at them. On the
 * binary read path every string field left unset becomes an empty string, and onStartObject
 * applies the same defaults. Equality, hashing and copying cover all seven fields, with the hash
 * cached on the instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ModuleInfo extends BaseMessage implements Cloneable, Serializable {

    /**
     * One binary adapter shared by every ModuleInfo instance.
     */
    public static ProtoAdapter2<ModuleInfo> PARSER = new ModuleInfoParser();

    public static final class ModuleInfoParser extends CachedSizeAdapter {

        {
            // Sets the inherited wireType to 2, the protobuf length-delimited type, whenever an
            // adapter is constructed.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object message) {
            ModuleInfo msg = (ModuleInfo) message;
            // Field numbers 51 to 57 give tags above 127, so each tag varint here takes two bytes,
            // unlike the one-byte tags of fields 1 to 15; for example 51 * 8 = 408 before the
            // wire-type bits are added.
            int size = 0;
            if (msg.id != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(51, 0));
                int length = ProtoWriter2.encodedLength(msg.id);
                // Each present string adds tag, length varint and encoded bytes: an id of encoded
                // length 2 costs 2 + 1 + 2 = 5 bytes, and a length of 128 or more needs a two-byte
                // length varint.
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.name != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(52, 0));
                int length = ProtoWriter2.encodedLength(msg.name);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.icon != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(53, 0));
                int length = ProtoWriter2.encodedLength(msg.icon);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.resource != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(54, 0));
                int length = ProtoWriter2.encodedLength(msg.resource);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.resourceMD5 != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(55, 0));
                int length = ProtoWriter2.encodedLength(msg.resourceMD5);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.minVersion != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(56, 0));
                int length = ProtoWriter2.encodedLength(msg.minVersion);
                size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // negative values take a full 10-byte varint
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(57, 0))
                    + (msg.index >= 0 ? ProtoWriter2.computeVarintSize(msg.index) : 10);
            // index is always counted: a value of 0 or 5 adds 2 + 1 = 3 bytes, while -1 adds 2 +
            // 10 = 12; the total is kept in cachedSize as well as being returned.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object message, ProtoWriter2 output) {
            ModuleInfo msg = (ModuleInfo) message;

            // Writes only non-null strings in ascending field order, matching the null checks in
            // computeSizeNoTag so the output length equals the computed size.
            if (msg.id != null) {
                output.writeString(51, msg.id);
            }
            if (msg.name != null) {
                output.writeString(52, msg.name);
            }
            if (msg.icon != null) {
                output.writeString(53, msg.icon);
            }
            if (msg.resource != null) {
                output.writeString(54, msg.resource);
            }
            if (msg.resourceMD5 != null) {
                output.writeString(55, msg.resourceMD5);
            }
            if (msg.minVersion != null) {
                output.writeString(56, msg.minVersion);
            }
            // index is written unconditionally, which computeSizeNoTag accounts for.
            output.writeInt32(57, msg.index);
        }

        @Override
        public Object read(ProtoReader2 input) {
            ModuleInfo msg = new ModuleInfo();
            // Case values are fieldNumber * 8 + wireType: 410 = 51 * 8 + 2 for id, up to 450 = 56
            // * 8 + 2 for minVersion, and 456 = 57 * 8 + 0 for the varint index. A repeated tag
            // overwrites the earlier value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the message; each of the six strings not present becomes an empty
                    // string, and index stays 0 when absent because the instance is new.
                    case 0:
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.name == null) {
                            msg.name = "";
                        }
                        if (msg.icon == null) {
                            msg.icon = "";
                        }
                        if (msg.resource == null) {
                            msg.resource = "";
                        }
                        if (msg.resourceMD5 == null) {
                            msg.resourceMD5 = "";
                        }
                        if (msg.minVersion == null) {
                            msg.minVersion = "";
                        }
                        return msg;
                    case 410:
                        msg.id = input.readString();
                        break;
                    case 418:
                        msg.name = input.readString();
                        break;
                    case 426:
                        msg.icon = input.readString();
                        break;
                    case 434:
                        msg.resource = input.readString();
                        break;
                    case 442:
                        msg.resourceMD5 = input.readString();
                        break;
                    case 450:
                        msg.minVersion = input.readString();
                        break;
                    case 456:
                        msg.index = input.readInt32();
                        break;
                    // An unrecognised tag is skipped, so known fields that follow it are still
                    // read.
                    default:
                        // When skipField returns true the loop goes on to the next tag; otherwise
                        // reading ends here with the same empty-string defaults as tag 0.
                        if (input.skipField()) break;
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.name == null) {
                            msg.name = "";
                        }
                        if (msg.icon == null) {
                            msg.icon = "";
                        }
                        if (msg.resource == null) {
                            msg.resource = "";
                        }
                        if (msg.resourceMD5 == null) {
                            msg.resourceMD5 = "";
                        }
                        if (msg.minVersion == null) {
                            msg.minVersion = "";
                        }
                        return msg;
                }
            }
        }
    }

    /**
     * Shared JSON adapter, also used by toJson.
     */
    public static JsonAdapter<ModuleInfo> JSON_ADAPTER = new ModuleInfoJson();

    public static final class ModuleInfoJson extends MessageJsonAdapter {
        @Override
        public void readField(BaseMessage object, String name, JsonReader input, String item) {
            ModuleInfo msg = (ModuleInfo) object;

            switch (name) {
                case "id":
                    msg.id = input.nextString();
                    break;
                case "name":
                    msg.name = input.nextString();
                    break;
                case "icon":
                    msg.icon = input.nextString();
                    break;
                case "resource":
                    msg.resource = input.nextString();
                    break;
                case "resourceMD5":
                    msg.resourceMD5 = input.nextString();
                    break;
                case "minVersion":
                    msg.minVersion = input.nextString();
                    break;
                case "index":
                    msg.index = input.nextInt(0);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter output) throws JsonException {
            ModuleInfo msg = (ModuleInfo) object;

            if (msg.id != null) {
                output.value("id", msg.id);
            }
            if (msg.name != null) {
                output.value("name", msg.name);
            }
            if (msg.icon != null) {
                output.value("icon", msg.icon);
            }
            if (msg.resource != null) {
                output.value("resource", msg.resource);
            }
            if (msg.resourceMD5 != null) {
                output.value("resourceMD5", msg.resourceMD5);
            }
            if (msg.minVersion != null) {
                output.value("minVersion", msg.minVersion);
            }
            output.name("index");
            output.value(msg.index);
        }

        @Override
        public BaseMessage newMessage() {
            return new ModuleInfo();
        }
    }

    public String id;

    public String name;

    public String icon;

    public String resource;

    public String resourceMD5;

    public String minVersion;

    /**
     * Carried as field 57; as the one non-string field it has no null state and is always
     * serialised in both forms.
     */
    public int index;

    public ModuleInfo() {
    }

    @Override
    public void onStartObject() {

        /* id */
        if (id == null) {
            id = "";
        }
        /* name */
        if (name == null) {
            name = "";
        }
        /* icon */
        if (icon == null) {
            icon = "";
        }
        /* resource */
        if (resource == null) {
            resource = "";
        }
        /* resourceMD5 */
        if (resourceMD5 == null) {
            resourceMD5 = "";
        }
        /* minVersion */
        if (minVersion == null) {
            minVersion = "";
        }

    }

    @Override
    public MessageNano clone() {
        return this.copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return this.copy();
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = result * 41 + ((id != null) ? id.hashCode() : 0);
            result = result * 41 + ((name != null) ? name.hashCode() : 0);
            result = result * 41 + ((icon != null) ? icon.hashCode() : 0);
            result = result * 41 + ((resource != null) ? resource.hashCode() : 0);
            result = result * 41 + ((resourceMD5 != null) ? resourceMD5.hashCode() : 0);
            result = result * 41 + ((minVersion != null) ? minVersion.hashCode() : 0);
            result = result * 41 + index;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ModuleInfo)) {
            return false;
        } else {
            ModuleInfo msg = (ModuleInfo) object;

            if (!equals2(id, msg.id)) {
                return false;
            }

            if (!equals2(name, msg.name)) {
                return false;
            }

            if (!equals2(icon, msg.icon)) {
                return false;
            }

            if (!equals2(resource, msg.resource)) {
                return false;
            }

            if (!equals2(resourceMD5, msg.resourceMD5)) {
                return false;
            }

            if (!equals2(minVersion, msg.minVersion)) {
                return false;
            }

            if (index != msg.index) {
                return false;
            }

            return true;
        }
    }

    /**
     * Assigns all seven declared fields to a new instance, sharing the String objects.
     */
    public ModuleInfo copy() {
        ModuleInfo dst = new ModuleInfo();

        dst.id = this.id;
        dst.name = this.name;
        dst.icon = this.icon;
        dst.resource = this.resource;
        dst.resourceMD5 = this.resourceMD5;
        dst.minVersion = this.minVersion;
        dst.index = this.index;

        return dst;
    }

    @Override
    public String toJson() {
        return JSON_ADAPTER.toJson(this);
    }
}
