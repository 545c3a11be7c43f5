/*
 * Map step in bind turning a like summary into its liker status; a null summary yields null, which
 * updateCard treats as having no likers.
 */
package app.model;
import rx.functions.Func1;

final class LikerStatusFunction implements Func1 {
   public static final LikerStatusFunction instance = new LikerStatusFunction();

   public LikerStatusFunction() {}

   @Override
   public final Object call(Object summary) {
      return PrivilegeCardLayout.likerStatusOf((LikeSummary) summary);
   }
}
