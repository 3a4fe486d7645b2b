/*
 * Robolectric test that starts the home screen from the launcher intent, then opens every other
 * screen from its button and prints the visible text of each. It first stubs the Wi-Fi gateway, so
 * screens that read it get a fixed address. screenText walks the view tree depth first to collect
 * that text.
 */
package com.fendarel.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.HomeActivity;
import com.fendarel.admin.mvp.activity.RouterSetupActivity;
import com.fendarel.admin.mvp.activity.SelectLanguageActivity;
import com.fendarel.admin.mvp.activity.WiFiInfoActivity;
import com.fendarel.admin.mvp.activity.WiFiPasswordActivity;
import com.routersetup.routeradmin.routersetuppage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: RouterApplication, then the manifest's launcher activity. It
 * prints what the home screen shows, then opens each screen from its entry and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void homeOpensEachScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest. This check makes sure
        // RouterApplication.getInstance, which PrefsManager uses, has a value.
        assertTrue(app instanceof RouterApplication);
        // The phone's Wi-Fi gateway is this machine.
        DhcpInfo dhcpInfo = new DhcpInfo();
        // In formatIpAddress's byte order, 0x0100007f reads as 127.0.0.1.
        dhcpInfo.gateway = 0x0100007f;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume, so BaseActivity has inflated the layout and wired
        // the buttons before they are clicked.
        Activity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        System.out.println("== Home\n" + screenText(home.getWindow().getDecorView(), new StringBuilder()));

        int[] entries = {R.id.btn_wifi_password, R.id.btn_router_setup, R.id.btn_wifi_info,
                R.id.btn_select_language, R.id.btn_help};
        Class<?>[] screens = {WiFiPasswordActivity.class, RouterSetupActivity.class, WiFiInfoActivity.class,
                SelectLanguageActivity.class, HelpActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // performClick runs HomeActivity.onClick. Robolectric records the launch instead of
            // performing it, and getNextStartedActivity takes that record off its queue.
            home.findViewById(entries[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            // entries and screens are parallel arrays: entry i must open screens[i].
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The recorded intent builds the screen, so the screen starts as it would from the
            // button. Its printed title is the manifest label that BaseActivity sets.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            System.out.println("== " + screen.getTitle() + "\n"
                    + screenText(screen.getWindow().getDecorView(), new StringBuilder()));
        }
    }

    static StringBuilder screenText(View view, StringBuilder out) {
        // A hidden view and everything under it are skipped, so a view whose visibility is GONE,
        // such as RouterSetupActivity's fail view, adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views are left out. A Button is a TextView, so button labels are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                screenText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
