/*
 * Shared mapping function that casts each input to Pair3 and returns the result of
 * Act.convertRequest.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWL;

public final class RequestConverter implements dWL {
   public static final RequestConverter INSTANCE = new RequestConverter();

   @Override
   public final Object ˋᶥ(Object request) {
      return Act.convertRequest((Pair3)request);
   }
}
