package com.fendarel.admin.mvp.activity;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fendarel.admin.common.util.ActivityLauncher;
import com.fendarel.admin.common.util.PrefsManager;
import com.fendarel.admin.mvp.activity.base.BaseActivity;
import com.routersetup.routeradmin.routersetuppage.R;

/**
 * This lists the languages the app has strings for. The choice is stored and the app starts again
 * from home, so that every screen shows it.
 */
public class SelectLanguageActivity extends BaseActivity<ViewDataBinding> implements AdapterView.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_language;
    }

    @Override
    protected void initListeners() {
        ((ListView) findViewById(R.id.lv_language)).setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list rows and language_codes must be in the same order, because the row's position
        // picks the code.
        PrefsManager.getInstance().setString("language", getResources().getStringArray(R.array.language_codes)[position]);
        ActivityLauncher.startHomeActivity(this);
        // finishAffinity closes every screen under this one, so none keeps the old language. The
        // new one is applied as each screen starts again.
        finishAffinity();
    }
}
