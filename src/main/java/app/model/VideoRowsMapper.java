package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the videos of a loaded list of local media, in the list's order.
 */
public final class VideoRowsMapper implements Func1 {

  public static final VideoRowsMapper INSTANCE = new VideoRowsMapper();
  public static final VideoRowsMapper instance = INSTANCE;

  @Override
  public Object call(final Object rows) {
    List<VideoInfo2> videos = new ArrayList<>();
    for (Object media : (List) rows) {
      if (media instanceof VideoInfo2) {
        videos.add((VideoInfo2) media);
      }
    }
    return videos;
  }
}
