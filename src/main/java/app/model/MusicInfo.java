/*
 * Holds four strings (musicId, size, url and type) and a double duration. SCHEMA converts them to
 * and from a protobuf-style binary form using field numbers 51 to 55, and JSON_MAPPER converts
 * them to and from JSON. Both writers omit null strings but always write duration. The binary
 * reader and create() both end with no null strings by filling "", the same default onStartObject
 * applies. copy, which toMessageNano and clone return, duplicates all five fields and shares the
 * string references.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MusicInfo extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<MusicInfo> SCHEMA =
      new CachedSizeAdapter() {
        {
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(final Object obj) {
          final MusicInfo message = (MusicInfo) obj;
          int size = 0;
          if (message.musicId != null) {
            final String fieldValue = message.musicId;
            // Field numbers above 15 need a two-byte tag varint: 51 << 3 = 408 exceeds 127.
            int fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(51, 0));
            final int dataSize = ProtoWriter2.computeStringSizeNoTag(fieldValue);
            fieldSize += ProtoWriter2.computeInt32SizeNoTag(dataSize);
            fieldSize += dataSize;
            size += fieldSize;
          }
          if (message.size != null) {
            final String fieldValue = message.size;
            int fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(52, 0));
            final int dataSize = ProtoWriter2.computeStringSizeNoTag(fieldValue);
            fieldSize += ProtoWriter2.computeInt32SizeNoTag(dataSize);
            fieldSize += dataSize;
            size += fieldSize;
          }
          // duration has no presence check, so it always costs its tag plus 8 bytes, the fixed
          // 64-bit encoding of a double.
          int fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(53, 0));
          size += fieldSize + 8;
          if (message.url != null) {
            final String fieldValue2 = message.url;
            // The later string fields reassign fieldSize rather than add to it, so the duration
            // bytes counted above are not counted again.
            fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(54, 0));
            final int dataSize2 = ProtoWriter2.computeStringSizeNoTag(fieldValue2);
            fieldSize += ProtoWriter2.computeInt32SizeNoTag(dataSize2);
            fieldSize += dataSize2;
            size += fieldSize;
          }
          if (message.type != null) {
            final String fieldValue3 = message.type;
            fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(55, 0));
            final int dataSize3 = ProtoWriter2.computeStringSizeNoTag(fieldValue3);
            fieldSize += ProtoWriter2.computeInt32SizeNoTag(dataSize3);
            fieldSize += dataSize3;
            size += fieldSize;
          }
          message.cachedSize = size;
          return size;
        }

        @Override
        public final void write(final Object obj, final ProtoWriter2 output) {
          final MusicInfo message = (MusicInfo) obj;
          if (message.musicId != null) {
            final String fieldValue = message.musicId;
            output.writeString(51, fieldValue);
          }
          if (message.size != null) {
            final String fieldValue = message.size;
            output.writeString(52, fieldValue);
          }
          final double fieldValue2 = message.duration;
          // Written every time, zero included, in line with the 8 bytes that computeSizeNoTag
          // always counts.
          output.writeDouble(53, fieldValue2);
          if (message.url != null) {
            final String fieldValue3 = message.url;
            output.writeString(54, fieldValue3);
          }
          if (message.type != null) {
            final String fieldValue4 = message.type;
            output.writeString(55, fieldValue4);
          }
        }

        @Override
        public final Object read(final ProtoReader2 input) {
          final MusicInfo message = new MusicInfo();
          loop:
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              // Tags pack field number and wire type: 410 = 51 << 3 | 2, and 418, 434 and 442 are
              // the length-delimited fields 52, 54 and 55 in the same way.
              case 0:
                break loop;
              case 410:
                final String musicId = input.readString();
                message.musicId = musicId;
                break;
              case 418:
                final String size = input.readString();
                message.size = size;
                break;
              // 425 = 53 << 3 | 1, the 64-bit wire type. Double.longBitsToDouble turns the raw
              // bits back into the double.
              case 425:
                final double duration = Double.longBitsToDouble(input.readFixed64());
                message.duration = duration;
                break;
              case 434:
                final String url = input.readString();
                message.url = url;
                break;
              case 442:
                final String type = input.readString();
                message.type = type;
                break;
              // Any tag not listed, including a listed field number arriving with another wire
              // type, ends reading at once without a skipField call. Defaults are filled in and
              // the message returned, so input after that tag is not read into it.
              default:
                if (message.musicId == null) {
                  message.musicId = "";
                }
                if (message.size == null) {
                  message.size = "";
                }
                if (message.url == null) {
                  message.url = "";
                }
                if (message.type == null) {
                  message.type = "";
                }
                return message;
            }
          }
          // Reached on tag 0. Each string still null becomes "", as in the early return above.
          if (message.musicId == null) {
            message.musicId = "";
          }
          if (message.size == null) {
            message.size = "";
          }
          if (message.url == null) {
            message.url = "";
          }
          if (message.type == null) {
            message.type = "";
          }
          return message;
        }
      };

  public static JsonAdapter<MusicInfo> JSON_MAPPER =
      new MessageJsonAdapter() {
        @Override
        public final void readField(
            BaseMessage msg, String field, JsonReader reader, String mapperField) {
          final MusicInfo message = (MusicInfo) msg;
          String nextString;
          // JSON keys match the field names one to one, and this switch ignores any other key.
          switch (field) {
            case "musicId":
              nextString = reader.nextString();
              message.musicId = nextString;
              break;
            case "size":
              nextString = reader.nextString();
              message.size = nextString;
              break;
            case "duration":
              double nextDouble = reader.nextDouble(0.0);
              message.duration = nextDouble;
              break;
            case "url":
              nextString = reader.nextString();
              message.url = nextString;
              break;
            case "type":
              nextString = reader.nextString();
              message.type = nextString;
              break;
          }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
          final MusicInfo message = (MusicInfo) msg;
          if (message.musicId != null) {
            final String musicId = message.musicId;
            writer.stringField("musicId", musicId);
          }
          if (message.size != null) {
            final String size = message.size;
            writer.stringField("size", size);
          }
          // duration is always written while null strings are left out, mirroring the binary
          // writer.
          final double duration = message.duration;
          writer.name("duration");
          writer.value(duration);
          if (message.url != null) {
            final String url = message.url;
            writer.stringField("url", url);
          }
          if (message.type != null) {
            final String type = message.type;
            writer.stringField("type", type);
          }
        }

        @Override
        public final BaseMessage newMessage() {
          return new MusicInfo();
        }
      };

  public double duration;

  public String musicId;

  public String size;

  public String type;

  public String url;

  public MusicInfo() {}

  @Override
  public final void onStartObject() {
    if (this.musicId == null) {
      this.musicId = "";
    }
    if (this.size == null) {
      this.size = "";
    }
    if (this.url == null) {
      this.url = "";
    }
    if (this.type == null) {
      this.type = "";
    }
  }

  @Override
  public final int hashCode() {
    // Five fields fold with factor 41 in the order musicId, size, duration, url, type. The result
    // is cached in hashCode unless it comes out 0.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = hash * 41 + (this.musicId != null ? this.musicId.hashCode() : 0);
      hash = hash * 41 + (this.size != null ? this.size.hashCode() : 0);
      // The double's IEEE bit pattern folds by XOR of its halves: 1.0 has bits 0x3FF0000000000000,
      // which fold to 0x3FF00000.
      final long dVal = Double.doubleToLongBits(this.duration);
      hash = hash * 41 + ((int) (dVal ^ dVal >>> 32));
      hash = hash * 41 + (this.url != null ? this.url.hashCode() : 0);
      hash = hash * 41 + (this.type != null ? this.type.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MusicInfo)) {
      return false;
    }
    final MusicInfo other = (MusicInfo) obj;
    if (!equals(musicId, other.musicId)) {
      return false;
    }
    if (!equals(size, other.size)) {
      return false;
    }
    if (duration != other.duration) {
      return false;
    }
    if (!equals(url, other.url)) {
      return false;
    }
    if (!equals(type, other.type)) {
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

  public final MusicInfo copy() {
    // The new instance gets the same five values, with the strings shared by reference.
    final MusicInfo message = new MusicInfo();
    message.musicId = musicId;
    message.size = size;
    message.duration = duration;
    message.url = url;
    message.type = type;
    return message;
  }

  public static MusicInfo create() {
    // onStartObject sets every string to "", so unlike the constructor this result holds no nulls.
    final MusicInfo message = new MusicInfo();
    message.onStartObject();
    return message;
  }
}
