package app.model;

import android.view.View;

/**
 * Makes the helpers that draw over a view and animate it.
 */
abstract class ViewFactoryBase {
    public abstract ViewHelperBase createViewHelper(View view);

    public abstract ViewAnimatorBase createViewAnimator(View view);
}
