/*
 * A GifHost whose createState builds a ParticleLayer slide and queues it for background loading
 * before returning it.
 */
package app.model;

public final class PhotoSlideshowView extends GifHost {

    @Override
    public final Slide createState(GifHost owner, String imagePath, String bitmapPath, String soundPath) {
        ParticleLayer slide = new ParticleLayer(this, imagePath, bitmapPath, soundPath);
        ResourceLoader.enqueue(slide);
        return slide;
    }

}
