/*
 * Deep-link route that finishes the link's context when that context is a PutongAct, and does
 * nothing for any other context.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class FinishRouteHandler extends Route
{
    @Override
    final void handle(final SchemeHelper.DeepLink dl, final Action2<String, String> cb)
    {
        if ( dl.context instanceof PutongAct )
        {
            ( (PutongAct) dl.context ).finish();
        }
    }
}
