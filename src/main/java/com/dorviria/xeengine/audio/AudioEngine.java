/*
 * Routes static audio calls to two lazily created players, one for background music and one for
 * sound effects. Each public method gets its player through a getter that builds it on first use,
 * then forwards its arguments and returns the player's result unchanged. The two players share no
 * state here; only the background and foreground hooks touch both, music first. After end()
 * releases and clears both, the next call of any method builds fresh players.
 */
package com.dorviria.xeengine.audio;

public final class AudioEngine {
    /**
     * 背景音乐播放器
     */
    private static XEMusicPlayer musicPlayer;
    /**
     * 音效播放器
     */
    private static XEEffectPlayer effectPlayer;

    /**
     * Builds the music player on the first request and reuses that one instance until end() clears
     * the field.
     */
    private static XEMusicPlayer getMusicPlayer() {
        if (musicPlayer == null) {
            musicPlayer = new XEMusicPlayer();
        }
        return musicPlayer;
    }

    /**
     * Same lazy pattern as the music getter, so no effect player exists until an effect method is
     * first called.
     */
    private static XEEffectPlayer getEffectPlayer() {
        if (effectPlayer == null) {
            effectPlayer = new XEEffectPlayer();
        }
        return effectPlayer;
    }

    /**
     * 预加载背景音乐
     *
     * @param url - 音效资源的相对地址（相对项目资源路径）
     */
    public static void preloadBackgroundMusic(String url) {
        // Preloading goes through the getter, so this call alone is enough to create the music
        // player.
        getMusicPlayer().preloadBackgroundMusic(url);
    }

    /**
     * 播放背景音乐
     *
     * @param url  - 音效的相对地址（相对项目资源路径）
     * @param loop - 播放模式（循环或不循环）
     */
    public static void playBackgroundMusic(String url, boolean loop) {
        getMusicPlayer().playBackgroundMusic(url, loop);
    }

    /**
     * 恢复播放背景音乐
     */
    public static void resumeBackgroundMusic() {
        getMusicPlayer().resumeBackgroundMusic();
    }

    /**
     * 暂停背景音乐
     */
    public static void pauseBackgroundMusic() {
        getMusicPlayer().pauseBackgroundMusic();
    }

    /**
     * 停止背景音乐
     */
    public static void stopBackgroundMusic() {
        getMusicPlayer().stopBackgroundMusic();
    }

    /**
     * 从头开始播放背景音乐
     */
    public static void rewindBackgroundMusic() {
        getMusicPlayer().rewindBackgroundMusic();
    }

    /**
     * 判断是否即将播放背景音乐
     *
     * @return true：即将播放，false：非即将播放
     */
    public static boolean willPlayBackgroundMusic() {
        // Any query here creates the music player if it does not exist yet, rather than answering
        // false from a missing player.
        return getMusicPlayer().willPlayBackgroundMusic();
    }

    /**
     * 判断背景音乐是否正在播放
     *
     * @return true：正在播放，false：非正在播放
     */
    public static boolean isBackgroundMusicPlaying() {
        return getMusicPlayer().isBackgroundMusicPlaying();
    }

    /**
     * 获取音乐的音量
     *
     * @return 音量
     */
    public static float getBackgroundMusicVolume() {
        return getMusicPlayer().getBackgroundVolume();
    }

    /**
     * 设置背景音乐音量
     *
     * @param volume 音量
     */
    public static void setBackgroundMusicVolume(float volume) {
        getMusicPlayer().setBackgroundVolume(volume);
    }

    /**
     * 预加载音效
     *
     * @param url - 音效的相对地址（相对项目资源路径）
     */
    public static void preloadEffect(String url) {
        getEffectPlayer().preloadEffect(url);
    }

    /**
     * 播放音效
     *
     * @param url  音效的相对地址（相对项目资源路径）
     * @param loop 循环设置
     * @return 音效播放id
     */
    public static int playEffect(String url, boolean loop, float pitch, float pan, float gain) {
        // Pitch, pan and gain pass through unchanged; the returned id is what resumeEffect,
        // pauseEffect and stopEffect expect.
        return getEffectPlayer().playEffect(url, loop, pitch, pan, gain);
    }

    /**
     * 恢复音效播放
     *
     * @param soundId 音效播放id
     */
    public static void resumeEffect(int soundId) {
        getEffectPlayer().resumeEffect(soundId);
    }

    /**
     * 暂停音效播放
     *
     * @param soundId 音效播放id
     */
    public static void pauseEffect(int soundId) {
        getEffectPlayer().pauseEffect(soundId);
    }

    /**
     * 停止音效播放
     *
     * @param soundId 音效播放id
     */
    public static void stopEffect(int soundId) {
        getEffectPlayer().stopEffect(soundId);
    }

    /**
     * 获取音效的音量
     *
     * @return volume 音量
     */
    public static float getEffectsVolume() {
        // Calling this after end() creates a new effect player and reports that player's volume,
        // not the volume set before end().
        return getEffectPlayer().getEffectsVolume();
    }

    /**
     * 设置音效音量
     *
     * @param volume 音量
     */
    public static void setEffectsVolume(float volume) {
        getEffectPlayer().setEffectsVolume(volume);
    }

    /**
     * 卸载音效
     *
     * @param url - 音效的相对地址（相对项目资源路径）
     */
    public static void unloadEffect(String url) {
        getEffectPlayer().unloadEffect(url);
    }

    /**
     * 暂停所有音效播放
     */
    public static void pauseAllEffects() {
        getEffectPlayer().pauseAllEffects();
    }

    /**
     * 恢复所有音效播放
     */
    public static void resumeAllEffects() {
        getEffectPlayer().resumeAllEffects();
    }

    /**
     * 停止所有音效播放
     */
    public static void stopAllEffects() {
        getEffectPlayer().stopAllEffects();
    }

    /**
     * 进入后台时，需调用
     */
    public static void onEnterBackground() {
        // Both getters run, so entering the background creates any player not yet built; music is
        // handled before effects.
        getMusicPlayer().onEnterBackground();
        getEffectPlayer().onEnterBackground();
    }

    /**
     * 进入前台时，需调用
     */
    public static void onEnterForeground() {
        getMusicPlayer().onEnterForeground();
        getEffectPlayer().onEnterForeground();
    }

    /**
     * 销毁音频播放器时，需调用
     */
    public static void end() {
        // Reads the fields directly instead of using the getters, so end() never builds a player
        // only to end it.
        if (musicPlayer != null) {
            musicPlayer.end();
            // Clearing the field lets the next music call create a new player in place of the
            // ended one.
            musicPlayer = null;
        }
        if (effectPlayer != null) {
            effectPlayer.end();
            effectPlayer = null;
        }
    }
}
