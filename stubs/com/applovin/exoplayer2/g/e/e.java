// Stand-in for a media frame of the ExoPlayer copy inside the AppLovin SDK: a MIME type and its
// bytes.
package com.applovin.exoplayer2.g.e;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableMediaCreator;

public final class e implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelableMediaCreator();

  public final String mimeType;
  public final byte[] data;

  public e(String mimeType, byte[] data) {
    this.mimeType = mimeType;
    this.data = data;
  }

  public e(Parcel in) {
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
