package app.model;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.settings.CardFilterAct;

/**
 * The guide bubble under the home page's location title that points the user at the card filter.
 * The home page decides when it shows (at most twice, days apart) through lastShownTime and
 * shownCount.
 */
public final class TitleGuideController {
    public final NewMainAct activity;
    public final ViewGroup container;
    public final FrameLayout titleBar;
    public final TextLabel topTitle;
    /** The view the guide hangs under: the location title. */
    public final View anchorView;
    public View guideView;
    /** The guide's text; a tap opens the card filter. */
    public TextView switchButton;
    /** Closes the guide. */
    public View closeButton;
    public final LongPreference lastShownTime = new LongPreference("title_guide_time"
            + PutongApp.account.userId(), Long.valueOf(0));
    public final IntPref shownCount = new IntPref("title_guide_show_times" + PutongApp.account.userId(), 0);

    public TitleGuideController(NewMainAct activity, ViewGroup container, FrameLayout titleBar, TextLabel topTitle,
            LinearLayout locationTitleLayout) {
        this.activity = activity;
        this.container = container;
        this.titleBar = titleBar;
        this.topTitle = topTitle;
        this.anchorView = locationTitleLayout;
        if (activity != null) {
            guideView = LayoutInflater.from(activity).inflate(2131427577, null);
            closeButton = guideView.findViewById(2131296709);
            switchButton = (TextView) guideView.findViewById(2131298983);
        }
    }

    /** Shows the guide under the location title; a guide already shown is replaced. */
    public final void show() {
        if (activity == null || anchorView == null || guideView == null || container == null) {
            return;
        }
        hide();
        PutongApp.tracker.track(true, "title_guide.show", false, new Object[0]);
        // Hangs under the anchor's bottom centre, 6 dp up, in the container's coordinates.
        int[] anchor = new int[2];
        int[] origin = new int[2];
        anchorView.getLocationInWindow(anchor);
        container.getLocationInWindow(origin);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = anchor[1] - origin[1] + anchorView.getHeight() - DisplayUtils.dp6;
        container.addView(guideView, params);
    }

    public final void hide() {
        if (guideView != null && guideView.getParent() == container && container != null) {
            container.removeView(guideView);
        }
    }

    /** Closes the guide and opens the card filter. */
    public final void openFilter() {
        PutongApp.tracker.track(true, "title_guide.click", false, new Object[0]);
        hide();
        activity.startActivity(new Intent(activity, CardFilterAct.class));
    }

    public final void close() {
        PutongApp.tracker.track(true, "title_guide.close.click", false, new Object[0]);
        hide();
    }
}
