/*
 * Stateless Func1 whose shared instance casts its input to VideoMeta and returns
 * VideoEditFrag.getMetaFilter's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragFunction2 implements Func1 {
  public static final VideoEditFragFunction2 instance = new VideoEditFragFunction2();

  @Override
  public final Object call(Object o) {
    return VideoEditFrag.getMetaFilter((VideoMeta) o);
  }
}
