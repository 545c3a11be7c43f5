/*
 * Drives one eye-sparkle shader pass inside a filter group. The constructor registers a single
 * lazily built EyeSmoothProgram, and every other method reaches that same instance through the
 * lazy holder. Face parameters and StrengthCallback both write the program's strength, and
 * whichever is called last wins. shouldDraw loads the makeup layer on demand and allows drawing
 * only with a face, a positive sparkle level and a loaded layer. passShaderValues then hands the
 * layer's first resource image to the program once.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.MakeupLayer;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class EyeSparkleFilter extends FilterGroup2 implements StrengthCallback {
    private FaceParameter faceParameter;
    private MakeupLayer makeupLayer;
    private float[] maskRegion;
    private boolean maskLoaded;

    /**
     * Kotlin's lazy builds the program on the first getValue call, which happens in the
     * constructor, and returns that same object afterwards, so each cast below edits the one
     * program that was added to the group.
     */
    private final Lazy sparkleFilter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new EyeSmoothProgram();
        }
    });
    static final KProperty1[] propertyDelegates = new KProperty1[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EyeSparkleFilter.class), "eyeSparkleProgram", "getEyeSparkleProgram()Lcom/talvetra/doki/filter/program/EyeSparkleProgram;"))};

    public EyeSparkleFilter() {
        ((EyeSmoothProgram) sparkleFilter.getValue()).type = 5;
        addProgram((ShaderFilter) sparkleFilter.getValue());
    }

    @Override
    public boolean shouldDraw() {
        // Loading is tried again on every call while it yields null, so a missing layer keeps
        // drawing off instead of failing.
        if (makeupLayer == null) {
            makeupLayer = MakeupPaths.loadMakeupLayer();
        }
        return faceParameter != null && faceParameter.getXCameraWarpLevelParams().getEyeSparkle() > 0 && makeupLayer != null;
    }

    public void setFaceParameter(FaceParameter faceParameter) {
        this.faceParameter = faceParameter;
        ((EyeSmoothProgram) sparkleFilter.getValue()).faceParameter = faceParameter;
        // A null parameter clears the program's face data but leaves its last strength in place;
        // destroy relies on this by passing null.
        if (faceParameter != null) {
            ((EyeSmoothProgram) sparkleFilter.getValue()).strength = faceParameter.getXCameraWarpLevelParams().getEyeSparkle();
        }
    }

    @Override
    public void prepareProgram(ShaderFilter program, int passIndex) {
        ((EyeSmoothProgram) sparkleFilter.getValue()).texture_in = texture_in;
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        if (makeupLayer != null) {
            // The flag makes this block run once per instance, so later calls neither rebuild the
            // path nor raise imageChanged again. The path joins the layer directory and the first
            // resource name, and an empty name list would throw at get(0).
            if (!maskLoaded) {
                String url = makeupLayer.getPath() + File.separator + makeupLayer.getMetaData().getResourceNames().get(0);
                EyeSmoothProgram program = (EyeSmoothProgram) sparkleFilter.getValue();
                program.imagePath = url;
                program.imageChanged = true;
                maskRegion = makeupLayer.getMetaData().getParameters().getMaskRegion();
                maskLoaded = true;
            }
        }
    }

    @Override
    public void newTextureReady(int pTexture, GLTextureSource outputBuffer, boolean NewData) {
        super.newTextureReady(pTexture, outputBuffer, NewData);

    }

    @Override
    public void destroy() {
        super.destroy();
        setFaceParameter(null);
    }

    @Override
    public void setStrength(float strength) {
        ((EyeSmoothProgram) sparkleFilter.getValue()).strength = strength;
    }

}
