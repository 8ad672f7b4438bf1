/*
 * Parcelable creator that rebuilds e objects through e's Parcel constructor and allocates arrays
 * of e of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableMediaCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new com.applovin.exoplayer2.g.e.e(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return new com.applovin.exoplayer2.g.e.e[size];
  }
}
