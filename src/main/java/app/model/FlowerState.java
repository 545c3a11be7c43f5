/*
 * Holds an optional GiftStats named flower and a list of GiftItemStats counters, and converts them
 * to and from a protobuf-style binary form and JSON. The static block builds the two shared
 * adapters once: schema sizes, writes and reads fields 1 and 2 through the GiftStats and
 * GiftItemStats binary adapters, and jsonSchema maps the keys flower and counters through their
 * JSON adapters. Reading, onStartObject and newEmpty all replace null fields with a default
 * GiftStats and an empty list, so messages that come from them have no null fields. Writers in
 * both forms skip a field while it is null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FlowerState extends BaseMessage implements Cloneable, Serializable {

  /**
   * Binary adapter for this type, assigned once in the static block; it stores each computed size
   * in the message's cachedSize.
   */
  public static ProtoAdapter2<FlowerState> schema;

  /**
   * JSON adapter for this type, assigned once in the static block and used by toJson.
   */
  public static JsonAdapter<FlowerState> jsonSchema;

  /**
   * Field 1; null on a new instance until read, onStartObject or newEmpty gives it
   * GiftStats.defaultInstance().
   */
  public GiftStats flower;

  /**
   * Field 2; null on a new instance until one of the same paths gives it an empty list.
   */
  public List<GiftItemStats> counters;

  static {
    schema = new CachedSizeAdapter() {
        {
          // Wire type 2 marks this message as length-delimited when it is nested inside another
          // message.
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
          // Each present field adds its tag size, the varint size of its length and its body; for
          // example a 5-byte flower body gives 1 + 1 + 5 = 7 bytes.
          int size = 0;
          FlowerState flowerState2 = (FlowerState) obj;
          if (flowerState2.flower != null) {
            GiftStats giftStats = flowerState2.flower;
            int computeSizeNoTag = GiftStats.PROTO_ADAPTER.computeSizeNoTag(giftStats);
            size = ProtoWriter2.varintSize(computeSizeNoTag) + computeSizeNoTag + ProtoWriter2.varintSize(WireFormat.tag(1, 0));
          }
          if (flowerState2.counters != null) {
            List<GiftItemStats> list = flowerState2.counters;
            ProtoAdapter2 protoAdapter2 = GiftItemStats.schema;
            // The list adapter is created lazily and cached on the element adapter
            if (protoAdapter2.listAdapter == null) {
              protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
            }
            int computeSizeNoTag2 = protoAdapter2.listAdapter.computeSizeNoTag(list);
            size += (ProtoWriter2.varintSize(computeSizeNoTag2) + computeSizeNoTag2) + ProtoWriter2.varintSize(WireFormat.tag(2, 0));
          }
          // The total is stored on the message as well as returned.
          flowerState2.cachedSize = size;
          return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
          FlowerState flowerState2 = (FlowerState) obj;
          // Null fields are left out of the output entirely rather than written as empty.
          if (flowerState2.flower != null) {
            codedOutput.writeMessage(1, flowerState2.flower, GiftStats.PROTO_ADAPTER);
          }
          if (flowerState2.counters != null) {
            List<GiftItemStats> list = flowerState2.counters;
            ProtoAdapter2 protoAdapter2 = GiftItemStats.schema;
            if (protoAdapter2.listAdapter == null) {
              protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
            }
            codedOutput.writeMessage(2, list, protoAdapter2.listAdapter);
          }
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
          FlowerState flowerState2 = new FlowerState();
          while (true) {
            // A tag of 0 means the input is used up, which ends the loop and fills in defaults.
            int readTag = codedInput.readTag();
            if (readTag != 0) {
              // 10 and 18 are the length-delimited tags of fields 1 and 2
              if (readTag == 10) {
                flowerState2.flower = codedInput.readMessage(GiftStats.PROTO_ADAPTER);
              } else if (readTag != 18) {
                break;
              } else {
                ProtoAdapter2 protoAdapter2 = GiftItemStats.schema;
                if (protoAdapter2.listAdapter == null) {
                  protoAdapter2.listAdapter = new StringListAdapter(protoAdapter2);
                }
                flowerState2.counters = (List) codedInput.readMessage(protoAdapter2.listAdapter);
              }
            } else {
              // Missing fields get the same defaults onStartObject sets, so a message returned
              // here has no null fields.
              if (flowerState2.flower == null) {
                flowerState2.flower = GiftStats.defaultInstance();
              }
              if (flowerState2.counters == null) {
                flowerState2.counters = new ArrayList();
              }
              return flowerState2;
            }
          }
          if (flowerState2.flower == null) {
            flowerState2.flower = GiftStats.defaultInstance();
          }
          if (flowerState2.counters == null) {
            flowerState2.counters = new ArrayList();
          }
          return flowerState2;
        }
      };
    jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
          // i stays -1 for any key that is neither flower nor counters, which falls to the default
          // case and sets nothing.
          int i = -1;
          FlowerState flowerState2 = (FlowerState) baseMessage;
          // Match the key by hash first, then confirm with equals
          int hashCode = str.hashCode();
          if (hashCode != -1271629221) {
            if (hashCode == -372020745 && str.equals("counters")) {
              i = 1;
            }
          } else if (str.equals("flower")) {
            i = 0;
          }
          switch (i) {
            case 0:
              flowerState2.flower = GiftStats.JSON_ADAPTER.read(jsonReader, str2);
              return;
            case 1:
              // The JSON array is read through readList with the GiftItemStats JSON adapter.
              flowerState2.counters = readList(jsonReader, GiftItemStats.jsonSchema, str2);
              return;
            default:
              return;
          }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
          FlowerState flowerState2 = (FlowerState) baseMessage;
          // Only non-null fields get a key, so a message from newEmpty writes both keys and a bare
          // new instance writes neither.
          if (flowerState2.flower != null) {
            jsonWriter.name("flower");
            GiftStats.JSON_ADAPTER.write(flowerState2.flower, jsonWriter, true);
          }
          if (flowerState2.counters != null) {
            jsonWriter.name("counters");
            writeList(flowerState2.counters, jsonWriter, GiftItemStats.jsonSchema);
          }
        }

        @Override
        public final BaseMessage newMessage() {
          return new FlowerState();
        }
      };
  }

  public FlowerState() {
  }

  @Override
  public final void onStartObject() {
    if (this.flower == null) {
      this.flower = GiftStats.defaultInstance();
    }
    if (this.counters == null) {
      this.counters = new ArrayList();
    }
  }

  @Override
  public final int hashCode() {
    // Computed once and cached in the inherited field
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      int hashCode2 = 0;
      // The result is flowerHash * 41 + countersHash; for example hashes 2 and 3 give 2 * 41 + 3 =
      // 85. A result of 0, as when both fields are null, looks uncomputed and is recomputed on
      // each call, and nothing here clears the cache when a field changes.
      hashCode = ((hashCode * 41) + (this.flower != null ? this.flower.hashCode() : 0)) * 41;
      if (this.counters != null) {
        hashCode2 = this.counters.hashCode();
      }
      hashCode = hashCode2 + hashCode;
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object obj) {
    FlowerState flowerState = null;
    boolean z = true;
    if (obj == this) {
      return true;
    }
    boolean z2;
    // instanceof is false for null, so null and other types end up unequal.
    if (obj instanceof FlowerState) {
      flowerState = (FlowerState) obj;
    }
    if (flowerState != null) {
      z2 = true;
    } else {
      z2 = false;
    }
    if (z2) {
      // Both fields must match under the inherited two-argument equals.
      if (!equals(this.flower, flowerState.flower) || !equals(this.counters, flowerState.counters)) {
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

  public final FlowerState deepCopy() {
    FlowerState flowerState = new FlowerState();
    // A null field stays null in the copy; unlike read, no defaults are filled in.
    if (this.flower != null) {
      flowerState.flower = this.flower.copy();
    }
    if (this.counters != null) {
      // Each counter is mapped through CounterExtractor, whose call copies the GiftItemStats
      // instead of sharing it.
      flowerState.counters = mapList(this.counters, CounterExtractor.INSTANCE);
    }
    return flowerState;
  }

  /**
   * Builds an instance whose fields already hold defaults, the same state read leaves behind.
   */
  public static FlowerState newEmpty() {
    FlowerState flowerState2 = new FlowerState();
    flowerState2.onStartObject();
    return flowerState2;
  }

  @Override
  public final BaseMessage clone() {
    // Both clone and toMessageNano return a deep copy, never this instance.
    return deepCopy();
  }

  @Override
  public final MessageNano toMessageNano() {
    return deepCopy();
  }

  @Override
  public final String toJson() {
    return jsonSchema.toJson(this);
  }
}
