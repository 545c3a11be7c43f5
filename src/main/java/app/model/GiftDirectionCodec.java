/*
 * Maps a GiftDirection to its integer code (-1, 0 or 1) for GiftDirection.codeConverter.
 */
package app.model;

import rx.functions.Func1;

final class GiftDirectionCodec implements Func1<GiftDirection, Integer>
{
   public static final GiftDirectionCodec instance = new GiftDirectionCodec();

   @Override
   public final Integer call(GiftDirection value)
   {
      return value.code;
   }
}
