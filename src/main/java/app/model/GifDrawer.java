/*
 * A gif host whose state is a bitmap animation. Creating the state also queues it for loading.
 */
package app.model;

public final class GifDrawer extends GifHost<BitmapAnimation> {
    @Override
    public final BitmapAnimation createState(GifHost thiss, String filePath, String uri, String rkUrl) {
        BitmapAnimation anim = new BitmapAnimation(this, filePath, uri, rkUrl);
        ResourceLoader.enqueue(anim);
        return anim;
    }
    /**
     * Does nothing until a state exists. Both ends are clamped into 0..1 before being passed on,
     * so 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    public final void setPercent(float from, float to, int harm) {
        if (state != null) {
            from = Utils2.clamp(from, 0.0f, 1.0f);
            to = Utils2.clamp(to, 0.0f, 1.0f);
            state.setPercent(from, to, harm);
        }
    }
}
