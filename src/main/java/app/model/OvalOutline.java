/*
 * Shapes a view outline as an oval filling the current bounds.
 */
package app.model;

import android.graphics.Outline;

class OvalOutline extends OutlineProviderBase
{
    @Override
    public void getOutline(final Outline outline)
    {
        copyBounds(bounds);
        outline.setOval(bounds);
    }
}
