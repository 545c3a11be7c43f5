/*
 * Adapts a two-argument action to the options adapter, casting both arguments to String for
 * updateSelection; non-String values throw ClassCastException.
 */
package app.model;

final class ListenerForwardAction implements Action2 {
   private final QuestionOptionsList.OptionsAdapter listener;

   @Override
   public final void call(Object o, Object o1) {
      listener.updateSelection((String) o, (String) o1);
   }

   public ListenerForwardAction(QuestionOptionsList.OptionsAdapter listener) {
      this.listener = listener;
   }
}
