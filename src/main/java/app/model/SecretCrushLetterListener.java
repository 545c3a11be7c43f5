/*
 * Connects LetterSideBarView to the fragment: each change of the letter under the finger is
 * passed, with the held fragment, to SecretCrushFrag.scheduleFilter.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushLetterListener implements LetterSideBarView.LetterChangeListener {
  private final SecretCrushFrag frag;

  @Override
  public final void onTouchingLetterChanged(String name) {
    SecretCrushFrag.scheduleFilter(frag, name);
  }

  public SecretCrushLetterListener(SecretCrushFrag frag) {
    this.frag = frag;
  }
}
