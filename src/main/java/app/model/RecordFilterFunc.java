package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordFilterFunc implements Mapper {

  private final String filterName;

  public RecordFilterFunc(final String filterName) {
    this.filterName = filterName;
  }

  @Override
  public Object map(final Object o) {
    // Each value must be an MMPresetFilter or null, and it is checked against the name captured at
    // construction.
    return VideoRecordFrag.matchesFilterId(filterName, (MMPresetFilter) o);
  }
}
