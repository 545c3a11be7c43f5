/*
 * Four orientations in quarter-turn steps, from no rotation to 270 degrees.
 */
package app.model;

public enum Rotation2 {
	NORMAL,
	ROTATION_90,
	ROTATION_180,
	ROTATION_270
}
