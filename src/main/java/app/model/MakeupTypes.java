/*
 * Holds makeup type keys, a layer limit of 10, and two lazily built default layer lists:
 * maleLayers from ThreeLayerInitializer and femaleLayers from FourLayerInitializer. Every value is
 * set once in the static initializer, and the lists are built on first access and then reused.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class MakeupTypes {
    private static final String eyeBrowType = "makeup_type_eye_brow";
    private static final String eyeBlendType = "makeup_type_eye_blend";
    private static final String shadowBlendType = "makeup_type_shadow_blend";
    private static final String eyeSparkleType = "make_type_eye_sparkle";
    private static final String lipStickType;
    private static final String pupilType;
    private static final String blendType;
    /**
     * Upper bound on layers exposed through getMaxLayers; the static block sets it to 10.
     */
    private static final int maxLayers;

    public static final Lazy maleLayers;
    public static final Lazy femaleLayers;
    static final KProperty1[] delegatedProperties;

    public static final MakeupTypes INSTANCE;

    private MakeupTypes() {
    }

    public static String getBlendType() {
        return blendType;
    }

    public static String getLipStickType() {
        return lipStickType;
    }

    public static String getPupilType() {
        return pupilType;
    }

    public static int getMaxLayers() {
        return maxLayers;
    }

    static {
        // Kotlin property references for the maleLayer and femaleLayer getters, one per lazy list,
        // in the same order as the lists below.
        delegatedProperties = new KProperty1[]{
                Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(MakeupTypes.class),
                        "maleLayer",
                        "getMaleLayer()Ljava/util/List;")),
                Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(MakeupTypes.class),
                        "femaleLayer",
                        "getFemaleLayer()Ljava/util/List;"))};

        INSTANCE = new MakeupTypes();
        lipStickType = "makeup_type_lip_stick";
        pupilType = "makeup_type_pupil";
        blendType = "makeup_type_blend";
        maxLayers = 10;
        Function0 initializer = ThreeLayerInitializer.INSTANCE;

        Check.paramNotNull(initializer, "initializer");
        // LazyKt.lazy with no mode argument is synchronized, so the initializer runs at most once
        // even under concurrent first access, and every reader gets the same list instance.
        maleLayers = LazyKt.lazy(initializer);
        initializer = FourLayerInitializer.INSTANCE;
        Check.paramNotNull(initializer, "initializer");
        femaleLayers = LazyKt.lazy(initializer);
    }
}
