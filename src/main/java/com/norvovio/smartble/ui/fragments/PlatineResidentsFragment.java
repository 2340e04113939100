/*
 * Loads one platine, identified by a BLE MAC and a uid, and lists the residents of each column it
 * displays, grouped under column headers and preceded by rows for associated platines. refresh
 * posts a DemandePlatine, and its reply feeds setPlatine, which posts two more requests: one for
 * the site's platines and one for the annuaire of the displayed columns. Each reply is matched to
 * its request by reference through the three mDemande fields. onEventFinished hands the gathered
 * lists to PlatineResidentsAdapter only once all three fields are null. The adapter builds a flat
 * row list in which at most one column is expanded, and deleting a column posts a modification
 * whose successful reply reloads everything through setPlatine.
 */
package com.norvovio.smartble.ui.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.RecyclerItemPlatineAfficheeBinding;
import com.norvovio.smartble.databinding.RecyclerItemPlatineAssocieeBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandeModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.DemandePlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponsePlatine;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.norvovio.smartble.ui.activities.PlatineActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.adapters.base.BaseRecyclerAdapter;
import com.norvovio.smartble.ui.adapters.base.ViewDataBindingAdapter;
import com.norvovio.smartble.ui.dialogs.AjoutResidentDialog;
import com.norvovio.smartble.ui.fragments.base.BaseRecyclerFragment;
import com.norvovio.smartble.ui.recycler.ViewDataBindingHolder;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the loaded platine and the lists derived from it across the asynchronous replies, and
 * passes them to the adapter only all together.
 */
