/*
 * Stand-in for the app maker's SDK (stark.common.base), which is not served: the answer of an
 * asynchronous call.
 */
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object obj);
}
