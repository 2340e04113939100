/*
 * Shows BLE platines in a ViewPager, two per page, with an optional extra last page for platines
 * that are not visible. Items are keyed by MAC address in insertion order, so putting an item with
 * a known MAC replaces it in place. Every change rebuilds the page lists in notifyDataSetChanged,
 * and because getItemPosition returns POSITION_NONE the pager recreates every page. Subclasses map
 * an item to its peripheral with getPeriphBLE. A click goes to afficherPlatine, which picks a
 * dialog, a connection request or an activity from the peripheral's state; a long click opens the
 * synchronisation alert.
 */
package com.norvovio.smartble.ui.adapters.base;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ViewPagerItemPlatineBinding;
import com.norvovio.smartble.databinding.ViewPagerItemPlatineNonVisibleBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.ui.activities.ConnexionPlatineParametrerActivity;
import com.norvovio.smartble.ui.activities.PlatineActivity;
import com.norvovio.smartble.ui.activities.SynchroPlatineAlerteActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.dialogs.ConnexionPlatineDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePlatinesAdapter<T> extends PagerAdapter
{
    private static final String TAG = "BasePlatinesAdapter";
	/**
	 * Page size, used both when splitting items into pages and when laying out slots.
	 */
	private static final int ITEMS_PER_PAGE = 2;
	protected BaseActivity mActivity;
	private LayoutInflater mLayoutInflater;
	
	/**
	 * LinkedHashMap keeps first-insertion order, so the page layout follows the order in which
	 * MACs were first added.
	 */
	private Map<String, T> mItems = new LinkedHashMap<String, T>();
	/**
	 * Derived from mItems and only rebuilt in notifyDataSetChanged.
	 */
	private List<ArrayList<T>> mPagesItems = new ArrayList<ArrayList<T>>();
    boolean mShowPlatineNonVisibleItem = false;

    public BasePlatinesAdapter(BaseActivity activity, boolean showPlatineNonVisibleItem) {
        mActivity = activity;
        mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mShowPlatineNonVisibleItem = showPlatineNonVisibleItem;
    }

    /**
     * Returns the live map; changing it directly does not rebuild the pages until
     * notifyDataSetChanged is called.
     */
    public Map<String, T> getItems() {
        return mItems;
    }

    public void setItems(List<T> items) {
        // With duplicate MACs in the list, the later item wins but keeps the first one's position.
        mItems = new LinkedHashMap<>();
        for (T _item : items) {
            final PeriphBLE _pb = getPeriphBLE(_item);
            mItems.put(_pb.getMac(), _item);
        }
        notifyDataSetChanged();
    }

    /**
     * Ajoute ou remplace une platine dans la liste
     */
    public void putItem(final T item) {
        final PeriphBLE _pb = getPeriphBLE(item);
        mItems.put(_pb.getMac(), item);
        notifyDataSetChanged();
    }

    public void removeItem(final T item) {
        final PeriphBLE _pb = getPeriphBLE(item);
        mItems.remove(_pb.getMac());
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Example: five items at indexes 0 to 4 open a page at 0, 2 and 4, giving [a,b], [c,d],
        // [e].
        mPagesItems = new ArrayList<ArrayList<T>>();
        int _blePeriphIndex = 0;
        for (T _blePeriph : mItems.values()) {
            if (_blePeriphIndex % ITEMS_PER_PAGE == 0)
                mPagesItems.add(new ArrayList<T>());

            mPagesItems.get(mPagesItems.size()-1).add(_blePeriph);
            ++_blePeriphIndex;
        }
        // Called after the rebuild so the pager reads the new count.
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(final Object object) {
        // Tells the ViewPager that every existing page is stale, so it destroys and recreates them
        // after each change.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // There is always at least one page, even with no items, plus the extra page when enabled.
        // Example: 0 items with the flag gives 2; 5 items without it gives 3.
        return Math.max(1, mPagesItems.size()) + (mShowPlatineNonVisibleItem ? 1 : 0);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        View layout = null;
        // Every position except the last is an item page when the extra page is shown.
        if (position < (mShowPlatineNonVisibleItem ? getCount()-1 : getCount())) {
            layout = new LinearLayout(mActivity);

            // With no items the first page stays an empty LinearLayout.
            if (mPagesItems.size() > 0) {
                final int _page = position;
                // Each page has ITEMS_PER_PAGE slots of equal weight; a short last page is padded
                // with blank Views so a lone platine keeps half the width.
                for (int _itemIndex = 0 ; _itemIndex < ITEMS_PER_PAGE ; ++_itemIndex)
                    ((LinearLayout) layout).addView(_itemIndex < mPagesItems.get(_page).size() ? getBinding(mPagesItems.get(_page).get(_itemIndex)).getRoot() : new View(mActivity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            }
        }
        else
            layout = ViewPagerItemPlatineNonVisibleBinding.inflate(mLayoutInflater).getRoot();

        // The view itself is the page key; isViewFromObject compares them by identity.
        container.addView(layout, new ViewPager.LayoutParams());
        return layout;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    protected abstract PeriphBLE getPeriphBLE(final T item);

    /**
     * Inflates a new binding on each call, so every page instantiation builds fresh views.
     */
    protected ViewPagerItemPlatineBinding getBinding(final T item) {
        final PeriphBLE _pb = getPeriphBLE(item);

        final ViewPagerItemPlatineBinding binding = ViewPagerItemPlatineBinding.inflate(mLayoutInflater);
        binding.setPeriphBLE(_pb);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onItemClick(item);
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true only when the alert was opened, which consumes the long click.
                return onItemonLongClick(item);
            }
        });
        return binding;
    }

    protected void onItemClick(final T item) {
        afficherPlatine(mActivity, getPeriphBLE(item));
    }

    protected boolean onItemonLongClick(final T item) {
        PeriphBLE p = getPeriphBLE(item);

        // Acts only on a platine that is connected, has no wrong password and is not unknown.
        if (p.getConnecte() && !p.getMdpErrone() && !p.getInconnu()) {
            Intent i = new Intent(mActivity, SynchroPlatineAlerteActivity.class).putExtra("bleMac", p.getMac());
            mActivity.startActivity(i);
            return true;
        } else
            return false;
    }

    public static void afficherPlatine(BaseActivity activity, PeriphBLE periphBLE) {
        LOGService.d(TAG, "afficherPlatine : " + periphBLE.toString());
        // Bit 0x40 of numSousApp must be set; otherwise an incompatibility toast is shown and
        // nothing else happens.
        if ((periphBLE.numSousApp & 0x40) != 64) {
            Toast.makeText(activity, activity.getResources().getString(R.string.platine_incompatible), Toast.LENGTH_LONG).show();
            return;
        }

        // A platine that is not visible opens PlatineActivity directly, unless it is unknown,
        // which shows a problem toast.
        if (!periphBLE.getVisible()) {
            if (!periphBLE.getInconnu()) {
                final Intent _intent = new Intent(activity, PlatineActivity.class).putExtra("bleMac", periphBLE.getMac());
                activity.startActivity(_intent);
            } else
                Toast.makeText(activity, activity.getResources().getString(R.string.la_platine_rencontre_un_probleme), Toast.LENGTH_LONG).show();
        } else if (!periphBLE.identificationEnCours) {

            // Reached only for a visible platine with no identification in progress; otherwise the
            // click does nothing. A wrong, null or empty password opens the password dialog first.
            if (periphBLE.getMdpErrone() || periphBLE.mdpBLE == null || periphBLE.mdpBLE.length() == 0) {
                new ConnexionPlatineDialog.Builder(activity).setPeriphBLE(periphBLE).show();         // AFFICHE LA BOITE DE DIALOGUE SAISIE MDP
            }
            else {
                // With a password, the checks run in order: connect if not connected, set up if
                // unknown, show the synchronisation alert if not synchronous, else open the
                // platine.
                if (!periphBLE.getConnecte())
                    DataManager.getInstance().post(new DemandeConnexionBLE(periphBLE));
                else if (periphBLE.getInconnu()) {
                    Intent i = new Intent(activity, ConnexionPlatineParametrerActivity.class).putExtra("bleMac", periphBLE.getMac());
                    activity.startActivity(i);
                } else if (!periphBLE.estSynchrone()) {
                    Intent i = new Intent(activity, SynchroPlatineAlerteActivity.class).putExtra("bleMac", periphBLE.getMac());
                    activity.startActivity(i);
                }
                else {
                    final Intent _intent = new Intent(activity, PlatineActivity.class).putExtra("bleMac", periphBLE.getMac());
                    activity.startActivity(_intent);
                }
            }
        }
    }
}
