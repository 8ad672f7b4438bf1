/*
 * Parcelable creator that rebuilds e$a objects from a Parcel and allocates e$a arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.applovin.exoplayer2.d.e$a;

public class ParcelableStateCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new e$a(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return new e$a[size];
  }
}
