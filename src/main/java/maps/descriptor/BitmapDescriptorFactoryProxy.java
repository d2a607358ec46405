/*
 * Proxy for the remote bitmap descriptor factory. It ties the binder to that interface's
 * descriptor and adds no calls of its own.
 */
package maps.descriptor;

import android.os.IBinder;

final class BitmapDescriptorFactoryProxy extends BaseProxy implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
