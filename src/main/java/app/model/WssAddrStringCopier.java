/*
 * Func1 that casts its argument to String and returns the same reference; AddressConfig.deepCopy
 * uses it for addrList.
 */
package app.model;

 final class WssAddrStringCopier implements Func1 {
   public static final WssAddrStringCopier INSTANCE = new WssAddrStringCopier();

   public WssAddrStringCopier() {}

   @Override
   public final Object call(Object a1) {
      return (String) a1;
   }
}
