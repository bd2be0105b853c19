/*
 * Wraps one Android Bundle in a public final field that is set once by the constructor.
 */
package bundle.remote;

import android.os.Bundle;

public class ResultBundle {
    public final Bundle bundle;

    public ResultBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
