/*
 * Carries an event's name, start time, end time and entrance URL as four strings, with a protobuf
 * codec, protoSchema, and a JSON codec, jsonSchema, that handle the same four fields. Both
 * encoders skip null fields, while create, onStartObject and the protobuf reader replace null with
 * empty strings. equals and hashCode cover all four fields, and hashCode keeps its result in the
 * inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class EventItem extends BaseMessage implements Cloneable, Serializable {
  public String name;
  public String startTime;
  public String endTime;
  public String entranceUrl;

  @Override public MessageNano clone() {
    return copy();
  }

  @Override public MessageNano toMessageNano() {
    return copy();
  }

  // Replaces unset fields with empty strings.
  @Override public final void onStartObject() {
    if (name == null) {
      name = "";
    }
    if (startTime == null) {
      startTime = "";
    }
    if (endTime == null) {
      endTime = "";
    }
    if (entranceUrl == null) {
      entranceUrl = "";
    }
  }

  /**
   * Base-41 polynomial over the four fields, null counting 0, stored while nonzero; a result of 0
   * is recomputed on each call.
   */
  @Override public int hashCode() {
    int result;
    if ((result = this.hashCode) == 0) {
      result = result * 41 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 41 + (this.startTime != null ? this.startTime.hashCode() : 0);
      result = result * 41 + (this.endTime != null ? this.endTime.hashCode() : 0);
      this.hashCode = result = result * 41 + (this.entranceUrl != null ? this.entranceUrl.hashCode() : 0);
    }

    return result;
  }

  /**
   * True only for another EventItem whose four fields all match under equals2.
   */
  @Override public boolean equals(Object other) {
    boolean result;
    if (other == this) {
      result = true;
    } else if (other instanceof EventItem) {
      EventItem item = (EventItem) other;
      result = equals2(this.name, item.name) && equals2(this.startTime, item.startTime) && equals2(this.endTime, item.endTime)
          && equals2(this.entranceUrl, item.entranceUrl);
    } else {
      result = false;
    }

    return result;
  }

  /**
   * The copy shares the same four String values, and null fields stay null, unlike create.
   */
  public final EventItem copy() {
    EventItem item;
    (item = new EventItem()).name = this.name;
    item.startTime = this.startTime;
    item.endTime = this.endTime;
    item.entranceUrl = this.entranceUrl;
    return item;
  }

  /**
   * All four fields come back as empty strings, so computeSizeNoTag counts each one as its tag
   * size plus one byte for the zero length.
   */
  public static EventItem create() {
    EventItem item;
    (item = new EventItem()).onStartObject();
    return item;
  }

  @Override public String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * Wire type 2 is protobuf's length-delimited type.
   */
  public static ProtoAdapter2<EventItem> protoSchema = new CachedSizeAdapter() {

    {
      wireType = 2;
    }

    // Per non-null field, adds tag size, length-prefix size and encoded length; a one-byte tag,
    // one-byte prefix and ten-byte name add 12. The sum is also stored in cachedSize.
    @Override
    public final int computeSizeNoTag(Object message) {
      EventItem item = (EventItem) message;
      int size = 0;
      if (item.name != null) {
        String value = item.name;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (item.startTime != null) {
        String value = item.startTime;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (item.endTime != null) {
        String value = item.endTime;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      if (item.entranceUrl != null) {
        String value = item.entranceUrl;
        int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
        int length = ProtoWriter2.encodedLength(value);
        size += tagSize + (ProtoWriter2.computeVarintSize(length) + length);
      }

      item.cachedSize = size;
      return size;
    }

    // Field numbers 1 to 4 in declaration order must match the tags read accepts.
    @Override
    public final void write(Object message, ProtoWriter2 output) {
      EventItem item;
      if ((item = (EventItem) message).name != null) {
        output.writeString(1, item.name);
      }

      if (item.startTime != null) {
        output.writeString(2, item.startTime);
      }

      if (item.endTime != null) {
        output.writeString(3, item.endTime);
      }

      if (item.entranceUrl != null) {
        output.writeString(4, item.entranceUrl);
      }

    }

    // Tags 10, 18, 26 and 34 (field number × 8 + 2) fill name, startTime, endTime and entranceUrl,
    // and a repeated tag keeps its last value. Tag 0 or any other tag ends the loop; either way
    // every null field then becomes an empty string, so the returned item never has a null field.
    @Override
    public final Object read(ProtoReader2 input) {
      EventItem item = new EventItem();

      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          if (item.name == null) {
            item.name = "";
          }

          if (item.startTime == null) {
            item.startTime = "";
          }

          if (item.endTime == null) {
            item.endTime = "";
          }

          if (item.entranceUrl == null) {
            item.entranceUrl = "";
          }

          return item;
        }
        if (tag == 10) {
          item.name = input.readString();
          continue;
        }
        if (tag == 18) {
          item.startTime = input.readString();
          continue;
        }
        if (tag == 26) {
          item.endTime = input.readString();
          continue;
        }
        // An unknown tag ends reading.
        if (tag != 34) {
          break;
        }
        // Only tag 34 reaches this line.
        item.entranceUrl = input.readString();
      }

      if (item.name == null) {
        item.name = "";
      }

      if (item.startTime == null) {
        item.startTime = "";
      }

      if (item.endTime == null) {
        item.endTime = "";
      }

      if (item.entranceUrl == null) {
        item.entranceUrl = "";
      }

      return item;
    }
  };
  public static JsonAdapter<EventItem> jsonSchema = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage message, String key, JsonReader reader, String context) {
      // The key's hash code picks one candidate and equals confirms it, since different strings
      // can share a hash; index stays -1 for any other key.
      EventItem item = (EventItem) message;
      int index = -1;

      switch (key.hashCode()) {
      case -207274279:
        if (key.equals("entranceUrl")) {
          index = 3;
        }

        break;
      case 3373707:
        if (key.equals("name")) {
          index = 0;
        }

        break;
      case -2129294769:
        if (key.equals("startTime")) {
          index = 1;
        }

        break;
      case -1607243192:
        if (key.equals("endTime")) {
          index = 2;
        }

        break;
      default:
        break;
      }

      // A matched key reads exactly one string; index -1 falls to default and the item is left
      // unchanged.
      switch (index) {
      case 0:
        item.name = reader.nextString();
        return;
      case 1:
        item.startTime = reader.nextString();
        return;
      case 2:
        item.endTime = reader.nextString();
        return;
      case 3:
        item.entranceUrl = reader.nextString();
        return;
      default:
      }
    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      // Keys match those readField accepts, so JSON written here reads back into the same values;
      // null fields are left out.
      EventItem item = (EventItem) message;
      if (item.name != null) {
        writer.writeString("name", item.name);
      }

      if (item.startTime != null) {
        writer.writeString("startTime", item.startTime);
      }

      if (item.endTime != null) {
        writer.writeString("endTime", item.endTime);
      }

      if (item.entranceUrl != null) {
        writer.writeString("entranceUrl", item.entranceUrl);
      }

    }

    // Fields of this instance start null, not empty, until readField sets them.
    @Override
    public final BaseMessage newMessage() {
      return new EventItem();
    }
  };
}
