package com.norvovio.smartble;

import android.app.Activity;
import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows, as the tests read it. */
final class Views {

    private Views() {
    }

    /** The fragment of this class the activity shows. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Throws NoSuchElementException if no such fragment is shown; with several, gives the
        // first one listed.
        return type.cast(activity.getFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The titles of a list's rows (their titleView), in order. */
    static List<String> titles(View fragment) {
        RecyclerView list = fragment.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Reads only the rows laid out as children, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleView);
            // A row without a titleView gives null, so positions still match rows.
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }
}
