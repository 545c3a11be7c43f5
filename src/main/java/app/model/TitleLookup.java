package app.model;

final class TitleLookup implements UnaryCall {
   public static final TitleLookup INSTANCE = new TitleLookup();

   public TitleLookup() {
   }

   @Override
   public final Object call(Object title) {
      return Dialog2.Builder.access$14200((String)title);
   }
}
