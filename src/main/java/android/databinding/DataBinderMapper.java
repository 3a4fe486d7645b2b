package android.databinding;

import android.view.View;

import com.fendarel.admin.databinding.PasswordBinding;
import com.fendarel.admin.databinding.PromptBinding;
import com.fendarel.admin.databinding.RouterWebBinding;
import com.fendarel.admin.databinding.ToolbarBinding;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * This maps each layout with a binding class to that class, as the data binding compiler
 * generates it. DataBindingUtil finds a layout from its root's tag.
 */
class DataBinderMapper {
    /**
     * The mapper takes part in binding only from API 16 up.
     */
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Any layout other than these four gets null, so DataBindingUtil gives its caller no binding
     * for it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.fragment_password:
                return new PasswordBinding(bindingComponent, view);
            case R.layout.activity_router_setup:
                return new RouterWebBinding(bindingComponent, view);
            case R.layout.dialog_prompt:
                return new PromptBinding(bindingComponent, view);
            case R.layout.toolbar:
                return new ToolbarBinding(bindingComponent, view);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout has a merge root, so none binds several views.
        return null;
    }

    /**
     * The tag is the one written on a bound layout's root view. A null or unknown tag gives 0,
     * which no resource id equals.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/fragment_password_0":
                return R.layout.fragment_password;
            case "layout/activity_router_setup_0":
                return R.layout.activity_router_setup;
            case "layout/dialog_prompt_0":
                return R.layout.dialog_prompt;
            case "layout/toolbar_0":
                return R.layout.toolbar;
        }
        return 0;
    }

    /**
     * The only id is 0, so every other id gives null.
     */
    String convertBrIdToString(int id) {
        // The layouts have no variables, so the only id is _all.
        return id == 0 ? "_all" : null;
    }
}
