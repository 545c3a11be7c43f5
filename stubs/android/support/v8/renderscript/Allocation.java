package android.support.v8.renderscript;

/** Stand-in for the support RenderScript (not served by a registry): only what the app calls. */
public class Allocation {

}
