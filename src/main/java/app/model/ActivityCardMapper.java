/*
 * Maps a UserLimits value to its counters' moment-activity count, using one shared stateless
 * instance.
 */
package app.model;

final class ActivityCardMapper implements Func1 {
   public static final ActivityCardMapper INSTANCE = new ActivityCardMapper();

   public ActivityCardMapper() {
   }

   @Override
   public final Object call(Object value) {
      return ((UserLimits)value).counters.momentActivities;
   }
}
