/*
 * Holds final references to the mark page's container, camera icon and list, filled once by the
 * subclass constructor; it declares no data variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMarkBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final StkRecycleView rvMarkList;
    /**
     * The views arrive already located by the subclass, which also supplies the local field count,
     * zero in its case.
     */
    public FragmentMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container
        , ImageView ivCamera
        , StkRecycleView rvMarkList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCamera = ivCamera;
        this.rvMarkList = rvMarkList;
    }
}