public class PlatineResidentsFragment
        extends BaseRecyclerFragment
{
    /**
     * Read from the arguments in onViewCreated and combined with mPlatineUid to build the first
     * request in refresh.
     */
    private String mBleMac;
    /**
     * Defaults to -1 when the argument is absent.
     */
    private long mPlatineUid;

    /**
     * Set only by setPlatine. The adapter receives this same object, so removing a column there
     * also changes it here.
     */
    private Platine mPlatine;
    /**
     * Every platine of the site, as returned by the site request; addItem picks its candidates
     * from this list.
     */
    private List<Platine> mSitePlatines = new ArrayList<>();
    private List<Platine> mPlatinesAssocies = new ArrayList<>();
    /**
     * Rebuilt on each site reply from the keys of mPlatine.colonnesAffichees, then named and
     * sorted.
     */
    private List<ColumnInfo> mColonnesAffichees = new ArrayList<>();
    private List<Resident> mResidents = new ArrayList<>();

    /**
     * Stores both identifiers as fragment arguments so they are kept across re-creation;
     * onViewCreated reads them back under the same keys.
     */
    public static PlatineResidentsFragment newInstance(String bleMac, long platineUid)
    {
        PlatineResidentsFragment fragment = new PlatineResidentsFragment();
        Bundle args = new Bundle();
        args.putString("bleMac", bleMac);
        args.putLong("platineUid", platineUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mBleMac = getArguments().getString("bleMac");
        mPlatineUid = getArguments().getLong("platineUid", -1);

        // The add button and search field come from the base layout, and here they are set up for
        // residents.
        mBinding.addButton.setImageResource(R.drawable.add_resident);
        mBinding.searchView.setHint(getString(R.string.rechercher_un_resident));
    }

    @Override
    public void onSearchFocusChange(boolean value)
    {
        // Collapses the app bar only when the search gains focus and the host activity is a
        // PlatineActivity.
        if(value && getActivity() instanceof PlatineActivity)
            ((PlatineActivity) getActivity()).setAppBarLayoutExpanded(false);
    }

    @Override
    public void refresh()
    {
        super.refresh();

        // The request is kept in mDemandePlatine so the reply handler can recognise it by
        // reference; it describes the platine by its BLE MAC and uid.
        DataManager.getInstance().post(mDemandePlatine = new DemandePlatine(new Platine(new PeriphBLE(mBleMac)).setUid(mPlatineUid)));
    }

    @Override
    public void addItem()
    {
        // Offers only platines of type 0 that are not this one and whose column is not displayed
        // yet. For example, a type-0 platine on column 4 is left out when key 4 already exists in
        // colonnesAffichees.
        List<Platine> availablePlatines = new ArrayList<>();

        for(Platine p : mSitePlatines)
            if(p.typePlatine == 0 && p.uid != mPlatine.uid && !mPlatine.colonnesAffichees.containsKey(p.colonne2Voice))
                availablePlatines.add(p);

        new AjoutResidentDialog.Builder((BaseActivity) getActivity()).setPlatine(mPlatine).setPlatinesAffichables(availablePlatines).show();
    }

    @Override
    protected BaseRecyclerAdapter onCreateAdapter()
    {
        return new PlatineResidentsAdapter((BaseActivity) getActivity());
    }

    /**
     * Both requests are stored before the caller clears mDemandePlatine, so onEventFinished keeps
     * waiting for them instead of publishing half-loaded data.
     */
    private void setPlatine(Platine platine)
    {
        mPlatine = platine;

        // Fetches every platine sharing this site code; their replies yield column names and
        // associated platines.
        DataManager.getInstance().post(mDemandeSitePlatines = new DemandePlatine(new Platine().setCodeSite(mPlatine.codeSite)));
        // Asks the annuaire only for the columns this platine displays.
        DataManager.getInstance().post(mDemandeAnnuaire = new DemandeAnnuaire(mPlatine.codeSite, mPlatine.colonnesAffichees.keySet()));
    }

    /**
     * Pending requests; a null field means no reply is awaited for that request.
     */
    private DemandePlatine mDemandePlatine;
    private DemandePlatine mDemandeSitePlatines;
    @Subscribe(tags = {@Tag("ReponsePlatine")}, thread = EventThread.MAIN_THREAD)
    @SuppressLint("NewApi")
    public void onEvent(ReponsePlatine reponse)
    {
        // Replies are told apart by the identity of their request object. A reply to an older or
        // foreign request matches neither field and is ignored.
        if(reponse.demande == mDemandePlatine)
        {
            // Only when the status check succeeds is the first returned platine taken, which
            // starts the two follow-up requests.
            if(super.onEvent(reponse.statut))
                setPlatine(Utils.getFirst(reponse.platines));

            // Cleared after setPlatine has filled the other two fields, so the check in
            // onEventFinished does not pass yet.
            mDemandePlatine = null;
            onEventFinished();
        }
        else if(reponse.demande == mDemandeSitePlatines)
        {
            if(super.onEvent(reponse.statut))
            {
                // The lists are replaced rather than cleared, so the lists the adapter still holds
                // stay as they were until the next setItems.
                mSitePlatines = reponse.platines;
                mPlatinesAssocies = new ArrayList<>();
                mColonnesAffichees = new ArrayList<>();

                Map<Integer, ColumnInfo> columns = new HashMap<>();

                // Each displayed column starts with a default name built from its number; for
                // example, column 3 gets the colonne_nom_defaut text formatted with 3.
                for(int column : mPlatine.colonnesAffichees.keySet())
                {
                    ColumnInfo ci = new ColumnInfo(column, getString(R.string.colonne_nom_defaut, column));
                    columns.put(column, ci);
                    mColonnesAffichees.add(ci);
                }

                for(Platine p : reponse.platines)
                {
                    // A site platine counts as associated when its column is in colonnesAssociees,
                    // it is not this platine, and its type is 2.
                    if(mPlatine.colonnesAssociees.contains(p.colonne2Voice) && p.uid != mPlatine.uid && p.typePlatine == 2)
                        mPlatinesAssocies.add(p);

                    // A platine on a displayed column gives its device name to that column's
                    // header in place of the default. If several platines share a column, the last
                    // one in the reply wins.
                    if(columns.containsKey(p.colonne2Voice))
                        columns.get(p.colonne2Voice).name = p.periphBLE.getNomPeriph();
                }

                // Sorts the headers by name, ignoring case, so they appear alphabetically rather
                // than by column number.
                if(mColonnesAffichees.size() > 1)
                    Collections.sort(mColonnesAffichees, new Comparator<ColumnInfo>() {
                        @Override
                        public int compare(ColumnInfo o1, ColumnInfo o2)
                        {
                            return o1.name.compareToIgnoreCase(o2.name);
                        }
                    });
            }
            // Cleared even when the status check fails, so loading can still finish.
            mDemandeSitePlatines = null;
            onEventFinished();
        }
    }

    private DemandeAnnuaire mDemandeAnnuaire;
    @Subscribe(tags = {@Tag("ReponseAnnuaire")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseAnnuaire reponse)
    {
        // Only the reply to the pending annuaire request is used, and its residents are kept only
        // on success.
        if(reponse.demande == mDemandeAnnuaire)
        {
            if(super.onEvent(reponse.statut))
                mResidents = reponse.annuaire;
            mDemandeAnnuaire = null;
            onEventFinished();
        }
    }

    /**
     * Publishes only when no request is pending: it stops the refresh indicator and passes all
     * four values to the adapter in a single call.
     */
    private void onEventFinished()
    {
        if(mDemandePlatine == null && mDemandeSitePlatines == null && mDemandeAnnuaire == null)
        {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            ((PlatineResidentsAdapter) mAdapter).setItems(mPlatine, mColonnesAffichees, mPlatinesAssocies, mResidents);
        }
    }

    @Subscribe(tags = {@Tag("ReponseModificationPlatine")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseModificationPlatine reponse)
    {
        // Reacts only to a successful modification of this same platine, reloading site platines
        // and the annuaire from the platine sent in the request.
        if(mPlatine != null && reponse.demande.platine.uid == mPlatine.uid && super.onEvent(reponse.statut))
            setPlatine(reponse.demande.platine);
    }

    /**
     * A row of the combined list. The view type selects the sub-adapter, value holds a ColumnInfo,
     * Platine or Resident, and expanded matters only for column headers.
     */
    public static class Item<T>
    {
        public int viewType;
        public T value;
        public boolean expanded;

        public Item(int viewType, T value)
        {
            this.viewType = viewType;
            this.value = value;
        }

        public Item(int viewType, T value, boolean expanded)
        {
            this(viewType, value);
            this.expanded = expanded;
        }
    }

    /**
     * A column number plus the name shown in its header. The name can change, since device names
     * and residents' column names replace it.
     */
    private static class ColumnInfo
    {
        int colNum;
        String name;

        public ColumnInfo(int colNum, String name)
        {
            this.colNum = colNum;
            this.name = name;
        }
    }

    /**
     * Binds column header rows for both header view types, exposing a delete hook for the outer
     * adapter.
     */
    public static class PlatinesAfficheesAdapter
        extends ViewDataBindingAdapter<RecyclerItemPlatineAfficheeBinding, Item<ColumnInfo>>
    {
        public PlatinesAfficheesAdapter(BaseActivity context)
        {
            super(context);
        }

        @Override
        public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ViewDataBindingHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.recycler_item_platine_affichee, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerItemPlatineAfficheeBinding binding, final Item<ColumnInfo> item)
        {
            // Type 1 is the platine's own column (ITEM_VIEW_TYPE_ORG_COLONNE), and its delete
            // button is hidden.
            binding.deleteView.setVisibility(item.viewType == 1 ? View.GONE : View.VISIBLE);
            binding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onDelete(item);
                }
            });
            binding.titleView.setText(item.value.name);

            // Expanded headers get the accent background with a white drop-down arrow; collapsed
            // ones get the item colour with an accent drop-up arrow.
            binding.arrowView.setImageResource(item.expanded ? R.drawable.arrow_drop_down : R.drawable.arrow_drop_up);
            binding.arrowView.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(item.expanded ? android.R.color.white : R.color.colorAccent)));
            binding.getRoot().setBackgroundResource(!item.expanded ? R.color.colorItemPlatine : R.color.colorAccent);
        }

        @Override
        public long getItemId(Item<ColumnInfo> item)
        {
            // Uses the column number as the row id.
            return item.value.colNum;
        }

        /**
         * Empty hook; PlatineResidentsAdapter overrides it to ask for confirmation and delete the
         * column.
         */
        public void onDelete(Item<ColumnInfo> item)
        {

        }
    }

    /**
     * Binds rows for associated platines, showing each device name inside an HTML-formatted
     * string.
     */
    public static class PlatinesAssocieesAdapter
            extends ViewDataBindingAdapter<RecyclerItemPlatineAssocieeBinding, Item<Platine>>
    {
        public PlatinesAssocieesAdapter(BaseActivity context)
        {
            super(context);
        }

        @Override
        public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ViewDataBindingHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.recycler_item_platine_associee, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerItemPlatineAssocieeBinding binding, Item<Platine> item)
        {
            binding.titleView.setText(Html.fromHtml(mContext.getString(R.string.residents_affectes_a_, item.value.periphBLE.getNomPeriph())));
        }

        @Override
        public long getItemId(Item<Platine> item)
        {
            // Uses the platine uid as the row id.
            return item.value.uid;
        }
    }

    /**
     * Merges three kinds of rows into one list and forwards each row's creation, binding, id and
     * click to the sub-adapter for its kind.
     */
    public static class PlatineResidentsAdapter
            extends BaseRecyclerAdapter<ViewDataBinding, Item>
    {
        /**
         * These values are stored in Item.viewType. Types 1 and 2 share the header layout, and
         * type 1 marks the platine's own column.
         */
        public static final int ITEM_VIEW_TYPE_RESIDENT = 0;
        public static final int ITEM_VIEW_TYPE_ORG_COLONNE = 1;
        public static final int ITEM_VIEW_TYPE_COLONNE_AFFICHEE = 2;
        public static final int ITEM_VIEW_TYPE_PLATINE_ASSOCIEE = 3;

        private Platine mPlatine;
        private List<ColumnInfo> mColonneAffichees = new ArrayList<>();
        private List<Platine> mPlatinesAssocies = new ArrayList<>();
        private List<Resident> mResidents = new ArrayList<>();
        /**
         * Every resident row of every column, whether shown or not; search runs over this list.
         */
        private List<Item> mResidentsItems = new ArrayList<>();

        /**
         * Column number of the only expanded header, or -1 when all headers are collapsed.
         */
        private int mExpandedColumn = -1;

        private ResidentsFragment.ResidentsAdapter mResidentsAdapter;
        private PlatinesAssocieesAdapter mPlatinesAssocieesAdapter;
        private PlatinesAfficheesAdapter mPlatinesAfficheesAdapter;

        public PlatineResidentsAdapter(BaseActivity context)
        {
            super(context);
            mResidentsAdapter = new ResidentsFragment.ResidentsAdapter(context);
            mPlatinesAssocieesAdapter = new PlatinesAssocieesAdapter(context);
            // This anonymous subclass routes header delete clicks to onDeleteColonneAffichee,
            // which needs this adapter's platine.
            mPlatinesAfficheesAdapter = new PlatinesAfficheesAdapter(context) {
                @Override
                public void onDelete(Item<ColumnInfo> item)
                {
                    onDeleteColonneAffichee(item);
                }
            };
        }

        /**
         * Keeps references to the lists built by the fragment and rebuilds the rows from them.
         */
        public void setItems(Platine platine, List<ColumnInfo> colonneAffichees, List<Platine> platinesAssocies, List<Resident> residents)
        {
            mPlatine = platine;
            mColonneAffichees = colonneAffichees;
            mPlatinesAssocies = platinesAssocies;
            mResidents = residents;

            updateItems();
        }

        /**
         * Row order is associated platines first, then for each column an optional header followed
         * by that column's residents.
         */
        public void updateItems()
        {
            List<Item> items = new ArrayList<>();
            mResidentsItems = new ArrayList<>();

            for(Platine pa : mPlatinesAssocies)
                items.add(new Item(ITEM_VIEW_TYPE_PLATINE_ASSOCIEE, pa));

            for(ColumnInfo ci : mColonneAffichees)
            {
                // Platines of type 1 or 2 always show headers; other types show them only when
                // there are two or more columns.
                boolean hasMoreColonne = mPlatine.typePlatine == 1 || mPlatine.typePlatine == 2;

                if(hasMoreColonne || mColonneAffichees.size() > 1)
                    items.add(new Item(mPlatine.colonne2Voice == ci.colNum ? ITEM_VIEW_TYPE_ORG_COLONNE : ITEM_VIEW_TYPE_COLONNE_AFFICHEE, ci, mExpandedColumn == ci.colNum));

                for(Resident r : mResidents)
                {
                    if(r.colonne2Voice == ci.colNum)
                    {
                        // A resident's non-empty column name replaces the header name.
                        if(r.nomColonne != null && !r.nomColonne.isEmpty() && ci.name != r.nomColonne)
                            ci.name = r.nomColonne;

                        Item item = new Item(ITEM_VIEW_TYPE_RESIDENT, r);
                        // Each resident row is recorded for search, even when its column is
                        // collapsed.
                        mResidentsItems.add(item);
                        // This reads as (exactly one column and no headers) or (this column is
                        // expanded). For example, a type-0 platine with only column 3 lists its
                        // residents flat. A type-1 platine with columns 3 and 5 and
                        // mExpandedColumn 5 lists header 3, header 5, then column 5's residents.
                        if(mColonneAffichees.size() == 1 && !hasMoreColonne || mExpandedColumn == ci.colNum)
                            items.add(item);
                    }
                }
            }

            super.setItems(items);
        }

        @Override
        public void setSearch(String search)
        {
            super.setSearch(search);
            // The resident sub-adapter also receives the term, since it binds this adapter's
            // resident rows.
            mResidentsAdapter.setSearch(search);
        }

        @Override
        public List<Item> getSearchableItems()
        {
            // Without a search, the visible rows are searchable. With one, all resident rows are
            // searched, including those under collapsed headers, and headers and platine rows are
            // left out.
            return TextUtils.isEmpty(getSearch()) ? super.getItems() : mResidentsItems;
        }

        @Override
        public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Unknown view types fall back to the resident holder.
            switch(viewType)
            {
                case ITEM_VIEW_TYPE_ORG_COLONNE:
                case ITEM_VIEW_TYPE_COLONNE_AFFICHEE:
                    return mPlatinesAfficheesAdapter.onCreateViewHolder(parent, viewType);
                case ITEM_VIEW_TYPE_PLATINE_ASSOCIEE:
                    return mPlatinesAssocieesAdapter.onCreateViewHolder(parent, viewType);
                case ITEM_VIEW_TYPE_RESIDENT:
                default:
                    return mResidentsAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(ViewDataBindingHolder holder, final Item item)
        {
            switch(item.viewType)
            {
                case ITEM_VIEW_TYPE_ORG_COLONNE:
                case ITEM_VIEW_TYPE_COLONNE_AFFICHEE:
                    mPlatinesAfficheesAdapter.onBindViewHolder(holder, item);
                    break;
                case ITEM_VIEW_TYPE_PLATINE_ASSOCIEE:
                    mPlatinesAssocieesAdapter.onBindViewHolder(holder, item);
                    break;
                case ITEM_VIEW_TYPE_RESIDENT:
                default:
                    mResidentsAdapter.onBindViewHolder(holder, (Resident) item.value);
                    break;
            }

            // The base class binding runs after the type-specific binding.
            super.onBindViewHolder(holder, item);
        }

        @Override
        public int getItemViewType(int position)
        {
            // The view type is read from the current row list, so it always matches what
            // updateItems built.
            return getItems().get(position).viewType;
        }

        @Override
        public long getItemId(Item item)
        {
            // Each row kind takes its id from its own sub-adapter: column number, platine uid, or
            // the resident adapter's id.
            switch(item.viewType)
            {
                case ITEM_VIEW_TYPE_ORG_COLONNE:
                case ITEM_VIEW_TYPE_COLONNE_AFFICHEE:
                    return mPlatinesAfficheesAdapter.getItemId(item);
                case ITEM_VIEW_TYPE_PLATINE_ASSOCIEE:
                    return mPlatinesAssocieesAdapter.getItemId(item);
                case ITEM_VIEW_TYPE_RESIDENT:
                default:
                    return mResidentsAdapter.getItemId((Resident) item.value);
            }
        }

        @Override
        public String getItemName(Item item)
        {
            // Only residents have a name; other rows return an empty string.
            if(item.viewType == ITEM_VIEW_TYPE_RESIDENT)
                return mResidentsAdapter.getItemName((Resident) item.value);
            else
                return "";
        }

        @Override
        public List<String> getSearchableValues(Item item)
        {
            // Non-resident rows return no values, so a search term never matches them.
            if(item.viewType == ITEM_VIEW_TYPE_RESIDENT)
                return mResidentsAdapter.getSearchableValues((Resident) item.value);
            else
                return new ArrayList<>();
        }

        @Override
        public void onItemClick(final Item item)
        {
            super.onItemClick(item);

            switch(item.viewType)
            {
                case ITEM_VIEW_TYPE_ORG_COLONNE:
                case ITEM_VIEW_TYPE_COLONNE_AFFICHEE:
                {
                    int n = ((ColumnInfo) item.value).colNum;
                    // At most one column is expanded at a time. With mExpandedColumn at 3,
                    // clicking column 5 sets it to 5 and collapses 3; clicking 5 again sets it to
                    // -1.
                    mExpandedColumn = mExpandedColumn == n ? -1 : n;
                    // Rebuilds the rows so the residents of the newly expanded column appear and
                    // those of the previous one disappear.
                    updateItems();
                    break;
                }
                case ITEM_VIEW_TYPE_PLATINE_ASSOCIEE:
                    // Opens the associated platine in its own PlatineActivity, identified by uid.
                    mContext.startActivity(new Intent(mContext, PlatineActivity.class).putExtra("platineUid", ((Platine) item.value).uid));
                    break;
                case ITEM_VIEW_TYPE_RESIDENT:
                default:
                    mResidentsAdapter.onItemClick((Resident) item.value);
                    break;
            }
        }

        /**
         * Asks for confirmation, naming the column and this platine's device; the cancel button
         * only closes the dialog.
         */
        public void onDeleteColonneAffichee(final Item<ColumnInfo> item)
        {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.suppression)
                    .setMessage(Html.fromHtml(mContext.getString(R.string.souhaitez_vous_supprimer_la_colonne, item.value.name, mPlatine.periphBLE.getNomPeriph())))
                    .setPositiveButton(R.string.supprimer, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Removes the entry keyed by the column number from the platine shared
                            // with the fragment, then posts the modified platine. The fragment
                            // reloads when the success reply arrives.
                            mPlatine.colonnesAffichees.remove(Integer.valueOf(item.value.colNum));
                            DataManager.getInstance().post(new DemandeModificationPlatine(mPlatine));
                        }
                    }).setNegativeButton(R.string.annuler, null)
                    .show();
        }
    }
}
