/*
 * Holds a media link and a jump URL and converts them to and from protobuf bytes and JSON. The
 * media link is a nested MediaLink message, so sizing, writing and reading go through
 * MediaLink.protoCodec and MediaLink.jsonCodec. Readers and onStartObject give a missing media
 * link the value of MediaLink.createDefault() and a missing URL an empty string; writers skip
 * either field when null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaMessage extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<MediaMessage> SCHEMA = new SchemaImpl();

  public static app.model.JsonAdapter<MediaMessage> JSON_SCHEMA = new JsonAdapter();
  /**
   * Second names for SCHEMA and JSON_SCHEMA, holding the same adapter objects as long as neither
   * field is reassigned.
   */
  public static ProtoAdapter2<MediaMessage> protoSchema = SCHEMA;
  public static app.model.JsonAdapter<MediaMessage> jsonSchema = JSON_SCHEMA;
  public MediaLink media;
  public String jumpUrl;

  public MediaMessage() {
  }

  @Override
  public final BaseMessage clone() {
    return this.copy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return this.copy();
  }

  @Override
  public final void onStartObject() {
    if(this.media == null) {
      this.media = MediaLink.createDefault();
    }

    if(this.jumpUrl == null) {
      this.jumpUrl = "";
    }

  }

  @Override
  public final int hashCode() {
    int hash = this.hashCode;
    if(hash == 0) {
      // With only jumpUrl set to u the result is u.hashCode(), because the null media adds 0
      // before being multiplied by 41.
      hash = hash * 41 + (this.media != null?this.media.hashCode():0);
      hash = hash * 41 + (this.jumpUrl != null?this.jumpUrl.hashCode():0);
      this.hashCode = hash;
    }

    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof MediaMessage)) {
      return false;
    } else {
      MediaMessage that = (MediaMessage)other;
      boolean equal = true;
      if(!equals2(this.media, that.media)) {
        equal = false;
      } else if(!equals2(this.jumpUrl, that.jumpUrl)) {
        equal = false;
      }

      return equal;
    }
  }

  /**
   * Unlike the string, the media link is copied into a new MediaLink, though only its url and
   * mediaType are carried over; a null link stays null.
   */
  public final MediaMessage copy() {
    MediaMessage result = new MediaMessage();
    if(this.media != null) {
      MediaLink source = this.media;
      MediaLink mediaCopy = new MediaLink();
      mediaCopy.url = source.url;
      mediaCopy.mediaType = source.mediaType;
      result.media = mediaCopy;
    }

    result.jumpUrl = this.jumpUrl;
    return result;
  }

  @Override
  public final String toJson() {
    return JSON_SCHEMA.toJson(this);
  }

  static class JsonAdapter extends MessageJsonAdapter {
    @Override
    public final void readField(BaseMessage object, String name, JsonReader reader, String path) {
      MediaMessage target = (MediaMessage) object;
      byte field = -1;
      // The cases follow hash order, not field order: jumpUrl becomes field 1 and media field 0 in
      // the second switch.
      switch(name.hashCode()) {
      case -1255161247:
        if(name.equals("jumpUrl")) {
          field = 1;
        }
        break;
      case 103772132:
        if(name.equals("media")) {
          field = 0;
        }
      }

      switch(field) {
      case 0:
        // The nested object is parsed by MediaLink's own JSON codec, given the current path.
        target.media = MediaLink.jsonCodec.read(reader, path);
        break;
      case 1:
        target.jumpUrl = reader.readString();
      }

    }

    @Override
    public final void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
      MediaMessage target = (MediaMessage) object;
      if(target.media != null) {
        writer.name("media");
        MediaLink.jsonCodec.write(target.media, writer, true);
      }

      if(target.jumpUrl != null) {
        writer.writeString("jumpUrl", target.jumpUrl);
      }

    }

    @Override
    public final BaseMessage newMessage() {
      return new MediaMessage();
    }
  }

  static class SchemaImpl extends CachedSizeAdapter {

    {
      this.wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object object) {
      MediaMessage target = (MediaMessage) object;
      int size;
      if(target.media != null) {
        MediaLink media = target.media;
        // The nested message's own size comes first; the field then costs its tag, a varint of
        // that size and the size itself, so a 20-byte link takes 1 + 1 + 20 = 22 bytes.
        int mediaSize = MediaLink.protoCodec.computeSizeNoTag(media);
        size = ProtoWriter2.varint32Size(mediaSize) + mediaSize + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
      } else {
        size = 0;
      }

      if(target.jumpUrl != null) {
        String jumpUrl = target.jumpUrl;
        int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
        int length = ProtoWriter2.stringSize(jumpUrl);
        size += tagSize + (ProtoWriter2.varint32Size(length) + length);
      }

      target.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object object, ProtoWriter2 writer) {
      MediaMessage target = (MediaMessage) object;
      if(target.media != null) {
        // The nested link is written as field 1 through MediaLink.protoCodec, matching the size
        // computed above.
        writer.writeMessage(1, target.media, MediaLink.protoCodec);
      }

      if(target.jumpUrl != null) {
        writer.writeString(2, target.jumpUrl);
      }

    }

    @Override
    public final Object read(ProtoReader2 reader) {
      MediaMessage result = new MediaMessage();

      int tag;
      do {
        tag = reader.readTag();
        if(tag == 0) {
          if(result.media == null) {
            MediaLink defaultMedia = MediaLink.createDefault();
            result.media = defaultMedia;
          }

          if(result.jumpUrl == null) {
            result.jumpUrl = "";
          }

          return result;
        }

        // Tag 10 is field 1, the nested link, and tag 18 is field 2, both length-delimited; every
        // other tag falls to the inner else.
        if(tag != 10) {
          if(tag == 18) {
            result.jumpUrl = reader.readString();
          } else {
            // Reading stops at the first unknown tag.
            if(result.media == null) {
              MediaLink defaultMedia = MediaLink.createDefault();
              result.media = defaultMedia;
            }

            if(result.jumpUrl == null) {
              result.jumpUrl = "";
            }

            return result;
          }
        } else {
          // A later tag 10 replaces the link read earlier instead of merging with it.
          MediaLink media = reader.readMessage(MediaLink.protoCodec);
          result.media = media;
        }
      } while(true);
    }
  }
}
