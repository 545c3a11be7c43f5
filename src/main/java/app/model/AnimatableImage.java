/*
 * Adds no members of its own to the platform Animatable contract.
 */
package app.model;

import android.graphics.drawable.Animatable;

public interface AnimatableImage extends Animatable {
}
