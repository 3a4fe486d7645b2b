/*
 * Runs three screens: WiFiInfoActivity's text built from shadowed Wi-Fi and DHCP data,
 * SelectLanguageActivity choosing a language that HomeActivity shows and keeps on relaunch, and
 * HelpActivity's text. wifiInfoFor sets up the shadowed WifiManager before each launch, and
 * chooseLanguage passes the intent the language list started on to HomeActivity.
 */
package com.fendarel.admin.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ListView;
import android.widget.TextView;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.HomeActivity;
import com.fendarel.admin.mvp.activity.SelectLanguageActivity;
import com.fendarel.admin.mvp.activity.WiFiInfoActivity;
import com.routersetup.routeradmin.routersetuppage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets network id, SSID, link speed, frequency and a DHCP gateway on the shadowed WifiManager,
     * then launches the screen and returns its text.
     */
    private String wifiInfoFor(int networkId, int frequency) {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setNetworkId(networkId);
        shadowOf(wifiInfo).setSSID("HomeNet");
        shadowOf(wifiInfo).setLinkSpeed(72);
        shadowOf(wifiInfo).setFrequency(frequency);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.gateway = 0x0100007f;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        return text(Robolectric.buildActivity(WiFiInfoActivity.class).setup().get(), R.id.tv_wifi_info);
    }

    @Test
    public void wifiInfoShowsTheBandOrNoConnection() {
        String info = wifiInfoFor(1, 2437);
        assertTrue(info, info.contains("Network: HomeNet\n"));
        assertTrue(info, info.contains("Gateway: 127.0.0.1\n"));
        // Link speed and frequency carry units; 2437 MHz gives the 2.4 GHz band, and 5180 MHz
        // below gives 5 GHz.
        assertTrue(info, info.contains("Link speed: 72 Mbps\nFrequency: 2437 MHz\nBand: 2.4 GHz"));
        assertTrue(wifiInfoFor(1, 5180).endsWith("Band: 5 GHz"));
        // A network id of -1 makes the whole text the not-connected message, whatever the other
        // fields hold.
        assertEquals("This phone is not connected to a Wi-Fi network.", wifiInfoFor(-1, 0));
    }

    private Activity chooseLanguage(int position) {
        Activity languages = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // Position 1 leads to the Korean texts checked below, position 0 back to English.
        shadowOf((ListView) languages.findViewById(R.id.lv_language)).performItemClick(position);
        // The language screen starts HomeActivity and finishes itself; that started intent is
        // replayed to build the home screen.
        Intent home = shadowOf(languages).getNextStartedActivity();
        assertTrue(languages.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void chosenLanguageShowsAndSurvivesANewLaunch() {
        Activity home = chooseLanguage(1);
        assertEquals("라우터 비밀번호", text(home, R.id.btn_wifi_password));
        assertEquals("라우터 설정 페이지", home.getTitle().toString());
        // Launched without that intent, HomeActivity still shows the chosen language, so the
        // choice outlives the intent.
        Activity relaunched = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("도움말", text(relaunched, R.id.btn_help));

        // A later choice of position 0 brings the English texts back, replacing the stored one.
        assertEquals("Router passwords", text(chooseLanguage(0), R.id.btn_wifi_password));
    }

    @Test
    public void helpShowsItsText() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTrue(text(help, R.id.tv_help).startsWith("Router passwords lists the factory default logins"));
    }
}
