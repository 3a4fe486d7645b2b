/*
 * Fills one text view with the current Wi-Fi connection's name, addresses, link speed, frequency
 * and band, or shows a no-connection message. Every value is read once when the screen starts, so
 * the text does not change while the screen stays open.
 */
package com.fendarel.admin.mvp.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import com.fendarel.admin.common.data.ChannelInfo;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * This shows the current Wi-Fi connection's details.
 */
public class WiFiInfoActivity extends BaseActivity<ViewDataBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView infoText = findViewById(R.id.tv_wifi_info);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A network id of -1 means no configured network is connected, so the details below would
        // mean nothing.
        if (wifiInfo == null || wifiInfo.getNetworkId() == -1) {
            infoText.setText(R.string.wifi_no_connection);
            return;
        }

        // Channels from 4.9 GHz up are in the 5 GHz band, the ones below in the 2.4 GHz band.
        int frequency = wifiInfo.getFrequency();
        // Example: 2437 MHz falls below 4900 and shows the 2.4 GHz label, while 5180 MHz shows the
        // 5 GHz label.
        ChannelInfo.Ranges range = frequency >= 4900 ? ChannelInfo.Ranges.Channel_5G : ChannelInfo.Ranges.Channel_2G;
        // The quotes around the SSID are removed. The wifi_info format must take these six
        // arguments in this order.
        infoText.setText(getString(R.string.wifi_info,
                wifiInfo.getSSID().replace("\"", ""),
                Formatter.formatIpAddress(wifiInfo.getIpAddress()),
                Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway),
                wifiInfo.getLinkSpeed(),
                frequency,
                getString(range == ChannelInfo.Ranges.Channel_5G ? R.string.band_5g : R.string.band_2g)));
    }
}
