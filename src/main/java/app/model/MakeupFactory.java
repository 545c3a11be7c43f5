/*
 * Builds the list of renderable makeup items for one face from two sources. The first is preset
 * layers picked by gender from MakeupConfig, each turned into an item by createMakeupItem. The
 * second is the layers carried in the face's MakeUp, mapped by their metadata type to item classes
 * inline. Preset items, when added, come before the MakeUp items in the returned list.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.MakeMetaData;
import com.talvetra.doki.media.entity.MakeUp;
import com.talvetra.doki.media.entity.MakeupLayer;
import com.talvetra.doki.media.entity.MetaDataConstants;

import java.util.ArrayList;
import java.util.List;

public final class MakeupFactory {
  public static final MakeupFactory INSTANCE = new MakeupFactory();

  private MakeupFactory() {
  }

  public static List<Renderable> createMakeupList(FaceParameter faceParameter) {
    Check.checkParameterNotNull(faceParameter, "faceParameter");
    List<Renderable> arrayList = new ArrayList<>();
    // Presets apply only when getAge() is at least MakeupConfig.INSTANCE.getMaxLayers(). Gender 1
    // uses maleLayers, gender 2 uses femaleLayers, and any other gender adds no presets.
    if (faceParameter.getAge() >= MakeupConfig.INSTANCE.getMaxLayers()) {
      switch (faceParameter.getGender()) {
        case 1:
          for (MakeupLayer layer : (List<MakeupLayer>) MakeupConfig.maleLayers.getValue()) {
            Renderable item = createMakeupItem(layer);
            // createMakeupItem returns null for types it does not handle, and those layers are
            // skipped.
            if (item != null) {
              arrayList.add(item);
            }
          }
          break;
        case 2:
          for (MakeupLayer layer : (List<MakeupLayer>) MakeupConfig.femaleLayers.getValue()) {
            Renderable item = createMakeupItem(layer);
            if (item != null) {
              arrayList.add(item);
            }
          }
          break;
      }
    }
    MakeUp makeUp = faceParameter.getMakeUp();
    // A null MakeUp or a null or empty layer list contributes nothing. The list may still hold
    // preset items.
    if ((makeUp != null ? makeUp.getLayersList() : null) != null && !makeUp.getLayersList().isEmpty()) {
      for (MakeupLayer makeup : makeUp.getLayersList()) {
        MakeMetaData metaData = makeup.getMetaData();
        String type = metaData != null ? metaData.getType() : null;
        // Unlike presets, highlight-shadow layers here become plain FaceTriangleLoader objects and
        // lipstick becomes LipstickMakeupProgram. Only max value is set, not intensity. Layers whose
        // type matches no branch are dropped silently.
        if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_BLEND()) || Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_FACE_HIGH_LIGHT_SHADOW())) {
          FaceTriangleLoader blendMakeupItem = new FaceTriangleLoader();
          blendMakeupItem.id = makeup.getId();
          blendMakeupItem.load(makeup);
          blendMakeupItem.setMaxValue(makeup.getMaxValue());
          arrayList.add(blendMakeupItem);
        } else if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_LIP_STICK())) {
          LipstickMakeupProgram lipstickMakeupItem = new LipstickMakeupProgram();
          lipstickMakeupItem.id = makeup.getId();
          lipstickMakeupItem.load(makeup);
          lipstickMakeupItem.setMaxValue(makeup.getMaxValue());
          arrayList.add(lipstickMakeupItem);
        } else if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_EYES_AREA_BLEND())) {
          // The eyes-area item takes its layer through appendBlendLayerEntries, and the
          // pupil-blend item below through loadLayer, instead of load.
          BlendLayerCollector eyesAreaMakeupItem = new BlendLayerCollector();
          eyesAreaMakeupItem.id = makeup.getId();
          eyesAreaMakeupItem.appendBlendLayerEntries(makeup);
          eyesAreaMakeupItem.setMaxValue(makeup.getMaxValue());
          arrayList.add(eyesAreaMakeupItem);
        } else if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_PUPIL())) {
          PupilMakeupItem pupilMakeupItem = new PupilMakeupItem();
          pupilMakeupItem.id = makeup.getId();
          pupilMakeupItem.load(makeup);
          pupilMakeupItem.setMaxValue(makeup.getMaxValue());
          arrayList.add(pupilMakeupItem);
        } else if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_PUPIL_BLEND())) {
          PupilBlendMakeupItem pupilBlendMakeupItem = new PupilBlendMakeupItem();
          pupilBlendMakeupItem.id = makeup.getId();
          pupilBlendMakeupItem.loadLayer(makeup);
          pupilBlendMakeupItem.setMaxValue(makeup.getMaxValue());
          arrayList.add(pupilBlendMakeupItem);
        }
      }
    }
    return arrayList;
  }

  /**
   * Handles only the default-blush, highlight-shadow and lipstick types. Each item gets both its
   * intensity and its max value from the layer's max value. Any other type, including a layer with
   * no metadata, yields null.
   */
  public static Renderable createMakeupItem(MakeupLayer makeup) {
    Renderable makeupItem;
    Check.checkParameterNotNull(makeup, "makeup");
    MakeMetaData metaData = makeup.getMetaData();
    String type = metaData != null ? metaData.getType() : null;
    if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_DEFAULT_FACE_BLUSH())) {
      DefaultBlushMakeupItem defaultBlushMakeupItem = new DefaultBlushMakeupItem();
      defaultBlushMakeupItem.id = makeup.getId();
      defaultBlushMakeupItem.load(makeup);
      defaultBlushMakeupItem.intensity = makeup.getMaxValue();
      defaultBlushMakeupItem.setMaxValue(makeup.getMaxValue());
      makeupItem = defaultBlushMakeupItem;
    } else if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_FACE_HIGH_LIGHT_SHADOW())) {
      HighlightShadowMakeupItem highlightShadowMakeupItem = new HighlightShadowMakeupItem();
      highlightShadowMakeupItem.id = makeup.getId();
      highlightShadowMakeupItem.load(makeup);
      highlightShadowMakeupItem.intensity = makeup.getMaxValue();
      highlightShadowMakeupItem.setMaxValue(makeup.getMaxValue());
      makeupItem = highlightShadowMakeupItem;
    } else if (Check.areEqual(type, MetaDataConstants.INSTANCE.getTYPE_LIP_STICK())) {
      LipstickLayerItem lipstickLayerItem = new LipstickLayerItem();
      lipstickLayerItem.id = makeup.getId();
      lipstickLayerItem.load(makeup);
      lipstickLayerItem.intensity = makeup.getMaxValue();
      lipstickLayerItem.setMaxValue(makeup.getMaxValue());
      makeupItem = lipstickLayerItem;
    } else {
      makeupItem = null;
    }
    return makeupItem;
  }
}
