/*
 * Defines what a beauty-camera screen asks of its controller: attach a surface, start and release
 * the preview, receive each processed frame's texture, pick preset filters, tune skin and eye/face
 * values, place masks and switch cameras. The presenter below implements it.
 */
package app.model;

import android.app.Activity;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;

import java.util.List;

public interface BeautyCameraController {

    void attachView(Activity activity, SurfaceCallback callback);

    void startPreview();

    void release();

    void setFrameCallback(Action3<Integer, Integer, Integer> callback);

    void findPresetFilter(List<MMPresetFilter> filters, Action1<Integer> onFilterIndex);

    List<MMPresetFilter> getPresetFilters();

    void setSkinParams(float[] params);

    void setEyeFaceParams(float[] params);

    /** The big-eye and thin-face values, as setEyeFaceParams takes them. */
    default void setFaceValues(float[] values) {
        setEyeFaceParams(values);
    }

    void addMask(int mode, MaskModel model);

    void removeMask(int mode);

    /**
     * The presenter uses the second argument as an index into getPresetFilters() and saves that
     * filter's id.
     */
    void applyFilter(int filterId, int intensity2, boolean pending, float mode, float intensity, float index);

    boolean isBeautyEnabled();

    boolean isFrontCamera();

    void switchCamera();

    void onPause();

    void onResume();

    void setIntensity(float intensity);
}
