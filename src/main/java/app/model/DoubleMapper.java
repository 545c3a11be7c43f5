package app.model;

final class DoubleMapper implements Func1 {
   public static final DoubleMapper INSTANCE = new DoubleMapper();

   public DoubleMapper() {
   }

   @Override
   public final Object call(Object value) {
      return ConversationItemView.toDoubleLabel((Double)value);
   }
}
