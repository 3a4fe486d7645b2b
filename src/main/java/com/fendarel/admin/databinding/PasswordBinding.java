/*
 * View binding for a password screen layout that declares no binding variables. The constructor
 * asks mapBindings for six view slots: slot 0 is the RelativeLayout root, and slots 1 to 5 are the
 * views listed in sViewsWithIds. Those five views go to PasswordBindingBase as public fields. The
 * dirty flag only tracks whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, with each access under the object's lock.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.routersetup.routeradmin.routersetuppage.R;

public class PasswordBinding extends PasswordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_wifi_info, 1);
        sViewsWithIds.put(R.id.sv_password, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.rlv_password, 4);
        sViewsWithIds.put(R.id.tv_password_notice, 5);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. The slots are passed in the base constructor's parameter order, not
        // in index order: the title is slot 3 and the search view is slot 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's view tag after mapping, and setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings.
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
            // Reads and clears the flags under the lock. With no variables there is nothing to
            // apply, so this only ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
