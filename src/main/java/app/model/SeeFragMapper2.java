package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Holds no state, so one INSTANCE is shared. The input must be a Pair3.
 */
public final class SeeFragMapper2 implements ValueMapper
{
  public static final SeeFragMapper2 INSTANCE = new SeeFragMapper2();

  @Override
  public final Object transform(Object o) {
    return SeeFrag.isPremiumUser((Pair3) o);
  }
}
