/*
 * Rx Func1 that passes the captured filter name and each emitted value, cast to MMPresetFilter, to
 * VideoRecordFrag.matchesFilterId and returns its result; no fragment is involved.
 */
package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Func1;

public final class RecordFilterFunc implements Func1 {

  private final String filterName;

  public RecordFilterFunc(final String filterName) {
    this.filterName = filterName;
  }

  @Override
  public Object call(final Object o) {
    return VideoRecordFrag.matchesFilterId(filterName, (MMPresetFilter) o);
  }
}
