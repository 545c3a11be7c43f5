/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openProfileEditor.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragOpenProfileEditorCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragOpenProfileEditorCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openProfileEditor(this.frag);
    }
}
