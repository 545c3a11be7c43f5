/*
 * Reports whether a shared volatile tag is set and begins with "Unity.".
 */
package app.model;

public final class UnityDetector {

	public static volatile String unityTag;

	public static boolean isUnity() {
		return UnityDetector.unityTag != null && UnityDetector.unityTag.startsWith("Unity.");
	}

}
