package com.fendarel.admin.mvp.presenter;

import android.content.Context;

import com.fendarel.admin.callback.ListCallback;
import com.fendarel.admin.provider.ListProvider;
import com.fendarel.admin.mvp.RouterSettingsSource;

/**
 * Hands the items of a RouterSettingsSource to a ListCallback, delivering them once and
 * synchronously when attach is called.
 */
public class RouterPresenter {
    private ListCallback view;
    private Context context;
    private ListProvider model;

    public RouterPresenter(Context context) {
        this.context = context;
    }

    public void attach(ListCallback view) {
        this.view = view;
        this.model = new RouterSettingsSource(context);
        updateView();
    }

    private void updateView() {
        // Only reached from attach, which sets both view and model first.
        view.onListReady(model.getItems());
    }
}
