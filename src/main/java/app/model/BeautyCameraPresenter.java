/*
 * Runs a beauty-camera preview on top of the recording presenter it extends, leaving most
 * recording callbacks empty. attachView stores the surface source, binds the activity and seeds
 * the skin and eye/face arrays from saved preferences. startPreview hangs a rotation filter off
 * the engine pipeline, and that filter hands each finished texture to frameCallback. applyFilter
 * saves the chosen filter's id per user and findPresetFilter turns it back into an index, while
 * the two param setters cache their arrays so onProgressChanged can re-send them.
 */
package app.model;

import android.app.Activity;
import android.view.SurfaceHolder;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;

import java.util.List;

public final class BeautyCameraPresenter extends VideoRecordPresenter implements RecordStateListener, BeautyCameraController {

    private float[] eyeFaceParams;
    /**
     * Index of the current preset filter; stays 0 until applyFilter runs or findPresetFilter finds
     * a stored id past slot 0.
     */
    private int filterIndex2;
    private SurfaceCallback surfaceCallback;
    private float[] skinParams;
    public BeautyPref whiteSkinParam;
    private BeautyPref bigEyeParam;
    private boolean errorReported;
    /**
     * While null, the rotation filter reports no frames.
     */
    Action3<Integer, Integer, Integer> frameCallback;
    private StringPreference filterIdPref;
    private BeautyPref thinFaceParam;

    @Override
    public final void attachView(Activity activity, SurfaceCallback callback) {
        // getHolder and onProgress dereference this, so attachView must run before either.
        this.surfaceCallback = callback;
        this.bind(activity, this);
        float white = whiteSkinParam.get().floatValue();
        float big = bigEyeParam.get().floatValue();
        float thin = thinFaceParam.get().floatValue();
        // With the constructor's defaults (0.5, 0.3, 0.375) this gives skinParams {0.5, 0.5} and
        // eyeFaceParams {0.3, 0.3}, as the thin-face value is scaled by 0.8.
        skinParams = new float[]{white, white};
        eyeFaceParams = new float[]{big, thin * 0.8F};
    }

    @Override
    public final void finish() {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final long getDuration() {
        return 0L;
    }

    @Override
    public final SurfaceHolder getHolder() {
        return surfaceCallback.getHolder();
    }

    @Override
    public final void initEngine() {
        super.initEngine();
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void faceDetected(boolean detected) {
    }

    @Override
    public final int getFrameCount() {
        return 0;
    }

    @Override
    public final void onError(String message, Exception exception) {
    }

    @Override
    public final void onMessage(String p0) {

    }

    @Override
    public final void onPrepared() {

    }

    @Override
    public final void onProgress(int frame, int end) {
        // Any progress report is passed on to the surface callback as an error.
        errorReported = true;
        surfaceCallback.onError();
    }

    @Override
    public final void onRecordStopped() {

    }

    @Override
    public final void onResult(String p0, boolean p1) {

    }

    @Override
    public final void onStart2() {

    }

    @Override
    public final void onStop2() {

    }

    @Override
    public final void onResume2() {

    }

    @Override
    public final void setRecordingState(boolean recording) {

    }

    @Override
    public final void startPreview() {
        super.startPreview();
        // If the engine is null after super.startPreview, no chain is built and frameCallback is
        // never called.
        if (engine != null) {
            BeautyCameraPresenter$3 filter = new BeautyCameraPresenter$3(this, 0x1);
            FilterNode filterNode = new BeautyCameraPresenter$1(this);
            // The end node joins the skin pipeline and the rotation filter becomes its target, so
            // frames reach the rotation filter through it.
            engine.getSkinParams().getPipeline().addEndFilter(filterNode);
            filterNode.addTarget(filter);
        }
    }

    public BeautyCameraPresenter() {
        whiteSkinParam = new BeautyPref("live_beauty_white_skin", 0.5D);
        // 0.30000001192092896 is the float 0.3f widened to double.
        bigEyeParam = new BeautyPref("live_beauty_big_eye", 0.30000001192092896D);
        thinFaceParam = new BeautyPref("live_beauty_thin_face", 0.375D);
        // The filter-id key ends with the current user's id, so each account keeps its own choice.
        filterIdPref = new StringPreference("live_camera_filter_id" + PutongApp.accountManager.currentUserId(), null);
    }

    @Override
    public final SkinConfig createEngineConfig() {
        SkinConfig.Builder builder = new SkinConfig.Builder(this.cameraParams);
        builder.skinEnabled = false;
        return builder.build();
    }

    @Override
    public final void setFrameCallback(Action3<Integer, Integer, Integer> callback) {
        this.frameCallback = callback;
    }

    @Override
    public final void findPresetFilter(List<MMPresetFilter> filters, Action1<Integer> onFind) {
        String id = filterIdPref.get();
        int filter = CollectionUtils.indexOfFirst(filters, new FilterIdMatcher(id));
        // Only a match at index 1 or higher replaces filterIndex2; otherwise the previous index is
        // reported. Example: a stored id found at 3 calls onFind with 3.
        if (filter > 0) {
            filterIndex2 = filter;
        }
        onFind.call(this.filterIndex2);
    }

    // Re-applies the stored beauty parameters
    @Override
    public final void onProgressChanged(float state, int progress) {
        super.setEyeFaceParams(eyeFaceParams = eyeFaceParams);
        super.setSkinParams(skinParams = skinParams);
    }

    @Override
    public final void applyFilter(int category, int style, boolean lock, float index, float intensity, float progress) {
        super.applyFilter(category, style, lock, index, intensity, progress);
        // style must be a valid index into getPresetFilters(); that filter's id is saved for
        // findPresetFilter.
        filterIndex2 = style;
        filterIdPref.set(getPresetFilters().get(filterIndex2).mFilterId);
    }

    @Override
    public final void setEyeFaceParams(float[] params) {
        // Cached so onProgressChanged can push the latest values again.
        this.eyeFaceParams = params;
        super.setEyeFaceParams(params);
    }

    @Override
    public final void setSkinParams(float[] params) {
        this.skinParams = params;
        super.setSkinParams(params);
    }

    // Mask slots are offset by 100
    @Override
    public final void addMask(int intent, MaskModel model) {
        // Example: mode 2 writes slot 102, and removeMask(2) clears the same slot.
        engine.getFaceParams().onMaskUpdate(intent + 100, model);
    }

    @Override
    public final void removeMask(int intent) {
        engine.getFaceParams().onMaskRemoved(intent + 100);
    }

    static final class BeautyCameraPresenter$1 extends FilterNode {
        final BeautyCameraPresenter presenter;

        BeautyCameraPresenter$1(BeautyCameraPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public final void newTextureReady(int textureId, GLTextureSource output, boolean isGPUOnly) {
            super.newTextureReady(textureId, output, isGPUOnly);
        }
    }

    final static class BeautyCameraPresenter$3 extends TextureRotationFilter {
        final BeautyCameraPresenter presenter;

        BeautyCameraPresenter$3(BeautyCameraPresenter presenter, int dimension) {
            super(dimension);
            this.presenter = presenter;
        }

        @Override
        public final void newTextureReady(int textureId, GLTextureSource output, boolean isGPUOnly) {
            super.newTextureReady(textureId, output, isGPUOnly);
            if (presenter.frameCallback == null) {
                return;
            }
            // Sends the first frame-buffer texture id, then the preview height, then the preview
            // width.
            presenter.frameCallback.call4(this.glFrameBuffer.getTextureIds()[0], presenter.getCameraInfo().previewSize.mHeight, presenter.getCameraInfo().previewSize.mWidth);
        }
    }
}
