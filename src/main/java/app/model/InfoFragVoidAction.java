/*
 * VoidCallback2 that stores every argument of a text dialog request and, when called, passes them
 * unchanged and in constructor order to NewProfileInfoFrag.showTextDialog, so the request is built
 * once and shown on demand.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragVoidAction implements VoidCallback2 {
  private final NewProfileInfoFrag fragment;
  private final boolean firstFlag;
  private final String title;
  private final int minLength;
  private final int maxLength;
  private final boolean secondFlag;
  private final String hint;
  /**
   * Held as a ResultCallable4 rather than a String, so no starting text is fixed at construction;
   * InfoFragSupplierA and InfoFragSupplierB both fit this slot.
   */
  private final ResultCallable4 initialText;
  private final Action1 onConfirm;

  public InfoFragVoidAction(NewProfileInfoFrag fragment, boolean firstFlag, String title, int minLength, int maxLength, boolean secondFlag
      , String hint, ResultCallable4 initialText, Action1 onConfirm) {
    this.fragment = fragment;
    this.firstFlag = firstFlag;
    this.title = title;
    this.minLength = minLength;
    this.maxLength = maxLength;
    this.secondFlag = secondFlag;
    this.hint = hint;
    this.initialText = initialText;
    this.onConfirm = onConfirm;
  }

  @Override
  public final void call() {
    NewProfileInfoFrag.showTextDialog(fragment, firstFlag, title, minLength, maxLength, secondFlag, hint, initialText, onConfirm);
  }
}
