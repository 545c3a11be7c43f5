/*
 * Orders ChatMessage values for sorting: compare casts both arguments to ChatMessage and returns
 * whatever MomentRepository.access$14200 yields for them. Any other argument type throws
 * ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class ChatMessageComparator implements Comparator {
   public static final ChatMessageComparator INSTANCE = new ChatMessageComparator();

   public ChatMessageComparator() {
   }

   @Override
   public final int compare(Object first, Object second) {
      ChatMessage firstMessage = (ChatMessage)first;
      ChatMessage secondMessage = (ChatMessage)second;
      return MomentRepository.access$14200(firstMessage, secondMessage);
   }
}
