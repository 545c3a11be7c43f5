/*
 * Action that passes each emitted int array, together with the held TextView, to
 * FollowProfileInfoFrag.autoSizeText.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class ColorArrayApplier implements Action1 {

  private final TextView textView;

  public ColorArrayApplier(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void call(Object value) {
    FollowProfileInfoFrag.autoSizeText(this.textView, (int[]) value);
  }
}
