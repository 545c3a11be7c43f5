/*
 * Action that casts each emitted object to Pair3 and passes it, with the captured menu, to
 * HomeMenuView.updateResult.
 */
package app.model;

final class ResultCallback5
implements Action1 {
    private final HomeMenuView homeMenu;

    public ResultCallback5(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void call(Object object) {
        HomeMenuView.updateResult(this.homeMenu, (Pair3) object);
    }
}
