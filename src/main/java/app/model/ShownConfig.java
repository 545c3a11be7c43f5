/*
 * Defines a configuration message holding a boolean, an int and a nested Bounds, with binary and
 * JSON codecs for the three fields. computeSizeNoTag and write always include the boolean and the
 * int, and add the Bounds only when it is set. read ends at tag 0 or at the first unrecognized
 * tag, and gives a missing Bounds a default from Bounds.create, as onStartObject does. protoCodec
 * is another name for the same parser object. copy builds a new instance with its own Bounds and
 * serves clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * $FieldInfo
 * field=shownEnabled, type=bool, tag=1, repeated=false
 * field=firstShownTimeAfterLaunch, type=int32, tag=2, repeated=false
 * field=randomShownInterval, type=Bounds, tag=3, repeated=false
 * $FieldInfo
 */
public final class ShownConfig extends BaseMessage implements Cloneable, Serializable {
  public boolean shownEnabled;

  public int firstShownTimeAfterLaunch;

  public Bounds randomShownInterval;

  public static ProtoAdapter2<ShownConfig> parser = new CachedSizeAdapter() {
    {
      this.wireType = 2;
    }

    // The bool costs one tag byte and one value byte, and the int costs a tag byte plus its
    // varint. With firstShownTimeAfterLaunch 5 and no Bounds, the total is 1 + 1 + 1 + 1 = 4
    // bytes.
    @Override
    public final int computeSizeNoTag(Object object) {
      ShownConfig shownConfig = (ShownConfig)object;
      int i = 0;
      i += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 1;
      int firstShownTimeAfterLaunch = shownConfig.firstShownTimeAfterLaunch;
      // Negative int32 values always take ten bytes as a varint.
      i += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + (firstShownTimeAfterLaunch >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(firstShownTimeAfterLaunch) : 10);
      if (shownConfig.randomShownInterval != null) {
        Bounds bounds = shownConfig.randomShownInterval;
        int size = Bounds.PROTO_ADAPTER.computeSizeNoTag(bounds);
        // When present, the Bounds adds its nested size, a length varint and a tag.
        i += ProtoWriter2.computeUInt32SizeNoTag(size) + size + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
      }
      shownConfig.cachedSize = i;
      return i;
    }

    @Override
    public final void write(Object object, ProtoWriter2 writer) {
      ShownConfig shownConfig = (ShownConfig)object;
      writer.writeBool(1, shownConfig.shownEnabled);
      writer.writeInt32(2, shownConfig.firstShownTimeAfterLaunch);
      if (shownConfig.randomShownInterval != null) {
        writer.writeMessage(3, shownConfig.randomShownInterval, Bounds.PROTO_ADAPTER);
      }
    }

    // Uses an if chain on the wire tag: 8 and 16 are fields 1 and 2 as varints, and 26 is field 3
    // length-delimited, which sets the Bounds. Tag 0 and every other tag return the instance after
    // defaulting a missing Bounds.
    @Override
    public final Object read(ProtoReader2 reader) {
      ShownConfig shownConfig = new ShownConfig();
      while (true) {
        int tag = reader.readTag();
        ShownConfig result;
        if (tag == 0) {
          if (shownConfig.randomShownInterval == null) {
            shownConfig.randomShownInterval = Bounds.create();
          }
          result = shownConfig;
          return result;
        } else if (tag == 8) {
          shownConfig.shownEnabled = reader.readBool();
        } else if (tag == 16) {
          shownConfig.firstShownTimeAfterLaunch = reader.readInt32();
        } else if (tag != 26) {
          // An unknown tag ends reading.
          if (shownConfig.randomShownInterval == null) {
            shownConfig.randomShownInterval = Bounds.create();
          }
          result = shownConfig;
          return result;
        } else {
          shownConfig.randomShownInterval = reader.readMessage(Bounds.PROTO_ADAPTER);
        }
      }
    }
  };
  /**
   * Alias of parser; both names refer to one codec instance, so anything stored on it is shared.
   */
  public static ProtoAdapter2<ShownConfig> protoCodec = parser;


