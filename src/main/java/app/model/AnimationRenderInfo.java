package app.model;

/**
 * What an animated image hands its renderer about how its frames are drawn.
 */
public final class AnimationRenderInfo {
}
