package app.model;

import android.net.Uri;

import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;

/**
 * The settings of one image request, written field by field by the image loaders and turned into
 * a pipeline ImageRequest by build().
 */
public final class ImageRequestBuilder {
    public Uri uri;
    public ResizeOptions resizeOptions;
    public Priority2 priority = Priority2.HIGH;
    // Which disk cache the image goes to: SMALL for small images, DEFAULT for the rest.
    public ImageRequest.CacheChoice requestLevel = ImageRequest.CacheChoice.DEFAULT;
    // The lowest level the request may go down to: DISK_CACHE never fetches from the network.
    public ImageRequest.RequestLevel cacheChoice = ImageRequest.RequestLevel.FULL_FETCH;
    public boolean progressiveEnabled;
    public boolean autoRotateEnabled;
    public boolean localThumbnailPreviewsEnabled;
    public Postprocessor postprocessor;
    /** How the image is decoded (its bitmap config); the pipeline's defaults when null. */
    public ImageDecodeOptions decodeOptions;

    public ImageRequestBuilder setAutoRotateEnabled(boolean enabled) {
        this.autoRotateEnabled = enabled;
        return this;
    }

    public ImageRequestBuilder setLocalThumbnailPreviewsEnabled(boolean enabled) {
        this.localThumbnailPreviewsEnabled = enabled;
        return this;
    }

    public ImageRequest build() {
        Priority pipelinePriority;
        if (priority == Priority2.LOW) {
            pipelinePriority = Priority.LOW;
        } else if (priority == Priority2.MEDIUM) {
            pipelinePriority = Priority.MEDIUM;
        } else {
            pipelinePriority = Priority.HIGH;
        }
        return com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(resizeOptions)
            .setRequestPriority(pipelinePriority)
            .setCacheChoice(requestLevel)
            .setLowestPermittedRequestLevel(cacheChoice)
            .setProgressiveRenderingEnabled(progressiveEnabled)
            .setAutoRotateEnabled(autoRotateEnabled)
            .setLocalThumbnailPreviewsEnabled(localThumbnailPreviewsEnabled)
            .setPostprocessor(postprocessor)
            .setImageDecodeOptions(decodeOptions != null ? decodeOptions : ImageDecodeOptions.defaults())
            .build();
    }

    /** build under the name the favourite stickers' page calls. */
    public ImageRequest getValue() {
        return build();
    }
}
