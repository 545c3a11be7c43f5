/*
 * Dialog listener that runs the stored callback when the dialog is confirmed.
 */
package app.model;

public final class NextStepListener
  implements DialogHelper2.DialogListener
{
  private final VoidCallback2 next;
  
  public NextStepListener(VoidCallback2 paramVoidCallback2)
  {
    next = paramVoidCallback2;
  }
  
  @Override
  public final void onConfirm()
  {
    next.call();
  }
}
