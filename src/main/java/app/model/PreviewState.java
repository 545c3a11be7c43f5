package app.model;

/**
 * Shared instance with state 1, so isPreview is true for it.
 */
public final class PreviewState extends PlayState {
   public static final PreviewState INSTANCE = new PreviewState();

   public PreviewState() {
      super(1);
   }
}
