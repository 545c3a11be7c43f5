/*
 * Success callback that pairs a MomentDetailHeaderBottomView with one Moment; each DefaultHolder
 * result is passed with both to the view's static access$15100.
 */
package app.model;

final class PhotoLoadAction
    implements Action1
{

    public PhotoLoadAction(MomentDetailHeaderBottomView momentdetailheaderbottomview, Moment moment1)
    {
        header = momentdetailheaderbottomview;
        moment = moment1;
    }

    @Override
    public final void call(Object obj)
    {
        MomentDetailHeaderBottomView.access$15100(header, moment, (DefaultHolder)obj);
    }

    private final MomentDetailHeaderBottomView header;
    private final Moment moment;
}
