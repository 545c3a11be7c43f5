/*
 * Stateless Func1 whose shared instance casts its input to VideoMeta and returns
 * VideoEditFrag.getMetaTypeD's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragFunction1 implements Func1 {
  public static final VideoEditFragFunction1 instance = new VideoEditFragFunction1();

  @Override
  public final Object call(Object o) {
    return VideoEditFrag.getMetaTypeD((VideoMeta) o);
  }
}
