/*
 * Ended play state with code 4 that also carries a play URL and an autoPlay flag; the no-argument
 * constructor sets autoPlay to true.
 */
package app.model;

public final class EndState extends PlayState {
   public static final EndState INSTANCE = new EndState();
   private boolean autoPlay;
   public String playUrl;

   public EndState() {
      super(4);
      this.autoPlay = true;
   }

   public EndState(String playUrl, boolean autoPlay) {
      this();
      this.autoPlay = autoPlay;
      this.playUrl = playUrl;
   }

   public final boolean getAutoPlay() {
      return this.autoPlay;
   }
}
