/*
 * Action behind the filter hint. It removes the hint view from its container when both exist, then
 * opens the container activity with FiltrateFrag chosen by its simple class name under
 * fragmentName.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.ui.settings.FiltrateFrag;

final class OpenFiltrateRunnable implements Runnable
{
    private final FiltrateGuide guide;

    @Override
    public final void run()
    {
        FiltrateGuide guide = this.guide;
        // Without an activity nothing happens, and the hint is not removed either.
        if (guide.activity != null)
        {
            if (guide.guideView != null && guide.container != null)
            {
                guide.container.removeView(guide.guideView);
            }

            Intent intent = new Intent(guide.activity, NewUI1ContainerActivity.class);
            intent.putExtra("fragmentName", FiltrateFrag.class.getSimpleName());
            guide.activity.startActivity(intent);
        }

    }

    public OpenFiltrateRunnable(FiltrateGuide guide)
    {
        this.guide = guide;
    }
}
