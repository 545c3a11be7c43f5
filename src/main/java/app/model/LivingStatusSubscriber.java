/*
 * Runs the presenter's subscribe each time the status stream reports Living; every other LiveState
 * is ignored.
 */
package app.model;

final class LivingStatusSubscriber implements Action1
{
    private final LivingRoomPresenter presenter;

    public LivingStatusSubscriber(LivingRoomPresenter livingRoomPresenter)
    {
        this.presenter = livingRoomPresenter;
    }

    @Override
    public final void call(Object o)
    {
    	switch((LiveState) o){
    	default:
    		break;
    	case Living:
    		presenter.subscribe();
            break;
    	}
    }
}
