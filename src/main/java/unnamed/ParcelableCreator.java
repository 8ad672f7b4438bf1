/*
 * Parcelable creator that rebuilds com.applovin.exoplayer2.g.e.l objects from a Parcel and
 * allocates arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return new com.applovin.exoplayer2.g.e.l(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new com.applovin.exoplayer2.g.e.l[size];
    }
}
