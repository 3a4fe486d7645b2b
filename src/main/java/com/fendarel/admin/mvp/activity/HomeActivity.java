/*
 * Launcher screen that sends each of five buttons to another screen. initListeners makes this
 * activity the click listener for every button, and onClick picks the launch call from the clicked
 * view's id. BaseActivity calls initListeners only after the layout is inflated, so findViewById
 * can find the buttons.
 */
package com.fendarel.admin.mvp.activity;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fendarel.admin.common.util.ActivityLauncher;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * The launcher screen, with one entry for each other screen.
 */
public class HomeActivity extends BaseActivity<ViewDataBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initListeners() {
        // Each id registered here needs a matching case in onClick; otherwise the click falls to
        // default and nothing happens.
        findViewById(R.id.btn_wifi_password).setOnClickListener(this);
        findViewById(R.id.btn_router_setup).setOnClickListener(this);
        findViewById(R.id.btn_wifi_info).setOnClickListener(this);
        findViewById(R.id.btn_select_language).setOnClickListener(this);
        findViewById(R.id.btn_help).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wifi_password:
                ActivityLauncher.startWiFiPasswordActivity(this);
                break;
            case R.id.btn_router_setup:
                ActivityLauncher.startRouterSetupActivity(this);
                break;
            case R.id.btn_wifi_info:
                ActivityLauncher.startWiFiInfoActivity(this);
                break;
            case R.id.btn_select_language:
                ActivityLauncher.startSelectLanguageActivity(this);
                break;
            case R.id.btn_help:
                ActivityLauncher.startHelpActivity(this);
                break;
            // Only the five buttons above get this listener, so in practice no other view reaches
            // this branch.
            default:
                break;
        }
    }
}
