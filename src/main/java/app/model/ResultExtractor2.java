/*
 * Shared mapping function that casts each input to Act.ActivityRecord and returns
 * Act.extractResult for it.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWL;

public final class ResultExtractor2 implements dWL {
   public static final ResultExtractor2 INSTANCE = new ResultExtractor2();

   @Override
   public final Object ˋᶥ(Object record) {
      return Act.extractResult((Act.ActivityRecord)record);
   }
}
