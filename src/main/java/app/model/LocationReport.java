/*
 * Holds a coordinate pair, a ChangeType intent and an integer uncertainty as fields 1 to 3, and
 * converts them to and from a protobuf-style binary form and JSON through the adapters built once
 * in the static block. The binary form stores intent as its integer code and maps it back by code
 * + 1 into ChangeType.values, dropping codes outside that array. Reading and onStartObject fill
 * null coordinates and intent with defaults. uncertainty, a primitive, is written in both forms
 * even when 0. deepCopy backs clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LocationReport extends BaseMessage implements Cloneable, Serializable {

  public static ProtoAdapter2<LocationReport> schema;

  public static JsonAdapter<LocationReport> jsonSchema;

  /**
   * Field 1; null on a new instance until read or onStartObject sets it to DoublePair.create().
   */
  public DoublePair coordinates;

  /**
   * Field 2; written as its code, and set to the first entry of ChangeType.NAME_ADAPTER.values
   * when absent.
   */
  public ChangeType intent;

  /**
   * Field 3; a plain int, so it starts at 0 and has no null state to skip.
   */
  public int uncertainty;

  static {
    schema = new CachedSizeAdapter() {
        {
          wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
          LocationReport locationReport2 = (LocationReport) obj;
          int size = 0;
          if (locationReport2.coordinates != null) {
            DoublePair doublePair = locationReport2.coordinates;
            int computeSizeNoTag = DoublePair.protoAdapter.computeSizeNoTag(doublePair);
            // Message field: tag size, varint length prefix, then the nested body.
            size = ProtoWriter2.varintSize(computeSizeNoTag) + computeSizeNoTag + ProtoWriter2.varintSize(WireFormat.tag(1, 0));
          }
          if (locationReport2.intent != null) {
            // The enum is sized by its code; for example code 3 costs one tag byte plus one value
            // byte.
            int num = locationReport2.intent.code;
            int varintSize = ProtoWriter2.varintSize(WireFormat.tag(2, 0));
            // Negative values always take ten bytes as a varint
            if (num >= 0) {
              varintSize += ProtoWriter2.varintSize(num);
            } else {
              varintSize += 10;
            }
            size += varintSize;
          }
          // uncertainty is counted with no presence check: 0 still costs 2 bytes and 300 costs 1 +
          // 2 = 3.
          int num2 = locationReport2.uncertainty;
          size += ProtoWriter2.varintSize(WireFormat.tag(3, 0));
          if (num2 >= 0) {
            size += ProtoWriter2.varintSize(num2);
          } else {
            size += 10;
          }
          locationReport2.cachedSize = size;
          // Returns the value just stored in cachedSize.
          return locationReport2.cachedSize;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
          LocationReport locationReport2 = (LocationReport) obj;
          if (locationReport2.coordinates != null) {
            codedOutput.writeMessage(1, locationReport2.coordinates, DoublePair.protoAdapter);
          }
          if (locationReport2.intent != null) {
            // The enum goes on the wire as its code through writeInt32.
            codedOutput.writeInt32(2, locationReport2.intent.code);
          }
          // Written even when 0, matching the size computed above.
          codedOutput.writeInt32(3, locationReport2.uncertainty);
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
          LocationReport locationReport2 = new LocationReport();
          while (true) {
            // A tag of 0 ends the input and leads to the defaults below.
            int readTag = codedInput.readTag();
            if (readTag != 0) {
              // 10: field 1 (message), 16: field 2 (varint), 24: field 3 (varint)
              if (readTag == 10) {
                locationReport2.coordinates = codedInput.readMessage(DoublePair.protoAdapter);
              } else if (readTag == 16) {
                // Enum values start at -1, so shift by one to index the array
                int index = codedInput.readInt32() + 1;
                // A code whose shifted index falls outside ChangeType.values is dropped, leaving
                // intent null until the default is applied; for example -2 gives index -1.
                if (index >= 0 && index < ChangeType.values.length) {
                  locationReport2.intent = ChangeType.values[index];
                }
              } else if (readTag != 24) {
                break;
              } else {
                // A repeated field overwrites the value read before it.
                locationReport2.uncertainty = codedInput.readInt32();
              }
            } else {
              // Missing coordinates and intent get the same defaults as onStartObject; uncertainty
              // stays 0 if absent.
              if (locationReport2.coordinates == null) {
                locationReport2.coordinates = DoublePair.create();
              }
              if (locationReport2.intent == null) {
                locationReport2.intent = ChangeType.NAME_ADAPTER.values[0];
              }
              return locationReport2;
            }
          }
          if (locationReport2.coordinates == null) {
            locationReport2.coordinates = DoublePair.create();
          }
          if (locationReport2.intent == null) {
            locationReport2.intent = ChangeType.NAME_ADAPTER.values[0];
          }
          return locationReport2;
        }
      };
    jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
          // i stays -1 for any other key, which sets nothing.
          int i = -1;
          LocationReport locationReport2 = (LocationReport) baseMessage;
          // Match the key by hash first, then confirm with equals
          int hashCode = str.hashCode();
          if (hashCode != -1335703506) {
            if (hashCode != -1183762788) {
              if (hashCode == 1871919611 && str.equals("coordinates")) {
                i = 0;
              }
            } else if (str.equals("intent")) {
              i = 1;
            }
          } else if (str.equals("uncertainty")) {
            i = 2;
          }
          // Coordinates are read by JsonConverters.pointConverter, and intent through
          // ChangeType.NAME_ADAPTER.
          switch (i) {
            case 0:
              locationReport2.coordinates = JsonConverters.pointConverter.read(jsonReader, str2);
              return;
            case 1:
              locationReport2.intent = ChangeType.NAME_ADAPTER.readValue(jsonReader, str2);
              return;
            case 2:
              locationReport2.uncertainty = jsonReader.nextInt(0);
              return;
            default:
              return;
          }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
          LocationReport locationReport2 = (LocationReport) baseMessage;
          if (locationReport2.coordinates != null) {
            jsonWriter.name("coordinates");
            JsonConverters.pointConverter.write(locationReport2.coordinates, jsonWriter, true);
          }
          if (locationReport2.intent != null) {
            jsonWriter.name("intent");
            ChangeType.NAME_ADAPTER.writeValue(locationReport2.intent, jsonWriter, true);
          }
          // uncertainty has no null check, so every JSON output includes it.
          int num = locationReport2.uncertainty;
          jsonWriter.name("uncertainty");
          jsonWriter.value(num);
        }

        @Override
        public final BaseMessage newMessage() {
          return new LocationReport();
        }
      };
  }

  public LocationReport() {
  }

  @Override
  public final void onStartObject() {
    // Fills only null fields; uncertainty needs no default because an int field starts at 0.
    if (this.coordinates == null) {
      this.coordinates = DoublePair.create();
    }
    if (this.intent == null) {
      this.intent = ChangeType.NAME_ADAPTER.values[0];
    }
  }

  @Override
  public final int hashCode() {
    // Computed once and cached in the inherited field
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      int hashCode2 = 0;
      // The result is (coordHash * 41 + intentHash) * 41 + uncertainty; with null coordinates,
      // intent hash 5 and uncertainty 2 it is 5 * 41 + 2 = 207. A result of 0 is recomputed on
      // every call.
      hashCode = ((hashCode * 41) + (this.coordinates != null ? this.coordinates.hashCode() : 0)) * 41;
      if (this.intent != null) {
        hashCode2 = this.intent.hashCode();
      }
      hashCode = ((hashCode + hashCode2) * 41) + this.uncertainty;
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public final boolean equals(Object obj) {
    LocationReport locationReport = null;
    boolean z = true;
    if (obj == this) {
      return true;
    }
    boolean z2;
    // null and other classes fail instanceof, so they compare unequal.
    if (obj instanceof LocationReport) {
      locationReport = (LocationReport) obj;
    }
    if (locationReport != null) {
      z2 = true;
    } else {
      z2 = false;
    }
    if (z2) {
      // Reference fields use the inherited two-argument equals; uncertainty is compared with ==.
      if (!equals(this.coordinates, locationReport.coordinates) || !equals(this.intent, locationReport.intent) || this.uncertainty != locationReport.uncertainty) {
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

  public final LocationReport deepCopy() {
    LocationReport locationReport = new LocationReport();
    // The pair is copied field by field into a new DoublePair, so changing the copy's coordinates
    // does not change this one; a null pair stays null.
    if (this.coordinates != null) {
      DoublePair doublePair = this.coordinates;
      DoublePair doublePair2 = new DoublePair();
      doublePair2.first = doublePair.first;
      doublePair2.second = doublePair.second;
      locationReport.coordinates = doublePair2;
    }
    // intent is copied as a reference and uncertainty as a primitive value.
    locationReport.intent = this.intent;
    locationReport.uncertainty = this.uncertainty;
    return locationReport;
  }

  @Override
  public final BaseMessage clone() {
    // clone and toMessageNano both return the copy from deepCopy.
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
