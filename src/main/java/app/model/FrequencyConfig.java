/*
 * Holds three numbers (frequency, afterSwipes and maxIgnoreTimes) and converts them to and from a
 * protobuf-style binary form through SCHEMA and JSON through JSON_MAPPER. The fields are
 * primitives, so both writers always emit all three, zeros included, and any field absent on
 * reading stays 0. copy builds a field-by-field duplicate, which toMessageNano and clone both
 * return. The constructor, create and createDefault all yield an all-zero config, because
 * onStartObject does nothing here.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class FrequencyConfig extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<FrequencyConfig> SCHEMA =
      new CachedSizeAdapter() {
        {
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(final Object obj) {
          final FrequencyConfig message = (FrequencyConfig) obj;
          int size = 0;
          final long fieldValue = message.frequency;
          // computeInt64Size takes the field number, so it already counts the tag. Fields 2 and 3
          // add their tag size by hand.
          size += ProtoWriter2.computeInt64Size(1, fieldValue);
          final int fieldValue2 = message.afterSwipes;
          // negative varints always take ten bytes
          size +=
              ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0))
                  + (fieldValue2 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(fieldValue2) : 10);
          // With one-byte varints, afterSwipes 5 adds 1 tag byte + 1 value byte = 2, while
          // afterSwipes -1 adds 1 + 10 = 11.
          final int fieldValue3 = message.maxIgnoreTimes;
          size +=
              ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3, 0))
                  + (fieldValue3 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(fieldValue3) : 10);
          message.cachedSize = size;
          return size;
        }

        @Override
        public final void write(final Object obj, final ProtoWriter2 output) {
          final FrequencyConfig message = (FrequencyConfig) obj;
          final long fieldValue = message.frequency;
          // Every field is written even when 0; no field here has a presence check.
          output.writeInt64(1, fieldValue);
          int fieldValue2 = message.afterSwipes;
          output.writeInt32(2, fieldValue2);
          final int fieldValue3 = message.maxIgnoreTimes;
          output.writeInt32(3, fieldValue3);
        }

        @Override
        public final Object read(final ProtoReader2 input) {
          final FrequencyConfig message = new FrequencyConfig();
          loop:
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                break loop;
              // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field << 3 | 0).
              case 8:
                final long frequency = input.readInt64();
                message.frequency = frequency;
                break;
              case 16:
                final int afterSwipes = input.readInt32();
                message.afterSwipes = afterSwipes;
                break;
              case 24:
                final int maxIgnoreTimes = input.readInt32();
                message.maxIgnoreTimes = maxIgnoreTimes;
                break;
              // Any other tag is skipped and reading goes on.
              default:
                if (input.skipField()) break;
                return message;
            }
          }
          return message;
        }
      };

  public static JsonAdapter<FrequencyConfig> JSON_MAPPER =
      new MessageJsonAdapter() {
        @Override
        public final void readField(
            BaseMessage msg, String field, JsonReader reader, String mapperField) {
          final FrequencyConfig message = (FrequencyConfig) msg;
          long nextLong;
          int nextInt;
          // This switch ignores keys other than the three below, and the fields they would fill
          // keep their current values.
          switch (field) {
            case "frequency":
              nextLong = reader.nextLong((long) 0);
              message.frequency = nextLong;
              break;
            case "afterSwipes":
              nextInt = reader.nextInt(0);
              message.afterSwipes = nextInt;
              break;
            case "maxIgnoreTimes":
              nextInt = reader.nextInt(0);
              message.maxIgnoreTimes = nextInt;
              break;
          }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
          final FrequencyConfig message = (FrequencyConfig) msg;
          final long frequency = message.frequency;
          // All three names are always written, as the binary writer always writes all three
          // fields.
          writer.name("frequency");
          writer.value(frequency);
          final int afterSwipes = message.afterSwipes;
          writer.name("afterSwipes");
          writer.value(afterSwipes);
          final int maxIgnoreTimes = message.maxIgnoreTimes;
          writer.name("maxIgnoreTimes");
          writer.value(maxIgnoreTimes);
        }

        @Override
        public final BaseMessage newMessage() {
          return new FrequencyConfig();
        }
      };

  public int afterSwipes;

  public int maxIgnoreTimes;

  public long frequency;

  public FrequencyConfig() {}

  /** A config with every field at its default. */
  public static FrequencyConfig createDefault() {
    // onStartObject is empty for this type, so this returns the same all-zero config as create().
    FrequencyConfig config = new FrequencyConfig();
    config.onStartObject();
    return config;
  }

  @Override
  public final void onStartObject() {}

  @Override
  public final int hashCode() {
    // Fields fold in with factor 41, starting from 0. Frequency 1, afterSwipes 2 and
    // maxIgnoreTimes 3 give 1, then 1*41+2 = 43, then 43*41+3 = 1766. The result is cached in
    // hashCode unless it is 0.
    int hash = this.hashCode;
    if (hash == 0) {
      // The long folds to an int by XOR of its two halves: frequency 1L << 32 becomes (int)
      // 0x100000001 = 1.
      hash = hash * 41 + ((int) (frequency ^ frequency >>> 32));
      hash = hash * 41 + afterSwipes;
      hash = hash * 41 + maxIgnoreTimes;
      this.hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FrequencyConfig)) {
      return false;
    }
    final FrequencyConfig other = (FrequencyConfig) obj;
    if (frequency != other.frequency) {
      return false;
    }
    if (afterSwipes != other.afterSwipes) {
      return false;
    }
    if (maxIgnoreTimes != other.maxIgnoreTimes) {
      return false;
    }
    return true;
  }

  @Override
  public final String toJson() {
    return JSON_MAPPER.toJson(this);
  }

  @Override
  public final MessageNano toMessageNano() {
    return this.copy();
  }

  @Override
  public final MessageNano clone() {
    return this.copy();
  }

  public final FrequencyConfig copy() {
    final FrequencyConfig message = new FrequencyConfig();
    message.frequency = frequency;
    message.afterSwipes = afterSwipes;
    message.maxIgnoreTimes = maxIgnoreTimes;
    return message;
  }

  public static FrequencyConfig create() {
    return new FrequencyConfig();
  }
}
