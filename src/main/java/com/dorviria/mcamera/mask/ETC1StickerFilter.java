/*
 * Draws a sticker whose frames sit in one ETC1 compressed atlas. The constructor loads the atlas
 * texture from the sticker's ETC1 path. updateBuffers then reads the atlas JSON into an
 * EffectModel and calls updateFrameCoords, which picks the current frame from the sticker and
 * turns its rectangle into vertex and texture buffers. updateFrameCoords sets imageRatio, which
 * positionCoords needs, so the frame must be chosen first. release frees the base resources and
 * any GL texture named by textureId.
 */
package com.dorviria.mcamera.mask;

import android.content.Context;
import android.opengl.ETC1Util;
import android.opengl.GLES20;

import com.core.glcore.util.FileUtil;
import com.dorviria.mcamera.mask.atlas.FrameRect;
import com.dorviria.mcamera.mask.atlas.ImageBatch;
import com.dorviria.mcamera.mask.atlas.SpriteFrame;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ETC1StickerFilter extends PostOption {

    private EffectModel effectModel;
    /**
     * -1 means no frame has been chosen yet, so the first updateFrameCoords call reads the index
     * at once instead of waiting.
     */
    private long lastFrameTime = -1;
    public ETC1Util.ETC1Texture etc1Texture;

    private String etc1Path;

    private int frameIndex = 0;
    /**
     * GL texture name, or 0 when there is none. release deletes it and sets it back to 0, so a
     * second release does nothing.
     */
    public int textureId = 0;

    public ETC1StickerFilter(Sticker sticker, Context context) {
        super(sticker, context);
        // etc1Path has no value yet at this point, so the texture is loaded on every construction.
        // A failed load leaves etc1Texture null.
        if (etc1Path == null) {
            etc1Path = this.sticker.getETC1Path();
            this.etc1Texture = loadEtc1Texture(etc1Path);
        }
        this.etc1Texture = etc1Texture;
    }

    @Override
    public void updateBuffers() {
        String etc1JsonPath = sticker.getETC1JsonPath();
        String model = null;
        try {
            model = FileUtil.readString(new File(etc1JsonPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the JSON could not be read, effectModel and the buffers keep their earlier values.
        if (model == null) {
            return;
        }
        this.effectModel = EffectModel.getEffectModel(model);
        this.updateFrameCoords();
        this.positionCoords = new float[]{
                -0.5f, 0.5f * imageRatio, 0.0f, 1.0f,
                -0.5f, -0.5f * imageRatio, 0.0f, 1.0f,
                0.5f, -0.5f * imageRatio, 0.0f, 1.0f,
                0.5f, 0.5f * imageRatio, 0.0f, 1.0f,
        };
    }

    public void updateFrameCoords() {
        if (lastFrameTime == -1) {
            lastFrameTime = System.currentTimeMillis();
            this.frameIndex = sticker.getETC1ImageIndex();
        }
        // The frame index is read again only after more than 50 ms have passed. Calls at 0, 30 and
        // 60 ms therefore change the frame only at 60, which holds the animation to about 20
        // frames per second.
        if (System.currentTimeMillis() - lastFrameTime > 50) {
            this.frameIndex = sticker.getETC1ImageIndex();
            lastFrameTime = System.currentTimeMillis();
        }
        SpriteFrame frameInfo = this.effectModel.getBatchStickers().get(frameIndex);
        FrameRect frame = frameInfo.getFrame();
        ImageBatch batchSize = effectModel.getBatchMeta().getSize();

        // Frame edges are normalized against the atlas: x by its width and y by twice its height.
        // For imageX 128 in a 512-wide atlas, x1 is 0.25 and the vertex x becomes -0.25.
        float x1 = frame.getImageX() / (float) batchSize.getImageBatchWidth();
        float y1 = frame.getImageY() / (float) (batchSize.getImageBatchHeight() * 2);

        float x2 = frame.getImageX() / (float) batchSize.getImageBatchWidth();
        float y2 = (frame.getImageY() + frame.getImageHeight() ) / (float) (batchSize.getImageBatchHeight() * 2);

        float x3 = (frame.getImageX() + frame.getImageWidth()) / (float) batchSize.getImageBatchWidth();
        float y3 = (frame.getImageY() + frame.getImageHeight()) / (float) (batchSize.getImageBatchHeight() * 2);

        float x4 = (frame.getImageX() + frame.getImageWidth())/ (float) batchSize.getImageBatchWidth();
        float y4 = frame.getImageY()/ (float) (batchSize.getImageBatchHeight() * 2);

        imageRatio = frame.getImageHeight() / frame.getImageWidth();


        /* 每个二维纹理坐标(x,y)分别对应每个顶点 */
        float[] vertices = new float[]{-0.5f + x1, 0.5f - y1,
                x2 - 0.5f, 0.5f  - y2,
                x3 - 0.5f, 0.5f - y3,
                x4 - 0.5f, 0.5f - y4};
        float[] texture_vertices = new float[]{
                -0.5f + x1, -y1,
                x2 - 0.5f, -y2,
                x3 - 0.5f, -y3,
                x4 - 0.5f, -y4};

        // 32 bytes hold eight floats, which are the four (x, y) corners. Native byte order matches
        // what GL reads from direct buffers.
        ByteBuffer bb = ByteBuffer.allocateDirect(32);
        bb.order(ByteOrder.nativeOrder());
        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);

        ByteBuffer bbTexture = ByteBuffer.allocateDirect(32);
        bbTexture.order(ByteOrder.nativeOrder());
        textureBuffer = bbTexture.asFloatBuffer();
        textureBuffer.put(texture_vertices);
        textureBuffer.position(0);
    }

    /**
     * Any exception, such as a missing file or unreadable data, is swallowed and the method
     * returns null. The stream is closed in finally either way.
     */
    private static ETC1Util.ETC1Texture loadEtc1Texture(String etc1TexturePath) {
        ETC1Util.ETC1Texture texture = null;
        try {
            File f = new File(etc1TexturePath);
            FileInputStream fis = new FileInputStream(f);
            try {
                texture = ETC1Util.createTexture(fis);
            } finally {
                fis.close();
            }
        } catch (Exception ex) {
        }
        return texture;
    }

    @Override
    public void release() {
        super.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

}
