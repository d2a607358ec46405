/*
 * Rebuilds an AppSetIdRecord by reading the fields that AppSetIdRecord.writeToParcel wrote, up to
 * the end position returned by B().
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdRecordCreator implements Parcelable.Creator<AppSetIdRecord> {
    @Override
    public final AppSetIdRecord createFromParcel(Parcel in) {
        int size = SafeParcelReader.B(in);
        // Any field missing from the parcel keeps its default here, so the record gets a null name
        // or a version of 0.
        String name = null;
        int version = 0;

        // Each pass reads one field header and branches on its field number. Numbers other than 1
        // and 2 are handed to A() together with their header.
        while (in.dataPosition() < size) {
            int key = SafeParcelReader.t(in);
            switch (SafeParcelReader.l(key)) {
                case 1:
                    name = SafeParcelReader.f(in, key);
                    break;
                case 2:
                    version = SafeParcelReader.v(in, key);
                    break;
                default: SafeParcelReader.A(in, key);
            }
        }
        // Checks the position once the loop ends, using the size read at the start.
        SafeParcelReader.k(in, size);

        return new AppSetIdRecord(name, version);
    }

    @Override
    public final AppSetIdRecord[] newArray(int size) {
        return new AppSetIdRecord[size];
    }
}
