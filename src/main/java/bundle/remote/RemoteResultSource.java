/*
 * Abstract source with one method that returns a ResultBundle and may throw RemoteException.
 */
package bundle.remote;

import android.os.RemoteException;

public abstract class RemoteResultSource {
    public abstract ResultBundle getResult() throws RemoteException;
}
