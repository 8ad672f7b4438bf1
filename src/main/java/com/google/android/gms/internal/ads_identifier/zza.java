package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder a;
    public final String descriptor;

    public zza(IBinder binder, String descriptor) {
        this.a = binder;
        // The given descriptor is ignored; the advertising id service token is always used.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    /**
     * Starts a request parcel with the interface token descriptor written first, ahead of any arguments.
     */
    public final Parcel zza() {
        Parcel localParcel = Parcel.obtain();
        localParcel.writeInterfaceToken(descriptor);
        return localParcel;
    }

    /**
     * Returns the reply parcel, which the caller must recycle. The data parcel is recycled here on
     * every path.
     */
    public final Parcel zzb(int code, Parcel data) throws RemoteException {
        Parcel localParcel = Parcel.obtain();
        try {
            this.a.transact(code, data, localParcel, 0);
            // Rethrows any exception the remote side wrote into the reply. On a RuntimeException
            // the reply is recycled before rethrowing.
            localParcel.readException();
            return localParcel;
        } catch (RuntimeException localRuntimeException) {
            localParcel.recycle();
            throw localRuntimeException;
        } finally {
            data.recycle();
        }
    }
}
