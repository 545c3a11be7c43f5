/*
 * Holds two optional strings, error and status, and converts them to and from a protobuf-style
 * binary form through SCHEMA and a JSON object through JSON_MAPPER. Both writers leave out a null
 * field. After reading, the binary reader turns every field that is still null into "". A message
 * made with the constructor keeps its nulls until onStartObject runs. The size pass stores its
 * total in cachedSize. hashCode and equals use both fields, and clone and toMessageNano each
 * return a new instance holding the same two string references.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class FollowStatus extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<FollowStatus> SCHEMA =
      new CachedSizeAdapter() {
        {
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(final Object obj) {
          final FollowStatus message = (FollowStatus) obj;
          int size = 0;
          if (message.error != null) {
            final String fieldValue = message.error;
            // A present string costs its tag varint, a varint of its byte length, and the bytes: a
            // 3-byte error with one-byte varints adds 1 + 1 + 3 = 5. The tag is sized with wire
            // type 0, but the low three bits never change the varint length for field 1, so the
            // size still fits the tag 10 that the reader expects.
            int fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0));
            final int dataSize = ProtoWriter2.computeStringSizeNoTag(fieldValue);
            fieldSize += ProtoWriter2.computeInt32SizeNoTag(dataSize);
            fieldSize += dataSize;
            size += fieldSize;
          }
          if (message.status != null) {
            final String fieldValue = message.status;
            int fieldSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
            final int dataSize = ProtoWriter2.computeStringSizeNoTag(fieldValue);
            fieldSize += ProtoWriter2.computeInt32SizeNoTag(dataSize);
            fieldSize += dataSize;
            size += fieldSize;
          }
          message.cachedSize = size;
          return size;
        }

        @Override
        public final void write(final Object obj, final ProtoWriter2 output) {
          final FollowStatus message = (FollowStatus) obj;
          if (message.error != null) {
            final String fieldValue = message.error;
            output.writeString(1, fieldValue);
          }
          if (message.status != null) {
            final String fieldValue = message.status;
            output.writeString(2, fieldValue);
          }
        }

        @Override
        public final Object read(final ProtoReader2 input) {
          final FollowStatus message = new FollowStatus();
          loop:
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 stops the loop, and the defaults below are then applied.
              case 0:
                break loop;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field 2 with wire
              // type 2.
              case 10:
                final String error = input.readString();
                message.error = error;
                break;
              case 18:
                final String status = input.readString();
                message.status = status;
                break;
              // Any other tag is skipped and reading goes on. At a group end the "" defaults are
              // applied and the message returned.
              default:
                if (input.skipField()) break;
                if (message.error == null) {
                  message.error = "";
                }
                if (message.status == null) {
                  message.status = "";
                }
                return message;
            }
          }
          // Any field absent from the input becomes "", so a decoded message never holds a null
          // string.
          if (message.error == null) {
            message.error = "";
          }
          if (message.status == null) {
            message.status = "";
          }
          return message;
        }
      };

  public static JsonAdapter<FollowStatus> JSON_MAPPER =
      new MessageJsonAdapter() {
        @Override
        public final void readField(
            BaseMessage msg, String field, JsonReader reader, String mapperField) {
          final FollowStatus message = (FollowStatus) msg;
          String nextString;
          // The JSON key "follow" fills status, not a key named "status"; this switch ignores
          // every other key.
          switch (field) {
            case "error":
              nextString = reader.nextString();
              message.error = nextString;
              break;
            case "follow":
              nextString = reader.nextString();
              message.status = nextString;
              break;
          }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
          final FollowStatus message = (FollowStatus) msg;
          if (message.error != null) {
            final String error = message.error;
            writer.stringField("error", error);
          }
          // Written under "follow" to match readField, so status survives a JSON round trip.
          if (message.status != null) {
            final String status = message.status;
            writer.stringField("follow", status);
          }
        }

        @Override
        public final BaseMessage newMessage() {
          return new FollowStatus();
        }
      };

  public String error;

  public String status;

  public FollowStatus() {}

  @Override
  public final void onStartObject() {
    if (this.error == null) {
      this.error = "";
    }
    if (this.status == null) {
      this.status = "";
    }
  }

  @Override
  public final int hashCode() {
    // The hash is computed once and kept in hashCode, and zero means not yet computed. With error
    // "" and status "", both string hashes are 0, so the hash stays 0 and is recomputed on every
    // call.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = hash * 41 + (this.error != null ? this.error.hashCode() : 0);
      hash = hash * 41 + (this.status != null ? this.status.hashCode() : 0);
      this.hashCode = hash;
    }
    return hash;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FollowStatus)) {
      return false;
    }
    final FollowStatus other = (FollowStatus) obj;
    if (!equals(error, other.error)) {
      return false;
    }
    if (!equals(status, other.status)) {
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
    // The new instance shares the two String references; Strings are immutable, so no deeper copy
    // is made.
    final FollowStatus message = new FollowStatus();
    message.error = error;
    message.status = status;
    return message;
  }

  @Override
  public final MessageNano clone() {
    final FollowStatus message = new FollowStatus();
    message.error = error;
    message.status = status;
    return message;
  }
}
