/*
 * Mapper that returns FollowProfileInfoFrag.hasCategory for the held category and each value,
 * which is cast to Label.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

public final class HasCategoryMapper implements Func1 {

  private final String category;

  public HasCategoryMapper(String category) {
    this.category = category;
  }

  @Override
  public final Object call(Object value) {
    return FollowProfileInfoFrag.hasCategory(this.category, (Label) value);
  }
}
