package app.model;

/**
 * Keeps the session's likes summary in step with its likers: each likers value sets the summary's
 * liker count, which the privilege cards read.
 */
final class SessionUpdateAction implements Action1 {
   private final UserSession session;

   public SessionUpdateAction(UserSession session) {
      this.session = session;
   }

   @Override
   public final void call(Object value) {
      LikersInfo info = (LikersInfo) value;
      LikeSummary summary = this.session.likeSummary != null ? this.session.likeSummary : new LikeSummary();
      summary.likerStatus.likerCount = info.counts.count;
      this.session.likeSummary = summary;
   }
}
