/*
 * Identity mapping on strings: call returns its argument unchanged, and PrefetchConfig.copy passes
 * each abGroups element through it.
 */
package app.model;

import rx.functions.Func1;

final class AbGroupCodec implements Func1<String, String>
{
   public static final AbGroupCodec instance = new AbGroupCodec();

   @Override
   public final String call(String value)
   {
      return (value);
   }
}
