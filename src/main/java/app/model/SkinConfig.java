/*
 * Holds immutable skin settings made through Builder. Builder keeps a fixed CameraConfig, while
 * the skin version and enable flag stay public fields that callers may change before build copies
 * all three.
 */
package app.model;

import com.dorviria.mcamera.mask.VersionType;

/**
 * 美颜配置
 */
public final class SkinConfig {

    public final VersionType.CXSkinVersion skinVersion;
    public final CameraConfig config;

    private final boolean skinEnabled;

    private SkinConfig(CameraConfig config, VersionType.CXSkinVersion skinVersion,
                       boolean skinEnabled) {
        this.config = config;
        this.skinVersion = skinVersion;
        this.skinEnabled = skinEnabled;
    }

    public final boolean isSkinEnabled() {
        return skinEnabled;
    }

    public static final class Builder {
        public final CameraConfig config;
        /**
         * Defaults are VersionType1 with skin enabled, so build() with no changes gives an enabled
         * config.
         */
        public VersionType.CXSkinVersion skinVersion = VersionType.CXSkinVersion.VersionType1;
        public boolean skinEnabled = true;
        public Builder(CameraConfig config) {
            this.config = config;
        }

        public final SkinConfig build() {
            return new SkinConfig(config, skinVersion, skinEnabled);
        }
    }

}
