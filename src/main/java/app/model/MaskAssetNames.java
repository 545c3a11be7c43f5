/*
 * Holds the file names of mask and lookup-table images as private string constants. Seven of them
 * have public static getters: the two blend lookup tables, the two 137 lip masks, the tooth mask,
 * the lip highlight mask and the pupil lookup mask.
 */
package app.model;

public final class MaskAssetNames {
    private static final String blendLookupTableL = "blend_lookup_table_l.png";
    private static final String blendLookupTable = "blend_lookup_table.png";
    /**
     * The 137 in these names matches the 137-point arrays that LipGlowFilter reads through
     * FaceParameter's getPointVertexCoord137 and getPointLandMark137.
     */
    private static final String lipsMaskYc137 = "lips_mask_yc_137.png";
    private static final String lipsMask137 = "lips_mask_137.png";
    private static final String toothMask137 = "tooth_mask_137.png";
    private static final String pupilLookupMask = "pupil_lookup_mask.png";
    /**
     * LipGlowFilter takes its mask path from MakeupPaths rather than from this name.
     */
    private static final String lipsHighlightMask = "lips_highlight_mask.png";
    private static final String colorEnhancementLookup = "CXColorEnhancementLookup.png";
    private static final String colorEnhancementCurve = "CXColorEnhancementCurve.png";
    private static final String colorEnhancementLookupX = "CXColorEnhancementLookupX.png";
    private static final String lookupTableTw = "lookup_table.tw.png";
    private static final String faceMask137 = "face_mask_137.png";
    private static final String skinQMask2 = "skin_q_mask_2.png";
    private static final String faceMask = "face_mask.png";
    private static final String skinSmoothingMask = "skin_smoothing_mask.png";
    private static final String faceShadowMask = "faceshadow_mask.png";
    private static final String pupilMask = "pupil_mask.png";
    private static final String faceDefectsMask = "face_defects_mask.png";
    private static final String darkRemovalMask = "quhei.png";
    private static final String teethWhitenMask = "teeth_whiten_mask.png";
    public static final MaskAssetNames INSTANCE;

    /**
     * The private constructor leaves INSTANCE, created in the static block, as the only instance;
     * every getter is static and does not need it.
     */
    private MaskAssetNames() {
    }

    public static String getBlendLookupTableL() {
        return blendLookupTableL;
    }

    public static String getBlendLookupTable() {
        return blendLookupTable;
    }

    public static String getLipsMask137() {
        return lipsMask137;
    }

    public static String getLipsMaskYc137() {
        return lipsMaskYc137;
    }

    public static String getToothMask137() {
        return toothMask137;
    }

    public static String getLipsHighlightMask() {
        return lipsHighlightMask;
    }

    public static String getPupilLookupMask() {
        return pupilLookupMask;
    }

    static {
        INSTANCE = new MaskAssetNames();
    }
}
