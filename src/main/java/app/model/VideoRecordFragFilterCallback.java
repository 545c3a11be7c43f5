/*
 * Action2 that casts its first value to MMPresetFilter and its second to Integer and passes both,
 * with the captured fragment, to VideoRecordFrag.saveFilterIntensity.
 */
package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragFilterCallback implements Action2 {
  private final VideoRecordFrag fragment;

  public VideoRecordFragFilterCallback(VideoRecordFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object o, Object o1) {
    VideoRecordFrag.saveFilterIntensity(fragment, (MMPresetFilter) o, (Integer) o1);
  }
}
