package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Func1;

/**
 * Binds the fragment so each PageResult maps through SeeFrag.shouldShowGuide.
 */
public final class SeeFragMapper4 implements Func1
{
  private final SeeFrag frag;

  public SeeFragMapper4(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object o) {
    return SeeFrag.shouldShowGuide(
        frag, (PageResult) o);
  }
}
