/*
 * Action1 that casts each error to Throwable and passes it with the captured fragment to
 * NewProfileOptFrag.showErrorDialog.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragErrorConsumer implements Action1 {
  private final NewProfileOptFrag fragment;

  public OptFragErrorConsumer(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object error) {
    NewProfileOptFrag.showErrorDialog(fragment, (Throwable) error);
  }
}
