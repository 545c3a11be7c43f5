package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the images of a loaded list of local media, in the list's order.
 */
public final class ImageRowsMapper implements Func1 {

  public static final ImageRowsMapper INSTANCE = new ImageRowsMapper();
  public static final ImageRowsMapper instance = INSTANCE;

  @Override
  public Object call(final Object rows) {
    List<ImageInfo> images = new ArrayList<>();
    for (Object media : (List) rows) {
      if (media instanceof ImageInfo) {
        images.add((ImageInfo) media);
      }
    }
    return images;
  }
}
