/*
 * Handles a boost deep link. From a MessagesAct context, when AbTestUtils.isRepayExp2Or3 holds, it
 * shows a boost purchase dialog with no preset price option. In every other case it starts the VIP
 * page intent for the link's path.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class BoostRouteHandler extends Route
{
    @Override
    final void handle(final SchemeHelper.DeepLink dl, final Action2<String, String> cb)
    {
        // A null or empty path falls back to "boost". Otherwise the first "/" is removed, so
        // "/boost" becomes "boost".
        final String pathString = TextUtils.isEmpty( dl.path ) ? "boost" : dl.path.replaceFirst( "/", "" );
        if ( dl.context instanceof MessagesAct && AbTestUtils.isRepayExp2Or3() )
        {
            final PurchaseDialog.Builder b = new PurchaseDialog.Builder( (Act) dl.context );
            b.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
            b.priceOption = null;
            b.useDefaultPrices = false;
            b.showFrom = "assistantMessage";
            b.build().show();
        }
        else
        {
            dl.context.startActivity( SchemeHelper.vipPageIntent(dl.context, pathString) );
        }
    }
}
