/*
 * Callback bound to one HomeBaseFrag at construction; each call() passes that fragment to
 * HomeBaseFrag.openPhotoPicker.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragPhotoPickerCallback implements VoidCallback2 {
    private final HomeBaseFrag frag;
    
    public HomeFragPhotoPickerCallback(final HomeBaseFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        HomeBaseFrag.openPhotoPicker(this.frag);
    }
}
