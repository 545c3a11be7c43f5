/*
 * Receives an ARCore availability result through the library's callback interface and stores it in
 * the shared AtomicReference, where the holder of that reference can read it later.
 */
package app.model;

import com.google.ar.core.ArCoreApk;

import java.util.concurrent.atomic.AtomicReference;

public final class AvailabilityCallback implements ArCoreApk.if_ {

    final AtomicReference availabilityRef;


    public AvailabilityCallback(AtomicReference reference) {
        this.availabilityRef = reference;
    }


    @Override
    public final void ॱ(ArCoreApk.Availability availability) {
        this.availabilityRef.set(availability);
    }
}
