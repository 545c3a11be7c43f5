/*
 * Holds a visibility value and a muted flag and converts them to and from a protobuf-style binary
 * form and JSON through two static adapters. Visibility falls back to the first of
 * Visibility.nameConverter.constants when missing, in createDefault and at the end of a binary
 * read, while muted is always emitted. The hash is cached in the inherited hashCode field, and
 * computeSizeNoTag stores its result in cachedSize.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class VisibilityState extends BaseMessage implements Cloneable, Serializable {
  public Visibility visibility;
  public boolean muted;

  @Override public void onStartObject() {
    if (visibility == null) visibility = Visibility.nameConverter.constants[0];
  }

  /**
   * Zero means not yet computed; 1231 and 1237 are the values Boolean.hashCode uses for true and
   * false. Example: null visibility and muted true give 0 * 41 + 1231 = 1231.
   */
  @Override public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = hashCode * 41 + (visibility != null ? visibility.hashCode() : 0);
      hashCode = hashCode * 41 + (muted ? 1231 : 1237);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VisibilityState)) return false;

    VisibilityState other = (VisibilityState) o;
    return (equals(visibility, other.visibility))
        && (this.muted == other.muted);
  }

  /**
   * Both toMessageNano and clone make the same shallow copy, sharing the visibility reference.
   */
  @Override public MessageNano toMessageNano() {
    VisibilityState copy = new VisibilityState();
    copy.visibility = this.visibility;
    copy.muted = this.muted;
    return copy;
  }

  @Override public BaseMessage clone() {
    VisibilityState copy = new VisibilityState();
    copy.visibility = this.visibility;
    copy.muted = this.muted;
    return copy;
  }

  public static VisibilityState createDefault() {
    VisibilityState defaultInstance = new VisibilityState();
    defaultInstance.onStartObject();
    return defaultInstance;
  }

  public static ProtoAdapter2<VisibilityState> protoAdapter = new CachedSizeAdapter() {
    { wireType = 2; }

    @Override public int computeSizeNoTag(Object in) {
      VisibilityState __m = (VisibilityState) in;
      int __r = 0;
      if (__m.visibility != null) {
        __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
        int value = __m.visibility.code;
        // negative values are sign-extended to ten varint bytes
        __r += value >= 0 ? ProtoWriter2.computeVarint32Size(value) : 10;
      }
      // Muted is always written, and a bool takes one varint byte, so this adds its tag size plus
      // 1.
      __r += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
      __r += 1;
      __m.cachedSize = __r;
      return __r;
    }

    @Override public void write(Object in, ProtoWriter2 out) {
      VisibilityState __m = (VisibilityState) in;
      if (__m.visibility != null) {
        out.writeInt32(1, __m.visibility.code);
      }
      out.writeBool(2, __m.muted);
    }

    @Override public Object read(ProtoReader2 in) {
      VisibilityState __m = new VisibilityState();
      while (true) {
        // Tag 8 is field 1 and tag 16 is field 2, both varint encoded.
        switch (in.readTag()) {
        case 8: {
          // The wire code is shifted by one to index Visibility.values: code 0 selects values[1],
          // code -1 selects values[0], and out-of-range codes leave visibility null so the default
          // applies on return.
          int index = in.readInt32() + 1;
          if (index >= 0 && index < Visibility.values.length) {
            __m.visibility = Visibility.values[index];
          }
          break;
        }
        case 16:
          __m.muted = in.readBool();
          break;
        case 0:
          if (__m.visibility == null) __m.visibility = Visibility.nameConverter.constants[0];
          return __m;
        default:
          if (__m.visibility == null) __m.visibility = Visibility.nameConverter.constants[0];
          return __m;
        }
      }
    }
  };

  public static JsonAdapter<VisibilityState> jsonAdapter = new MessageJsonAdapter() {

    @Override public void readField(BaseMessage __m, String name, JsonReader in, String value) {
      switch (name) {
      case "visibility":
        ((VisibilityState) __m).visibility = Visibility.nameConverter.readValue(in, value);
        break;
      case "muted":
        ((VisibilityState) __m).muted = in.nextBoolean();
        break;
      }
    }

    @Override public void writeField(BaseMessage message, JsonWriter out)
        throws JsonException {
        VisibilityState __m = (VisibilityState) message;
        if (__m.visibility != null) {
          out.writeName("visibility");
          // Visibility goes through the converter only when set, while muted below is written on
          // every call.
          Visibility.nameConverter.writeValue(__m.visibility, out, true);
        }
        {
        boolean value = __m.muted;
        out.writeName("muted");
        out.writeBoolean(value);
      }
    }

    @Override public final BaseMessage newMessage() {
      return new VisibilityState();
    }
  };

  @Override public String toJson() {
    return jsonAdapter.toJson(this);
  }
}
