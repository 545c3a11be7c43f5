/*
 * One mutable static Android Context for the SDK, null until code assigns it.
 */
package app.model;

import android.content.Context;

/**
 * Sdk使用的Context
 */
public final class SdkContext {

    public static Context sContext;
}
