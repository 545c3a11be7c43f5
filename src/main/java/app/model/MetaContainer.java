/*
 * Wraps one ErrorResponse for binary protobuf and JSON conversion. The size pass, write and read
 * hand the nested body to ErrorResponse.messageSchema, and the JSON adapter hands it to
 * ErrorResponse.jsonSchema. clone and toMessageNano make their copy through ErrorResponse.copy().
 * onStartObject applies the same empty-instance default as the binary read, and the hash code is
 * cached after first use.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Holds the response meta, an ErrorResponse (code and message), as field 1 (tag 10). A binary
 * read with no meta fills in
 * ErrorResponse.emptyInstance() instead of leaving it null.
 */
public final class MetaContainer extends BaseMessage implements Cloneable, Serializable {
  /**
   * Null means absent, and the writers then emit no field for it.
   */
  public ErrorResponse meta;

  public static ProtoAdapter2<MetaContainer> protoSchema = new CachedSizeAdapter() {
    {
      // Wire type 2 is length-delimited, as for any embedded message.
      wireType = 2;
    }

    public final int computeSizeNoTag(Object messageParam) {
      MetaContainer message = (MetaContainer) messageParam;
      int result = 0;

      if(message.meta != null) {
        ErrorResponse fieldValue = message.meta;
        ProtoAdapter2 adapter = ErrorResponse.messageSchema;
        int nestedSize = adapter.computeSizeNoTag(fieldValue);
        // Counts the nested body, its length varint and one tag byte. A 10-byte ErrorResponse costs 1 +
        // 1 + 10 = 12.
        result = result + (ProtoWriter2.computeRawVarint32Size(nestedSize) + nestedSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
      }
      // The total is kept on the message in cachedSize as well as returned.
      message.cachedSize = result;
      return result;
    }

    public final void write(Object messageParam, ProtoWriter2 output) {
      MetaContainer message = (MetaContainer) messageParam;
      // Skipped when null, which matches the size pass counting nothing for a null meta.
      if(message.meta != null) {
        ErrorResponse fieldValue = message.meta;
        ProtoAdapter2 adapter = ErrorResponse.messageSchema;
        output.writeMessage(1, fieldValue, adapter);
      }
    }

    public final Object read(ProtoReader2 input) {
      MetaContainer result = new MetaContainer();

      // Reads tags until 0 or a tag other than 10, and either exit applies the default.
      while(true) {
        int tag = input.readTag();
        switch(tag) {
        case 0:
          if (result.meta == null) {
            result.meta = ErrorResponse.emptyInstance();
          }

          return result;
        case 10:
          ProtoAdapter2 adapter = ErrorResponse.messageSchema;
          ErrorResponse fieldValue = (ErrorResponse)input.readMessage(adapter);
          // A repeated field-1 entry replaces the earlier one rather than merging with it.
          result.meta = fieldValue;
          break;
        // An unexpected tag ends the read at once, and this loop reads no further bytes.
        default:
          if (result.meta == null) {
            result.meta = ErrorResponse.emptyInstance();
          }

          return result;
        }
      }
    }
  };

  public static JsonAdapter<MetaContainer> jsonSchema = new MessageJsonAdapter() {
    public final void readField(BaseMessage message, String leafName, JsonReader input, String path) {
      MetaContainer x = (MetaContainer) message;
      // Keys other than meta are ignored.
      switch(leafName) {
        case "meta":
          x.meta = ErrorResponse.jsonSchema.read(input, path);
          break;
      }
    }

    public final void writeField(BaseMessage messageParam, JsonWriter output) throws JsonException {
      MetaContainer message = (MetaContainer) messageParam;
      // A null meta is left out of the JSON.
      if(message.meta != null) {
        ErrorResponse value = message.meta;
        output.writeFieldName("meta");
        ErrorResponse.jsonSchema.write(value, output, true);
      }
    }

    public final BaseMessage newMessage() {
      return new MetaContainer();
    }
  };

  /**
   * Gives a null meta the binary read's empty-instance default.
   */
  @Override
  public final void onStartObject() {
    if (meta == null) {
      meta = ErrorResponse.emptyInstance();
    }
  }

  /**
   * Cached in the inherited hashCode field. With one field, the value is meta's hash, or 0 when
   * meta is null, and a result of 0 is recomputed on each call.
   */
  public final int hashCode() {
    int result = hashCode;
    if(result == 0) {
      result = result * 41 + (meta != null?meta.hashCode():0);
      hashCode = result;
    }

    return result;
  }

  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof MetaContainer)) {
      return false;
    } else {
      MetaContainer that = (MetaContainer)other;
      // Compares the single meta field through equals2.
      return this.equals2(this.meta, that.meta);
    }
  }

  public final String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * The clone gets its own ErrorResponse from copy(); a null meta stays null rather than taking
   * the empty default.
   */
  public final MessageNano clone() {
    MetaContainer result = new MetaContainer();
    if(meta != null) {
      result.meta = meta.copy();
    }

    return result;
  }

  /**
   * Makes the same copy as clone().
   */
  public final MessageNano toMessageNano() {
    MetaContainer result = new MetaContainer();
    if(meta != null) {
      result.meta = meta.copy();
    }

    return result;
  }
}
