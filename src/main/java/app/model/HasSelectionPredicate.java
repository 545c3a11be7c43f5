/*
 * Filter predicate that returns true for an answer whose selection is neither null nor empty.
 * QuestionOptionsList uses its shared instance to count answered questions.
 */
package app.model;

import android.text.TextUtils;

final class HasSelectionPredicate implements Func1 {
   public static final HasSelectionPredicate INSTANCE = new HasSelectionPredicate();

   @Override
   public final Object call(Object value) {
      return !TextUtils.isEmpty(((QuestionAnswer) value).selection);
   }

   public HasSelectionPredicate() {
   }
}
