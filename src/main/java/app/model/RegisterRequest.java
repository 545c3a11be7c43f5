/*
 * Holds a ten-field registration request and encodes it as protobuf through parser and as JSON
 * through jsonSerializer. Both encoders write only non-null fields. Protobuf read fills every
 * field still null with an empty string, or with Gender.byName.values[0] for gender, and
 * onStartObject applies the same defaults. JSON names are snake_case, such as country_code, while
 * the Java fields are camelCase. copy, clone and toMessageNano each return a new field-by-field
 * copy, and hashCode caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RegisterRequest extends BaseMessage implements Cloneable, Serializable {
   public String name;
   /**
    * Written as its numeric value in protobuf and through Gender.byName in JSON.
    */
   public Gender gender;
   public String birthdate;
   public String password;
   public String countryCode;
   public String mobileNumber;
   public String thirdPartyId;
   public String thirdPartyType;
   public String step;
   public String channel;
   /**
    * computeSizeNoTag, write and read all use field numbers 1 to 10 in declaration order, name
    * through channel, so a new field needs matching code in each of the three methods.
    */
   public static ProtoAdapter2<RegisterRequest> parser = new CachedSizeAdapter() {
      {
         // Sets wireType to 2, the protobuf length-delimited wire type, which is how an embedded
         // message is framed.
         this.wireType = 2;
      }

      @Override
      public final int computeSizeNoTag(Object message) {
         // Each non-null string adds tag varint, length varint and UTF-8 bytes. For field numbers
         // 1 to 10 every makeTag result fits in one varint byte, so name "Ann" adds 1 + 1 + 3 = 5.
         RegisterRequest request = (RegisterRequest)message;
         int length = 0;
         int size;
         String text;
         if(request.name != null) {
            text = request.name;
            size = 0 + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
            length = ProtoWriter2.utf8Length(text);
            size = size + ProtoWriter2.varint32Size(length) + length;
         } else {
            size = 0;
         }

         int part;
         if(request.gender != null) {
            // part is the gender's wire value. A value of 5 adds a one-byte tag plus a one-byte
            // varint, 2 in all.
            part = request.gender.value;
            // negative values are written as ten-byte varints
            if(part >= 0) {
               length = ProtoWriter2.varint32Size(part);
            } else {
               length = 10;
            }

            size += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + length;
         }

         // runningSize and nextSize take turns as the accumulator, and each block adds to the
         // total the previous block produced. A block that reads the wrong one silently drops
         // earlier fields from the sum.
         int runningSize = size;
         if(request.birthdate != null) {
            text = request.birthdate;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
            length = ProtoWriter2.utf8Length(text);
            runningSize = size + (part + ProtoWriter2.varint32Size(length) + length);
         }

         int nextSize = runningSize;
         if(request.password != null) {
            text = request.password;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
            length = ProtoWriter2.utf8Length(text);
            nextSize = runningSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         runningSize = nextSize;
         if(request.countryCode != null) {
            text = request.countryCode;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(5, 0));
            length = ProtoWriter2.utf8Length(text);
            runningSize = nextSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         nextSize = runningSize;
         if(request.mobileNumber != null) {
            text = request.mobileNumber;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(6, 0));
            length = ProtoWriter2.utf8Length(text);
            nextSize = runningSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         runningSize = nextSize;
         if(request.thirdPartyId != null) {
            text = request.thirdPartyId;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(7, 0));
            length = ProtoWriter2.utf8Length(text);
            runningSize = nextSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         nextSize = runningSize;
         if(request.thirdPartyType != null) {
            text = request.thirdPartyType;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(8, 0));
            length = ProtoWriter2.utf8Length(text);
            nextSize = runningSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         runningSize = nextSize;
         if(request.step != null) {
            text = request.step;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(9, 0));
            length = ProtoWriter2.utf8Length(text);
            runningSize = nextSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         nextSize = runningSize;
         if(request.channel != null) {
            text = request.channel;
            part = ProtoWriter2.varint32Size(WireFormat.makeTag(10, 0));
            length = ProtoWriter2.utf8Length(text);
            nextSize = runningSize + (part + ProtoWriter2.varint32Size(length) + length);
         }

         // The total is kept on the message in cachedSize, and every call recomputes and
         // overwrites it.
         request.cachedSize = nextSize;
         return nextSize;
      }

      @Override
      public final void write(Object message, ProtoWriter2 output) {
         // Emits the same non-null fields computeSizeNoTag counted, in field-number order 1 to 10.
         RegisterRequest request = (RegisterRequest)message;
         if(request.name != null) {
            output.writeString(1, request.name);
         }

         if(request.gender != null) {
            output.writeInt32(2, request.gender.value);
         }

         if(request.birthdate != null) {
            output.writeString(3, request.birthdate);
         }

         if(request.password != null) {
            output.writeString(4, request.password);
         }

         if(request.countryCode != null) {
            output.writeString(5, request.countryCode);
         }

         if(request.mobileNumber != null) {
            output.writeString(6, request.mobileNumber);
         }

         if(request.thirdPartyId != null) {
            output.writeString(7, request.thirdPartyId);
         }

         if(request.thirdPartyType != null) {
            output.writeString(8, request.thirdPartyType);
         }

         if(request.step != null) {
            output.writeString(9, request.step);
         }

         if(request.channel != null) {
            output.writeString(10, request.channel);
         }

      }

      @Override
      public final Object read(ProtoReader2 input) {
         // Starts from an empty message. Fields absent from the input stay null until one of the
         // two exit branches below fills them.
         RegisterRequest request = new RegisterRequest();

         while(true) {
            // A tag is field number << 3 | wire type: 10 is field 1 length-delimited, 16 is field
            // 2 varint, and 26, 34 up to 82 are fields 3 to 10. A field seen twice keeps its last
            // value.
            switch(input.readTag()) {
            // A tag of 0 ends the message, and each still-null field gets its default before the
            // message is returned.
            case 0:
               if(request.name == null) {
                  request.name = "";
               }

               if(request.gender == null) {
                  // The default is whatever constant Gender.byName.values holds first.
                  request.gender = Gender.byName.values[0];
               }

               if(request.birthdate == null) {
                  request.birthdate = "";
               }

               if(request.password == null) {
                  request.password = "";
               }

               if(request.countryCode == null) {
                  request.countryCode = "";
               }

               if(request.mobileNumber == null) {
                  request.mobileNumber = "";
               }

               if(request.thirdPartyId == null) {
                  request.thirdPartyId = "";
               }

               if(request.thirdPartyType == null) {
                  request.thirdPartyType = "";
               }

               if(request.step == null) {
                  request.step = "";
               }

               if(request.channel == null) {
                  request.channel = "";
               }

               return request;
            case 10:
               request.name = input.readString();
               break;
            case 16:
               // Wire value v selects Gender.all[v + 1], so -1 gives index 0 and 0 gives index 1.
               // A value outside the array leaves gender as it was, which may later become the
               // default.
               int index = input.readInt32() + 1;
               if(index >= 0 && index < Gender.all.length) {
                  request.gender = Gender.all[index];
               }
               break;
            case 26:
               request.birthdate = input.readString();
               break;
            case 34:
               request.password = input.readString();
               break;
            case 42:
               request.countryCode = input.readString();
               break;
            case 50:
               request.mobileNumber = input.readString();
               break;
            case 58:
               request.thirdPartyId = input.readString();
               break;
            case 66:
               request.thirdPartyType = input.readString();
               break;
            case 74:
               request.step = input.readString();
               break;
            case 82:
               request.channel = input.readString();
               break;
            // The loop stops here and reads nothing further, then applies the same defaults as tag
            // 0.
            default:
               // an unknown tag ends parsing
               if(request.name == null) {
                  request.name = "";
               }

               if(request.gender == null) {
                  request.gender = Gender.byName.values[0];
               }

               if(request.birthdate == null) {
                  request.birthdate = "";
               }

               if(request.password == null) {
                  request.password = "";
               }

               if(request.countryCode == null) {
                  request.countryCode = "";
               }

               if(request.mobileNumber == null) {
                  request.mobileNumber = "";
               }

               if(request.thirdPartyId == null) {
                  request.thirdPartyId = "";
               }

               if(request.thirdPartyType == null) {
                  request.thirdPartyType = "";
               }

               if(request.step == null) {
                  request.step = "";
               }

               if(request.channel == null) {
                  request.channel = "";
               }

               return request;
            }
         }
      }
   };
   /**
    * readField and writeField must use the same field-name strings for a value to round-trip
    * through JSON.
    */
   public static JsonAdapter<RegisterRequest> jsonSerializer = new MessageJsonAdapter() {
      @Override
      public final void readField(BaseMessage message, String field, JsonReader input, String context) {
         RegisterRequest request = (RegisterRequest)message;
         // Unknown names hit default and are ignored. readField fills no defaults itself, so
         // fields missing from the JSON stay null here.
         switch(field) {
         case "name":
            request.name = input.readText();
            break;
         case "gender":
            // Gender is parsed by name through Gender.byName, with context passed along to it.
            request.gender = Gender.byName.readValue(input, context);
            break;
         case "birthdate":
            request.birthdate = input.readText();
            break;
         case "password":
            request.password = input.readText();
            break;
         case "country_code":
            request.countryCode = input.readText();
            break;
         case "mobile_number":
            request.mobileNumber = input.readText();
            break;
         case "thirdparty_id":
            request.thirdPartyId = input.readText();
            break;
         case "thirdparty_type":
            request.thirdPartyType = input.readText();
            break;
         case "step":
            request.step = input.readText();
            break;
         case "channel":
            request.channel = input.readText();
            break;
         default:
            break;
         }
      }

      @Override
      public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
         RegisterRequest request = (RegisterRequest)message;
         // A null field is left out of the object entirely rather than written as null.
         if(request.name != null) {
            output.writeStringField("name", request.name);
         }

         if(request.gender != null) {
            output.writeFieldName("gender");
            Gender.byName.writeValue(request.gender, output, true);
         }

         if(request.birthdate != null) {
            output.writeStringField("birthdate", request.birthdate);
         }

         if(request.password != null) {
            output.writeStringField("password", request.password);
         }

         if(request.countryCode != null) {
            output.writeStringField("country_code", request.countryCode);
         }

         if(request.mobileNumber != null) {
            output.writeStringField("mobile_number", request.mobileNumber);
         }

         if(request.thirdPartyId != null) {
            output.writeStringField("thirdparty_id", request.thirdPartyId);
         }

         if(request.thirdPartyType != null) {
            output.writeStringField("thirdparty_type", request.thirdPartyType);
         }

         if(request.step != null) {
            output.writeStringField("step", request.step);
         }

         if(request.channel != null) {
            output.writeStringField("channel", request.channel);
         }

      }

      @Override
      public final BaseMessage newMessage() {
         // Supplies the fresh, all-null instance this adapter works on.
         return new RegisterRequest();
      }
   };

   @Override
   public final MessageNano clone() {
      // Returns the shallow copy from copy(), not this instance.
      return this.copy();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RegisterRequest)) {
         return false;
      } else {
         RegisterRequest request = (RegisterRequest)other;
         // Compares the ten fields in declaration order through equals2 and returns false at the
         // first mismatch. hashCode combines the same ten fields, which keeps the two consistent.
         return !equals2(this.name, request.name)?false:(!equals2(this.gender, request.gender)?false:(!equals2(this.birthdate, request.birthdate)?false:(!equals2(this.password, request.password)?false:(!equals2(this.countryCode, request.countryCode)?false:(!equals2(this.mobileNumber, request.mobileNumber)?false:(!equals2(this.thirdPartyId, request.thirdPartyId)?false:(!equals2(this.thirdPartyType, request.thirdPartyType)?false:(!equals2(this.step, request.step)?false:equals2(this.channel, request.channel)))))))));
      }
   }

   public final RegisterRequest copy() {
      // Shallow copy that shares the String and Gender references with this message. The cached
      // hash is not assigned here.
      RegisterRequest result = new RegisterRequest();
      result.name = this.name;
      result.gender = this.gender;
      result.birthdate = this.birthdate;
      result.password = this.password;
      result.countryCode = this.countryCode;
      result.mobileNumber = this.mobileNumber;
      result.thirdPartyId = this.thirdPartyId;
      result.thirdPartyType = this.thirdPartyType;
      result.step = this.step;
      result.channel = this.channel;
      return result;
   }

   @Override
   public final int hashCode() {
      // Zero means not yet computed, so a message whose fields hash to 0, such as one with every
      // field null, recomputes on each call. Once a non-zero value is stored, later field changes
      // do not alter it.
      int cached = this.hashCode;
      int hash = cached;
      if(cached == 0) {
         int nameHash = this.name != null ? this.name.hashCode() : 0;
         // hash is reused to hold the gender hash before it becomes the running total.
         hash = this.gender != null ? this.gender.hashCode() : 0;
         int birthdateHash = this.birthdate != null ? this.birthdate.hashCode() : 0;
         int passwordHash = this.password != null ? this.password.hashCode() : 0;
         int countryCodeHash = this.countryCode != null ? this.countryCode.hashCode() : 0;
         int mobileNumberHash = this.mobileNumber != null ? this.mobileNumber.hashCode() : 0;
         int thirdPartyIdHash = this.thirdPartyId != null ? this.thirdPartyId.hashCode() : 0;
         int thirdPartyTypeHash = this.thirdPartyType != null ? this.thirdPartyType.hashCode() : 0;
         int stepHash = this.step != null ? this.step.hashCode() : 0;
         int channelHash = this.channel != null ? this.channel.hashCode() : 0;
         // Each field is folded in with multiplier 41 in declaration order, and int overflow
         // wraps. With only name set, to hash h, the result is h × 41^9.
         hash = ((((((nameHash * 41 + hash) * 41 + birthdateHash) * 41 + passwordHash) * 41 + countryCodeHash) * 41 + mobileNumberHash) * 41 + thirdPartyIdHash) * 41 + thirdPartyTypeHash;
         hash = (hash * 41 + stepHash) * 41 + channelHash;
         this.hashCode = hash;
      }

      return hash;
   }

   @Override
   public final void onStartObject() {
      // Applies the same defaults read() uses at its exits, so a message filled in any other way
      // can reach the same all-non-null state.
      if(this.name == null) {
         this.name = "";
      }

      if(this.gender == null) {
         this.gender = Gender.byName.values[0];
      }

      if(this.birthdate == null) {
         this.birthdate = "";
      }

      if(this.password == null) {
         this.password = "";
      }

      if(this.countryCode == null) {
         this.countryCode = "";
      }

      if(this.mobileNumber == null) {
         this.mobileNumber = "";
      }

      if(this.thirdPartyId == null) {
         this.thirdPartyId = "";
      }

      if(this.thirdPartyType == null) {
         this.thirdPartyType = "";
      }

      if(this.step == null) {
         this.step = "";
      }

      if(this.channel == null) {
         this.channel = "";
      }

   }

   @Override
   public final String toJson() {
      // Delegates to the shared jsonSerializer, which writes through writeField above.
      return jsonSerializer.toJson(this);
   }

   @Override
   public final MessageNano toMessageNano() {
      // Returns a new copy, so later changes to it do not reach this message.
      return this.copy();
   }
}
