/*
 * A Handler that delivers its messages on whichever Looper the caller supplies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper, int flags) {
        super(looper);
    }
}
