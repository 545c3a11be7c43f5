/*
 * Loads makeup layers from a directory, one layer per subdirectory, each read from its
 * metadata.json. It applies them at strength 100 to the FaceBeautyManager entry stored under
 * userIdKey. The parsed list stays in a static field, so setMakeUpStrength can reapply the same
 * layers at another strength. The clear and destroy methods empty the manager's makeup state.
 */
package com.dorviria.mcamera.dokibeauty;

import com.core.glcore.util.FileUtil;
import com.core.glcore.util.JsonUtil;
import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.MakeMetaData;
import com.talvetra.doki.media.entity.MakeupLayer;

import java.io.File;
import java.util.ArrayList;

import app.model.Check;
import app.model.FaceBeautyManager;
import app.model.RenderLog;

public class MakeupHelper {
    /**
     * Set only by parseMakeupResources; setMakeUpStrength fails its null check if no directory was
     * parsed first.
     */
    private static ArrayList<MakeupLayer> layerList;

    public static void parseMakeupResources(String filePath) {
        File dir = new File(filePath);
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a readable directory; the method then
        // returns, leaving any earlier layer list in place.
        if (files == null) {
            RenderLog.e("makeup","The makeup file is null !!!");
            return;
        }
        ArrayList<String> fileArrays = new ArrayList<String>();
        for(int i = 0 ; i <files.length; i ++){
            // Only subdirectories become layers. A subdirectory's absolute path is its layer id,
            // and that path with a trailing slash is its resource path.
            if(files[i].isDirectory()){
                fileArrays.add(files[i].getAbsolutePath());
            }
        }
        layerList = new ArrayList<>();
        for (int i = 0; i < fileArrays.size(); i ++) {
            String layerId = fileArrays.get(i);
            String subFilePath = layerId + "/";
            MakeupLayer layer = buildMakeupLayer(layerId, subFilePath);
            layerList.add(layer);
            RenderLog.e("MMEdiaSDK","build make resouce id = " +subFilePath);
        }


        RenderLog.e("MMEdiaSDK","chage bueautyMake layerList size is " + layerList.size());

        FaceBeautyManager manager = FaceBeautyManager.getInstance();
        Check.checkParameterIsNotNull(layerList, "layerList");
        manager.updateMakeup(FaceBeautyManager.userIdKey,  layerList, 100);
    }

    public static void setMakeUpStrength(int strength) {
        FaceBeautyManager manager = FaceBeautyManager.getInstance();
        Check.checkParameterIsNotNull(layerList, "layerList");
        manager.updateMakeup(FaceBeautyManager.userIdKey,  layerList, strength);
    }

    private static MakeupLayer buildMakeupLayer(String id, String path) {
        MakeupLayer layer = new MakeupLayer();
        layer.setId(id);
        layer.setPath(path);
        // Each layer's metadata comes from metadata.json inside its folder, and every layer gets
        // the same fixed maximum value of 0.5.
        File metaDataFile = new File(path, "metadata.json");
        String metaDataJson = FileUtil.readString(metaDataFile);
        MakeMetaData metaData = JsonUtil.getInstance().fromJson(metaDataJson,
                MakeMetaData.class);
        layer.setMetaData(metaData);
        layer.setMaxValue(0.5f);
        return layer;
    }

    public static void clearMakeupLayer() {
        FaceBeautyManager manager = FaceBeautyManager.getInstance();
        if (manager.filterMap.containsKey(FaceBeautyManager.userIdKey)) {
            FaceParameter parameter = manager.filterMap.get(FaceBeautyManager.userIdKey);
            if (parameter == null) {
                Check.throwNpe();
            }
            // Empties the layers already applied to the face parameter as well as the pending
            // layers and scale.
            parameter.getMakeUp().getLayersList().clear();
        }
        manager.makeupLayers.clear();
        manager.layerScale = 0;
    }

    public static void destroyMakeResource() {
        FaceBeautyManager manager = FaceBeautyManager.getInstance();
        // Unlike clearMakeupLayer, this also empties both face parameter maps.
        manager.filterMap.clear();
        manager.cacheFilterMap.clear();
        manager.makeupLayers.clear();
        manager.layerScale = 0;
    }
}
