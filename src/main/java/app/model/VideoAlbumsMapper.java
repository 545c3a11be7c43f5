package app.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The local videos grouped by folder (each folder tagged with its videos) as the result of picker folders.
 */
public final class VideoAlbumsMapper implements Func1 {

  public static final VideoAlbumsMapper INSTANCE = new VideoAlbumsMapper();
  public static final VideoAlbumsMapper instance = INSTANCE;

  @Override
  public Object call(final Object albums) {
    List<TaggedCollection> tagged = (List<TaggedCollection>) albums;
    return new ResultHolder<>(CollectionUtils.mapToList(tagged, VideoFolderMapper.INSTANCE), null);
  }
}
