/*
 * Shared stateless mapper turning each ResponseEnvelope into StorageKey.access$10800 of it; other
 * argument types fail the cast.
 */
package app.model;

final class MessageMapper implements Func1 {
   public static final MessageMapper INSTANCE = new MessageMapper();

   public MessageMapper() {
   }

   @Override
   public final Object call(Object param) {
      return StorageKey.access$10800((ResponseEnvelope)param);
   }
}
