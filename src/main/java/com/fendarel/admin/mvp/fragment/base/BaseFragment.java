package com.fendarel.admin.mvp.fragment.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendarel.admin.mvp.activity.base.BaseActivity;

/**
 * Fragment base that inflates a data-binding layout once per instance and reuses it whenever the
 * framework asks for the view again. Subclasses supply the layout id and three setup hooks, run
 * only on the first inflation.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    protected BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            // The cast fails with ClassCastException if the host activity is not a BaseActivity.
            activity = (BaseActivity) getActivity();
        }

        if (binding == null) {
            // Inflated with attachToRoot false so the framework, not this code, adds the root to
            // the container.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initParams();
            initViews(savedInstanceState);
            initListeners();
        }

        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        // A reused root can still sit in its old parent; adding a view that already has a parent
        // throws IllegalStateException, so it is detached first.
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }

        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initParams();

    protected abstract void initListeners();
}
