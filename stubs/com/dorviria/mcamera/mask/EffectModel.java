package com.dorviria.mcamera.mask;

import com.dorviria.mcamera.mask.atlas.ImageBatch;
import com.dorviria.mcamera.mask.atlas.SpriteFrame;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for the camera/face effects SDK's sticker atlas (not served by a registry): the JSON
 * beside an ETC1 sticker that places each frame of the sticker in the batch image.
 */
public class EffectModel {
    private BatchMeta batchMeta;
    private List<SpriteFrame> batchStickers;

    /** The batch image's description. */
    public static class BatchMeta {
        private ImageBatch size;

        public ImageBatch getSize() {
            return size;
        }
    }

    public BatchMeta getBatchMeta() {
        return batchMeta;
    }

    /** The frames, in playing order. */
    public List<SpriteFrame> getBatchStickers() {
        return batchStickers;
    }

    /** The atlas at jsonPath; null when the file can't be read or parsed. */
    public static EffectModel getEffectModel(String jsonPath) {
        try (Reader reader = new InputStreamReader(new FileInputStream(jsonPath), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, EffectModel.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
