/*
 * Holds an id string, two level numbers, two long experience values and four further int counters,
 * and converts them to and from protobuf wire bytes through the static parser and to and from JSON
 * through the static jsonCodec. The wire reader and onStartObject turn a null id into an empty
 * string, while every numeric field starts at 0. copy builds a field-by-field duplicate, and clone
 * and toMessageNano both return that duplicate. Field numbers 1 to 9 follow the declaration order
 * in the wire reader, writer and size calculation, so those three must change together.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PlayerStats extends BaseMessage implements Cloneable, Serializable {
    public String id;

    public int placesLevel = 0;

    public int nextPlacesLevel = 0;

    public long experience = 0L;

    public long nextExperience = 0L;

    public int health = 0;

    public int power = 0;

    public int challengeTimes = 0;

    public int addChallengeTimes = 0;

    public PlayerStats() {
    }

    @Override
    public void onStartObject() {
        if (id == null) id = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PlayerStats)) return false;
        PlayerStats m = (PlayerStats) obj;
        // Compares id with equals2 and every numeric field by value, stopping at the first
        // difference; all nine fields must match for true.
        return !BaseMessage.equals2(id, m.id) ? false :
                placesLevel != m.placesLevel ? false :
                        nextPlacesLevel != m.nextPlacesLevel ? false :
                                experience != m.experience ? false :
                                        nextExperience != m.nextExperience ? false :
                                                health != m.health ? false :
                                                        power != m.power ? false :
                                                                challengeTimes != m.challengeTimes ? false :
                                                                        addChallengeTimes != m.addChallengeTimes ? false :
                                                                                true;
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, folding in each field with a
        // multiplier of 41; a result of 0 is treated as not yet computed and redone on every call.
        int i = hashCode;
        if (i == 0) {
            i = i * 41 + (id != null ? id.hashCode() : 0);
            i = i * 41 + placesLevel;
            i = i * 41 + nextPlacesLevel;
            // A long is folded to an int by XORing its high and low 32 bits: experience 4294967297
            // (high word 1, low word 1) contributes 0.
            i = i * 41 + (int) (experience ^ (experience >>> 32));
            i = i * 41 + (int) (nextExperience ^ (nextExperience >>> 32));
            i = i * 41 + health;
            i = i * 41 + power;
            i = i * 41 + challengeTimes;
            i = i * 41 + addChallengeTimes;
            hashCode = i;
        }
        return i;
    }

    /**
     * The new instance gets all nine values; the id String is shared rather than duplicated.
     */
    public PlayerStats copy() {
        PlayerStats o = new PlayerStats();
        o.id = id;
        o.placesLevel = placesLevel;
        o.nextPlacesLevel = nextPlacesLevel;
        o.experience = experience;
        o.nextExperience = nextExperience;
        o.health = health;
        o.power = power;
        o.challengeTimes = challengeTimes;
        o.addChallengeTimes = addChallengeTimes;
        return o;
    }

    public static ProtoAdapter2<PlayerStats> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }


        @Override
        public PlayerStats read(ProtoReader2 protoReader) {
            // A fresh message starts with every number at 0, so a field absent from the input
            // keeps 0.
            PlayerStats m = new PlayerStats();
            loop:
            while (true) {
                int tag = protoReader.readTag();
                // Tags are the field number times 8 plus the wire type: 10 is field 1 as a
                // length-delimited string, and 16 through 72 are fields 2 to 9 as varints.
                switch (tag) {
                    case 0:
                        if (m.id == null) {
                            m.id = "";
                        }
                        return m;
                    case 10:
                        m.id = protoReader.readString();
                        break;
                    case 16:
                        m.placesLevel = protoReader.readUInt32();
                        break;
                    case 24:
                        m.nextPlacesLevel = protoReader.readUInt32();
                        break;
                    case 32:
                        m.experience = protoReader.readInt64();
                        break;
                    case 40:
                        m.nextExperience = protoReader.readInt64();
                        break;
                    case 48:
                        m.health = protoReader.readUInt32();
                        break;
                    case 56:
                        m.power = protoReader.readUInt32();
                        break;
                    case 64:
                        m.challengeTimes = protoReader.readUInt32();
                        break;
                    case 72:
                        m.addChallengeTimes = protoReader.readUInt32();
                        break;
                    // Any tag not listed ends the loop; fields after it are not read, and id still
                    // gets its empty-string default below.
                    default:
                        break loop;
                }
            }
            if (m.id == null) {
                m.id = "";
            }
            return m;
        }

        @Override
        public void write(Object m1, ProtoWriter2 protoWriter) {
            PlayerStats m = (PlayerStats) m1;
            // id is written only when non-null, while the eight numeric fields are always written,
            // zeros included.
            if (m.id != null) {
                protoWriter.writeString(1, m.id);
            }
            protoWriter.writeInt32(2, m.placesLevel);
            protoWriter.writeInt32(3, m.nextPlacesLevel);
            protoWriter.writeInt64(4, m.experience);
            protoWriter.writeInt64(5, m.nextExperience);
            protoWriter.writeInt32(6, m.health);
            protoWriter.writeInt32(7, m.power);
            protoWriter.writeInt32(8, m.challengeTimes);
            protoWriter.writeInt32(9, m.addChallengeTimes);
        }

        @Override
        public int computeSizeNoTag(Object m1) {
            PlayerStats m = (PlayerStats) m1;
            int size = 0;
            if (m.id != null) {
                String t = m.id;
                // The tag size is taken with wire type 0; the wire type only fills the low three
                // bits of the tag, so the varint length matches that of the length-delimited tag.
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int len = ProtoWriter2.utf8Length(t);
                size += len + ProtoWriter2.computeVarintSize(len);
            }
            // negative int values take ten bytes as varints
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            size += m.placesLevel >= 0 ? ProtoWriter2.computeVarintSize(m.placesLevel) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            size += m.nextPlacesLevel >= 0 ? ProtoWriter2.computeVarintSize(m.nextPlacesLevel) : 10;
            // computeInt64Size receives the field number, so no separate tag size is added for the
            // two long fields as it is for the int fields.
            size += ProtoWriter2.computeInt64Size(4, m.experience);
            size += ProtoWriter2.computeInt64Size(5, m.nextExperience);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
            size += m.health >= 0 ? ProtoWriter2.computeVarintSize(m.health) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
            size += m.power >= 0 ? ProtoWriter2.computeVarintSize(m.power) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0));
            size += m.challengeTimes >= 0 ? ProtoWriter2.computeVarintSize(m.challengeTimes) : 10;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0));
            size += m.addChallengeTimes >= 0 ? ProtoWriter2.computeVarintSize(m.addChallengeTimes) : 10;
            // Example: with id "p1" and placesLevel 5, the id takes 1+1+2 = 4 bytes and each of
            // the six int fields 2 bytes, one for the tag and one for the value. The total is
            // stored in cachedSize before it is returned.
            m.cachedSize = size;
            return size;
        }
    };

    public static JsonAdapter<PlayerStats> jsonCodec = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new PlayerStats();
        }

        @Override
        public void readField(BaseMessage message, String name, JsonReader input, String json) {
            PlayerStats m = (PlayerStats) message;
            // A name matching no case leaves the message unchanged.
            switch (name) {
                case "id": {
                    m.id = input.nextString();
                    break;
                }

                case "placesLevel": {
                    m.placesLevel = input.nextInt(0);
                    break;
                }

                case "nextPlacesLevel": {
                    m.nextPlacesLevel = input.nextInt(0);
                    break;
                }

                case "experience": {
                    m.experience = input.nextLong(0L);
                    break;
                }

                case "nextExperience": {
                    m.nextExperience = input.nextLong(0L);
                    break;
                }

                case "health": {
                    m.health = input.nextInt(0);
                    break;
                }

                case "power": {
                    m.power = input.nextInt(0);
                    break;
                }

                // The key "challegeTimes" is the same one writeField emits, so JSON written by
                // this codec reads back into challengeTimes; changing the spelling on only one
                // side would drop the value on a round trip.
                case "challegeTimes": {
                    m.challengeTimes = input.nextInt(0);
                    break;
                }

                case "addChallengeTimes": {
                    m.addChallengeTimes = input.nextInt(0);
                    break;
                }
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            PlayerStats m = (PlayerStats) message;
            // Only id is left out when null; the numeric fields are written even when 0, so the
            // output always carries their eight keys.
            if (m.id != null) {
                output.stringField("id", m.id);
            }
            {
                int field = m.placesLevel;
                output.name("placesLevel");
                output.value(field);
            }
            {
                int field = m.nextPlacesLevel;
                output.name("nextPlacesLevel");
                output.value(field);
            }
            {
                long field = m.experience;
                output.name("experience");
                output.value(field);
            }
            {
                long field = m.nextExperience;
                output.name("nextExperience");
                output.value(field);
            }
            {
                int field = m.health;
                output.name("health");
                output.value(field);
            }
            {
                int field = m.power;
                output.name("power");
                output.value(field);
            }
            {
                int field = m.challengeTimes;
                output.name("challegeTimes");
                output.value(field);
            }
            {
                int field = m.addChallengeTimes;
                output.name("addChallengeTimes");
                output.value(field);
            }
        }
    };

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public BaseMessage clone() {
        // clone and toMessageNano both delegate to copy, so a field added to the class needs
        // adding to the duplicate only there.
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }
}
