/*
 * Defines a media attachment message that can hold further attachments, with a binary codec
 * (parser) and a JSON codec (jsonCodec) that both cover the same nine fields. The binary path runs
 * computeSizeNoTag first, which stores its total in cachedSize, and then write emits each set
 * field. read rebuilds an instance tag by tag and, like onStartObject, fills mediaType, size and
 * url with defaults when they are absent. Nested attachments go back through the same parser and
 * jsonCodec, so a tree of attachments is handled recursively. copy builds a new instance with
 * fresh size and gif objects, and clone and toMessageNano both return that copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

/**
 * $FieldInfo
 * field=name, type=string, tag=1, repeated=false
 * field=duration, type=float, tag=2, repeated=false
 * field=mediaType, type=string, tag=3, repeated=false
 * field=size, type=Size2, tag=4, repeated=false
 * field=url, type=string, tag=5, repeated=false
 * field=attachments, type=List<MediaAttachment>, tag=6, repeated=true
 * field=audio, type=MusicInfo, tag=7, repeated=false
 * field=gif, type=LinkInfo, tag=8, repeated=false
 * field=music, type=MediaDetail, tag=9, repeated=false
 * $FieldInfo
 */
public final class MediaAttachment extends BaseMessage implements Cloneable, Serializable {
  public String name;

  public float duration;

  public String mediaType;

  public Size2 size;

  public String url;

  public List<MediaAttachment> attachments;

  public MusicInfo audio;

  public LinkInfo gif;

  public MediaDetail music;

