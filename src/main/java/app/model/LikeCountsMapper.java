package app.model;
import rx.functions.Func1;

/**
 * Maps the counts of the last sync to the like counts the privilege card shows; the latest liker
 * is the first of the likers, and a null snapshot maps to null.
 */
final class LikeCountsMapper implements Func1 {
   public static final LikeCountsMapper instance = new LikeCountsMapper();

   public LikeCountsMapper() {}

   @Override
   public final Object call(Object value) {
      ResponseTypes.CountSnapshot snapshot = (ResponseTypes.CountSnapshot) value;
      if (snapshot == null) {
         return null;
      }
      ResponseTypes.LikeCounts counts = new ResponseTypes.LikeCounts();
      counts.likeCount = snapshot.likeCount;
      counts.pendingCount = snapshot.pendingCount;
      if (snapshot.likers != null && !snapshot.likers.isEmpty() && snapshot.likers.get(0) != null) {
         counts.latestLikerId = snapshot.likers.get(0).id;
      }
      return counts;
   }
}
