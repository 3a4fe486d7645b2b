/*
 * Robolectric tests for three helpers: Logger writes nothing until configured and skips empty or
 * null messages, ToastUtil shows literal and resource texts but not empty ones, and PrefsManager
 * keeps values when its singleton is rebuilt. Output is read back through Robolectric shadows.
 */
package com.fendarel.admin.common.util;

import android.os.Looper;

import com.routersetup.routeradmin.routersetuppage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void loggerIsSilentUntilConfiguredAndDropsEmptyMessages() {
        Logger.debug("before configure");
        // Nothing may reach the WiFiYou tag before configure is called.
        assertTrue(ShadowLog.getLogsForTag("WiFiYou").isEmpty());

        Logger.configure(true, "UtilTest");
        try {
            Logger.debug("");
            Logger.error(null);
            assertTrue(ShadowLog.getLogsForTag("UtilTest").isEmpty());
            Logger.error("shown");
            assertEquals("shown", ShadowLog.getLogsForTag("UtilTest").get(0).msg);
        } finally {
            // Runs even when an assertion fails, so later tests start disabled and back on the
            // WiFiYou tag.
            Logger.configure(false, "WiFiYou");
        }
    }

    @Test
    public void toastShowsTextsButNotEmptyOnes() {
        ToastUtil.showToast("");
        // Idling the main looper runs anything ToastUtil posted there before the toast count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        ToastUtil.showToast("saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        ToastUtil.showToastResource(R.string.title_help);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Help", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prefsSurviveANewInstance() throws Exception {
        assertTrue(PrefsManager.getInstance().getBoolean("flag", true));
        PrefsManager.getInstance().setBoolean("flag", false);
        PrefsManager.getInstance().setString("name", "value");

        // Clearing the private static instance by reflection makes getInstance build a new object,
        // so the reads below must come from storage and not from a cached field.
        Field instance = PrefsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        assertFalse(PrefsManager.getInstance().getBoolean("flag", true));
        assertEquals("value", PrefsManager.getInstance().getString("name", ""));
    }
}
