/*
 * Filter function that returns false only for a UserProfile7 whose id is fake_my_likes_banner, and
 * true otherwise, including a null id.
 */
package app.model;
import app.model.Func1;

public final class FakeBannerFilter implements Func1 {
   public static final FakeBannerFilter INSTANCE = new FakeBannerFilter();

   @Override
   public Object call(final Object item) {
      return !"fake_my_likes_banner".equals(((UserProfile7) item).id);
   }
}
