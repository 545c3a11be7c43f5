/*
 * Turns a loaded ResultHolder into a Triple for the presenter's fragment: the album helper's item
 * for the presenter's momentId, the holder's items kept by NotFakeItemFilter, and null.
 */
package app.model;

final class MomentLoadCallback implements ItemAction {
   private final MomentDetailPresenter presenter;
   
   public MomentLoadCallback(final MomentDetailPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void call(final Object item) {
      Triple result = new Triple(PutongApp.userSession.albumHelper.findItem(this.presenter.momentId), CollectionUtils.filterToList(((ResultHolder) item).items, NotFakeItemFilter.INSTANCE), null);
      this.presenter.fragment.onMomentLoaded(result);
   }
}
