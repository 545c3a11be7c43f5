/*
 * Predicate over views that keeps only ExpandAnimator.Host views whose non-null transition name
 * equals the target's non-null one, and that getGlobalVisibleRect reports as at least partly
 * visible.
 */
package app.model;

import android.graphics.Rect;
import android.view.View;

final class SameTagViewFilter implements Func1 {
    private final ExpandAnimator.Host target;

    @Override
    public final Object call(Object o) {
        View view2 = (View) o;
        if (!(view2 instanceof ExpandAnimator.Host)) {
            return false;
        }
        ExpandAnimator.Host host = (ExpandAnimator.Host) view2;
        if (host.getTransitionName() == null || target.getTransitionName() == null || !host.getTransitionName().equals(target.getTransitionName())) {
            return false;
        }
        // The new Rect only receives the visible area; the returned boolean is the answer.
        return view2.getGlobalVisibleRect(new Rect());
    }

    public SameTagViewFilter(ExpandAnimator.Host host) {
        this.target = host;
    }
}
