/*
 * Carries a numeric error code with optional error and message strings, and converts it to and
 * from protobuf bytes and JSON. The code is always written in both formats, even when 0, while
 * null strings are skipped. Readers and onStartObject fill in an empty error string but leave
 * message null when it is absent.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ErrorMessage extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<ErrorMessage> SCHEMA = new SchemaImpl();
  public static app.model.JsonAdapter<ErrorMessage> JSON_SCHEMA = new JsonAdapter();
  /**
   * Field 1 in protobuf and the code key in JSON; it has no null state, so 0 is both the default
   * and a value that is always sent.
   */
  public int code;

  public String error;

  public String message;

  public ErrorMessage() {
  }

  @Override
  public final BaseMessage clone() {
    return this.copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return this.copy();
  }

  /**
   * Only error gets a default here; message stays null, as it also does after a protobuf read.
   */
  @Override
  public final void onStartObject() {
    if(this.error == null) {
      this.error = "";
    }

  }

  @Override
  public final int hashCode() {
    int hash = this.hashCode;
    if(hash == 0) {
      // With only code set the result is code * 41 * 41, since each null string adds 0 after a
      // multiplication by 41; a code of 1 gives 1681.
      hash = hash * 41 + this.code;
      hash = hash * 41 + (this.error != null?this.error.hashCode():0);
      hash = hash * 41 + (this.message != null?this.message.hashCode():0);
      this.hashCode = hash;
    }

    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof ErrorMessage)) {
      return false;
    } else {
      ErrorMessage that = (ErrorMessage)other;
      boolean equal = true;
      if(this.code != that.code) {
        equal = false;
      } else if(!equals2(this.error, that.error)) {
        equal = false;
      } else if(!equals2(this.message, that.message)) {
        equal = false;
      }

      return equal;
    }
  }

  public final ErrorMessage copy() {
    ErrorMessage result = new ErrorMessage();
    result.code = this.code;
    result.error = this.error;
    result.message = this.message;
    return result;
  }

  @Override
  public final String toJson() {
    return JSON_SCHEMA.toJson(this);
  }

  static class SchemaImpl extends CachedSizeAdapter {

    {
      this.wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object object) {
      ErrorMessage target = (ErrorMessage) object;
      // A code of 300 needs two varint bytes plus one tag byte, three in all; -1 takes ten bytes
      // plus the tag, eleven.
      int code = target.code;
      // Negative values are encoded as ten-byte varints.
      int size = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0))
          + (code >= 0 ? ProtoWriter2.varint32Size(code) : 10);
      if(target.error != null) {
        String error = target.error;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.stringSize(error);
        size += tagSize + (ProtoWriter2.varint32Size(length) + length);
      }

      if(target.message != null) {
        String message = target.message;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
        int length = ProtoWriter2.stringSize(message);
        size += tagSize + (ProtoWriter2.varint32Size(length) + length);
      }

      target.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object object, ProtoWriter2 writer) {
      ErrorMessage target = (ErrorMessage) object;
      // Written without a check because an int is always present, matching the size counted above.
      writer.writeInt32(1, target.code);
      if(target.error != null) {
        writer.writeString(2, target.error);
      }

      if(target.message != null) {
        writer.writeString(3, target.message);
      }

    }

    @Override
    public final Object read(ProtoReader2 reader) {
      ErrorMessage result = new ErrorMessage();

      int tag;
      do {
        tag = reader.readTag();
        // End of input: only error is defaulted, and a missing code stays 0.
        if(tag == 0) {
          if(result.error == null) {
            result.error = "";
          }

          return result;
        }

        // Tag 8 is field 1 with wire type 0, a varint; 18 and 26 are fields 2 and 3 as
        // length-delimited strings.
        if(tag == 8) {
          result.code = reader.readInt32();
        } else if(tag == 18) {
          result.error = reader.readString();
        } else if(tag == 26) {
          result.message = reader.readString();
        } else {
          // Reading stops at the first unknown tag.
          if(result.error == null) {
            result.error = "";
          }

          return result;
        }
      } while(true);
    }
  }

  static class JsonAdapter extends MessageJsonAdapter {
    @Override
    public final void readField(BaseMessage object, String name, JsonReader reader, String path) {
      ErrorMessage target = (ErrorMessage) object;
      byte field = -1;
      // Keys are matched by hash and then by equals; an unrecognised key reads nothing in this
      // method.
      switch(name.hashCode()) {
      case 3059181:
        if(name.equals("code")) {
          field = 0;
        }
        break;
      case 96784904:
        if(name.equals("error")) {
          field = 1;
        }
        break;
      case 954925063:
        if(name.equals("message")) {
          field = 2;
        }
      }

      switch(field) {
      case 0:
        target.code = reader.readInt(0);
        break;
      case 1:
        target.error = reader.readString();
        break;
      case 2:
        target.message = reader.readString();
      }

    }

    @Override
    public final void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
      ErrorMessage target = (ErrorMessage) object;
      int code = target.code;
      // Unlike the strings, code is written as a name and a bare int every time.
      writer.name("code");
      writer.writeInt(code);
      if(target.error != null) {
        writer.writeString("error", target.error);
      }

      if(target.message != null) {
        writer.writeString("message", target.message);
      }

    }

    @Override
    public final BaseMessage newMessage() {
      return new ErrorMessage();
    }
  }
}
