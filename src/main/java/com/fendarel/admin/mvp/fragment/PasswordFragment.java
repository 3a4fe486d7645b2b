/*
 * Shows a searchable list of credentials above a notice that can be dismissed, inside a fragment
 * whose layout BaseFragment inflates once. BaseFragment then calls initParams, initViews and
 * initListeners in that order. Attaching RouterPresenter in initViews calls onListReady
 * synchronously, so the adapter exists before initListeners registers the search listener that
 * filters through it. Search callbacks post their filtering to the list's message queue and run it
 * only if the scroll listener last reported the idle state. Dismissing the notice is stored under
 * "password_notice_show", which initViews reads on later creations.
 */
package com.fendarel.admin.mvp.fragment;

import android.os.Bundle;
import android.support.design.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.fendarel.admin.common.util.PrefsManager;
import com.fendarel.admin.callback.ListCallback;
import com.fendarel.admin.databinding.PasswordBindingBase;
import com.fendarel.admin.mvp.PasswordListAdapter;
import com.fendarel.admin.mvp.fragment.base.BaseFragment;
import com.fendarel.admin.mvp.Credential;
import com.fendarel.admin.mvp.presenter.RouterPresenter;

import java.util.ArrayList;

public class PasswordFragment extends BaseFragment<PasswordBindingBase> implements
        SearchView.OnQueryTextListener, View.OnClickListener, ListCallback {

    private RouterPresenter presenter;
    private PasswordListAdapter adapter;
    /**
     * Written by the scroll listener and read by the posted search runnables; it starts idle so a
     * search before any scrolling is filtered.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    protected int getLayoutId() {
        return com.routersetup.routeradmin.routersetuppage.R.layout.fragment_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The notice is hidden by default in the layout's own state and only made visible here
        // while the stored flag is true, its default when nothing is stored.
        boolean showPasswordNotice = PrefsManager.getInstance().getBoolean("password_notice_show", true);
        if (showPasswordNotice) {
            binding.passwordNotice.setVisibility(View.VISIBLE);
        }

        // init recycler view
        binding.passwordList.setLayoutManager(new LinearLayoutManager(getContext()));

        // load data
        presenter = new RouterPresenter(getContext());
        presenter.attach(this);

        // The id comes from the support design R imported above, which includes the support
        // library's id for the SearchView's inner text field; a float setTextSize is in sp, so
        // this sets 14sp.
        SearchView.SearchAutoComplete searchAutoComplete = binding.passwordSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextSize(14);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initListeners() {
        binding.passwordSearch.setOnQueryTextListener(this);
        binding.passwordNotice.setOnClickListener(this);
        binding.passwordList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    @Override
    public void onListReady(ArrayList<Credential> routers) {
        // The first delivery builds the adapter around the given list. Later deliveries keep that
        // first adapter and only tell it its data changed.
        if (adapter == null) {
            adapter = new PasswordListAdapter(getContext(), routers);
            binding.passwordList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        binding.passwordList.post(new Runnable() {
            @Override
            public void run() {
                // A query that arrives while the list is dragging or settling is dropped, not
                // retried, so the shown rows stay filtered by the previous text.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(query);
                }
            }
        });
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String text) {
        binding.passwordList.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(text);
                }
            }
        });
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.routersetup.routeradmin.routersetuppage.R.id.tv_password_notice) {
            binding.passwordNotice.setVisibility(View.GONE);
            // Storing false makes initViews skip showing the notice the next time this fragment is
            // created.
            PrefsManager.getInstance().setBoolean("password_notice_show", false);
        }
    }
}
