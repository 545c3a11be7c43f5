/*
 * Shared stateless TwoArgCallback that casts its arguments to a View array and an Integer and
 * passes them to TabBarView.access$12900.
 */
package app.model;

import android.view.View;

final class ShowViewsIntCallback implements TwoArgCallback
{
    public static final ShowViewsIntCallback INSTANCE;
    
    public ShowViewsIntCallback() {
    }
    
    public final void call(final Object views, final Object value) {
        TabBarView.access$12900((View[])views, (Integer)value);
    }
    
    static {
        INSTANCE = new ShowViewsIntCallback();
    }
}
