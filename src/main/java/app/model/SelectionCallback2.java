/*
 * Two-argument action that casts both values to Strings and passes the question id and the
 * selection to the adapter's updateSelection.
 */
package app.model;

final class SelectionCallback2 implements Action2 {

   private final QuestionOptionsList.OptionsAdapter adapter;

   @Override
   public final void call(Object questionId, Object selection) {
      this.adapter.updateSelection((String) questionId, (String) selection);
   }

   public SelectionCallback2(QuestionOptionsList.OptionsAdapter adapter) {
      this.adapter = adapter;
   }
}
