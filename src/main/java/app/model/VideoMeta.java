/*
 * Holds descriptive strings about a piece of media (type, source, music, proportion, camera,
 * sticker, filter) plus two flags. It converts them to and from protobuf through schema and to and
 * from JSON through jsonSchema. Both encoders write a string only when it is non-null, but they
 * always write hasAudio and isSameMusic, so the output is never empty. Decoding through schema
 * turns every missing string into "", as onStartObject and createDefault also do. The isVideo flag
 * is left out of both encoders and of equals, hashCode and copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class VideoMeta extends BaseMessage implements Cloneable, Serializable {
  public static ProtoAdapter2<VideoMeta> schema = new CachedSizeAdapter() {
    {
      // Wire type 2 makes a VideoMeta length-delimited when it is nested in another message.
      wireType = 2;
    }
    
    @Override
    public final int computeSizeNoTag(Object object) {
      // Field numbers run from 51 to 60, so every tag here takes a two-byte varint (makeTag(51, 0)
      // is 408, above 127).
      int size = 0;
      VideoMeta message = (VideoMeta) object;
      if (message.type != null) {
        String value = message.type;
        // A string costs its tag, a length varint and the encoded bytes; a type whose encoded
        // length is 3 adds 2 + 1 + 3 = 6.
        size = 0 + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value)));
      }
      if (message.source != null) {
        String value = message.source;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      if (message.musicReference != null) {
        String value = message.musicReference;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      // hasAudio is counted whether it is true or false: two tag bytes plus one value byte.
      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0)) + 1;
      if (message.musicId != null) {
        String value = message.musicId;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      if (message.proportion != null) {
        String value = message.proportion;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(56, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      if (message.camera != null) {
        String value = message.camera;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(57, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      if (message.sticker != null) {
        String value = message.sticker;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(58, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      if (message.filter != null) {
        String value = message.filter;
        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(59, 0)) + (ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(value)) + ProtoWriter2.encodedLength(value));
      }
      // With every string null, the total is 6, which covers only the two flags.
      size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(60, 0)) + 1;
      message.cachedSize = size;
      return size;
    }
    
    @Override
    public final void write(Object object, ProtoWriter2 output) {
      VideoMeta message = (VideoMeta) object;
      if (message.type != null) {
        output.writeString(51, message.type);
      }
      if (message.source != null) {
        output.writeString(52, message.source);
      }
      if (message.musicReference != null) {
        output.writeString(53, message.musicReference);
      }
      // The flags are written even when false, matching the unconditional bytes counted in
      // computeSizeNoTag; writes follow field-number order.
      output.writeBool(54, message.hasAudio);
      if (message.musicId != null) {
        output.writeString(55, message.musicId);
      }
      if (message.proportion != null) {
        output.writeString(56, message.proportion);
      }
      if (message.camera != null) {
        output.writeString(57, message.camera);
      }
      if (message.sticker != null) {
        output.writeString(58, message.sticker);
      }
      if (message.filter != null) {
        output.writeString(59, message.filter);
      }
      output.writeBool(60, message.isSameMusic);
    }
    
    @Override
    public final Object read(ProtoReader2 input) {
      VideoMeta message = new VideoMeta();
      while (true) {
        // A tag is field * 8 + wire type: 410 is field 51 as a length-delimited string, 432 is
        // field 54 as a varint, and 480 is field 60 as a varint.
        int n = input.readTag();
        switch (n) {
          // Any tag not listed below stops parsing just like tag 0. Before returning, null strings
          // become "", while each flag keeps the value that was read or stays false.
          default:
            if (message.type == null) {
              message.type = "";
            }
            if (message.source == null) {
              message.source = "";
            }
            if (message.musicReference == null) {
              message.musicReference = "";
            }
            if (message.musicId == null) {
              message.musicId = "";
            }
            if (message.proportion == null) {
              message.proportion = "";
            }
            if (message.camera == null) {
              message.camera = "";
            }
            if (message.sticker == null) {
              message.sticker = "";
            }
            if (message.filter == null) {
              message.filter = "";
            }
            return message;
          case 0:
            if (message.type == null) {
              message.type = "";
            }
            if (message.source == null) {
              message.source = "";
            }
            if (message.musicReference == null) {
              message.musicReference = "";
            }
            if (message.musicId == null) {
              message.musicId = "";
            }
            if (message.proportion == null) {
              message.proportion = "";
            }
            if (message.camera == null) {
              message.camera = "";
            }
            if (message.sticker == null) {
              message.sticker = "";
            }
            if (message.filter == null) {
              message.filter = "";
            }
            return message;
          case 410:
            message.type = input.readString();
            break;
          case 418:
            message.source = input.readString();
            break;
          case 426:
            message.musicReference = input.readString();
            break;
          // Tag 432 carries hasAudio as a varint, so it is read with readBool and not with
          // readString.
          case 432:
            message.hasAudio = input.readBool();
            break;
          case 442:
            message.musicId = input.readString();
            break;
          case 450:
            message.proportion = input.readString();
            break;
          case 458:
            message.camera = input.readString();
            break;
          case 466:
            message.sticker = input.readString();
            break;
          case 474:
            message.filter = input.readString();
            break;
          // isSameMusic is the highest field, yet the loop keeps reading until tag 0 or an unknown
          // tag.
          case 480:
            message.isSameMusic = input.readBool();
            break;
        }
      }
    }
  };
  
  /**
   * Maps the fields to and from JSON under their Java field names.
   */
  public static JsonAdapter<VideoMeta> jsonSchema = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage msg, String fieldName, JsonReader input,
                                String json) {
      VideoMeta message = (VideoMeta) msg;
      switch (fieldName) {
        // An unrecognised name leaves the message unchanged.
        default:
          break;
        case "type":
          message.type = input.nextString();
          break;
        case "source":
          message.source = input.nextString();
          break;
        case "musicReference":
          message.musicReference = input.nextString();
          break;
        case "hasAudio":
          message.hasAudio = input.nextBoolean();
          break;
        case "musicId":
          message.musicId = input.nextString();
          break;
        case "proportion":
          message.proportion = input.nextString();
          break;
        case "camera":
          message.camera = input.nextString();
          break;
        case "sticker":
          message.sticker = input.nextString();
          break;
        case "filter":
          message.filter = input.nextString();
          break;
        case "isSameMusic":
          message.isSameMusic = input.nextBoolean();
      }
    }
    
    @Override
    public final void writeField(BaseMessage msg, JsonWriter out) throws JsonException {
      VideoMeta message = (VideoMeta) msg;
      // A null string is omitted, so an instance straight from newMessage writes only hasAudio and
      // isSameMusic.
      if (message.type != null) {
        String value = message.type;
        out.writeStringField("type", value);
      }
      if (message.source != null) {
        String value2 = message.source;
        out.writeStringField("source", value2);
      }
      if (message.musicReference != null) {
        String value3 = message.musicReference;
        out.writeStringField("musicReference", value3);
      }
      // Both booleans are written on every call, false included.
      boolean hasAudio = message.hasAudio;
      out.writeFieldName("hasAudio");
      out.writeBoolean(hasAudio);
      if (message.musicId != null) {
        String value4 = message.musicId;
        out.writeStringField("musicId", value4);
      }
      if (message.proportion != null) {
        String value5 = message.proportion;
        out.writeStringField("proportion", value5);
      }
      if (message.camera != null) {
        String value6 = message.camera;
        out.writeStringField("camera", value6);
      }
      if (message.sticker != null) {
        String value7 = message.sticker;
        out.writeStringField("sticker", value7);
      }
      if (message.filter != null) {
        String value8 = message.filter;
        out.writeStringField("filter", value8);
      }
      boolean isSameMusic = message.isSameMusic;
      out.writeFieldName("isSameMusic");
      out.writeBoolean(isSameMusic);
    }
    
    // Returns a bare instance whose strings are null, unlike createDefault.
    @Override
    public final BaseMessage newMessage() {
      return new VideoMeta();
    }
  };

  public String musicId;

  public String type;

  public String source;

  public String musicReference;

  public String proportion;
  
  public String camera;
  
  public String sticker;

  public String filter;

  /**
   * hasAudio is field 54 and isSameMusic is field 60; both travel as varint booleans.
   */
  public boolean hasAudio;

  public boolean isSameMusic;
  /** Whether the media it describes is a video (local state, not sent). */
  public boolean isVideo;

  /**
   * Produces a VideoMeta whose eight strings are all "" and whose flags are false.
   */
  public static VideoMeta createDefault() {
    VideoMeta message = new VideoMeta();
    message.onStartObject();
    return message;
  }
  
  /**
   * Replaces only null strings with ""; strings already set and the booleans are left alone.
   */
  @Override
  public final void onStartObject() {
    if (this.type == null) {
      this.type = "";
    }
    if (this.source == null) {
      this.source = "";
    }
    if (this.musicReference == null) {
      this.musicReference = "";
    }
    if (this.musicId == null) {
      this.musicId = "";
    }
    if (this.proportion == null) {
      this.proportion = "";
    }
    if (this.camera == null) {
      this.camera = "";
    }
    if (this.sticker == null) {
      this.sticker = "";
    }
    if (this.filter == null) {
      this.filter = "";
    }
  }
  
  @Override
  public final int hashCode() {
    // The hash is cached in the inherited hashCode field and recomputed only while that field is
    // 0. Each step multiplies by 41 and adds the next field, with a null string counting as 0.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = 41 * hash + (this.type != null ? this.type.hashCode() : 0);
      hash = 41 * hash + (this.source != null ? this.source.hashCode() : 0);
      hash = 41 * hash + (this.musicReference != null ? this.musicReference.hashCode() : 0);
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      hash = 41 * hash + (this.hasAudio ? 1231 : 1237);
      hash = 41 * hash + (this.musicId != null ? this.musicId.hashCode() : 0);
      hash = 41 * hash + (this.proportion != null ? this.proportion.hashCode() : 0);
      hash = 41 * hash + (this.camera != null ? this.camera.hashCode() : 0);
      hash = 41 * hash + (this.sticker != null ? this.sticker.hashCode() : 0);
      hash = 41 * hash + (this.filter != null ? this.filter.hashCode() : 0);
      hash = 41 * hash + (this.isSameMusic ? 1231 : 1237);
      this.hashCode = hash;
    }
    return hash;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VideoMeta)) {
      return false;
    }
    VideoMeta other = (VideoMeta)obj;
    // Compares the ten serialized fields in wire order; isVideo plays no part in equality.
    return ((((equals2(this.type, other.type)) && (equals2(this.source, other.source))) && (equals2(this.musicReference, other.musicReference))) && (this.hasAudio == other.hasAudio)) && (equals2(this.musicId, other.musicId)) && (equals2(this.proportion, other.proportion)) && (equals2(this.camera, other.camera)) && (equals2(this.sticker, other.sticker)) && (equals2(this.filter, other.filter)) && (this.isSameMusic == other.isSameMusic);
  }
  
  @Override
  public final String toJson() {
    return jsonSchema.toJson(this);
  }
  
  @Override
  public final MessageNano toMessageNano() {
    // Both toMessageNano and clone return a new VideoMeta built by copy.
    return copy();
  }
  
  @Override
  public final MessageNano clone() {
    return copy();
  }
  
  public final VideoMeta copy() {
    // Copies field by field. The string references are shared, since String cannot change in
    // place, and isVideo is not carried over, so a copy always starts with it false.
    VideoMeta copy = new VideoMeta();
    copy.type = this.type;
    copy.source = this.source;
    copy.musicReference = this.musicReference;
    copy.hasAudio = this.hasAudio;
    copy.musicId = this.musicId;
    copy.proportion = this.proportion;
    copy.camera = this.camera;
    copy.sticker = this.sticker;
    copy.filter = this.filter;
    copy.isSameMusic = this.isSameMusic;
    return copy;
  }

  /**
   * Gives the same result as createDefault.
   */
  public static VideoMeta create() {
    return createDefault();
  }
}
