/*
 * Extends ViewFactoryBase so that each call wraps the given view in a new helper object, either a
 * ViewOverlayAdapter or a ViewAnimatorHelper.
 */
package app.model;

import android.view.View;

class ViewAccessFactory extends ViewFactoryBase {
    @Override
    public ViewHelperBase createViewHelper(View view) {
        return new ViewOverlayAdapter(view);
    }

    @Override
    public ViewAnimatorBase createViewAnimator(View view) {
        return new ViewAnimatorHelper(view);
    }
}
