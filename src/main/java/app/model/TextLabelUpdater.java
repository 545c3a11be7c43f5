/*
 * Stateless action, shared as INSTANCE, that passes each emitted value, cast to TextView, to
 * FollowProfileInfoFrag.setupAutoSize.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class TextLabelUpdater implements Action1 {

  public static final TextLabelUpdater INSTANCE = new TextLabelUpdater();

  @Override
  public final void call(Object value) {
    FollowProfileInfoFrag.setupAutoSize((TextView) value);
  }
}
