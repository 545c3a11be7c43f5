package app.model;

public final class DecryptedLookup {
   private static long cipherKey;
   // Opaque branch state; it only steers the obfuscated control flow below.
   private static int modState;
   public static Class targetClass;
   private static int parityState;
   public static BinaryCall<Object, Object[], Invocation> lookupMethod;
   public static BinaryCall<Object, Object[], Invocation> lookupMethodChecked;

   static void initKey() {
      cipherKey = -7564310343723672967L;
   }

   // Resolves the target class and its two lookup methods from encoded names; a missing class leaves them unset.
   static {
      modState = 1;
      initKey();

      try {
         ClassLoader loader = PutongApp.context.getClassLoader();
         StringBuilder builder = new StringBuilder();
         int state = parityState;
         int mask = state & 0x4b;
         int next = ((state | 0x4b) & ~mask) + (mask << 1);
         modState = next % 128;
         Character suffix;
         if (next % 2 != 0) {
            builder.append(decode(new char[]{}).intern());
            suffix = 's';
         } else {
            builder.append(decode(new char[]{}).intern());
            suffix = '\u0002';
         }

         builder.append(suffix.toString());
         state = parityState;
         mask = state & 0x35;
         int left = (state ^ 0x35 | mask) << 1;
         int right = -((state | 0x35) & ~mask);
         next = (left ^ right) + ((right & left) << 1);
         modState = next % 128;
         builder.append(decode(new char[]{}).intern()).append(decode(new char[]{}).intern());
         next = parityState + 52;
         next = (next & ~0) + (next | 0xffffffff);
         modState = next % 128;
         targetClass = loader.loadClass(builder.append(decode(new char[]{}).intern()).toString());
         state = modState;
         next = (state ^ 0x5d) + ((state & 0x5d) << 1);
         parityState = next % 128;

         Class owner = targetClass;
         String methodName = decode(new char[]{}).intern();
         Object[] args = new Object[1];
         String argument = decode(new char[]{});
         state = modState;
         int flipped = state ^ 0x2f;
         next = ((state & 0x2f | flipped) << 1) - ~-flipped - 1;
         parityState = next % 128;
         args[0] = argument.intern();
         lookupMethod = Invocation.bind(owner, methodName, args);
         Class checkedOwner = targetClass;
         String checkedMethodName = decode(new char[]{}).intern();
         if (next % 2 != 0) {
            // deliberately faulting branch
            int trap = 71 / 0;
         }

         state = parityState;
         next = (state ^ 0x4e) + ((state & 0x4e) << 1) - 1;
         modState = next % 128;
         if (next % 2 != 0) {
            lookupMethodChecked = Invocation.bind(checkedOwner, checkedMethodName, decode(new char[]{}).intern());
         } else {
            // deliberately faulting branch: the array has no slot
            Object[] checkedArgs = new Object[0];
            checkedArgs[0] = decode(new char[]{}).intern();
            lookupMethodChecked = Invocation.bind(checkedOwner, checkedMethodName, checkedArgs);
         }
      } catch (ClassNotFoundException ignored) {
         // the lookup methods stay unset
      }

      int state = modState;
      int mask = state & 0x35;
      int next = ((state | 0x35) & ~mask) + (mask << 1);
      parityState = next % 128;
      if (next % 2 != 0) {
         // deliberately faulting branch
         int trap = 97 / 0;
      }
   }

   public static final String lookupString(String key) {
      int state = parityState;
      int flipped = state ^ 0x47;
      int carry = (state & 0x47) << 1;
      int next = (flipped & carry) + (carry | flipped);
      modState = next % 128;
      if (targetClass != null) {
         state = parityState;
         int mask = state & 0x13;
         int rest = (state | 0x13) & ~mask;
         int doubled = -(-(mask << 1));
         next = (rest ^ doubled) + ((rest & doubled) << 1);
         modState = next % 128;
         BinaryCall method = lookupMethod;
         if (next % 2 == 0) {
            // deliberately faulting branch
            ((DecryptedLookup) null).superHashCode();
         }

         if (method != null) {
            Object result = method.call(targetClass, new String[]{key});
            next = modState + 110 - 1;
            parityState = next % 128;
            Invocation invocation = (Invocation) result;
            String text = TextHelper.nullIfEmpty((String) invocation.value);
            state = modState;
            next = (state ^ 0x71) + ((state & 0x71) << 1);
            parityState = next % 128;
            return text;
         }
      }

      state = modState;
      int left = (state ^ 1 | state & 1) << 1;
      int right = -(~state & 1 | state & ~1);
      next = (left & right) + (right | left);
      parityState = next % 128;
      if (next % 2 == 0) {
         return null;
      }

      // deliberately faulting branch
      ((DecryptedLookup) null).superHashCode();
      return null;
   }

   public static final String lookupStringChecked(String key) {
      try {
         int state = parityState;
         int next = ((state | 0xf) << 1) - (state ^ 0xf);
         modState = next % 128;
         if (targetClass != null) {
            state = modState;
            next = (state ^ 0x6e) + ((state & 0x6e) << 1);
            next = (next & ~0) + (next | 0xffffffff);
            parityState = next % 128;
            if (lookupMethodChecked != null) {
               BinaryCall method = lookupMethodChecked;
               Class owner = targetClass;
               String[] args = new String[1];
               state = modState;
               next = (state ^ 0x55) + ((state & 0x55) << 1);
               parityState = next % 128;
               args[0] = key;
               Invocation invocation = (Invocation) method.call(owner, args);
               state = parityState;
               next = (state & 0x39) + (state | 0x39);
               modState = next % 128;
               String text = TextHelper.nullIfEmpty((String) invocation.value);
               state = modState;
               next = (state & 0x5e) + (state | 0x5e) - 0 - 1;
               parityState = next % 128;
               return text;
            }
         }

         next = modState + 121 - 1 - 1;
         parityState = next % 128;
         if (next % 2 != 0) {
            // deliberately faulting branch
            int length = ((Object[]) null).length;
            return null;
         }

         return null;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Decodes an encoded literal; the first four chars act as the per-string key.
   private static String decode(char[] encoded) {
      int next = modState + 9;
      parityState = next % 128;
      char[] chars = ArrayCipher.decode(cipherKey, encoded);

      for (int index = 4; index < chars.length; ++index) {
         int step = modState + 85;
         parityState = step % 128;
         chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
      }

      return new String(chars, 4, chars.length - 4);
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