  /**
   * Shared binary codec for every attachment, including the nested ones in the attachments list.
   */
  public static ProtoAdapter2<MediaAttachment> parser = new CachedSizeAdapter() {
    {
      // Wire type 2 marks this message as length-delimited wherever it is embedded as a field.
      this.wireType = 2;
    }

    // Sums the encoded bytes of all fields, leaving out this message's own tag and length, and
    // stores the sum in cachedSize before returning it. A string field costs its tag varint, a
    // length varint and its encoded bytes. A message field costs its tag, a length varint and the
    // nested size. For example, a name with encoded length 3 adds 1 + 1 + 3 = 5 bytes.
    @Override
    public final int computeSizeNoTag(Object object) {
      MediaAttachment mediaAttachment = (MediaAttachment)object;
      int i = 0;
      if (mediaAttachment.name != null) {
        String str = mediaAttachment.name;
        int length = ProtoWriter2.encodedLength(str);
        i += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + length + ProtoWriter2.computeUInt32SizeNoTag(length);
      }
      // Duration is counted on every call, even when it is zero, because write always emits it. It
      // costs one tag byte plus four fixed bytes, so an attachment with every reference null
      // measures 5.
      i += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + 4;
      if (mediaAttachment.mediaType != null) {
        String str = mediaAttachment.mediaType;
        int length = ProtoWriter2.encodedLength(str);
        i += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0)) + length + ProtoWriter2.computeUInt32SizeNoTag(length);
      }
      if (mediaAttachment.size != null) {
        Size2 size2 = mediaAttachment.size;
        int i3 = Size2.protoSerializer.computeSizeNoTag(size2);
        i += ProtoWriter2.computeUInt32SizeNoTag(i3) + i3 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
      }
      if (mediaAttachment.url != null) {
        String str = mediaAttachment.url;
        int length = ProtoWriter2.encodedLength(str);
        i += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0)) + length + ProtoWriter2.computeUInt32SizeNoTag(length);
      }
      if (mediaAttachment.attachments != null) {
        // The list adapter is stored on the shared parser, so whichever of computeSizeNoTag, write
        // or read runs first creates it and the others reuse it.
        List<MediaAttachment> list = mediaAttachment.attachments;
        ProtoAdapter2 codec = MediaAttachment.parser;
        // The list codec is created lazily on first use.
        if (codec.listAdapter == null) {
          codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
        }
        int i5 = codec.listAdapter.computeSizeNoTag(list);
        i += ProtoWriter2.computeUInt32SizeNoTag(i5) + i5 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
      }
      if (mediaAttachment.audio != null) {
        MusicInfo musicInfo = mediaAttachment.audio;
        int i6 = MusicInfo.SCHEMA.computeSizeNoTag(musicInfo);
        i += ProtoWriter2.computeUInt32SizeNoTag(i6) + i6 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(7, 0));
      }
      if (mediaAttachment.gif != null) {
        LinkInfo linkInfo = mediaAttachment.gif;
        int i7 = LinkInfo.schema.computeSizeNoTag(linkInfo);
        i += ProtoWriter2.computeUInt32SizeNoTag(i7) + i7 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(8, 0));
      }
      if (mediaAttachment.music != null) {
        MediaDetail mediaDetail = mediaAttachment.music;
        int i8 = MediaDetail.parser.computeSizeNoTag(mediaDetail);
        i += ProtoWriter2.computeUInt32SizeNoTag(i8) + i8 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(9, 0));
      }
      // The stored size reflects the fields as they are at this call, so it has to be computed
      // again after any field changes.
      mediaAttachment.cachedSize = i;
      return i;
    }

    // Emits fields in tag order 1 to 9 and skips null references. Duration has no null check and
    // is written even at 0, which matches the 5 bytes always counted in computeSizeNoTag.
    @Override
    public final void write(Object object, ProtoWriter2 writer) {
      MediaAttachment mediaAttachment = (MediaAttachment)object;
      if (mediaAttachment.name != null) {
        writer.writeString(1, mediaAttachment.name);
      }
      writer.writeFloat(2, mediaAttachment.duration);
      if (mediaAttachment.mediaType != null) {
        writer.writeString(3, mediaAttachment.mediaType);
      }
      if (mediaAttachment.size != null) {
        writer.writeMessage(4, mediaAttachment.size, Size2.protoSerializer);
      }
      if (mediaAttachment.url != null) {
        writer.writeString(5, mediaAttachment.url);
      }
      if (mediaAttachment.attachments != null) {
        List list = mediaAttachment.attachments;
        ProtoAdapter2 codec = MediaAttachment.parser;
        if (codec.listAdapter == null) {
          codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
        }
        // The whole list goes out in a single writeMessage call under tag 6 through the list
        // adapter.
        writer.writeMessage(6, list, codec.listAdapter);
      }
      if (mediaAttachment.audio != null) {
        writer.writeMessage(7, mediaAttachment.audio, MusicInfo.SCHEMA);
      }
      if (mediaAttachment.gif != null) {
        writer.writeMessage(8, mediaAttachment.gif, LinkInfo.schema);
      }
      if (mediaAttachment.music != null) {
        writer.writeMessage(9, mediaAttachment.music, MediaDetail.parser);
      }
    }

    // Builds a new attachment by reading tags until the reader returns 0, which ends the loop.
    // Each case value is a wire tag, equal to field number times 8 plus wire type: 10 is field 1
    // length-delimited, 21 is field 2 as fixed32, and 34 is field 4 length-delimited. On return,
    // mediaType and url become empty strings and size becomes a new Size2 when missing, while
    // name, attachments, audio, gif and music may stay null.
    @Override
    public final Object read(ProtoReader2 reader) {
      MediaAttachment mediaAttachment = new MediaAttachment();
      while (true) {
        int i = reader.readTag();
        switch (i) {
          case 0:
            if (mediaAttachment.mediaType == null) {
              mediaAttachment.mediaType = "";
            }
            if (mediaAttachment.size == null) {
              mediaAttachment.size = Size2.newInstance();
            }
            if (mediaAttachment.url == null) {
              mediaAttachment.url = "";
            }
            return mediaAttachment;
          case 10:
            mediaAttachment.name = reader.readString();
            break;
          case 21:
            // Duration arrives as 32 raw bits, and intBitsToFloat reinterprets them as the float
            // value.
            mediaAttachment.duration = Float.intBitsToFloat(reader.readFixed32());
            break;
          case 26:
            mediaAttachment.mediaType = reader.readString();
            break;
          case 34:
            mediaAttachment.size = reader.readMessage(Size2.protoSerializer);
            break;
          case 42:
            mediaAttachment.url = reader.readString();
            break;
          case 50: {
            ProtoAdapter2 codec = MediaAttachment.parser;
            if (codec.listAdapter == null) {
              codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
            }
            // A second tag 6 replaces the list read earlier rather than appending to it, so only
            // the last list is kept.
            mediaAttachment.attachments = (List)reader.readMessage(codec.listAdapter);
            break;
          }
          case 58:
            mediaAttachment.audio = reader.readMessage(MusicInfo.SCHEMA);
            break;
          case 66:
            mediaAttachment.gif = reader.readMessage(LinkInfo.schema);
            break;
          case 74:
            mediaAttachment.music = reader.readMessage(MediaDetail.parser);
            break;
          default:
            // An unknown tag is skipped.
            if (reader.skipField()) break;
            // When skipField returns false, reading stops here and the attachment is completed
            // with the same defaults as for tag 0.
            if (mediaAttachment.mediaType == null) {
              mediaAttachment.mediaType = "";
            }
            if (mediaAttachment.size == null) {
              mediaAttachment.size = Size2.newInstance();
            }
            if (mediaAttachment.url == null) {
              mediaAttachment.url = "";
            }
            return mediaAttachment;
        }
      }
    }
  };

  /**
   * JSON codec keyed by field name. readField is given one name at a time and assigns the matching
   * field; a name it does not list leaves the instance unchanged.
   */
  public static JsonAdapter<MediaAttachment> jsonCodec = new MessageJsonAdapter() {
    @Override
    public final void readField(BaseMessage baseMessage, String s, JsonReader reader, String s2) {
      MediaAttachment mediaAttachment = (MediaAttachment)baseMessage;
      switch (s) {
        case "name":
          mediaAttachment.name = reader.readString();
          return;
        case "duration":
          // The double that is read is narrowed to float, which drops any precision a float cannot
          // hold.
          mediaAttachment.duration = (float)reader.readDouble(0.0);
          return;
        case "mediaType":
          mediaAttachment.mediaType = reader.readString();
          return;
        case "size":
          mediaAttachment.size = JsonConverters.sizeConverter.read(reader, s2);
          return;
        case "url":
          mediaAttachment.url = reader.readString();
          return;
        case "attachments":
          // Each list element is parsed by this same jsonCodec, so nested attachments at any depth
          // are read the same way.
          mediaAttachment.attachments = MessageJsonAdapter.readList(reader, MediaAttachment.jsonCodec, s2);
          return;
        case "audio":
          mediaAttachment.audio = MusicInfo.JSON_MAPPER.read(reader, s2);
          return;
        case "gif":
          mediaAttachment.gif = LinkInfo.jsonSchema.read(reader, s2);
          return;
        case "music":
          mediaAttachment.music = MediaDetail.jsonAdapter.read(reader, s2);
          return;
      }
    }

    // Null fields are left out, but duration is always written, so a zero duration stays explicit
    // in the output. Fields appear in the same order as the binary tags.
    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      MediaAttachment mediaAttachment = (MediaAttachment)msg;
      if (mediaAttachment.name != null) {
        writer.writeStringField("name", mediaAttachment.name);
      }
      float f = mediaAttachment.duration;
      writer.name("duration");
      writer.writeFloat(f);
      if (mediaAttachment.mediaType != null) {
        writer.writeStringField("mediaType", mediaAttachment.mediaType);
      }
      if (mediaAttachment.size != null) {
        writer.name("size");
        JsonConverters.sizeConverter.write(mediaAttachment.size, writer, true);
      }
      if (mediaAttachment.url != null) {
        writer.writeStringField("url", mediaAttachment.url);
      }
      if (mediaAttachment.attachments != null) {
        writer.name("attachments");
        MessageJsonAdapter.writeList(mediaAttachment.attachments, writer, MediaAttachment.jsonCodec);
      }
      if (mediaAttachment.audio != null) {
        writer.name("audio");
        MusicInfo.JSON_MAPPER.write(mediaAttachment.audio, writer, true);
      }
      if (mediaAttachment.gif != null) {
        writer.name("gif");
        LinkInfo.jsonSchema.write(mediaAttachment.gif, writer, true);
      }
      if (mediaAttachment.music != null) {
        writer.name("music");
        MediaDetail.jsonAdapter.write(mediaAttachment.music, writer, true);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new MediaAttachment();
    }
  };

  /**
   * Returns a new instance from copy, never this one; size and gif in the result are new objects.
   */
  @Override
  public final BaseMessage clone() {
    MediaAttachment copy = this.copy();
    return copy;
  }

  @Override
  public final MessageNano toMessageNano() {
    MediaAttachment copy = this.copy();
    return copy;
  }

  /**
   * Applies the same defaults as the end of binary read: mediaType and url become empty strings
   * and size becomes a fresh Size2. Fields that are already set are left as they are.
   */
  @Override
  public final void onStartObject() {
    if (this.mediaType == null) {
      this.mediaType = "";
    }
    if (this.size == null) {
      this.size = Size2.newInstance();
    }
    if (this.url == null) {
      this.url = "";
    }
  }

  /**
   * The result is cached in the inherited hashCode field. While that field is 0, the hash is
   * rebuilt by folding each field in tag order as hash*41 + fieldHash in wrapping int arithmetic,
   * with null counting as 0. For example, an attachment whose only nonzero input is a duration
   * with float bits b ends at b*41^7. Once a nonzero value is stored, the fields are not read
   * again, so they must be final before the first call.
   */
  @Override
  public final int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode *= 41;
      hashCode += (this.name != null ? this.name.hashCode() : 0);
      hashCode *= 41;
      hashCode += Float.floatToIntBits(this.duration);
      hashCode *= 41;
      hashCode = (this.mediaType != null ? this.mediaType.hashCode() : 0) + hashCode;
      hashCode *= 41;
      hashCode = (this.size != null ? this.size.hashCode() : 0) + hashCode;
      hashCode *= 41;
      hashCode = (this.url != null ? this.url.hashCode() : 0) + hashCode;
      hashCode *= 41;
      hashCode = (this.attachments != null ? this.attachments.hashCode() : 0) + hashCode;
      hashCode *= 41;
      hashCode = (this.audio != null ? this.audio.hashCode() : 0) + hashCode;
      hashCode *= 41;
      hashCode = (this.gif != null ? this.gif.hashCode() : 0) + hashCode;
      hashCode *= 41;
      hashCode = (this.music != null ? this.music.hashCode() : 0) + hashCode;
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  /**
   * Two attachments are equal only when all nine fields match: references are compared with
   * equals2 and duration with !=. The first mismatch makes the whole expression false.
   */
  @Override
  public final boolean equals(Object object) {
    boolean z = true;
    if (object == this) {
      return true;
    }
    if (!(object instanceof MediaAttachment)) {
      return false;
    }
    MediaAttachment mediaAttachment = (MediaAttachment)object;
    return !equals2(this.name, mediaAttachment.name) || this.duration != mediaAttachment.duration
        || !equals2(this.mediaType, mediaAttachment.mediaType) || !equals2(this.size, mediaAttachment.size)
        || !equals2(this.url, mediaAttachment.url) || !equals2(this.attachments, mediaAttachment.attachments)
        || !equals2(this.audio, mediaAttachment.audio) || !equals2(this.gif, mediaAttachment.gif)
        || !equals2(this.music, mediaAttachment.music) ? false : z;
  }

  /**
   * Strings are shared, since they are immutable. size and gif are rebuilt field by field, and
   * attachments are passed to mapList with AttachmentCopier.INSTANCE, whose call copies one
   * attachment. audio and music use their own copy methods, and cachedSize and the stored hash are
   * not assigned here.
   */
  public final MediaAttachment copy() {
    MediaAttachment mediaAttachment = new MediaAttachment();
    mediaAttachment.name = this.name;
    mediaAttachment.duration = this.duration;
    mediaAttachment.mediaType = this.mediaType;
    if (this.size != null) {
      Size2 source = this.size;
      Size2 size2 = new Size2();
      size2.width = source.width;
      size2.height = source.height;
      mediaAttachment.size = size2;
    }
    mediaAttachment.url = this.url;
    if (this.attachments != null) {
      mediaAttachment.attachments = mapList(this.attachments, AttachmentCopier.INSTANCE);
    }
    if (this.audio != null) {
      mediaAttachment.audio = this.audio.copy();
    }
    if (this.gif != null) {
      LinkInfo source = this.gif;
      LinkInfo linkInfo = new LinkInfo();
      linkInfo.url = source.url;
      linkInfo.type = source.type;
      mediaAttachment.gif = linkInfo;
    }
    if (this.music != null) {
      mediaAttachment.music = this.music.copy();
    }
    return mediaAttachment;
  }

  /**
   * Serializes through jsonCodec, so the output uses the same field names that readField accepts.
   */
  @Override
  public final String toJson() {
    return jsonCodec.toJson(this);
  }
}
