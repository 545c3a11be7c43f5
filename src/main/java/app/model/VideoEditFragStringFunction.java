/*
 * Stateless Func1 whose shared instance casts its input to String and returns
 * VideoEditFrag.isNotEmpty's result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoEditFrag;

public final class VideoEditFragStringFunction implements Func1 {
  public static final VideoEditFragStringFunction instance = new VideoEditFragStringFunction();

  @Override
  public final Object call(Object o) {
    return VideoEditFrag.isNotEmpty((String) o);
  }
}
