/*
 * Protobuf-style adapter that stores an enum constant as the integer its mapper gives, with wire
 * type 0 (varint). Size and write follow the same rule: a non-negative number is written as an
 * unsigned varint, a negative one as a signed int32.
 */
package app.model;

public final class EnumIndexSerializer<E extends Enum> extends ProtoAdapter2 {
   private final E[] values;
   private rx.functions.Func1<E, Integer> mapper;

   public EnumIndexSerializer(E[] values, rx.functions.Func1<E, Integer> mapper) {
      this.wireType = 0;
      this.values = values;
      this.mapper = mapper;
   }

   @Override
   public final int computeSize(Object value) {
      Enum constant = (Enum)value;
      Integer index = this.mapper.call((E) constant);
      // For example, 5 takes one byte; any negative number takes 10, since a negative int32 varint
      // is sign-extended to 64 bits.
      return index >= 0?ProtoWriter2.computeRawVarint32Size(index):10;
   }

   @Override
   public final int computeSizeNoTag(Object value) {
      Enum constant = (Enum)value;
      Integer index = this.mapper.call((E) constant);
      return index >= 0?ProtoWriter2.computeRawVarint32Size(index):10;
   }

   @Override
   public final Object read(ProtoReader2 reader) {
      // the stored number is one less than the array index
      return this.values[reader.readInt32() + 1];
   }

   @Override
   public final void write(Object value, ProtoWriter2 writer) {
      Enum constant = (Enum)value;
      Integer index = this.mapper.call((E) constant);
      if(index >= 0) {
         writer.writeUInt32NoTag(index);
      } else {
         writer.writeInt32NoTag(index);
      }

   }
}
