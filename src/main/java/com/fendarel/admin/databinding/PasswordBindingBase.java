/*
 * Abstract base that exposes the password layout's five child views as public final fields. All
 * five are set once in the constructor from the views passed in by the subclass. localFieldCount
 * goes unchanged to ViewDataBinding.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PasswordBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView wifiInfoCard;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RecyclerView passwordList;
    @NonNull
    public final SearchView passwordSearch;
    @NonNull
    public final TextView passwordNotice;

    /**
     * The order is card, title layout, list, search view, notice; a caller must pass views in this
     * order, which is not the order of their binding array indices.
     */
    protected PasswordBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CardView wifiInfoCard
        , LinearLayout titleLayout
        , RecyclerView passwordList
        , SearchView passwordSearch
        , TextView passwordNotice
      ) {
        super(bindingComponent, root, localFieldCount);
        this.wifiInfoCard = wifiInfoCard;
        this.titleLayout = titleLayout;
        this.passwordList = passwordList;
        this.passwordSearch = passwordSearch;
        this.passwordNotice = passwordNotice;
    }
}
