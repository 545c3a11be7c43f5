/*
 * Shared stateless FiveArgCallback that casts its first argument to a View array and the other
 * four to View, then passes all five to TabBarView.access$17700.
 */
package app.model;

import android.view.View;

final class ViewsQuadCallback implements FiveArgCallback
{
    public static final ViewsQuadCallback INSTANCE;
    
    public ViewsQuadCallback() {
    }
    
    public final void call(final Object views, final Object first, final Object second, final Object third, final Object fourth) {
        TabBarView.access$17700((View[])views, (View)first, (View)second, (View)third, (View)fourth);
    }
    
    static {
        INSTANCE = new ViewsQuadCallback();
    }
}
