package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one node of a layout.
 */
public class ParcelableItem implements Parcelable {
  public final Bundle state;

  public ParcelableItem(Bundle state) {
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

  public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
    @Override
    public ParcelableItem createFromParcel(Parcel parcel) {
      // The class's loader lets custom parcelables inside the bundle be read.
      return new ParcelableItem(parcel.readBundle(ParcelableItem.class.getClassLoader()));
    }

    @Override
    public ParcelableItem[] newArray(int size) {
      return new ParcelableItem[size];
    }
  };
}
