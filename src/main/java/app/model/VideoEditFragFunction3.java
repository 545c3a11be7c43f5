/*
 * Stateless Func1 whose shared instance casts its input to VideoMeta and returns
 * VideoEditFrag.getMetaTypeE's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragFunction3 implements Func1 {
  public static final VideoEditFragFunction3 instance = new VideoEditFragFunction3();

  @Override
  public final Object call(Object o) {
    return VideoEditFrag.getMetaTypeE((VideoMeta) o);
  }
}
