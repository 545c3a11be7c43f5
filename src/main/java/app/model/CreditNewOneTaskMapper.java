package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Stateless shared mapper that casts each value to CreditScoreTask and maps it.
 */
public final class CreditNewOneTaskMapper implements ValueMapper {
   public static final CreditNewOneTaskMapper instance = new CreditNewOneTaskMapper();

   @Override
   public Object call(Object value) {
      return CreditScoreNewOneFrag.mapTask((CreditScoreTask)value);
   }
}
