/*
 * Wraps a native rendering engine behind a lazily created singleton. Loading the class loads the
 * core, AR and Lua native libraries. Callers then use init, runEngine, the per-frame render and
 * scene calls, and finally endEngine. Almost every operation is forwarded to the one XEDirector or
 * the one XESceneFilterManager owned by the instance, and most are skipped while the director
 * reports it is not running. Static flags record whether the AR and Lua libraries loaded, and
 * runEngine and endEngine use the Lua flag to attach and detach the Lua script engine. onResume
 * and onPause relay app lifecycle changes to the audio and system event dispatchers.
 */
package com.dorviria.xeengine;

import android.content.Context;
import android.os.Build;

import com.dorviria.widget.XUIEditBoxHelper;
import com.dorviria.xeengine.ar.ARCore;
import com.dorviria.xeengine.audio.AudioEngine;
import com.dorviria.xeengine.event.XEvent;
import com.dorviria.xeengine.lua.XELuaEngine;
import com.dorviria.xeengine.sensor.XESensorHelper;
import com.dorviria.xeengine.xnative.XEDirector;
import com.dorviria.xeengine.xnative.XEFace;
import com.dorviria.xeengine.xnative.XEMessageManager;
import com.dorviria.xeengine.xnative.XESceneFilterManager;
import com.dorviria.xeengine.xnative.XEScriptEngineManager;
import com.dorviria.xeengine.xnative.XESystemEventDispatcher;
import com.dorviria.xeengine.xnative.XEWindow;

import app.model.Logger3;

/** 3D引擎 */

public final class XE3DEngine {
    /**
     * Holder idiom: INSTANCE is created the first time getInstance reads it, and JVM class
     * initialization guarantees that creation happens once, even when callers race.
     */
    static class HOLDER{
        private HOLDER() {
        }
        private static final XE3DEngine INSTANCE = new XE3DEngine();
    }

