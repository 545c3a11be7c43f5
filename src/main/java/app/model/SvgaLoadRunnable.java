/*
 * Defers an SVGA resource load. When run, it passes the captured loader, resource name and
 * callback to SvgaResLoader.loadResource, and as a Runnable it can be queued and run later.
 */
package app.model;

import com.talvetra.svgaplayer.adaptercallback.SVGAResLoadCallBack;

final class SvgaLoadRunnable implements Runnable {
   private final SvgaResLoader presenter;
   private final String resourceName;
   private final SVGAResLoadCallBack loadCallback;

   public SvgaLoadRunnable(SvgaResLoader presenter, String resourceName, SVGAResLoadCallBack loadCallback) {
      this.presenter = presenter;
      this.resourceName = resourceName;
      this.loadCallback = loadCallback;
   }

   @Override
   public final void run() {
      SvgaResLoader.loadResource(this.presenter, this.resourceName, this.loadCallback);
   }
}
