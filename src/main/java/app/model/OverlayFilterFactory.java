/*
 * A Kotlin zero-argument function singleton whose invoke builds a new PassThroughFilter;
 * FilterGroup2 uses it as its lazy overlay initializer.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 生成叠加滤镜，用于把离屏 FBO 的结果混合绘制到输出帧缓冲。
 */
final class OverlayFilterFactory extends Lambda implements Function0 {
    public static final OverlayFilterFactory INSTANCE;

    @Override
    public final Object invoke() {
        return new PassThroughFilter();
    }

    OverlayFilterFactory() {
        super(0);
    }

    static {
        OverlayFilterFactory factory = new OverlayFilterFactory();
        INSTANCE = factory;
    }
}
