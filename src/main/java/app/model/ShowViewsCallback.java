/*
 * Shared stateless TwoArgCallback that casts its arguments to a View array and an Integer and
 * passes them to TabBarView.access$17400.
 */
package app.model;

import android.view.View;

final class ShowViewsCallback implements TwoArgCallback
{
    public static final ShowViewsCallback INSTANCE;
    
    public ShowViewsCallback() {
    }
    
    public final void call(final Object views, final Object value) {
        TabBarView.access$17400((View[])views, (Integer)value);
    }
    
    static {
        INSTANCE = new ShowViewsCallback();
    }
}
