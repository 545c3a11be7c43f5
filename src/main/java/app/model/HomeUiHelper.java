package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

/**
 * Small view helpers of the home page: the radar, the empty state, the check rows of the contacts
 * dialog.
 */
public final class HomeUiHelper {
    private HomeUiHelper() {
    }

    /** A tap on the empty view or the radar asks for cards again. */
    public static void bindEmptyRetry(RadarDrawable radar, View emptyView, final rx.functions.Action0 retry) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retry.call();
            }
        };
        if (radar != null) {
            radar.setOnClickListener(listener);
        }
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }

    /** An animator that pulses the radar once a second while it runs; with start, it runs at once. */
    public static Animator createRadarAnimator(final RadarDrawable radar, boolean start) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                radar.pulse();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                radar.pulse();
            }
        });
        if (start) {
            animator.start();
        }
        return animator;
    }

    /** Checks the row: its checkable child when it has one, else the row itself as selected. */
    public static void setChecked(ViewGroup row, boolean checked) {
        Checkable box = findCheckable(row);
        if (box != null) {
            box.setChecked(checked);
        }
        row.setSelected(checked);
    }

    /** Flips the row's check and returns the new state. */
    public static Boolean toggle(ViewGroup row) {
        Checkable box = findCheckable(row);
        boolean checked = !(box != null ? box.isChecked() : row.isSelected());
        setChecked(row, checked);
        return checked;
    }

    private static Checkable findCheckable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Checkable) {
                return (Checkable) child;
            }
            if (child instanceof ViewGroup) {
                Checkable inner = findCheckable((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
