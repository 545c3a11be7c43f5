/*
 * Deep-link route that opens the credit score screen only when AbTestFlags.isTtAnyEligible is
 * true, and otherwise does nothing.
 */
package app.model;

final class SettingsRouteHandler extends Route
{
    @Override
    final void handle(final SchemeHelper.DeepLink dl, final Action2<String, String> cb)
    {
        if ( AbTestFlags.isTtAnyEligible() )
        {
            dl.context.startActivity( SchemeHelper.creditScoreIntent( dl.context ) );
        }
    }
}
