/*
 * Turns a makeup layer's resource files into blend programs and adds them to the inherited filters
 * list, after first calling destroyFilters. A layer with a single resource name yields one program
 * that uses the first blend mode and the lookup table for no type. A layer with any other number
 * of names yields one program per name. Name i is paired with blend parameter i and blend mode i,
 * and the lookup table is chosen by that parameter's type. lookupPathForType picks the table from
 * the secondary file paths held by MakeupPaths.
 */
package app.model;

import android.text.TextUtils;

import com.talvetra.doki.media.entity.BlendParameter;
import com.talvetra.doki.media.entity.MakeMetaData;
import com.talvetra.doki.media.entity.MakeParameters;
import com.talvetra.doki.media.entity.MakeupLayer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BlendLayerCollector extends ParameterFilterGroup {

    /**
     * Nothing is added unless the layer, its metadata, its resource names and its parameters are
     * all non-null. destroyFilters runs before these checks, so a null layer still goes through it
     * before returning.
     */
    public final void appendBlendLayerEntries(MakeupLayer makeupLayer) {
        destroyFilters();
        if ((makeupLayer != null ? makeupLayer.getMetaData() : null) == null) {
            return;
        }
        MakeMetaData metaData = makeupLayer.getMetaData();
        if (metaData == null) {
            Intrinsics.throwNpe();
        }
        if (metaData.getResourceNames() != null) {
            MakeMetaData metaData1 = makeupLayer.getMetaData();
            if (metaData1 == null) {
                Intrinsics.throwNpe();
            }
            if (metaData1.getParameters() != null) {
                MakeMetaData metaData2 = makeupLayer.getMetaData();
                if (metaData2 == null) {
                    Intrinsics.throwNpe();
                }
                List<String> fileNames = metaData2.getResourceNames();
                if (fileNames == null) {
                    Intrinsics.throwNpe();
                }
                // Only exactly one name takes this branch. Zero names fall to the loop below,
                // which then adds nothing.
                if (fileNames.size() == 1) {
                    MakeMetaData metaData3 = makeupLayer.getMetaData();
                    MakeParameters makeParameters;
                    List<String> blendModes;
                    Integer blendModeCount;
                    if (metaData3 != null && (makeParameters = metaData3.getParameters()) != null
                            && (blendModes = makeParameters.getBlendModes()) != null) {
                        blendModeCount = blendModes.size();
                    } else {
                        blendModeCount = null;
                    }

                    // A null blend-mode list reaches this throw instead of a quiet return.
                    if (blendModeCount == null) {
                        Intrinsics.throwNpe();
                    }

                    // An empty blend-mode list adds no program.
                    if (blendModeCount <= 0) {
                        return;
                    }

                    BlendProgram blendProgram = new BlendProgram();
                    // The layer path and the file name are joined with no separator, so a path
                    // "dir/" and a name "a.png" give "dir/a.png".
                    String eyeAreaPath = makeupLayer.getPath() + fileNames.get(0);
                    MakeMetaData metaData4 = makeupLayer.getMetaData();
                    if (metaData4 == null) {
                        Intrinsics.throwNpe();
                    }

                    MakeParameters parameters = metaData4.getParameters();
                    if (parameters == null) {
                        Intrinsics.throwNpe();
                    }
                    List<String> blendModes1 = parameters.getBlendModes();
                    if (blendModes1 == null) {
                        Intrinsics.throwNpe();
                    }
                    String blendMode = blendModes1.get(0);
                    if (blendMode == null) {
                        Intrinsics.throwNpe();
                    }

                    blendProgram.blendPath = eyeAreaPath;
                    blendProgram.blendDirty = true;
                    // A null type never equals "Light", so this case gets the first secondary
                    // path, or "" when there are no paths.
                    String lookupPath = lookupPathForType((String) null);
                    blendProgram.lookupPath = lookupPath;
                    blendProgram.lookupDirty = true;
                    blendProgram.setBlendMode(blendMode);
                    Renderable program = (Renderable) blendProgram;
                    // The contains check, based on equals, keeps a program that is already in the
                    // list from being added twice.
                    if (!filters.contains(program)) {
                        filters.add(program);
                    }
                } else {
                    // index tracks the position in fileNames, so each name is matched with the
                    // same position in blendParameters and blendModes. Both lists need at least as
                    // many entries as fileNames, or get throws IndexOutOfBoundsException.
                    int index = 0;

                    for (String fileName : fileNames) {
                        int next = index + 1;
                        // index only turns negative after wrapping past Integer.MAX_VALUE, and
                        // that case is reported as an ArithmeticException.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }

                        BlendProgram blendProgram = new BlendProgram();
                        String eyeAreaPath = makeupLayer.getPath() + fileName;
                        MakeMetaData metaData3 = makeupLayer.getMetaData();
                        if (metaData3 == null) {
                            Intrinsics.throwNpe();
                        }

                        MakeParameters parameters = metaData3.getParameters();
                        if (parameters == null) {
                            Intrinsics.throwNpe();
                        }

                        List<BlendParameter> blendParameters = parameters.getBlendParameters();
                        if (blendParameters == null) {
                            Intrinsics.throwNpe();
                        }

                        // The matching parameter's type picks the lookup table. For example, type
                        // "Light" at position 2 gives file 2 the second secondary path.
                        String type = blendParameters.get(index).getType();
                        String lookupPath = lookupPathForType(type);
                        MakeMetaData metaData4 = makeupLayer.getMetaData();
                        if (metaData4 == null) {
                            Intrinsics.throwNpe();
                        }

                        MakeParameters parameters1 = metaData4.getParameters();
                        if (parameters1 == null) {
                            Intrinsics.throwNpe();
                        }

                        List<String> blendModes = parameters1.getBlendModes();
                        if (blendModes == null) {
                            Intrinsics.throwNpe();
                        }

                        // The mode entry is used as it is, with no null check on it.
                        String blendMode = blendModes.get(index);

                        blendProgram.blendPath = eyeAreaPath;
                        blendProgram.blendDirty = true;
                        blendProgram.lookupPath = lookupPath;
                        blendProgram.lookupDirty = true;
                        blendProgram.setBlendMode(blendMode);
                        Renderable program = (Renderable) blendProgram;
                        if (!filters.contains(program)) {
                            filters.add(program);
                        }
                        index = next;
                    }
                }
            }
        }
    }

    /**
     * A "Light" type maps to the second secondary path, any other type (null included) maps to the
     * first, and an empty path list gives "". A "Light" type therefore needs at least two paths,
     * or get(1) throws IndexOutOfBoundsException.
     */
    private static String lookupPathForType(String type) {
        String lookupPath = "";
        String path;
        List<String> lookupPaths = MakeupPaths.INSTANCE.getSecondaryFilePaths();
        if (!lookupPaths.isEmpty()) {
            if (TextUtils.equals((CharSequence)type, (CharSequence)"Light")) {
                path = lookupPaths.get(1);
            } else {
                path = lookupPaths.get(0);
            }

            lookupPath = path;
        }

        return lookupPath;
    }
}
