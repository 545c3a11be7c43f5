/*
 * JSON adapter mapping enum constants to and from string names, where names[i] pairs with
 * values[i] by index, so both arrays must have the same order and length. Every read goes through
 * readValue and every write through writeValue; the extra array fields all hold the same values
 * array.
 */
package app.model;

import android.text.TextUtils;

public class NamedEnumSerializer<T extends Enum> extends JsonAdapter<T> {
   private final String[] names;
   public final T[] values;
   /** The constants in declaration order; the first is the default of a missing value. */
   public final T[] defaults;
   public final T[] constants;
   public final T[] defaultValues;
   public final T[] enumValues;
   public final T[] entries;

   public NamedEnumSerializer(String[] names, T[] values) {
      this.names = names;
      this.values = values;
      this.defaults = values;
      this.constants = values;
      this.defaultValues = values;
      this.enumValues = values;
      this.entries = values;
   }

   @Override
   public final T read(JsonReader reader, String name) {
      return this.readValue(reader, name);
   }

   public final T readValue(JsonReader reader, String name) {
      String text = reader.nextString();
      // TextUtils.isEmpty treats both null and the empty string as empty, so either reads as null
      // rather than as a constant.
      if(TextUtils.isEmpty(text)) {
         return null;
      } else {
         String[] knownNames = this.names;

         // Linear scan by exact, case-sensitive match: with names {"a", "b"}, the text "b" gives
         // values[1], while "B" matches nothing.
         for(int i = 0; i < knownNames.length; ++i) {
            if(knownNames[i].equals(text)) {
               return this.values[i];
            }
         }

         // unknown names fall back to the first value
         return this.values[0];
      }
   }

   public final T readEnum(JsonReader reader, String name) {
      return this.readValue(reader, name);
   }

   public final void writeEnum(T value, JsonWriter writer, boolean flag) throws JsonException {
      this.writeValue(value, writer, flag);
   }

   @Override
   public final void write(T value, JsonWriter writer, boolean flag) throws JsonException {
      T constant = value;
      this.writeValue(constant, writer, flag);
   }

   public final void writeValue(T value, JsonWriter writer, boolean flag) throws JsonException {
      if(value == null) {
         writer.nullValue();
      } else {
         T[] constants = this.values;

         // Constants are compared by identity; the one found at index i is written as the string
         // names[i].
         for(int i = 0; i < this.values.length; ++i) {
            if(constants[i] == value) {
               writer.writeString(this.names[i]);
               return;
            }
         }
      }

   }
}
