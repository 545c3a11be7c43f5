package app.model;

/**
 * Where a {@link BufferSource} reads its image from: a file on the device.
 */
public final class TileImageSource {

  public final String path;

  private TileImageSource(String path) {
    this.path = path;
  }

  public static TileImageSource fromPath(String path) {
    return new TileImageSource(path);
  }
}