    /**加载主要的动态库*/
    public static boolean loadEngineSo()
    {
        // Stays false unless both libraries load and the logger reset completes; failures are
        // logged, never thrown.
        boolean loadLibraryRes = false;
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("xeengine");
            XELogger.getInstance().reset();
            loadLibraryRes = true;
        }catch (Exception exp){
            Logger3.log("load xeengine error:",exp);
        }catch (Error error){
            Logger3.log("load xeengine error:",error);
        }
        return loadLibraryRes;

    }

    /**
     * Must stay declared above the static block. Static initializers run in textual order, so a
     * declaration placed below the block would reset the flag to false after the block had loaded
     * the library. The same holds for isLuaEngineLoaded.
     */
    private static boolean isAREngineLoaded = false;
    /**加载AR引擎动态库*/
    public static boolean loadAREngineSo()
    {
        if (isAREngineLoaded){
            return true;
        }
        boolean loadLibraryRes = false;
        try {
            // On API levels below 24 nothing is loaded and the flag stays false, yet the method
            // still returns true. So true means no load failed, not that AR is available.
            if (Build.VERSION.SDK_INT >= 24) {// support 7.0 (API level 24) and above
                System.loadLibrary("arcore_sdk_c");
                System.loadLibrary("arengine");
                // The flag is set before registration. If registerARModule throws, this call
                // returns false, but later calls return true at once.
                isAREngineLoaded = true;
                // When reached from the static block, this getInstance call creates the singleton
                // and its XEDirector during class initialization, after loadEngineSo has already
                // run.
                XE3DEngine.getInstance().getDirector().registerARModule(ARCore.getInstance());
            }
            loadLibraryRes = true;
        }catch (Exception exp){
            Logger3.log("load arengine error:",exp);
        }catch (Error error){
            Logger3.log("load arengine error:",error);
        }
        return loadLibraryRes;
    }


    private static boolean isLuaEngineLoaded = false;
    /**加载LuaEngine动态库*/
    public static boolean loadLuaEngineSo()
    {
        // Once a load has succeeded, repeat calls return true without reloading.
        if (isLuaEngineLoaded){
            return true;
        }
        boolean loadLibraryRes = false;
        try {
            System.loadLibrary("luaengine");
            isLuaEngineLoaded = true;
            loadLibraryRes = true;
        }catch (Exception exp){
            Logger3.log("load luaengine error:",exp);
        }catch (Error error){
            Logger3.log("load luaengine error:",error);
        }
        return loadLibraryRes;
    }


    /**单例get*/
    public static XE3DEngine getInstance(){ return HOLDER.INSTANCE; }

    /**加载动态库*/
    static {
        // Runs once, when the class is first initialized. Each load failure is logged and the next
        // load is still attempted. The core engine library is loaded before loadAREngineSo builds
        // the singleton through getInstance.
        loadEngineSo();
        loadAREngineSo();
        loadLuaEngineSo();
    }

    private XE3DEngine(){}

    /**native引擎对象*/
    private XEDirector director = new XEDirector();
    private final XESceneFilterManager sceneFilterManager = new XESceneFilterManager();
    private Context context;

    /**主控制类*/
    public final XEDirector getDirector() {
        return director;
    }

    /**初始化引擎*/
    public final void init(Context context){
        // Only the application context is kept, so the singleton holds no Activity. XESensorHelper
        // still receives the context exactly as passed, and a null context throws here.
        this.context = context.getApplicationContext();
        XESensorHelper.init(context);
    }

    /**设置底层库路径
     * @param libraryPath 底层库路径
     * */
    @Deprecated
    public final void configResourcePath(String resourcePath,String libraryPath){
        // resourcePath is ignored; only libraryPath reaches the director.
        getDirector().configlibraryPath(libraryPath);
    }

    /**
     * 设置库路径
     * @param libraryPath 路径
     */
    public final void setLibraryPath(String libraryPath){
        getDirector().configlibraryPath(libraryPath);
    }


    /**设置底层库路径
     * @param libraryPath 底层库路径
     * */
    @Deprecated
    public final void configlibraryPath(String libraryPath){
        setLibraryPath(libraryPath);
    }


    /**获取Engine 版本名称*/
    public final String getVersion() {
        return getDirector().getVersion();
    }


    /**启动Engine*/
    public final synchronized boolean runEngine(){
        // A width and height of 0 are passed straight to the director.
        return runEngine(0,0);
    }

    /**启动Engine，已运行时直接返回true*/
    public final synchronized boolean runEngine(int width, int height){
        // A second call while running is a no-op that returns true. synchronized keeps two
        // concurrent callers from both starting the director.
        if (isRunning()){
            return true;
        }

        boolean contextStatus = getDirector().run(width,height);
        // The Lua script engine is attached only when the director started and luaengine had
        // loaded. endEngine detaches it under the same flag.
        if (contextStatus && isLuaEngineLoaded){
            XEScriptEngineManager.getInstance().setScriptEngine(XELuaEngine.getInstance());
        }
        return contextStatus;
    }

    /**引擎是否正在运行*/
    public final boolean isRunning(){
        return getDirector().isRunning();
    }



    /**向引擎队列添加Runnable*/
    public final void queueEvent(Runnable runnable){
        // Uses queue type 1 by default.
        queueEvent(runnable,1);
    }
    /**向引擎队列添加Runnable*/
    public final void queueEvent(Runnable runnable,int type){
        // Null runnables are dropped silently instead of reaching the director.
        if (runnable == null){
            return;
        }
        getDirector().queueEvent(runnable,type);
    }

    /** 回调一帧内，所有的渲染完成。*/
    public final void setOnThisFrameFinishCallback(XEDirector.OnThisFrameRenderedCallback callback) {
        if (director != null) {
            director.setOnThisFrameFinishCallback(callback);
        }
    }

    /**添加事件*/
    public final void sendEvent(XEvent event) {
        getDirector().sendEvent(event);
    }

    /**清除事件*/
    public final void clearEvent() {
        if (director != null) {
            director.clearEvent();
        }
    }

    /**清除背景*/
    public final void clearBackground(){
        // As with the render, resize and scene calls below, this does nothing before runEngine or
        // after endEngine.
        if (isRunning()) {
            getDirector().clearBackground();
        }
    }

    /**是否启用清除颜色*/
    public final void enableClearColor(boolean useClearColor) {
        if (isRunning()) {
            getDirector().enableClearColor(useClearColor);
        }
    }


    /**渲染每一帧画面*/
    public final void render()
    {
        if (isRunning()) {
            getDirector().render();
        }
    }

    /**渲染每一帧画面*/
    public final void render(String usedFaceArResult)
    {
        if (isRunning()) {
            getDirector().render(usedFaceArResult);
        }
    }




    /**窗口发生变化*/
    public final void resizeWindow(int w,int h){
        if (isRunning()) {
            getDirector().resizeWindow(w, h);
        }
    }

    /**关闭Engine*/
    public final void endEngine(){
        if (isRunning()) {
            // Shutdown order is: sensors released, director ended, then the Lua script engine
            // removed. All three are skipped if the engine is not running.
            XESensorHelper.Release();
            getDirector().end();
            if (isLuaEngineLoaded){
                XEScriptEngineManager.getInstance().removeScriptEngine(XELuaEngine.getInstance());
            }
        }
        // Runs even when the engine was not running, so the edit box helper's static state is
        // always reset.
        XUIEditBoxHelper.release();
    }

    /**加载场景*/
    public final void loadSceneWithId(String sceneId, String sceneJson){
        if (isRunning()) {
            sceneFilterManager.loadSceneWithId(sceneId,sceneJson);
        }
    }

    /**旋转摄像机*/
    public final void rorateCamera(boolean isFront) {
        if (isRunning()) {
            XEFace.hasFaceLost = false;
            sceneFilterManager.setFrontCamera(isFront);
        }
    }

    /**准备录制视频*/
    public final void enableRecording(boolean enableRecord) {
        if (isRunning()) {
            sceneFilterManager.setBeginRecord(enableRecord);
        }
    }

    /**卸载场景*/
    public final void unloadScene(String sceneId){
        if (isRunning()) {
            sceneFilterManager.unloadScene(sceneId);
        }
    }

    /**同步摄像机*/
    @Deprecated
    public final void uploadRelationLocation(float[] location,String arJsonResult){
        // Delegates to updateRelationLocation.
        updateRelationLocation(location,arJsonResult);
    }

    /**同步摄像机*/
    public final void updateRelationLocation(float[] location,String arJsonResult){
        // Unlike the scene load and unload calls, this call and the timeline and actor calls below
        // reach the scene manager whether or not the engine is running.
        sceneFilterManager.updateRelationLocation(location,arJsonResult);
    }

    /**同步摄像机*/
    public final void updateRelationLocationWithTrackId(int blendshapeFaceCount,float[] location,String arJsonResult){
        sceneFilterManager.updateRelationLocationWithTrackId(blendshapeFaceCount,location,arJsonResult);
    }

    /**设置时间线与帧序列*/
    public final void tickTimeLineAndFrameSequence(float deltaTime,int actorType,String arJsonResult){
        sceneFilterManager.tickTimeLineAndFrameSequence(deltaTime,actorType,arJsonResult);
    }

    /**获取动态演员矩阵*/
    public final float[] getActorLocationFrame(String actorNames){
        return sceneFilterManager.getActorLocationFrame(actorNames);
    }

    /**获取window对象*/
    public final XEWindow getWindow(){
        // Returns null when the engine is stopped, so callers must check the result before use.
        if (isRunning()) {
            return getDirector().getWindow();
        }else {
            return null;
        }
    }

    /**点击测试*/
    public final boolean touchHitTest(float x, float y) {
        // Returns false instead of throwing when the engine is stopped or the director has no
        // window.
        if (!isRunning()){
            return false;
        }
        XEWindow window = getDirector().getWindow();
        if (window == null) {
            return false;
        }
        return window.handleTouchHitTest(x, y);
    }


    /**分发消息*/
    public final void dispatchMessage(String message) {
        getDirector().dispatchMessage(message);
    }

    public final void registerMessageSendListener(XEMessageManager.IMessageSendListener l) {
        getDirector().registerMessageSendListener(l);
    }


    public final void unRegisterMessageSendListener(XEMessageManager.IMessageSendListener l) {
        getDirector().unRegisterMessageSendListener(l);
    }


    /**获取底层库路径*/
    public final String getLibraryPath(){
        return getDirector().getLibraryPath();
    }

    /**是否正在运行ar功能*/
    public final boolean arIsActive(){
        return getDirector().arIsActive();
    }

    /** 开启AR相关的特效*/
    public final void activeARSupport(boolean face,boolean body) {
        getDirector().activeARSupport(face,body);
    }

    /** 输入其他的信息*/
    public final void putInfoEx(String jsonInfo){
        getDirector().putInfoEx(jsonInfo);
    }

    public final Context getContext() {
        return context;
    }


    /**app 恢复*/
    public final void onResume() {
        // Audio is notified before the system event dispatcher, on resume and on pause alike.
        AudioEngine.onEnterForeground();
        XESystemEventDispatcher.callResume();
    }

    /** app 暂停*/
    public final void onPause() {
        AudioEngine.onEnterBackground();
        XESystemEventDispatcher.callPause();
    }

    @Deprecated
    public static void configEsPath(String JsessionId){
    }
    /**加载AR引擎动态库*/
    @Deprecated
    public  static void loadAREngine(){
        // Unlike loadAREngineSo, nothing is caught here, so a failed load throws to the caller.
        // The flag is set only after registration succeeds.
        if (isAREngineLoaded){
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {// support 7.0 (API level 24) and above
            System.loadLibrary("arcore_sdk_c");
            System.loadLibrary("arengine");
            getInstance().getDirector().registerARModule(ARCore.getInstance());
            isAREngineLoaded = true;
        }

    }
    /**加载LuaEngine动态库*/
    @Deprecated
    public static void loadLuaEngine(){
        if (isLuaEngineLoaded){
            return;
        }
        // A failed load propagates as UnsatisfiedLinkError and leaves the flag false, so the next
        // call tries again.
        System.loadLibrary("luaengine");
        isLuaEngineLoaded = true;
    }


}
