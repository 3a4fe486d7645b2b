/*
 * Shows toasts from any thread through one Handler bound to the main looper. That Handler is
 * created lazily under a lock and then reused. Requests arrive as Messages whose what code picks
 * the kind of toast: 1001 is short text, 1002 is long text and 1003 is a custom View. showToast
 * and showToastResource send code 1001 with the prompt as the message object. showViewToast builds
 * its toast directly on the thread that calls it.
 */
package com.fendarel.admin.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fendarel.admin.RouterApplication;

public class ToastUtil {

    private static Handler mainHandler;
    /**
     * Zero-length array used only as the monitor for creating the Handler.
     */
    private static byte[] lock = new byte[0];

    public static Handler getHandler() {
        // Holding the lock makes concurrent first callers share a single Handler instead of each
        // creating one.
        synchronized (lock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper()) {

                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            // Short text toast; msg.obj must be non-null because toString() is
                            // called on it.
                            case 1001:
                                Toast.makeText(RouterApplication.getInstance(), msg.obj.toString(),
                                        Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(RouterApplication.getInstance(), msg.obj.toString(),
                                        Toast.LENGTH_LONG).show();
                                break;
                            case 1003:
                                // Code 1003 expects a View in msg.obj and displays it on the main
                                // thread.
                                showViewToast((View) msg.obj);
                                break;
                            default:
                                break;
                        }

                    }
                };
            }
        }
        return mainHandler;
    }

    public static void post(Runnable runnable) {
        // Runs the runnable later on the main thread, whichever thread calls this.
        getHandler().post(runnable);
    }


    public static void showToast(String prompt) {
        // Null and empty prompts are dropped, so no blank toast is queued.
        if (!TextUtils.isEmpty(prompt)) {
            Message message = getHandler().obtainMessage(1001, prompt);
            message.sendToTarget();
        }
    }

    public static void  showToastResource(int resId) {
        // The string lookup runs on the calling thread; an unknown id makes getString throw
        // Resources.NotFoundException.
        String text = RouterApplication.getInstance().getString(resId);
        showToast(text);
    }

    /**
     * Builds the toast on the calling thread, centred with zero offset and short duration.
     */
    public static void showViewToast(View view) {
        Toast toast = new Toast(RouterApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
