/*
 * Represents a latitude and longitude pair that can be encoded two ways. protoAdapter writes both
 * coordinates as fixed 64-bit protobuf fields 1 and 2 and parses them back. jsonAdapter maps them
 * to the keys "latitude" and "longitude". equals compares the two doubles directly, and hashCode
 * caches its result in the inherited hashCode field. clone and toMessageNano each build a new
 * point, while current hands out one static instance to every caller.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 地理位置
 */
public final class GeoPoint extends BaseMessage implements Cloneable, Serializable {
   public double latitude;
   public double longitude;

   public static ProtoAdapter2<GeoPoint> protoAdapter = new CachedSizeAdapter() {
      {
         this.wireType = 2;
      }

      // Both coordinates are always counted, even when zero, so the size is fixed. The result is
      // also stored in cachedSize. With one-byte tags it comes to 1 + 8 + 1 + 8 = 18 bytes.
      @Override
      public final int computeSizeNoTag(Object o) {
         // each double takes a fixed 8 bytes
         return ((GeoPoint) o).cachedSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0)) + 8
               + (ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0)) + 8);
      }

      @Override
      public final void write(Object o, ProtoWriter2 writer) {
         GeoPoint point = (GeoPoint) o;
         writer.writeDouble(1, point.latitude);
         writer.writeDouble(2, point.longitude);
      }

      @Override
      public final Object read(ProtoReader2 reader) {
         GeoPoint point;
         // Reads until the reader returns tag 0 or a tag other than the two known ones, and
         // returns the point built so far in both cases. A coordinate that comes after an unknown
         // field is therefore not read.
         for (point = new GeoPoint(); true; ) {
            int tag = reader.readTag();
            if (tag == 0) {
               return point;
            }

            // 9 and 17 are fields 1 and 2 with the fixed 64-bit wire type, and the raw bits are
            // turned back into a double.
            if (tag == 9) {
               point.latitude = Double.longBitsToDouble(reader.readFixed64());
            } else if (tag == 17) {
               point.longitude = Double.longBitsToDouble(reader.readFixed64());
            } else {
               return point;
            }
         }
      }
   };
   public static JsonAdapter<GeoPoint> jsonAdapter = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
         GeoPoint point = (GeoPoint) message;
         switch (name) {
         case "latitude":
            point.latitude = reader.nextDouble(0.0D);
            break;
         case "longitude":
            point.longitude = reader.nextDouble(0.0D);
            break;
         default:
            break;
         }
      }

      @Override
      public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
         GeoPoint point = (GeoPoint) message;
         // Both keys are always written, so a point at 0, 0 still yields "latitude" and
         // "longitude" in the JSON.
         double latitude = point.latitude;
         writer.name("latitude");
         writer.value(latitude);
         double longitude = point.longitude;
         writer.name("longitude");
         writer.value(longitude);
      }

      @Override
      public final BaseMessage newMessage() {
         return new GeoPoint();
      }
   };

   @Override
   public final void onStartObject() {
   }

   @Override
   public final int hashCode() {
      // Zero means not yet computed, so a point whose hash works out to 0, such as 0, 0, is
      // recomputed on every call.
      int result = hashCode;
      if (result == 0) {
         long latitudeBits = Double.doubleToLongBits(latitude);
         long longitudeBits = Double.doubleToLongBits(longitude);
         // Each double's 64 bits are folded to an int by XORing the high half into the low half.
         result = (result * 41 + (int) (latitudeBits ^ latitudeBits >>> 32)) * 41
               + (int) (longitudeBits ^ longitudeBits >>> 32);
         hashCode = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof GeoPoint)) {
         return false;
      } else {
         GeoPoint other = (GeoPoint) o;
         return latitude == other.latitude && longitude == other.longitude;
      }
   }

   public GeoPoint() {
   }

   public GeoPoint(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   public static GeoPoint newInstance() {
      return new GeoPoint();
   }

   /** The point 0, 0 that marks a location with no coordinates set. */
   public static GeoPoint empty() {
      return new GeoPoint();
   }

   /**
    * Created once when the class loads, and current returns this same object, so a change made
    * through one reference is seen through all of them.
    */
   private static final GeoPoint CURRENT = new GeoPoint();

   /** The one shared point of the device's live location; its holders update it in place. */
   public static GeoPoint current() {
      return CURRENT;
   }

   @Override
   public final String toJson() {
      return jsonAdapter.toJson(this);
   }

   @Override
   public final MessageNano toMessageNano() {
      GeoPoint point = new GeoPoint();
      point.latitude = this.latitude;
      point.longitude = this.longitude;
      return point;
   }

   @Override
   public final BaseMessage clone() {
      GeoPoint point = new GeoPoint();
      point.latitude = this.latitude;
      point.longitude = this.longitude;
      return point;
   }
}
