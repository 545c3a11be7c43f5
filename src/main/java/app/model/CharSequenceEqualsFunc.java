/*
 * Stateless shared function that passes two emitted CharSequence values to
 * PhoneVerificationAct.combineInputs and returns its result unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

public final class CharSequenceEqualsFunc implements Func2 {
   public static final CharSequenceEqualsFunc INSTANCE = new CharSequenceEqualsFunc();

   @Override
   public final Object call(Object first, Object second) {
      return PhoneVerificationAct.combineInputs((CharSequence)first, (CharSequence)second);
   }
}
