package com.norvovio.smartble.ui.fragments.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.FragmentSearchableRecyclerBinding;
import com.norvovio.smartble.ui.adapters.base.BaseRecyclerAdapter;
import com.norvovio.smartble.ui.recycler.AlphabetItemDecoration;
import com.norvovio.smartble.ui.utils.FormUtils;

/**
 * Subclasses supply the adapter; it must also implement AlphabetItemDecoration.Adapter, since it
 * is passed to the decoration.
 */
public abstract class BaseRecyclerFragment extends BaseFragment {

    /**
     * Instance attributes.
     */

    protected FragmentSearchableRecyclerBinding mBinding;
    protected BaseRecyclerAdapter mAdapter;

    private AlphabetItemDecoration mItemDecoration;

    /**
     * Abstract methods.
     */

    protected abstract BaseRecyclerAdapter onCreateAdapter();

    /**
     * When implemented, add an item in mAdapter.
     */
    public void addItem() {
        // TODO: Add an item in recycler
    }

    /**
     * Lifecycle
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_searchable_recycler, container, false);
        mBinding.setFragment(this);

        // Create adapter
        mAdapter = onCreateAdapter();

        // Register adapter data observer
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                // Display emptyView when no result during search
                boolean emptyViewIsVisible = !TextUtils.isEmpty(mAdapter.getSearch()) && mAdapter.getItemCount() == 0;

                // Visibility is only touched when it must flip, so repeated onChanged calls with
                // the same state do nothing.
                if (emptyViewIsVisible && mBinding.emptyView.getVisibility() != View.VISIBLE) {
                    // Display the empty view and hide the swipeRefreshLayout
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    // The empty view shows only while a non-empty search yields zero items; an
                    // empty list with no search keeps the recycler visible.
                    mBinding.swipeRefreshLayout.setVisibility(View.GONE);
                } else if (!emptyViewIsVisible && mBinding.emptyView.getVisibility() == View.VISIBLE) {
                    // Display the swipeRefreshLayout and hide the empty view
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Create alphabet sections decoration
        mItemDecoration = new AlphabetItemDecoration(getActivity(), false, mAdapter);

        // Set recyclerView layout
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The decoration reads section letters through the adapter, so it must be created after
        // onCreateAdapter.
        mBinding.recyclerView.addItemDecoration(mItemDecoration);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Add adapter
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume shows the refreshing spinner; the refresh itself is left to the onRefresh
        // listener bound in the layout.
        refresh();
    }

    /**
     * Public methods.
     */

    public void refresh() {
        // Only starts the spinner indicator; subclasses that load data are expected to stop it.
        mBinding.swipeRefreshLayout.setRefreshing(true);
    }

    public void clearSearch() {
        // Clear the search edit text
        mBinding.searchView.setText("");
        // Clear focus with keyboard
        FormUtils.clearFocus(mBinding.searchView);
    }

    /**
     * Actions
     */

    public void onSearchTextChanged(CharSequence text) {
        // Set RecyclerView search value
        mAdapter.setSearch(text.toString());
    }

    public void onSearchFocusChange(boolean focused) {

    }

    /**
     * Returning true consumes the editor action so the default handling does not run.
     */
    public boolean onSearchEditorAction() {
        // Clear focus with keyboard
        FormUtils.clearFocus(mBinding.searchView);

        return true;
    }

}
