package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The local images grouped by folder (each folder tagged with its images) as the result of picker folders.
 */
public final class ImageAlbumsMapper implements Func1 {

  public static final ImageAlbumsMapper INSTANCE = new ImageAlbumsMapper();
  public static final ImageAlbumsMapper instance = INSTANCE;

  @Override
  public Object call(final Object albums) {
    List<TaggedCollection> tagged = (List<TaggedCollection>) albums;
    return new ResultHolder<>(CollectionUtils.mapToList(tagged, ImageFolderMapper.INSTANCE), null);
  }
}
