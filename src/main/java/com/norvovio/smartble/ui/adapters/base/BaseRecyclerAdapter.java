/*
 * Adds text search to the binding adapter. It keeps the full list in mAllItems and shows either
 * all of it or the subset whose searchable values contain the search text, both sides passed
 * through Utils.toLowerCaseNoSpecialChars. setItems and setSearch both go through filter(). With
 * an empty search it shows the full list at once; otherwise it runs the Filter, which calls
 * publishResults later and updates the shown list through setFilteredItems. It also gives item
 * names to AlphabetItemDecoration and bolds matches with surroundSearch.
 */
package com.norvovio.smartble.ui.adapters.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.Filter;
import android.widget.Filterable;

import com.norvovio.smartble.ui.recycler.AlphabetItemDecoration;
import com.norvovio.smartble.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<VDB extends ViewDataBinding, T> extends ViewDataBindingAdapter<VDB, T> implements AlphabetItemDecoration.Adapter, Filterable
{
    public static class SearchFilter<T> extends Filter {
        private BaseRecyclerAdapter<?, T> mAdapter;

        public SearchFilter(BaseRecyclerAdapter<?, T> adapter) {
            mAdapter = adapter;
        }

        /**
         * An item is kept as soon as one of its values matches; the break moves to the next item,
         * so no item is added twice.
         */
        @Override protected FilterResults performFiltering(CharSequence keys) {
            final List<T> list = new ArrayList<T>();
            final String loweredKeys = Utils.toLowerCaseNoSpecialChars(keys.toString());
            for (T item : mAdapter.getSearchableItems())
                for (String keyable : mAdapter.getSearchableValues(item))
                    if (Utils.toLowerCaseNoSpecialChars(keyable).contains(loweredKeys)) {
                        list.add(item);
                        break;
                    }

            final FilterResults results = new Filter.FilterResults();
            results.count = list.size();
            results.values = list;
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override protected void publishResults(CharSequence keys, FilterResults results) {
            // If the search was cleared while filtering ran, the result is dropped, since filter()
            // already showed the full list.
            if (TextUtils.isEmpty(mAdapter.getSearch()))
                return;
            mAdapter.setFilteredItems((List<T>) results.values);
        }
    }

    private SearchFilter<T> mFilter = new SearchFilter<T>(this);
    private List<T> mAllItems = new ArrayList<T>();
    private String mSearch;

    public abstract String getItemName(final T item);
    public abstract List<String> getSearchableValues(final T item);

    public String getSearch() {
        return mSearch;
    }

    public void setSearch(final String search) {
        mSearch = search;
        filter();
    }

	public BaseRecyclerAdapter(Activity activity) {
        super(activity);
    }

    @Override public void setItems(List<T> items) {
        // Becomes the full list that searches run over; the shown list is chosen by filter().
        mAllItems = items;
        filter();
    }

    protected void filter() {
        if (TextUtils.isEmpty(mSearch))
            setFilteredItems(mAllItems);
        else
            getFilter().filter(mSearch);
    }

    public void setFilteredItems(List<T> items) {
        super.setItems(items);
    }

    @Override public Filter getFilter() {
        return mFilter;
    }

    public List<T> getSearchableItems() {
        return mAllItems;
    }

    @Override
    public String getItemName(int position) {
        return getItemName(getItem(position));
    }

    public SpannableStringBuilder surroundSearch(final String text) {
        return surroundSearch(text, getSearch());
    }

    /**
     * Every match is bolded. Example: text "Dupont" and search "pon" match at index 2, so
     * characters 2 to 5 turn bold.
     */
    public static SpannableStringBuilder surroundSearch(final String text, final String search) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(search)) {
            String loweredValue = Utils.toLowerCaseNoSpecialChars(text);
            String loweredSearch = Utils.toLowerCaseNoSpecialChars(search);
            int idx = loweredValue.indexOf(loweredSearch);
            while (idx != -1) {
                sb.setSpan(new StyleSpan(Typeface.BOLD), idx, idx + loweredSearch.length(), 0);
                // The next search starts after the end of the current match, so overlapping
                // matches are not bolded twice.
                idx = loweredValue.indexOf(loweredSearch, idx + loweredSearch.length());
            }
        }

        return sb;
    }
}