  public static JsonAdapter<ShownConfig> jsonCodec = new MessageJsonAdapter() {
    // Same two-step dispatch as the other messages: a hash match confirmed by equals selects i,
    // and an unknown name leaves i at -1, so no field changes.
    @Override
    public final void readField(BaseMessage baseMessage, String s, JsonReader reader, String s1) {
      ShownConfig shownConfig = (ShownConfig)baseMessage;
      int i = -1;
      switch (s.hashCode()) {
        case -1648893663:
          if (s.equals("firstShownTimeAfterLaunch")) {
            i = 1;
          }
          break;
        case 1709542643:
          if (s.equals("randomShownInterval")) {
            i = 2;
          }
          break;
        case 1869019376:
          if (s.equals("shownEnabled")) {
            i = 0;
          }
          break;
      }
      switch (i) {
        case 0:
          shownConfig.shownEnabled = reader.readBoolean();
          return;
        case 1:
          shownConfig.firstShownTimeAfterLaunch = reader.readInt(0);
          return;
        case 2:
          shownConfig.randomShownInterval = JsonConverters.rangeConverter.read(reader, s1);
          return;
      }
    }

    // shownEnabled and firstShownTimeAfterLaunch are always written, including false and 0.
    // randomShownInterval is written only when non-null, through rangeConverter.
    @Override
    public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
      ShownConfig shownConfig = (ShownConfig)msg;
      boolean shownEnabled = shownConfig.shownEnabled;
      writer.name("shownEnabled");
      writer.writeBoolean(shownEnabled);
      int firstShownTimeAfterLaunch = shownConfig.firstShownTimeAfterLaunch;
      writer.name("firstShownTimeAfterLaunch");
      writer.writeInt(firstShownTimeAfterLaunch);
      if (shownConfig.randomShownInterval != null) {
        writer.name("randomShownInterval");
        JsonConverters.rangeConverter.write(shownConfig.randomShownInterval, writer, true);
      }
    }

    @Override
    public final BaseMessage newMessage() {
      return new ShownConfig();
    }
  };

  @Override
  public final BaseMessage clone() {
    ShownConfig c = this.copy();
    return c;
  }

  @Override
  public final MessageNano toMessageNano() {
    ShownConfig c = this.copy();
    return c;
  }

  /**
   * Only the Bounds gets a default; the boolean and the int keep Java's false and 0.
   */
  @Override
  public final void onStartObject() {
    if (this.randomShownInterval == null) {
      this.randomShownInterval = Bounds.create();
    }
  }

  /**
   * Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
   * With shownEnabled true, firstShownTimeAfterLaunch 5 and no Bounds: (1231*41 + 5)*41 + 0 =
   * 2069516. The result is cached and recomputed only while the stored value is 0.
   */
  @Override
  public final int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = ((hashCode * 41 + (this.shownEnabled ? 1231 : 1237)) * 41 + this.firstShownTimeAfterLaunch) * 41
          + (this.randomShownInterval != null ? this.randomShownInterval.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  /**
   * Checks the flag, then the int, and only then compares the Bounds with equals2; any mismatch
   * returns false.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ShownConfig)) {
      return false;
    } else {
      ShownConfig shownConfig = (ShownConfig)obj;
      boolean result = this.shownEnabled != shownConfig.shownEnabled ? false : this.firstShownTimeAfterLaunch == shownConfig.firstShownTimeAfterLaunch ? equals2(this.randomShownInterval, shownConfig.randomShownInterval) : false;
      return result;
    }
  }

  /**
   * The Bounds is rebuilt as a new object from min and max, so assigning to the copy's bounds
   * fields leaves the source's alone.
   */
  public final ShownConfig copy() {
    ShownConfig copy = new ShownConfig();
    copy.shownEnabled = this.shownEnabled;
    copy.firstShownTimeAfterLaunch = this.firstShownTimeAfterLaunch;
    if (this.randomShownInterval != null) {
      Bounds source = this.randomShownInterval;
      Bounds bounds = new Bounds();
      bounds.min = source.min;
      bounds.max = source.max;
      copy.randomShownInterval = bounds;
    }
    return copy;
  }

  @Override
  public final String toJson() {
    return jsonCodec.toJson(this);
  }
}
