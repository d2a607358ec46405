/*
 * Immutable parcelable pair of a name and an int version. writeToParcel stores them as fields 1
 * and 2, the layout AppSetIdRecordCreator reads back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdRecord extends l5.a_2 {
    public static final Parcelable.Creator<AppSetIdRecord> CREATOR = new AppSetIdRecordCreator();

    private final String name;
    private final int version;

    public AppSetIdRecord(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed back to b() once both fields are written, closing the
        // block.
        int size = l5.b_2.a(dest);
        l5.b_2.t(dest, 1, name, false);
        l5.b_2.m(dest, 2, version);
        l5.b_2.b(dest, size);
    }

    public final int getVersion() {
        return version;
    }

    public final String getName() {
        return name;
    }
}
