/*
 * Saved view state for a horizontal scroll view that adds a scroll position to the parent's state.
 * writeToParcel writes the superclass state first and the position after it, so a reader must take
 * them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ScrollViewSavedState extends View.BaseSavedState {
    public int scrollPosition;

    public ScrollViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HorizontalScrollView.SavedState{");
        // The identity hash in hex tells instances apart in logs.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" scrollPosition=");
        builder.append(this.scrollPosition);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.scrollPosition);
    }
}
