// Stand-in for a text frame of the ExoPlayer copy inside the AppLovin SDK: an id and its value.
package com.applovin.exoplayer2.g.e;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

public final class l implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelableCreator();

  public final String id;
  public final String value;

  public l(String id, String value) {
    this.id = id;
    this.value = value;
  }

  public l(Parcel in) {
    this(in.readString(), in.readString());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(id);
    out.writeString(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
