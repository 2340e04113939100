/*
 * Base fragment that registers with the DataManager singleton for as long as its view exists and
 * passes events up to the hosting activity. The cast in onEvent only succeeds when that activity
 * is a BaseActivity.
 */
package com.norvovio.smartble.ui.fragments.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.ui.activities.base.BaseActivity;

public class BaseFragment extends Fragment {

    /**
     * Instance attributes.
     */

    protected final String TAG = getClass().getSimpleName();

    /**
     * Lifecycle
     */

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration waits until the view exists, so it pairs with the unregister in
        // onDestroyView.
        DataManager.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        DataManager.getInstance().unregister(this);

        super.onDestroyView();
    }

    /**
     * Events
     */

    public boolean onEvent(int event) {
        // Call parent
        return ((BaseActivity) getActivity()).onEvent(event);
    }

}
