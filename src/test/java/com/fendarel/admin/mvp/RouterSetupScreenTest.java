package com.fendarel.admin.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.fendarel.admin.mvp.activity.RouterSetupActivity;
import com.routersetup.routeradmin.routersetuppage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterSetupScreenTest {

    @Before
    public void gatewayIsThisMachine() {
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.gateway = 0x0100007f;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setDhcpInfo(dhcpInfo);
    }

    private Activity launch() {
        return Robolectric.buildActivity(RouterSetupActivity.class).setup().get();
    }

    private String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview_router)).getLastLoadedUrl();
    }

    private void enterAddress(Activity activity, String address) {
        // Tapping the fail layout opens the address prompt, taken as the newest dialog.
        activity.findViewById(R.id.ll_web_fail_page).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.prompt_edit_text)).setText(address);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted after the positive button run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gatewayPageLoadsAndFinishingHidesTheLoadingView() {
        Activity activity = launch();
        assertEquals("http://127.0.0.1", loadedUrl(activity));
        View loading = activity.findViewById(R.id.rl_loading_page);
        assertEquals(View.VISIBLE, loading.getVisibility());

        WebView webView = activity.findViewById(R.id.webview_router);
        // The WebViewClient callbacks are called by hand, as Robolectric's WebView loads no pages.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1");
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void loadErrorShowsFailPageAndASetAddressWinsUnlessEmpty() {
        Activity activity = launch();
        WebView webView = activity.findViewById(R.id.webview_router);
        // The error code and text only trigger the error callback; the assertions check visibility
        // alone.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "unreachable", "http://127.0.0.1");
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_web_fail_page).getVisibility());

        // An address of only spaces counts as empty, so the fail page stays.
        enterAddress(activity, "  ");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_web_fail_page).getVisibility());

        enterAddress(activity, "127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", loadedUrl(activity));
        assertEquals(View.VISIBLE, webView.getVisibility());
        // A new launch loads the entered address instead of the gateway, so it was stored, not
        // held by the activity.
        assertEquals("http://127.0.0.1:8080", loadedUrl(launch()));
    }
}
