/*
 * Rebuilds an AppSetIdentity from a parcel. It walks the field headers up to the end position from
 * B() and keeps fields 1 and 2 as the id and the scope.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdentityCreator implements Parcelable.Creator<AppSetIdentity> {
    @Override
    public final AppSetIdentity createFromParcel(Parcel in) {
        int size = SafeParcelReader.B(in);
        // If a field never appears in the parcel, its string stays null in the resulting
        // AppSetIdentity.
        String id = null;
        String scope = null;
        // Each pass reads one header and branches on its field number. Any other number goes to
        // A() with that header.
        while (in.dataPosition() < size) {
            int key = SafeParcelReader.t(in);
            switch (SafeParcelReader.l(key)) {
                case 1:
                    id = SafeParcelReader.f(in, key);
                    break;
                case 2:
                    scope = SafeParcelReader.f(in, key);
                    break;
                default: SafeParcelReader.A(in, key);
            }
        }
        SafeParcelReader.k(in, size);
        return new AppSetIdentity(id, scope);
    }

    @Override
    public final AppSetIdentity[] newArray(int size) {
        return new AppSetIdentity[size];
    }
}
