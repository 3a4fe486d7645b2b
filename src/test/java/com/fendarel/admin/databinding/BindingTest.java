/*
 * Inflates four layouts through DataBindingUtil and checks that each generated binding field is
 * the very view found by its id, so a renamed id or field fails here. For the toolbar layout, the
 * binding's field and its root are one view, and DataBindingUtil.getBinding must return that same
 * binding from the root.
 */
package com.fendarel.admin.databinding;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.routersetup.routeradmin.routersetuppage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void layoutsInflateToTheirBindings() {
        // The layouts are inflated under an AppCompat light theme wrapped around the application
        // context, with no parent view.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light));

        PasswordBinding password = DataBindingUtil.inflate(inflater, R.layout.fragment_password, null, false);
        // wifiInfoCard is only checked for null, never matched to an id.
        assertNotNull(password.wifiInfoCard);
        // assertSame compares identity, so each field must hold the exact view inside this root.
        assertSame(password.passwordSearch, password.getRoot().findViewById(R.id.sv_password));
        assertSame(password.titleLayout, password.getRoot().findViewById(R.id.ll_title));
        assertSame(password.passwordList, password.getRoot().findViewById(R.id.rlv_password));
        assertSame(password.passwordNotice, password.getRoot().findViewById(R.id.tv_password_notice));

        // activity_router_setup binds to RouterWebBinding, so the binding class name does not
        // follow the layout file name.
        RouterWebBinding routerWeb = DataBindingUtil.inflate(inflater, R.layout.activity_router_setup, null, false);
        assertNotNull(routerWeb.wifiInfoCard);
        assertSame(routerWeb.webView, routerWeb.getRoot().findViewById(R.id.webview_router));
        assertSame(routerWeb.loadingLayout, routerWeb.getRoot().findViewById(R.id.rl_loading_page));
        assertSame(routerWeb.failScrollView, routerWeb.getRoot().findViewById(R.id.sv_web_fail_page));
        assertSame(routerWeb.failLayout, routerWeb.getRoot().findViewById(R.id.ll_web_fail_page));
        assertSame(routerWeb.routerNotice, routerWeb.getRoot().findViewById(R.id.tv_router_notice));

        PromptBinding prompt = DataBindingUtil.inflate(inflater, R.layout.dialog_prompt, null, false);
        assertSame(prompt.promptEditText, prompt.getRoot().findViewById(R.id.prompt_edit_text));

        ToolbarBinding toolbar = DataBindingUtil.inflate(inflater, R.layout.toolbar, null, false);
        // Passes only when the layout's root view is the view the toolbar field holds.
        assertSame(toolbar.toolbar, toolbar.getRoot());
        // A bound root is found again from its view.
        assertSame(toolbar, DataBindingUtil.getBinding(toolbar.getRoot()));
    }
}
