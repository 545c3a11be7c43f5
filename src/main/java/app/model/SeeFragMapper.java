package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Holds no state, so one INSTANCE is shared. The input must be a ResultHolder.
 */
public final class SeeFragMapper implements ValueMapper
{
  public static final SeeFragMapper INSTANCE = new SeeFragMapper();

  @Override
  public final Object transform(Object o) {
    return SeeFrag.isNotPremium(
        (ResultHolder) o);
  }
}
