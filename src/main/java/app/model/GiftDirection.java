/*
 * Gift direction enum with codes -1 to 1, where names is indexed by code plus one; nameConverter
 * and codeConverter are built from names and values when the class loads.
 */
package app.model;

public enum GiftDirection
{
   unknown_(-1),
   givenGift(0),
   receivedGift(1);

   public static String[] names = new String[]{"unknown_", "givenGift", "receivedGift"};
   public static GiftDirection[] values = GiftDirection.values();
   public static NamedEnumSerializer<GiftDirection> nameConverter = new NamedEnumSerializer(names, values);
   public static EnumIndexSerializer<GiftDirection> codeConverter = new EnumIndexSerializer(values, GiftDirectionCodec.instance);
   int code;

   private GiftDirection(int i_code)
   {
      this.code = i_code;
   }

   @Override
   public final String toString()
   {
      // unknown_ has code -1, so it maps to names[0], and receivedGift (1) maps to names[2].
      return names[this.code + 1];
   }

   public static GiftDirection fromName(String name)
   {
      // Searches by exact name; no match, including null, returns values[0], which is unknown_.
      int i = 0;

      while (i < names.length)
      {
         if (names[i].equals((name)))
            return values[i];

         ++i;
      }

      return values[0];
   }
}
