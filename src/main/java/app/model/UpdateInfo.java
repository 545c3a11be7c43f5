/*
 * Holds a message of three booleans and four strings and converts it to and from a tagged binary
 * form and JSON. protoSchema sizes, writes and parses the binary form, and its size pass stores
 * the total in cachedSize. jsonSchema writes and reads the same fields by name. The binary parser
 * and createDefault both finish by turning null strings into "". equals and the cached hashCode
 * both cover all seven fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UpdateInfo extends BaseMessage implements Cloneable, Serializable {
  /**
   * The trailing numbers are the field numbers on the wire: write sends goToMarket as field 6, and
   * read finds it under tag 48, which is 6 shifted left three bits with wire type 0.
   */
  public boolean goToMarket; // 6
  public boolean hasUpdate; // 1
  public String appVersion; // 2
  public String url; // 3
  public String md5; // 4
  public boolean forceDownloadApk; // 7
  public String changelog; // 5



  /**
   * Returns copy() instead of calling Object.clone, so the result is always a fresh UpdateInfo.
   */
  @Override public final BaseMessage clone() {
    return copy();
  }

  /**
   * Copies the seven fields one by one; the new instance refers to the same String objects as the
   * source.
   */
  public final UpdateInfo copy() {
    UpdateInfo clone = new UpdateInfo();
    clone.hasUpdate = hasUpdate;
    clone.appVersion = appVersion;
    clone.url = url;
    clone.md5 = md5;
    clone.changelog = changelog;
    clone.goToMarket = goToMarket;
    clone.forceDownloadApk = forceDownloadApk;
    return clone;
  }

  /**
   * The result has false booleans and empty strings instead of nulls, because onStartObject fills
   * each null string.
   */
  public static UpdateInfo createDefault() {
    UpdateInfo defaultValue = new UpdateInfo();
    defaultValue.onStartObject();
    return defaultValue;
  }

  /**
   * Replaces only null strings with ""; strings already set and all three booleans stay as they
   * are, matching what read does at the end tag.
   */
  @Override public final void onStartObject() {
    if (appVersion == null) {
      appVersion = "";
    }
    if (url == null) {
      url = "";
    }
    if (md5 == null) {
      md5 = "";
    }
    if (changelog == null) {
      changelog = "";
    }
  }

  @Override public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UpdateInfo)) {
      return false;
    }
    UpdateInfo that = (UpdateInfo) o;
    // Booleans are compared directly and strings through the two-argument equals helper.
    return
      this.hasUpdate == that.hasUpdate &&
      equals(this.appVersion, that.appVersion) &&
      equals(this.url, that.url) &&
      equals(this.md5, that.md5) &&
      equals(this.changelog, that.changelog) &&
      this.goToMarket == that.goToMarket &&
      this.forceDownloadApk == that.forceDownloadApk;
  }

  @Override public final int hashCode() {
    // A stored value of 0 counts as not yet computed, so a message whose hash really is 0 is
    // rehashed on each call; once stored, the value is returned without reading the fields again.
    if (hashCode != 0) {
      return hashCode;
    }
    int result = 0;
    // Each step multiplies by 41 and adds the next field; booleans add 1231 or 1237 as
    // Boolean.hashCode does, and null strings add 0. With hasUpdate true the first step gives
    // 1231, and a null appVersion then makes it 50471.
    result = 41 * result + (hasUpdate ? 1231 : 1237);
    result = 41 * result + (appVersion == null ? 0 : appVersion.hashCode());
    result = 41 * result + (url == null ? 0 : url.hashCode());
    result = 41 * result + (md5 == null ? 0 : md5.hashCode());
    result = 41 * result + (changelog == null ? 0 : changelog.hashCode());
    result = 41 * result + (goToMarket ? 1231 : 1237);
    result = 41 * result + (forceDownloadApk ? 1231 : 1237);
    hashCode = result;
    return result;
  }

  /**
   * Hands back a new copy, so changes to the result leave this message unchanged.
   */
  @Override public final MessageNano toMessageNano() {
    return copy();
  }

  @Override public final String toJson() {
    return jsonSchema.toJson(this);
  }

  /**
   * The instance initializer sets the inherited wireType to 2, the length-delimited wire type.
   */
  public static ProtoAdapter2<UpdateInfo> protoSchema = new CachedSizeAdapter() {

    {
      wireType = 2;
    }

    // Each field counts as its tag varint plus payload: a boolean is always counted as tag plus
    // one byte, and a non-null string adds its tag, a length varint and its UTF-8 bytes. With
    // every string null the size is 3 × 2 = 6; appVersion "1.2" adds 1 + 1 + 3 = 5.
    @Override public final int computeSizeNoTag(Object message) {
      UpdateInfo updateInfo = (UpdateInfo) message;
      int size = 0;
      size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 1;
      if (updateInfo.appVersion != null) {
        String value = updateInfo.appVersion;
        size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
        int byteCount = ProtoWriter2.utf8Length(value);
        size += ProtoWriter2.varintSize(byteCount) + byteCount;
      }
      if (updateInfo.url != null) {
        String value = updateInfo.url;
        size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
        int byteCount = ProtoWriter2.utf8Length(value);
        size += ProtoWriter2.varintSize(byteCount) + byteCount;
      }
      if (updateInfo.md5 != null) {
        String value = updateInfo.md5;
        size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
        int byteCount = ProtoWriter2.utf8Length(value);
        size += ProtoWriter2.varintSize(byteCount) + byteCount;
      }
      if (updateInfo.changelog != null) {
        String value = updateInfo.changelog;
        size += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
        int byteCount = ProtoWriter2.utf8Length(value);
        size += ProtoWriter2.varintSize(byteCount) + byteCount;
      }
      size += ProtoWriter2.varintSize(WireFormat.makeTag(6, 0)) + 1;
      size += ProtoWriter2.varintSize(WireFormat.makeTag(7, 0)) + 1;
      updateInfo.cachedSize = size;
      return size;
    }

    // Writes fields in number order, skipping only null strings, the same branches
    // computeSizeNoTag counted; false booleans are still written.
    @Override public final void write(Object message, ProtoWriter2 writer) {
      UpdateInfo updateInfo = (UpdateInfo) message;
      writer.writeBool(1, updateInfo.hasUpdate);
      if (updateInfo.appVersion != null) {
        String value = updateInfo.appVersion;
        writer.writeString(2, value);
      }
      if (updateInfo.url != null) {
        String value = updateInfo.url;
        writer.writeString(3, value);
      }
      if (updateInfo.md5 != null) {
        String value = updateInfo.md5;
        writer.writeString(4, value);
      }
      if (updateInfo.changelog != null) {
        String value = updateInfo.changelog;
        writer.writeString(5, value);
      }
      writer.writeBool(6, updateInfo.goToMarket);
      writer.writeBool(7, updateInfo.forceDownloadApk);
    }

    // Each tag is the field number shifted left three bits plus the wire type: 8 is field 1 as a
    // varint, 18 is field 2 length-delimited, up to 56 for field 7. A repeated field overwrites
    // the earlier value.
    @Override public final Object read(ProtoReader2 reader) {
      UpdateInfo message = new UpdateInfo();
      while (true) {
        int token = reader.readTag();
        switch (token) {
          // Tag 0 ends the loop, and any unlisted tag falls into the same branch, so parsing stops
          // there and the message built so far is returned.
          default:
          case 0:
            // Strings absent from the input become "", the same defaults onStartObject sets.
            if (message.appVersion == null) {
              message.appVersion = "";
            }
            if (message.url == null) {
              message.url = "";
            }
            if (message.md5 == null) {
              message.md5 = "";
            }
            if (message.changelog == null) {
              message.changelog = "";
            }
            return message;

          case 8:
            message.hasUpdate = reader.readBool();
            continue;

          case 18:
            message.appVersion = reader.readString();
            continue;

          case 26:
            message.url = reader.readString();
            continue;

          case 34:
            message.md5 = reader.readString();
            continue;

          case 42:
            message.changelog = reader.readString();
            continue;

          case 48:
            message.goToMarket = reader.readBool();
            continue;

          case 56:
            message.forceDownloadApk = reader.readBool();
            continue;
        }
      }
    }

  };

  public static JsonAdapter<UpdateInfo> jsonSchema = new MessageJsonAdapter() {

    // The three booleans are always written, and each string only when non-null, under the same
    // names readField matches.
    @Override public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
      UpdateInfo updateInfo = (UpdateInfo) message;
      writer.writeName("hasUpdate");
      writer.writeBoolean(updateInfo.hasUpdate);
      if (updateInfo.appVersion != null) {
        writer.writeStringField("appVersion", updateInfo.appVersion);
      }
      if (updateInfo.url != null) {
        writer.writeStringField("url", updateInfo.url);
      }
      if (updateInfo.md5 != null) {
        writer.writeStringField("md5", updateInfo.md5);
      }
      if (updateInfo.changelog != null) {
        writer.writeStringField("changelog", updateInfo.changelog);
      }
      writer.writeName("goToMarket");
      writer.writeBoolean(updateInfo.goToMarket);
      writer.writeName("forceDownloadApk");
      writer.writeBoolean(updateInfo.forceDownloadApk);
    }

    @Override public final void readField(BaseMessage message, String key, JsonReader reader, String fieldName) {
      UpdateInfo updateInfo = (UpdateInfo) message;
      // A key not listed here leaves the message unchanged; a key seen twice keeps its last value.
      switch (key) {
        default:
          break;

        case "hasUpdate":
          updateInfo.hasUpdate = reader.nextBoolean();
          break;

        case "appVersion":
          updateInfo.appVersion = reader.nextString();
          break;

        case "url":
          updateInfo.url = reader.nextString();
          break;

        case "md5":
          updateInfo.md5 = reader.nextString();
          break;

        case "changelog":
          updateInfo.changelog = reader.nextString();
          break;

        case "goToMarket":
          updateInfo.goToMarket = reader.nextBoolean();
          break;

        case "forceDownloadApk":
          updateInfo.forceDownloadApk = reader.nextBoolean();
          break;
      }
    }

    // Starts from a bare UpdateInfo whose strings stay null until something sets them.
    @Override public final BaseMessage newMessage() {
      return new UpdateInfo();
    }

  };

}
