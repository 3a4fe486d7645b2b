/*
 * Loads the router's admin page in a WebView and lets the user change the address when loading
 * fails. initViews installs the WebView client and calls loadRouterPage. The client hides the
 * loading layout when a page finishes and swaps the WebView for the fail view on an error. Tapping
 * the fail layout opens a prompt filled with the current address. A non-empty answer is stored as
 * router_address and the page is loaded again.
 */
package com.fendarel.admin.mvp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fendarel.admin.common.util.PrefsManager;
import com.fendarel.admin.databinding.PromptBinding;
import com.fendarel.admin.databinding.RouterWebBinding;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * This opens the router's admin page. The fail page offers a prompt to set the router address.
 */
public class RouterSetupActivity extends BaseActivity<RouterWebBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_router_setup;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadRouterPage, so the very first load already reports its
        // finish and error to it.
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the loading layout changes here, because loadRouterPage already made the
                // WebView visible.
                binding.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The WebView stays hidden until loadRouterPage runs again, after a new address is
                // saved.
                binding.webView.setVisibility(View.GONE);
                binding.failScrollView.setVisibility(View.VISIBLE);
            }
        });
        loadRouterPage();
    }

    @Override
    protected void initListeners() {
        binding.failLayout.setOnClickListener(this);
    }

    /**
     * The address the user set wins. Without one, the Wi-Fi gateway is the router.
     */
    private String getRouterAddress() {
        // The empty default makes a missing preference fall through to the gateway lookup below.
        String address = PrefsManager.getInstance().getString("router_address", "");
        if (TextUtils.isEmpty(address)) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // formatIpAddress turns the int gateway into a dotted address; a zero gateway gives
            // 0.0.0.0.
            address = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
        }
        return address;
    }

    private void loadRouterPage() {
        // All three visibilities are reset first, so a retry after a failure shows the WebView and
        // the loading layout again instead of the fail view.
        binding.failScrollView.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.webView.loadUrl("http://" + getRouterAddress());
    }

    @Override
    public void onClick(View view) {
        // The prompt is inflated with no parent because the dialog attaches its root through
        // setView.
        final PromptBinding prompt = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_prompt, null, false);
        prompt.promptEditText.setText(getRouterAddress());
        new AlertDialog.Builder(this)
                .setTitle(R.string.prompt_title)
                .setView(prompt.getRoot())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are trimmed, so a field holding only spaces counts as
                        // empty.
                        String address = prompt.promptEditText.getText().toString().trim();
                        // An empty field keeps the old address.
                        if (!TextUtils.isEmpty(address)) {
                            // The address is saved before loading, so getRouterAddress inside
                            // loadRouterPage reads the new value.
                            PrefsManager.getInstance().setString("router_address", address);
                            loadRouterPage();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
