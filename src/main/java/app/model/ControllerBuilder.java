package app.model;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Builds the controller of one drawee view; the view's current controller is reused where it can
 * be.
 */
public final class ControllerBuilder {
    /** The controllers' source, over the image pipeline that ImageLoader2 set up. */
    private static PipelineDraweeControllerBuilderSupplier controllers;
    private final PipelineDraweeControllerBuilder builder;
    private ImageRequest lowResRequest;
    private boolean lowResEnabled = true;

    public ControllerBuilder(DraweeView<?> view) {
        if (controllers == null) {
            controllers = new PipelineDraweeControllerBuilderSupplier(PutongApp.application);
        }
        this.builder = controllers.get();
        if (view != null) {
            builder.setOldController(view.getController());
        }
    }

    public ControllerBuilder setImageRequest(ImageRequest request) {
        builder.setImageRequest(request);
        return this;
    }

    /** Another name the callers use for setImageRequest. */
    public ControllerBuilder setRequest(ImageRequest request) {
        return setImageRequest(request);
    }

    public ControllerBuilder setLowResImageRequest(ImageRequest request) {
        this.lowResRequest = request;
        return this;
    }

    /** Without it, a low-res request set on this builder is not shown. */
    public ControllerBuilder setLowResEnabled(boolean enabled) {
        this.lowResEnabled = enabled;
        return this;
    }

    public ControllerBuilder setUri(Uri uri) {
        builder.setUri(uri);
        return this;
    }

    public ControllerBuilder setControllerListener(ControllerListener listener) {
        builder.setControllerListener(listener);
        return this;
    }

    public ControllerBuilder setCallerContext(Object callerContext) {
        builder.setCallerContext(callerContext);
        return this;
    }

    public ControllerBuilder setAutoPlayAnimations(boolean autoPlay) {
        builder.setAutoPlayAnimations(autoPlay);
        return this;
    }

    /** The request and the listener as callers set them by field; build() hands them on when set. */
    public ImageRequest imageRequest;
    public ControllerListener controllerListener;

    public AbstractDraweeController build() {
        if (imageRequest != null) {
            builder.setImageRequest(imageRequest);
        }
        if (controllerListener != null) {
            builder.setControllerListener(controllerListener);
        }
        builder.setLowResImageRequest(lowResEnabled ? lowResRequest : null);
        return builder.build();
    }
}
