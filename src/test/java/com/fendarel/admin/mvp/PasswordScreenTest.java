/*
 * Launches WiFiPasswordActivity and drives its search view: 14 rows at start, case-insensitive
 * filtering by brand, no rows for no match and all rows for an empty query. Tapping the notice
 * hides it, and it stays hidden in a new launch.
 */
package com.fendarel.admin.mvp;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.fendarel.admin.mvp.activity.WiFiPasswordActivity;
import com.routersetup.routeradmin.routersetuppage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreenTest {

    private Activity launch() {
        return Robolectric.buildActivity(WiFiPasswordActivity.class).setup().get();
    }

    /**
     * Types the query, then waits for the filter, which runs on its own thread.
     */
    private RecyclerView.Adapter search(Activity activity, String query, boolean submit, int expectedCount)
            throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.sv_password)).setQuery(query, submit);
        // The adapter is fetched once and polled, so the test relies on the filter changing this
        // adapter rather than installing a new one.
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.rlv_password)).getAdapter();
        // Up to 300 rounds of 10 ms, about 3 seconds, idling the main looper each round so the
        // filter's result is delivered; a timeout shows up as the count mismatch below.
        for (int i = 0; i < 300 && adapter.getItemCount() != expectedCount; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expectedCount, adapter.getItemCount());
        return adapter;
    }

    @Test
    public void listFromTheShippedFileFiltersAndTheNoticeStaysHidden() throws Exception {
        Activity activity = launch();
        RecyclerView list = activity.findViewById(R.id.rlv_password);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("3Com", ((TextView) list.getChildAt(0).findViewById(R.id.tv_brand)).getText().toString());

        search(activity, "link", false, 3);
        // Measuring and laying out by hand makes the RecyclerView bind the filtered rows before
        // getChildAt reads them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("D-Link", ((TextView) list.getChildAt(0).findViewById(R.id.tv_brand)).getText().toString());
        assertEquals("Password: admin",
                ((TextView) list.getChildAt(2).findViewById(R.id.tv_password)).getText().toString());

        View notice = activity.findViewById(R.id.tv_password_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        assertEquals(View.GONE, notice.getVisibility());
        // A fresh launch still shows the notice gone, so the dismissal outlives the activity.
        assertEquals(View.GONE, launch().findViewById(R.id.tv_password_notice).getVisibility());
    }

    @Test
    public void filterIgnoresCaseEmptiesOnNoMatchAndAnEmptyQueryShowsAll() throws Exception {
        Activity activity = launch();
        // Submitting and only typing both filter; LINK matches the same three rows as link.
        search(activity, "LINK", true, 3);
        search(activity, "no such brand", false, 0);
        search(activity, "", false, 14);
    }
}
