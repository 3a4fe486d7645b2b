package com.fendarel.admin.mvp.activity.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.fendarel.admin.common.util.Logger;
import com.fendarel.admin.common.util.PrefsManager;
import com.fendarel.admin.databinding.ToolbarBinding;
import com.routersetup.routeradmin.routersetuppage.R;

import java.util.Locale;

/**
 * Every screen shows the toolbar as its action bar above its own layout. The binding is null for
 * a layout that has no binding class.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language choice is applied here, as each screen starts.
        String language = PrefsManager.getInstance().getString("language", "");
        if (!TextUtils.isEmpty(language)) {
            // A copy is changed, so the base context's own configuration is left as it was.
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            // The new context carries the locale, so every resource this screen loads uses it.
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The vertical root stacks the toolbar above the screen's layout. The toolbar is attached
        // first, so it comes out on top.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ToolbarBinding toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.toolbar, root, true);
        // getLayoutId is called here, before any of the subclass's init steps have run.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), root, true);
        setContentView(root);
        setSupportActionBar(toolbarBinding.toolbar);
        try {
            // The label is read again through this screen's resources, so it follows the language.
            setTitle(getPackageManager().getActivityInfo(getComponentName(), 0).labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            // If the label is missing, the title is simply left as it was and the screen still
            // opens.
            Logger.errorWithThrowable("no label for " + getComponentName(), e);
        }

        // Subclasses can rely on this order: params, then views, then listeners. Binding and the
        // action bar are already set when these run.
        initParams();
        initViews(savedInstanceState);
        initListeners();
    }

    protected abstract int getLayoutId();

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initParams() {
    }

    protected void initListeners() {
    }
}
