package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one entry of a layout.
 */
public class ParcelableEntry implements Parcelable {
  public final Bundle state;

  public ParcelableEntry(Bundle state) {
    this.state = state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Only the bundle is written. createFromParcel must read it back the same way.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeBundle(state);
  }

  public static final Creator<ParcelableEntry> CREATOR = new Creator<ParcelableEntry>() {
    @Override
    public ParcelableEntry createFromParcel(Parcel parcel) {
      // The class's loader lets custom parcelables inside the bundle be read.
      return new ParcelableEntry(parcel.readBundle(ParcelableEntry.class.getClassLoader()));
    }

    @Override
    public ParcelableEntry[] newArray(int size) {
      return new ParcelableEntry[size];
    }
  };
}
