/*
 * Builds file paths for makeup resources under a fixed folder in external storage, and loads one
 * layer's JSON metadata. Each layer lives at base/type/id/0; the path lists name mask and
 * lookup-table files inside the internal resource's layer, and loadMakeupLayer reads the
 * eye-sparkle preset's metadata into a MakeupLayer.
 */
package app.model;

import android.os.Environment;

import com.core.glcore.util.FileUtil;
import com.core.glcore.util.JsonUtil;
import com.talvetra.doki.media.entity.MakeMetaData;
import com.talvetra.doki.media.entity.MakeupLayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 美妆资源的路径工具：负责构建 layer 路径、读取元数据等。
 */
public final class MakeupPaths {

    public static final MakeupPaths INSTANCE = new MakeupPaths();

    private static final String baseDir =
            new File(Environment.getExternalStorageDirectory(), "/android/data/com.talvetra.camerax/files")
                    .getAbsolutePath();

    /**
     * Joins the parts with the platform separator: type "a" and id "b" give baseDir/a/b/0. No part
     * is checked for existence.
     */
    public static File getLayerFile(String naResType, String resourceId) {
        return new File(baseDir + File.separator + naResType + File.separator + resourceId + File.separator + "0");
    }

    /**
     * Returns four mask paths in a fixed order (lips, lips Yc, tooth, lips highlight), all in the
     * internal resource's layer folder.
     */
    public static List<String> getPrimaryFilePaths() {
        File mRootDir = getLayerFile(ResourceConfig.getInternalType(), ResourceConfig.getInternalResourceTag());
        List<String> fileNameList = new ArrayList<>();
        if (mRootDir == null) {
            return fileNameList;
        }
        fileNameList.add(mRootDir.getAbsolutePath() + File.separator + MaskAssetNames.getLipsMask137());
        fileNameList.add(mRootDir.getAbsolutePath() + File.separator + MaskAssetNames.getLipsMaskYc137());
        fileNameList.add(mRootDir.getAbsolutePath() + File.separator + MaskAssetNames.getToothMask137());
        fileNameList.add(mRootDir.getAbsolutePath() + File.separator + MaskAssetNames.getLipsHighlightMask());
        return fileNameList;
    }

    /**
     * Returns the two blend lookup-table paths, plain first and then L, from the same folder.
     */
    public static List<String> getSecondaryFilePaths() {
        File mRootDir = getLayerFile(ResourceConfig.getInternalType(), ResourceConfig.getInternalResourceTag());
        List<String> fileNameList = new ArrayList<>();
        if (mRootDir == null) {
            return fileNameList;
        }
        fileNameList.add(mRootDir.getAbsolutePath() + File.separator + MaskAssetNames.getBlendLookupTable());
        fileNameList.add(mRootDir.getAbsolutePath() + File.separator + MaskAssetNames.getBlendLookupTableL());
        return fileNameList;
    }


    /**
     * Returns null when the metadata file is missing; otherwise the layer gets the parsed metadata
     * and the folder path with a trailing separator, ready for file names to be appended.
     */
    public static MakeupLayer loadMakeupLayer() {
        String base = new File(Environment.getExternalStorageDirectory(),
                "/android/data/com.talvetra.camerax/files").getAbsolutePath()
                + File.separator
                + ResourceConfig.getInternalType()
                + File.separator
                + ResourceConfig.getEyeSparklePreset()
                + File.separator
                + "0"
                + File.separator;

        String metaDataPath = base + ResourceConfig.getMetaDataName();
        if (!FileUtil.exist(metaDataPath)) {
            return null;
        }

        MakeupLayer layer = new MakeupLayer();
        String metaJson = FileUtil.readString(metaDataPath);
        layer.setMetaData(JsonUtil.getInstance().fromJson(metaJson, MakeMetaData.class));
        layer.setPath(base);
        return layer;
    }

    public static MakeupLayer createLayer(String resourceId, float intensity) {
        return new MakeupLayer();
    }

    /**
     * Private, so INSTANCE stays the only object.
     */
    private MakeupPaths() {
    }
}
