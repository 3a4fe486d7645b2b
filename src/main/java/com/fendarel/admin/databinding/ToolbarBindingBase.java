/*
 * Abstract base that holds the layout's root Toolbar as a public final field set once in the
 * constructor, and passes localFieldCount unchanged to ViewDataBinding.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    protected ToolbarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
      ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
