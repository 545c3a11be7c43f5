package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;
import com.p1.mobile.putong.ui.settings.DataAndStorageAct.DataAndStorageAct$5;

public final class DataAndStorageTimerCallback implements ValueCallback {
    private final DataAndStorageAct$5 source;

    public DataAndStorageTimerCallback(DataAndStorageAct$5 activity) {
        this.source = activity;
    }

    // Resets the stored cache sizes and the size label once the cache has been cleared.
    @Override
    public final void call(Object obj) {
        DataAndStorageAct$5 source = this.source;
        // Progress is dismissed before any of the stored sizes change.
        DataAndStorageAct.dismissProgressDialog(source.val$ixu);
        // The calls nest, so setVideoCacheBytes runs first with 0L and each result feeds the next
        // call.
        DataAndStorageAct.setChatCacheBytes(source.val$ixu, DataAndStorageAct.setPhotoCacheBytes(source.val$ixu, DataAndStorageAct.setVideoCacheBytes(source.val$ixu, 0L)));
        // The label is set from 0L directly, not read back from the stored sizes.
        source.val$ixu.cacheSizeText.setText(DateUtils2.formatSize(0L));
    }
}
