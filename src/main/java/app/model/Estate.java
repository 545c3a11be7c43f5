/*
 * Holds an estate record made of text fields, a location, a list of pictures, two counts, a lord
 * and a type, and converts it to and from protobuf binary (WIRE) and JSON (JSON). Location,
 * pictures and lord are encoded through the GeoPoint, Picture and Hero adapters. The picture list
 * codec is built lazily on Picture.parser and then shared. The binary reader and onStartObject
 * replace null references with empty strings, default objects and an empty list. copy makes the
 * deep copy that both clone and toMessageNano return, and hashCode caches its result in the
 * inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Estate extends BaseMessage implements Cloneable, Serializable {
  /**
   * computeSizeNoTag and write must test the same fields in the same order, so that the computed
   * size matches the bytes written.
   */
  public static ProtoAdapter2<Estate> WIRE = new CachedSizeAdapter() {
    {
      this.wireType = 2;
    }

    @Override
    public final int computeSizeNoTag(Object message) {
      Estate estate = (Estate)message;

      int size = 0;
      // A present string costs its tag, a length varint and its UTF-8 bytes. A 200-byte
      // description takes 1 + 2 + 200 = 203 bytes.
      if (estate.id != null) {
        int length = ProtoWriter2.utf8Length(estate.id);
        size = 0 + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      if (estate.name != null) {
        int length = ProtoWriter2.utf8Length(estate.name);
        size += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      if (estate.icon != null) {
        int length = ProtoWriter2.utf8Length(estate.icon);
        size += ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      if (estate.description != null) {
        int length = ProtoWriter2.utf8Length(estate.description);
        size += ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      if (estate.location != null) {
        // A nested message costs its own size, a varint holding that size, and its tag.
        int locationSize = GeoPoint.protoAdapter.computeSizeNoTag(estate.location);
        size += ProtoWriter2.varint32Size(locationSize) + locationSize + ProtoWriter2.varint32Size(WireFormat.makeTag(5, 0));
      }

      if (estate.pictures != null) {
        // the codec for repeated pictures is created on first use and shared
        ProtoAdapter2 pictureCodec = Picture.parser;
        // The sizer, writer and reader all run this same check, so whichever runs first installs
        // the list codec on Picture.parser and the others reuse it.
        if (pictureCodec.listCodec == null) {
          pictureCodec.listCodec = new ProtoAdapter2.StringListAdapter(pictureCodec);
        }
        int picturesSize = pictureCodec.listCodec.computeSizeNoTag(estate.pictures);
        size += ProtoWriter2.varint32Size(picturesSize) + picturesSize + ProtoWriter2.varint32Size(WireFormat.makeTag(6, 0));
      }

      // negative int32 values are written as ten-byte varints
      size += ProtoWriter2.varint32Size(WireFormat.makeTag(7, 0)) + (estate.personNum >= 0 ? ProtoWriter2.varint32Size(estate.personNum) : 10);
      // Unlike the strings, both counts are always sized, even when zero. For example,
      // newPersonNum 300 takes a 1-byte tag plus a 2-byte varint, 3 bytes in all.
      size += ProtoWriter2.varint32Size(WireFormat.makeTag(8, 0)) + (estate.newPersonNum >= 0 ? ProtoWriter2.varint32Size(estate.newPersonNum) : 10);
      if (estate.lord != null) {
        // The lord is sized through Hero.schema, the same adapter that write and read use for
        // field 9.
        int lordSize = Hero.schema.computeSizeNoTag(estate.lord);
        size += ProtoWriter2.varint32Size(lordSize) + lordSize + ProtoWriter2.varint32Size(WireFormat.makeTag(9, 0));
      }

      if (estate.type != null) {
        int length = ProtoWriter2.utf8Length(estate.type);
        size += ProtoWriter2.varint32Size(WireFormat.makeTag(10, 0)) + (ProtoWriter2.varint32Size(length) + length);
      }

      // The size is stored as well as returned, so it reflects the fields only as they were at
      // this call.
      estate.cachedSize = size;
      return size;
    }

    @Override
    public final void write(Object message, ProtoWriter2 writer) {
      Estate estate = (Estate)message;
      if (estate.id != null) {
        writer.writeString(1, estate.id);
      }

      if (estate.name != null) {
        writer.writeString(2, estate.name);
      }

      if (estate.icon != null) {
        writer.writeString(3, estate.icon);
      }

      if (estate.description != null) {
        writer.writeString(4, estate.description);
      }

      if (estate.location != null) {
        writer.writeMessage(5, estate.location, GeoPoint.protoAdapter);
      }

      // Field 6 is written as one message holding the whole list through the shared list codec,
      // not one entry per picture.
      if (estate.pictures != null) {
        ProtoAdapter2 pictureCodec = Picture.parser;
        if (pictureCodec.listCodec == null) {
          pictureCodec.listCodec = new ProtoAdapter2.StringListAdapter(pictureCodec);
        }
        writer.writeMessage(6, estate.pictures, pictureCodec.listCodec);
      }

      // The counts are written unconditionally to match the sizer, so a zero count still appears
      // in the output.
      writer.writeInt32(7, estate.personNum);
      writer.writeInt32(8, estate.newPersonNum);
      if (estate.lord != null) {
        writer.writeMessage(9, estate.lord, Hero.schema);
      }

      if (estate.type != null) {
        writer.writeString(10, estate.type);
      }

    }

    @Override
    public final Object read(ProtoReader2 reader) {
      Estate estate = new Estate();

      // Tags are the field number times 8 plus the wire type. So 42, 50 and 74 are the
      // length-delimited fields 5, 6 and 9, and 56 and 64 are the varint fields 7 and 8.
      while(true) {
        int tag = reader.readTag();
        switch(tag) {
          case 0:
            if (estate.id == null) {
              estate.id = "";
            }

            if (estate.name == null) {
              estate.name = "";
            }

            if (estate.icon == null) {
              estate.icon = "";
            }

            if (estate.description == null) {
              estate.description = "";
            }

            if (estate.location == null) {
              // Missing nested fields get objects from GeoPoint.newInstance and
              // Hero.createDefault, and pictures gets an empty ArrayList.
              estate.location = GeoPoint.newInstance();
            }

            if (estate.pictures == null) {
              estate.pictures = new ArrayList<>();
            }

            if (estate.lord == null) {
              estate.lord = Hero.createDefault();
            }

            if (estate.type == null) {
              estate.type = "";
            }

            return estate;
          case 10:
            estate.id = reader.readString();
            break;
          case 18:
            estate.name = reader.readString();
            break;
          case 26:
            estate.icon = reader.readString();
            break;
          case 34:
            estate.description = reader.readString();
            break;
          case 42:
            estate.location = reader.readMessage(GeoPoint.protoAdapter);
            break;
          case 50: {
            ProtoAdapter2 pictureCodec = Picture.parser;
            if (pictureCodec.listCodec == null) {
              pictureCodec.listCodec = new ProtoAdapter2.StringListAdapter(pictureCodec);
            }
            // Field 6 is read whole through the list codec, so a second occurrence replaces the
            // list rather than appending to it.
            estate.pictures = (List)reader.readMessage(pictureCodec.listCodec);
            break;
          }
          case 56:
            estate.personNum = reader.readInt32();
            break;
          case 64:
            estate.newPersonNum = reader.readInt32();
            break;
          case 74:
            estate.lord = reader.readMessage(Hero.schema);
            break;
          case 82:
            estate.type = reader.readString();
            break;
          // Any unrecognised tag ends reading at once with the same defaults as end of input, and
          // later fields in the stream are not read.
          default:
            if (estate.id == null) {
              estate.id = "";
            }

            if (estate.name == null) {
              estate.name = "";
            }

            if (estate.icon == null) {
              estate.icon = "";
            }

            if (estate.description == null) {
              estate.description = "";
            }

            if (estate.location == null) {
              estate.location = GeoPoint.newInstance();
            }

            if (estate.pictures == null) {
              estate.pictures = new ArrayList<>();
            }

            if (estate.lord == null) {
              estate.lord = Hero.createDefault();
            }

            if (estate.type == null) {
              estate.type = "";
            }

            return estate;
        }
      }
    }
  };
  public String id;
  public String name;
  public String icon;
  public String description;
  public GeoPoint location;
  public List<Picture> pictures;
  public int personNum;
  public int newPersonNum;
  public Hero lord;
  public String type;
  public static JsonAdapter<Estate> JSON = new MessageJsonAdapter() {
    @Override
    public final BaseMessage newMessage() {
      return new Estate();
    }

    @Override
    public final void readField(BaseMessage message, String field, JsonReader reader, String path) {
      Estate estate = (Estate)message;
      // Keys are matched exactly, and a key not listed leaves the message unchanged.
      switch(field) {
        case "id":
          estate.id = reader.nextString();
          break;
        case "name":
          estate.name = reader.nextString();
          break;
        case "icon":
          estate.icon = reader.nextString();
          break;
        case "description":
          estate.description = reader.nextString();
          break;
        case "location":
          // Nested objects and the picture list go through the GeoPoint, Picture and Hero JSON
          // adapters, with path passed along.
          estate.location = GeoPoint.jsonAdapter.read(reader, path);
          break;
        case "pictures":
          estate.pictures = this.readList(reader, Picture.jsonCodec, path);
          break;
        case "personNum":
          estate.personNum = reader.nextInt(0);
          break;
        case "newPersonNum":
          estate.newPersonNum = reader.nextInt(0);
          break;
        case "lord":
          estate.lord = Hero.jsonSchema.read(reader, path);
          break;
        case "type":
          estate.type = reader.nextString();
          break;
        default:
          break;
      }

    }

    @Override
    public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      Estate estate = (Estate)message;
      if (estate.id != null) {
        writer.writeStringField("id", estate.id);
      }

      if (estate.name != null) {
        writer.writeStringField("name", estate.name);
      }

      if (estate.icon != null) {
        writer.writeStringField("icon", estate.icon);
      }

      if (estate.description != null) {
        writer.writeStringField("description", estate.description);
      }

      // Strings, location, the list and lord are skipped when null.
      if (estate.location != null) {
        writer.name("location");
        GeoPoint.jsonAdapter.write(estate.location, writer, true);
      }

      if (estate.pictures != null) {
        writer.name("pictures");
        this.writeList(estate.pictures, writer, Picture.jsonCodec);
      }

      // The counts are always written, so an estate with no people still emits personNum 0.
      writer.name("personNum");
      writer.writeNumber(estate.personNum);
      writer.name("newPersonNum");
      writer.writeNumber(estate.newPersonNum);
      if (estate.lord != null) {
        writer.name("lord");
        Hero.jsonSchema.write(estate.lord, writer, true);
      }

      if (estate.type != null) {
        writer.writeStringField("type", estate.type);
      }

    }
  };

  @Override
  public final String toJson() {
    return JSON.toJson(this);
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
   * Strings are shared because they are immutable. A null location, list or lord stays null in the
   * copy.
   */
  public final Estate copy() {
    Estate copy = new Estate();
    copy.id = this.id;
    copy.name = this.name;
    copy.icon = this.icon;
    copy.description = this.description;
    if (this.location != null) {
      // The new GeoPoint gets only latitude and longitude from the source.
      GeoPoint locationCopy = new GeoPoint();
      locationCopy.latitude = this.location.latitude;
      locationCopy.longitude = this.location.longitude;
      copy.location = locationCopy;
    }

    if (this.pictures != null) {
      // mapList builds a new list of new Picture objects that carry only url, so editing the
      // copy's pictures leaves the source list untouched.
      copy.pictures = mapList(this.pictures, (Picture picture) -> {
        Picture pictureCopy = new Picture();
        pictureCopy.url = picture.url;
        return pictureCopy;
      });
    }

    copy.personNum = this.personNum;
    copy.newPersonNum = this.newPersonNum;
    if (this.lord != null) {
      copy.lord = this.lord.copy();
    }

    copy.type = this.type;
    return copy;
  }

  @Override
  public final void onStartObject() {
    // Fills the same defaults the binary reader applies at end of input, leaving fields that are
    // already set, and both counts, as they are.
    if (this.id == null) {
      this.id = "";
    }

    if (this.name == null) {
      this.name = "";
    }

    if (this.icon == null) {
      this.icon = "";
    }

    if (this.description == null) {
      this.description = "";
    }

    if (this.location == null) {
      this.location = GeoPoint.newInstance();
    }

    if (this.pictures == null) {
      this.pictures = new ArrayList<>();
    }

    if (this.lord == null) {
      this.lord = Hero.createDefault();
    }

    if (this.type == null) {
      this.type = "";
    }

  }

  @Override
  public final int hashCode() {
    // Zero means not cached. Each step is 41 times the previous value plus the field's hash, with
    // null counted as 0 and the counts added directly. With only personNum 2 set, the result is 2
    // * 41^3 = 137842. A result of 0 is recomputed on each call.
    int hash = this.hashCode;
    if (hash == 0) {
      hash = hash * 41 + (this.id != null ? this.id.hashCode() : 0);
      hash = 41 * hash + (this.name != null ? this.name.hashCode() : 0);
      hash = 41 * hash + (this.icon != null ? this.icon.hashCode() : 0);
      hash = 41 * hash + (this.description != null ? this.description.hashCode() : 0);
      hash = 41 * hash + (this.location != null ? this.location.hashCode() : 0);
      hash = 41 * hash + (this.pictures != null ? this.pictures.hashCode() : 0);
      hash = 41 * hash + this.personNum;
      hash = 41 * hash + this.newPersonNum;
      hash = 41 * hash + (this.lord != null ? this.lord.hashCode() : 0);
      hash = 41 * hash + (this.type != null ? this.type.hashCode() : 0);
      this.hashCode = hash;
    }

    return hash;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof Estate) {
      Estate estate = (Estate)other;
      // Checks every field, both counts included, stopping at the first difference. Nested objects
      // and the list compare through equals2.
      return this.equals2(this.id, estate.id) && this.equals2(this.name, estate.name) && this.equals2(this.icon, estate.icon) && this.equals2(this.description, estate.description) && this.equals2(this.location, estate.location) && this.equals2(this.pictures, estate.pictures) && this.personNum == estate.personNum && this.newPersonNum == estate.newPersonNum && this.equals2(this.lord, estate.lord) && this.equals2(this.type, estate.type);
    } else {
      return false;
    }
  }
}
