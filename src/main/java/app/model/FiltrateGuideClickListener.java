/*
 * Click handler that logs the filter-hint click event and then runs the guide's openFiltrateAction
 * to open the filter screen.
 */
package app.model;

import android.view.View;

public final class FiltrateGuideClickListener implements View.OnClickListener
{
    private final FiltrateGuide guide;

    @Override
    public final void onClick(View view)
    {
        PutongApp.eventTracker.trackImmediate(true, "home.select.click", false, new Object[0]);
        guide.openFiltrateAction.run();
    }

    public FiltrateGuideClickListener(FiltrateGuide guide)
    {
        this.guide = guide;
    }
}
