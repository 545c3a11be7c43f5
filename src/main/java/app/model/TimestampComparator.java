/*
 * Shared Comparator whose order comes entirely from ApiClient2.access$10800 on the two arguments
 * cast to String; non-String elements throw ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class TimestampComparator implements Comparator {
   public static final TimestampComparator INSTANCE = new TimestampComparator();

   public TimestampComparator() {
   }

   @Override
   public final int compare(Object param1, Object param2) {
      return ApiClient2.access$10800((String)param1, (String)param2);
   }
}
