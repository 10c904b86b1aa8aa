/*
 * Binder interface for an in-app billing service, with the usual AIDL stub and proxy pair.
 * asInterface returns the in-process implementation when the binder has one under the service
 * descriptor, and otherwise wraps the binder in BillingProxy. The proxy marshals requestBundle
 * into a Parcel, sends it as transaction 4 and unmarshals the reply Bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface BillingServiceInterface extends IInterface {

    Bundle requestBundle(String sku, String cacheKey) throws RemoteException;

    abstract class Placeholder {}

    abstract class BillingStub extends Binder implements BillingServiceInterface {

        public static BillingServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            // A local implementation is used directly, with no marshalling; only a remote binder
            // gets a new proxy.
            if (localInterface != null && localInterface instanceof BillingServiceInterface) {
                return (BillingServiceInterface) localInterface;
            }
            BillingProxy proxy = new BillingProxy();
            proxy.remote = binder;
            return proxy;
        }

        public static class BillingProxy implements BillingServiceInterface {

            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final Bundle requestBundle(String packageName, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    // The descriptor token lets the receiving side check that the call targets the
                    // same interface.
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    // API version 3, no continuation token
                    data.writeInt(3);
                    data.writeString(packageName);
                    data.writeString(type);
                    data.writeString(null);
                    this.remote.transact(4, data, reply, 0);
                    // readException rethrows any exception the remote side reported, before any
                    // reply data is read.
                    reply.readException();
                    Parcelable.Creator creator = Bundle.CREATOR;
                    // A leading int of 0 marks a null Bundle in the reply, so result stays null.
                    if (reply.readInt() != 0) {
                        result = (Bundle) creator.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    // Both parcels are recycled even when transact or unmarshalling throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
