/*
 * Static helpers that each open one screen by building an explicit Intent for the given Context
 * and calling startActivity. No extras or flags are added, so each target screen starts from an
 * empty Intent. The helpers share no state, and calling one has no effect on the others.
 */
package com.fendarel.admin.common.util;

import android.content.Context;
import android.content.Intent;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.HomeActivity;
import com.fendarel.admin.mvp.activity.RouterSetupActivity;
import com.fendarel.admin.mvp.activity.SelectLanguageActivity;
import com.fendarel.admin.mvp.activity.WiFiInfoActivity;
import com.fendarel.admin.mvp.activity.WiFiPasswordActivity;

public class ActivityLauncher {

    /**
     * The Context must be able to start activities; the Intent carries no FLAG_ACTIVITY_NEW_TASK,
     * which Android requires when starting from a non-Activity context.
     */
    public static void startHomeActivity(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    public static void startSelectLanguageActivity(Context context) {
        context.startActivity(new Intent(context, SelectLanguageActivity.class));
    }

    public static void startHelpActivity(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    public static void startWiFiInfoActivity(Context context) {
        context.startActivity(new Intent(context, WiFiInfoActivity.class));
    }

    public static void startWiFiPasswordActivity(Context context) {
        context.startActivity(new Intent(context, WiFiPasswordActivity.class));
    }

    public static void startRouterSetupActivity(Context context) {
        context.startActivity(new Intent(context, RouterSetupActivity.class));
    }

}
