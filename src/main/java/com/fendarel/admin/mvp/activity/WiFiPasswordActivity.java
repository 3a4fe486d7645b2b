/*
 * Gives BaseActivity only a layout id. Everything on the screen below the toolbar comes from that
 * layout.
 */
package com.fendarel.admin.mvp.activity;

import android.databinding.ViewDataBinding;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * This hosts PasswordFragment, which its layout declares.
 */
public class WiFiPasswordActivity extends BaseActivity<ViewDataBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_password;
    }
}
