package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Holds no state, so one INSTANCE is shared. The input must be a UserProfile7.
 */
public final class SeeFragMapper3 implements ValueMapper
{
  public static final SeeFragMapper3 INSTANCE = new SeeFragMapper3();

  @Override
  public final Object transform(Object o) {
    return SeeFrag.getProfileDetail((UserProfile7) o);
  }
}
