// Stand-in for a DRM scheme's data, of the ExoPlayer copy inside the AppLovin SDK.
package com.applovin.exoplayer2.d;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableStateCreator;

public final class e$a implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelableStateCreator();

  public final String mimeType;
  public final byte[] data;

  public e$a(String mimeType, byte[] data) {
    this.mimeType = mimeType;
    this.data = data;
  }

  public e$a(Parcel in) {
    this(in.readString(), in.createByteArray());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(mimeType);
    out.writeByteArray(data);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
