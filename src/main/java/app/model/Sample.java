package app.model;

/**
 * One sample of a track, which exposes only its size.
 */
public interface Sample {

    /**
     * Size.
     *
     * @return the size of this sample
     */
    public long getSize();

}
