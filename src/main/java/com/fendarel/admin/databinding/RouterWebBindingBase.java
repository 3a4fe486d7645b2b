/*
 * Abstract base that exposes the router web layout's six child views as public final fields: the
 * info card, failure layout, loading layout, failure scroll view, notice text and WebView. All six
 * are assigned once in the constructor, and localFieldCount is passed unchanged to
 * ViewDataBinding.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class RouterWebBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView wifiInfoCard;
    @NonNull
    public final LinearLayout failLayout;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final ScrollView failScrollView;
    @NonNull
    public final TextView routerNotice;
    @NonNull
    public final WebView webView;

    /**
     * The subclass must pass views in this parameter order, which differs from their binding slot
     * indices.
     */
    protected RouterWebBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CardView wifiInfoCard
        , LinearLayout failLayout
        , RelativeLayout loadingLayout
        , ScrollView failScrollView
        , TextView routerNotice
        , WebView webView
      ) {
        super(bindingComponent, root, localFieldCount);
        this.wifiInfoCard = wifiInfoCard;
        this.failLayout = failLayout;
        this.loadingLayout = loadingLayout;
        this.failScrollView = failScrollView;
        this.routerNotice = routerNotice;
        this.webView = webView;
    }
}
