/*
 * View binding for a router web page layout that has no binding variables. mapBindings fills seven
 * slots: the RelativeLayout root at 0 and the six id-mapped views at 1 to 6. These include a
 * WebView, a loading layout and a scrolling failure layout, and all six go to RouterWebBindingBase
 * as public fields. A dirty flag, read and written under the object's lock, marks only whether a
 * rebind is pending, since there are no bound expressions to apply.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.routersetup.routeradmin.routersetuppage.R;

public class RouterWebBinding extends RouterWebBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each child view id a slot index from 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_wifi_info, 1);
        sViewsWithIds.put(R.id.webview_router, 2);
        sViewsWithIds.put(R.id.rl_loading_page, 3);
        sViewsWithIds.put(R.id.sv_web_fail_page, 4);
        sViewsWithIds.put(R.id.ll_web_fail_page, 5);
        sViewsWithIds.put(R.id.tv_router_notice, 6);
    }
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RouterWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouterWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. The card is slot
        // 1, the fail layout 5, the loading layout 3, the scroll view 4, the notice 6 and the
        // WebView 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (ScrollView) bindings[4]
            , (TextView) bindings[6]
            , (WebView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's tag once the views are mapped; setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone dirty bit, and requestRebind schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only swaps the flags to zero under the lock; no view values are written because the
            // layout binds nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
