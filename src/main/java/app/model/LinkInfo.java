/*
 * Carries two strings, url and type, as fields 51 and 52, and converts them to and from a
 * protobuf-style binary form and JSON through the two adapters built once in the static block. The
 * binary reader skips tags it does not know instead of stopping at them. Reading, onStartObject
 * and newDefault turn null fields into empty strings, while both writers skip a field that is
 * still null. Because both fields are immutable strings, clone and toMessageNano only copy the two
 * references into a new instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LinkInfo extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<LinkInfo> schema;

  public static JsonAdapter<LinkInfo> jsonSchema;

  /**
   * Field 51; null on a new instance until read, onStartObject or newDefault sets it to an empty
   * string.
   */
  public String url;

  /**
   * Field 52; same null and default rules as url.
   */
  public String type;

  static {
    schema = new CachedSizeAdapter() {
        {
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
          // Each present field adds its tag, the varint length prefix and the string bytes. Fields
          // 51 and 52 have tags above 127, so each tag takes two bytes; a url of "ab" counts 2 + 1
          // + 2 = 5.
          int length;
          LinkInfo linkInfo2 = (LinkInfo) obj;
          if (linkInfo2.url != null) {
            String str = linkInfo2.url;
            int varintSize = ProtoWriter2.varintSize(WireFormat.tag(51, 0));
            int stringSize = ProtoWriter2.stringSize(str);
            length = varintSize + (ProtoWriter2.varintSize(stringSize) + stringSize) + 0;
          } else {
            length = 0;
          }
          if (linkInfo2.type != null) {
            String str2 = linkInfo2.type;
            int varintSize = ProtoWriter2.varintSize(WireFormat.tag(52, 0));
            int stringSize = ProtoWriter2.stringSize(str2);
            length += (ProtoWriter2.varintSize(stringSize) + stringSize) + varintSize;
          }
          // The size is stored in cachedSize as well as returned.
          linkInfo2.cachedSize = length;
          return length;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
          LinkInfo linkInfo2 = (LinkInfo) obj;
          // Null strings are left out of the output.
          if (linkInfo2.url != null) {
            codedOutput.writeString(51, linkInfo2.url);
          }
          if (linkInfo2.type != null) {
            codedOutput.writeString(52, linkInfo2.type);
          }
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
          LinkInfo linkInfo2 = new LinkInfo();
          while (true) {
            // A tag of 0 ends the input and leads to the empty-string defaults below.
            int readTag = codedInput.readTag();
            if (readTag != 0) {
              // 410 and 418 are the length-delimited tags of fields 51 and 52
              if (readTag == 410) {
                linkInfo2.url = codedInput.readString();
              } else if (readTag != 418) {
                // Any other tag is skipped and reading goes on. Missing fields still get empty
                // defaults.
                if (codedInput.skipField()) continue;
                break;
              } else {
                linkInfo2.type = codedInput.readString();
              }
            } else {
              if (linkInfo2.url == null) {
                linkInfo2.url = "";
              }
              if (linkInfo2.type == null) {
                linkInfo2.type = "";
              }
              return linkInfo2;
            }
          }
          // Reached only when skipField returns false; the same defaults apply as at the end of
          // input.
          if (linkInfo2.url == null) {
            linkInfo2.url = "";
          }
          if (linkInfo2.type == null) {
            linkInfo2.type = "";
          }
          return linkInfo2;
        }
      };

    jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
          // i stays -1 for keys other than url and type, so they set nothing.
          int i = -1;
          LinkInfo linkInfo2 = (LinkInfo) baseMessage;
          // Match the key by hash first, then confirm with equals
          int hashCode = str.hashCode();
          if (hashCode != 116079) {
            if (hashCode == 3575610 && str.equals("type")) {
              i = 1;
            }
          } else if (str.equals("url")) {
            i = 0;
          }
          switch (i) {
            case 0:
              linkInfo2.url = jsonReader.nextString();
              return;
            case 1:
              linkInfo2.type = jsonReader.nextString();
              return;
            default:
              return;
          }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
          LinkInfo linkInfo2 = (LinkInfo) baseMessage;
          // A field is written under its key only while it is non-null.
          if (linkInfo2.url != null) {
            jsonWriter.value("url", linkInfo2.url);
          }
          if (linkInfo2.type != null) {
            jsonWriter.value("type", linkInfo2.type);
          }
        }

        @Override
        public final BaseMessage newMessage() {
          return new LinkInfo();
        }
      };
  }

  @Override
  public final void onStartObject() {
    // Only null fields are replaced, so values already set stay.
    if (this.url == null) {
      this.url = "";
    }
    if (this.type == null) {
      this.type = "";
    }
  }

  @Override
  public final int hashCode() {
    // Computed once and cached in the inherited field
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      int hashCode2 = 0;
      // The result is urlHash * 41 + typeHash; url "a" (hash 97) with a null type gives 97 * 41 =
      // 3977. A result of 0, as with both fields null, is recomputed on each call.
      hashCode = ((hashCode * 41) + (this.url != null ? this.url.hashCode() : 0)) * 41;
      if (this.type != null) {
        hashCode2 = this.type.hashCode();
      }
      hashCode = hashCode2 + hashCode;
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object obj) {
    LinkInfo linkInfo = null;
    boolean z = true;
    if (obj == this) {
      return true;
    }
    boolean z2;
    // null and other classes fail instanceof, so they compare unequal.
    if (obj instanceof LinkInfo) {
      linkInfo = (LinkInfo) obj;
    }
    if (linkInfo != null) {
      z2 = true;
    } else {
      z2 = false;
    }
    if (z2) {
      // Both strings must match under the inherited two-argument equals.
      if (!equals(this.url, linkInfo.url) || !equals(this.type, linkInfo.type)) {
        z = false;
      }
    } else {
      z = false;
    }
    if (z) {
      return true;
    }
    return false;
  }

  public static LinkInfo newDefault() {
    LinkInfo linkInfo2 = new LinkInfo();
    // The result holds two empty strings, the same state onStartObject leaves.
    if (linkInfo2.url == null) {
      linkInfo2.url = "";
    }
    if (linkInfo2.type == null) {
      linkInfo2.type = "";
    }
    return linkInfo2;
  }

  @Override
  public final BaseMessage clone() {
    LinkInfo result = new LinkInfo();
    // Strings are immutable, so sharing the references still gives a copy whose fields cannot
    // change through this one.
    result.url = this.url;
    result.type = this.type;
    return result;
  }

  @Override
  public final MessageNano toMessageNano() {
    // Builds the same field-for-field copy as clone.
    LinkInfo result = new LinkInfo();
    result.url = this.url;
    result.type = this.type;
    return result;
  }

  @Override
  public final String toJson() {
    return jsonSchema.toJson(this);
  }
}
