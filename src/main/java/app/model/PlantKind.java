/*
 * Plant kind enum with codes -1 through 5, where names is indexed by code plus one; nameConverter
 * and codeConverter are built from names and values when the class loads.
 */
package app.model;

public enum PlantKind
{
   unknown_(-1),
   clover(0),
   watermelon(1),
   lemon(2),
   rose(3),
   sunflower(4),
   peach(5);

   public static String[] names = new String[]{"unknown_", "clover", "watermelon", "lemon", "rose", "sunflower", "peach"};
   public static PlantKind[] values = PlantKind.values();
   public static NamedEnumSerializer<PlantKind> nameConverter = new NamedEnumSerializer(names, values);
   public static EnumIndexSerializer<PlantKind> codeConverter = new EnumIndexSerializer(values, GiftTypeFunction.INSTANCE);
   int code;

   private PlantKind(int i_code)
   {
      this.code = i_code;
   }

   @Override
   public final String toString()
   {
      // Code -1 (unknown_) maps to names[0], and peach (5) maps to names[6].
      return names[this.code + 1];
   }
}
