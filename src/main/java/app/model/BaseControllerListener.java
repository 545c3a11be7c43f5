package app.model;

import android.graphics.drawable.Animatable;

/**
 * The app's name for Fresco's listener of a drawee controller, which does nothing unless a method
 * is overridden. onImageSet hears of each final image, as onFinalImageSet does.
 */
public class BaseControllerListener<INFO> extends com.facebook.drawee.controller.BaseControllerListener<INFO> {

    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
        onImageSet(id, imageInfo, animatable);
    }

    public void onImageSet(String id, INFO imageInfo, Animatable animatable) {
    }
}
