/*
 * Links a render thread to the XE3D engine for one MaskRenderer. When the thread's texture is
 * created, it stores the texture id on the renderer and starts the engine. Unless simpleRender is
 * set, it also loads the renderer's scene and marks the recorder ready. On each frame it resizes
 * the engine window to the size fixed at construction, renders either the default or the
 * renderer's scene, and waits for GL.
 */
package com.dorviria.mcamera.mask;

import android.content.Context;
import android.opengl.GLES20;

import com.dorviria.xeengine.XE3DEngine;

import app.model.MediaInfoHolder;
import app.model.RenderThread;

final class EngineTextureCallback implements RenderThread.RenderCallback {
    final MaskRenderer renderer;
    final Context context;
    final int width;
    final int height;

    EngineTextureCallback(MaskRenderer renderer, Context context, int width, int height) {
        this.renderer = renderer;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onTextureCreated(String tag, int texture) {
        renderer.textureId = texture;
        XE3DEngine.getInstance().init(context);
        XE3DEngine.getInstance().runEngine();
        XE3DEngine.getInstance().clearBackground();
        XE3DEngine.getInstance().enableClearColor(false);
        if (!MaskRenderer.simpleRender) {
            XE3DEngine.getInstance().loadSceneWithId(renderer.effectResource.getXengineResRelativePath(), renderer.sceneId);
            //记录recorder是否准备完毕
            MediaInfoHolder.getInstance().recorderInfo.recorderReady = true;
        }
    }

    @Override
    public final int getBgTexture() {
        // The renderer's texture_in is offered as background only when hasBackground is set;
        // otherwise 0 is returned.
        if (renderer.hasBackground) {
            return renderer.texture_in;
        } else {
            return 0;
        }
    }

    @Override
    public final void onRender(String tag) {
        XE3DEngine.getInstance().resizeWindow(width, height);
        if (MaskRenderer.simpleRender) {
            XE3DEngine.getInstance().render();
        } else {
            XE3DEngine.getInstance().render(renderer.sceneId);
        }
        // glFinish blocks until every submitted GL command has completed, so the frame is fully
        // drawn when onRender returns.
        GLES20.glFinish();
    }
}
