/*
 * Stand-in for the app maker's SDK (stark.common.basic), which is not served: the frame its ads
 * and statistics fill in (EventStatProxy). Nothing is put in it here.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
