/*
 * Pairs a long time with a list of user id strings and converts them to and from a protobuf-style
 * binary form through SCHEMA and JSON through JSON_MAPPER. The binary form writes time as field 1
 * and the whole list as one length-delimited field 2. The list goes through a list codec that is
 * built lazily on ProtoAdapter2.STRING_CODEC and shared by sizing, writing and reading. Both
 * writers leave out a null list. The binary reader, onStartObject and create() replace a null list
 * with an empty ArrayList, while the constructor leaves it null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TimedUserIds extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<TimedUserIds> SCHEMA =
      new CachedSizeAdapter() {
        {
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(final Object obj) {
          final TimedUserIds message = (TimedUserIds) obj;
          int size = 0;
          final long fieldValue = message.time;
          // computeInt64Size includes the tag for field 1, so time is counted even when it is 0.
          final int fieldSize = ProtoWriter2.computeInt64Size(1, fieldValue);
          size += fieldSize;
          if (message.userIds != null) {
            final List<String> fieldValue2 = message.userIds;
            final ProtoAdapter2 stringCodec = ProtoAdapter2.STRING_CODEC;
            // the shared list codec for strings is created on first use
            if (stringCodec.listCodec == null) {
              stringCodec.listCodec = ProtoAdapter2.listOf(stringCodec);
            }
            // The codec sizes the list payload, and the field then adds a varint of that length
            // plus its tag. For example, a 20-byte payload with one-byte varints costs 20 + 1 + 1
            // = 22.
            final int repeatedFieldSize = stringCodec.listCodec.computeSizeNoTag(fieldValue2);
            size +=
                (ProtoWriter2.computeInt32SizeNoTag(repeatedFieldSize) + repeatedFieldSize)
                    + ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
          }
          message.cachedSize = size;
          return size;
        }

        @Override
        public final void write(final Object obj, final ProtoWriter2 output) {
          final TimedUserIds message = (TimedUserIds) obj;
          final long fieldValue = message.time;
          output.writeInt64(1, fieldValue);
          if (message.userIds != null) {
            final List fieldValue2 = message.userIds;
            final ProtoAdapter2 stringCodec = ProtoAdapter2.STRING_CODEC;
            // This is the same lazy setup as in computeSizeNoTag, so write still finds a codec if
            // it runs before any sizing.
            if (stringCodec.listCodec == null) {
              stringCodec.listCodec = ProtoAdapter2.listOf(stringCodec);
            }
            output.writeObject(2, fieldValue2, stringCodec.listCodec);
          }
        }

        @Override
        public final Object read(final ProtoReader2 input) {
          final TimedUserIds message = new TimedUserIds();
          loop:
          while (true) {
            final int tag = input.readTag();
            switch (tag) {
              case 0:
                break loop;
              // Tag 8 is field 1 with wire type 0, and tag 18 below is field 2 with wire type 2.
              case 8:
                final long time = input.readInt64();
                message.time = time;
                break;
              case 18:
                final ProtoAdapter2 stringCodec = ProtoAdapter2.STRING_CODEC;
                if (stringCodec.listCodec == null) {
                  stringCodec.listCodec = ProtoAdapter2.listOf(stringCodec);
                }
                message.userIds = (List) input.readObject(stringCodec.listCodec);
                break;
              // Any other tag ends reading at once, with no skipField call. userIds gets its
              // empty-list default first.
              default:
                if (message.userIds == null) {
                  message.userIds = new ArrayList<>();
                }
                return message;
            }
          }
          // Reached on tag 0. A message without field 2 ends up with an empty list, never null.
          if (message.userIds == null) {
            message.userIds = new ArrayList<>();
          }
          return message;
        }
      };
  public static JsonAdapter<TimedUserIds> JSON_MAPPER =
      new MessageJsonAdapter() {
        @Override
        public final void readField(
            BaseMessage msg, String field, JsonReader reader, String mapperField) {
          final TimedUserIds message = (TimedUserIds) msg;
          long nextLong;
          switch (field) {
            case "time":
              nextLong = reader.nextLong((long) 0);
              message.time = nextLong;
              break;
            case "userIds":
              // readList decodes the JSON array element by element with STRING_ADAPTER and passes
              // mapperField along.
              message.userIds = readList(reader, JsonAdapter.STRING_ADAPTER, mapperField);
              break;
          }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
          final TimedUserIds message = (TimedUserIds) msg;
          final long time = message.time;
          // time is always written, but userIds only when it is non-null.
          writer.name("time");
          writer.value(time);
          if (message.userIds != null) {
            writer.name("userIds");
            writeList(message.userIds, writer, JsonAdapter.STRING_ADAPTER);
          }
        }

        @Override
        public final BaseMessage newMessage() {
          return new TimedUserIds();
        }
      };

  public List<String> userIds;

  public long time;

  public TimedUserIds() {}

  @Override
  public final void onStartObject() {
    if (this.userIds == null) {
      this.userIds = new ArrayList<>();
    }
  }

  @Override
  public final int hashCode() {
    // time folds by XOR of its halves, then the list's hash, which depends on element order, is
    // mixed in with factor 41. Time 0 with an empty list gives 0*41 + 1 = 1, since an empty List
    // hashes to 1.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = hash * 41 + ((int) (time ^ time >>> 32));
      hash = hash * 41 + (this.userIds != null ? this.userIds.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TimedUserIds)) {
      return false;
    }
    final TimedUserIds other = (TimedUserIds) obj;
    if (time != other.time) {
      return false;
    }
    if (!equals(userIds, other.userIds)) {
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

  public final TimedUserIds copy() {
    // time is copied directly. A non-null list is replaced by what mapList returns for it with
    // NameMapper.INSTANCE, and a null list stays null in the copy.
    final TimedUserIds message = new TimedUserIds();
    message.time = time;
    if (userIds != null) {
      message.userIds = mapList(userIds, NameMapper.INSTANCE);
    }
    return message;
  }

  public static TimedUserIds create() {
    final TimedUserIds message = new TimedUserIds();
    // A fresh instance always has a null list at this point, so create() returns time 0 with an
    // empty ArrayList.
    if (message.userIds == null) {
      message.userIds = new ArrayList<>();
    }
    return message;
  }

  static String access$9000(String s) {
    return s;
  }
}
