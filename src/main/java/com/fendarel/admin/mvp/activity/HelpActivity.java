/*
 * Shows the help layout under the shared toolbar. BaseActivity's default hooks do all the setup,
 * so only the layout id is given.
 */
package com.fendarel.admin.mvp.activity;

import android.databinding.ViewDataBinding;

import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * This shows the help text.
 */
public class HelpActivity extends BaseActivity<ViewDataBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }
}
