package app.model;

import rx.functions.Func1;

/**
 * What a user is looking for, as the match filter stores it: a date, a partner or a chat. The
 * names are the tags of SettingsFilterConstants.goalChips.
 */
public enum FriendsIntent
{
   unknown_(-1),
   date(0),
   lover(1),
   chat(2);

   public static String[] names = new String[]{"unknown_", "date", "lover", "chat"};
   public static FriendsIntent[] values = FriendsIntent.values();
   public static NamedEnumSerializer<FriendsIntent> nameConverter = new NamedEnumSerializer(names, values);
   public static EnumIndexSerializer<FriendsIntent> codeConverter = new EnumIndexSerializer<>(values, new Func1<FriendsIntent, Integer>() {
      @Override
      public Integer call(FriendsIntent value) {
         return value.code;
      }
   });
   int code;

   private FriendsIntent(int i_code)
   {
      this.code = i_code;
   }

   @Override
   public final String toString()
   {
      // names is indexed by code + 1, so unknown_ (-1) is names[0].
      return names[this.code + 1];
   }

   /** An unmatched or null name gives unknown_. */
   public static FriendsIntent fromString(String name)
   {
      for (int i = 0; i < names.length; i++)
      {
         if (names[i].equals(name))
            return values[i];
      }
      return values[0];
   }
}
