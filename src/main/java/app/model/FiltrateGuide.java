/*
 * Shows a floating hint under the filters view that leads the user to the filter screen. showGuide
 * inflates the hint, wires its close button and its label to listeners, and anchors it to
 * anchorView inside container. openFiltrateAction later removes that same guideView from that same
 * container. Both preferences are keyed by the current user id, so each account keeps its own show
 * count and show time.
 */
package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public final class FiltrateGuide
{
    public Act activity;
    public ViewGroup container;
    private ViewGroup anchorView;
    public TextView guideLabel;
    View guideView;
    public View guideTarget;
    public IntPref showTimesPref = new IntPref("filtrate_guide_show_times"
            + PutongApp.accountManager.currentUserId(), 0);
    public LongPreference guideTimePref = new LongPreference("filtrate_guide_time"
            + PutongApp.accountManager.currentUserId(), Long.valueOf(0));

    public FiltrateGuide(Act act, ViewGroup viewGroup, ViewGroup filtersView, TextView guideLabel, View target)
    {
        this.activity = act;
        this.container = viewGroup;
        this.anchorView = filtersView;
        this.guideLabel = guideLabel;
        this.guideTarget = target;
    }

    Runnable openFiltrateAction = new OpenFiltrateRunnable(this);

    public final void showGuide()
    {
        // With no anchor there is nowhere to place the hint, so nothing is shown.
        if (anchorView == null)
        {
            return;
        }

        // A previous hint is removed first, so repeated calls leave only one hint on screen.
        if (guideView != null)
        {
            container.removeView(guideView);
        }

        guideView = LayoutInflater.from(activity).inflate(2131427577, null);
        View imageDeleteButton = guideView.findViewById(2131296709);
        imageDeleteButton.setOnClickListener(new FloatDeleteClickListener(this));

        TextView label = (TextView) guideView.findViewById(2131298983);
        label.setOnClickListener(new FloatSelectClickListener(this));
        label.setText("这里，选你想要的");

        // Gravity BOTTOM | CENTER_HORIZONTAL sets where the hint sits relative to anchorView
        // inside container.
        ViewUtils.showAnchoredView(container, anchorView, guideView, -1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, -DisplayUtils.dp6, false, null, null, null);
    }
}
