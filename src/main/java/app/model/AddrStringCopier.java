/*
 * Func1 that casts its argument to String and returns that same reference; AddressConfig.deepCopy
 * uses it for wssAddrList.
 */
package app.model;

 final class AddrStringCopier implements Func1 {
   public static final AddrStringCopier INSTANCE = new AddrStringCopier();

   public AddrStringCopier() {}

   @Override
   public final Object call(Object a1) {
      return (String) a1;
   }
}
