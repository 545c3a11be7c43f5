/*
 * Holds a record of two strings, id and timestamp, and converts it to and from two encodings. WIRE
 * handles the protobuf binary form as fields 1 and 2, and JSON handles an object with keys id and
 * timestamp. Both writers skip a null field, while the binary reader and withDefaults turn a
 * missing field into an empty string. Copies share the two strings, and hashCode caches its result
 * in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Checkpoint extends BaseMessage implements Cloneable, Serializable {
  /**
   * computeSizeNoTag and write test the same two fields in the same order, so the computed size
   * matches the bytes written.
   */
  public static ProtoAdapter2<Checkpoint> WIRE = new CachedSizeAdapter() {
    {
      // Wire type 2 is the protobuf length-delimited encoding, used for embedded messages.
      this.wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object message) {
      Checkpoint checkpoint = (Checkpoint)message;

      int size = 0;
      // A present string costs its tag varint, a length varint and its UTF-8 bytes. For id "abc"
      // that is 1 + 1 + 3 = 5 bytes, and a null field adds nothing.
      if (checkpoint.id != null) {
        int length = ProtoWriter2.utf8Length(checkpoint.id);
        size = 0 + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      if (checkpoint.timestamp != null) {
        int length = ProtoWriter2.utf8Length(checkpoint.timestamp);
        size += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      // The size is stored on the message as well as returned, so it reflects the fields only as
      // they were at this call.
      checkpoint.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object message, ProtoWriter2 writer) {
      Checkpoint checkpoint = (Checkpoint)message;
      if (checkpoint.id != null) {
        writer.writeString(1, checkpoint.id);
      }

      if (checkpoint.timestamp != null) {
        writer.writeString(2, checkpoint.timestamp);
      }

    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Checkpoint checkpoint = new Checkpoint();

      // Reads tags until end of input, which is tag 0. Tags 10 and 18 are fields 1 and 2 with wire
      // type 2, and a repeated tag overwrites the earlier value.
      while(true) {
        int tag = reader.readTag();
        if (tag == 0) {
          if (checkpoint.id == null) {
            checkpoint.id = "";
          }

          if (checkpoint.timestamp == null) {
            checkpoint.timestamp = "";
          }

          return checkpoint;
        }

        switch(tag) {
          case 10:
            checkpoint.id = reader.readString();
            break;
          case 18:
            checkpoint.timestamp = reader.readString();
            break;
          default:
            // Any other tag stops reading at once and returns the message with the same
            // empty-string defaults as end of input.
            if (checkpoint.id == null) {
              checkpoint.id = "";
            }

            if (checkpoint.timestamp == null) {
              checkpoint.timestamp = "";
            }

            return checkpoint;
        }
      }
    }
  };
  public String id;
  public String timestamp;
  public static JsonAdapter<Checkpoint> JSON = new MessageJsonAdapter() {
    @Override
    public final BaseMessage newMessage() {
      return new Checkpoint();
    }

    @Override
    public final void readField(BaseMessage message, String field, JsonReader reader, String path) {
      Checkpoint checkpoint = (Checkpoint)message;
      byte fieldIndex = -1;
      // Switching on hashCode and then confirming with equals maps the key to an index. A key that
      // only shares the hash keeps index -1 and is ignored, as is every unknown key.
      switch(field.hashCode()) {
        case 3355:
          if (field.equals("id")) {
            fieldIndex = 0;
          }
          break;
        case 55126294:
          if (field.equals("timestamp")) {
            fieldIndex = 1;
          }
          break;
        default:
          break;
      }

      switch(fieldIndex) {
        case 0:
          checkpoint.id = reader.nextString();
          break;
        case 1:
          checkpoint.timestamp = reader.nextString();
          break;
        default:
          break;
      }

    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      Checkpoint checkpoint = (Checkpoint)message;
      // A null field is left out of the JSON object rather than written as null.
      if (checkpoint.id != null) {
        writer.writeStringField("id", checkpoint.id);
      }

      if (checkpoint.timestamp != null) {
        writer.writeStringField("timestamp", checkpoint.timestamp);
      }

    }
  };

  @Override
  public final String toJson() {
    return JSON.toJson(this);
  }

  @Override
  public final BaseMessage clone() {
    // Strings are immutable, so sharing them still lets either object change its fields without
    // affecting the other.
    Checkpoint copy = new Checkpoint();
    copy.id = this.id;
    copy.timestamp = this.timestamp;
    return copy;
  }

  @Override
  public final void onStartObject() {
    // Replaces null fields with empty strings, the same defaults the binary reader applies.
    if (this.id == null) {
      this.id = "";
    }

    if (this.timestamp == null) {
      this.timestamp = "";
    }

  }

  @Override
  public final int hashCode() {
    // Zero means not yet computed. For id "a" and timestamp null, the steps are 0*41 + 97 = 97,
    // then 41*97 + 0 = 3977, which is stored. A hash that comes out as 0 is recomputed on every
    // call.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = hash * 41 + (this.id != null ? this.id.hashCode() : 0);
      hash = 41 * hash + (this.timestamp != null ? this.timestamp.hashCode() : 0);
      this.hashCode = hash;
    }

    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof Checkpoint) {
      Checkpoint checkpoint = (Checkpoint)other;
      // Compares field by field through equals2, stopping at the first mismatch.
      return this.equals2(this.id, checkpoint.id) && this.equals2(this.timestamp, checkpoint.timestamp);
    } else {
      return false;
    }
  }

  /**
   * A fresh instance has both fields null, so both checks always apply and the result holds two
   * empty strings.
   */
  public static Checkpoint withDefaults() {
    Checkpoint checkpoint = new Checkpoint();
    if (checkpoint.id == null) {
      checkpoint.id = "";
    }

    if (checkpoint.timestamp == null) {
      checkpoint.timestamp = "";
    }

    return checkpoint;
  }

  @Override
  public final MessageNano toMessageNano() {
    // Makes the same shallow copy as clone, returned as the nano message type.
    Checkpoint copy = new Checkpoint();
    copy.id = this.id;
    copy.timestamp = this.timestamp;
    return copy;
  }
}
