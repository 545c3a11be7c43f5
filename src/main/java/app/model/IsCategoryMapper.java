/*
 * Mapper that returns FollowProfileInfoFrag.isCategory for the held category and each value, which
 * is cast to Label.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class IsCategoryMapper implements Func1 {

  private final String category;

  public IsCategoryMapper(String category) {
    this.category = category;
  }

  @Override
  public final Object call(Object value) {
    return FollowProfileInfoFrag.isCategory(this.category, (Label) value);
  }
}
