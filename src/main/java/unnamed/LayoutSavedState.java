/*
 * Holds a layout's saved state and writes it to a Parcel as a typed array, an int array, a second
 * typed array and two ints. The order in writeToParcel is the order any reader must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LayoutSavedState implements Parcelable {
    public ParcelableEntry[] entries;
    public int index;
    public int[] values;
    public ParcelableItem[] nodes;
    public int size;

    public LayoutSavedState() {
        // index starts at -1 rather than the default 0.
        this.index = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.entries, flags);
        parcel.writeIntArray(this.values);
        parcel.writeTypedArray(this.nodes, flags);
        parcel.writeInt(this.index);
        parcel.writeInt(this.size);
    }
}
