/*
 * Shows residences in a searchable, swipe-to-refresh list whose layout and adapter wiring come
 * from BaseRecyclerFragment. Each refresh posts a DemandeResidence through DataManager and keeps
 * that request object in mDemandeResidence. The matching ReponseResidence, delivered on the main
 * thread, stops the refresh spinner and either fills the adapter or hands the error status to the
 * activity. The nested adapter binds each Residence to a row, supplies the fields used for
 * searching, and opens ResidenceActivity for the tapped residence; the add button opens
 * ResidenceEditActivity instead.
 */
package com.norvovio.smartble.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.RecyclerItemResidenceBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Residence.DemandeResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseResidence;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.ResidenceActivity;
import com.norvovio.smartble.ui.activities.ResidenceEditActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.adapters.base.BaseRecyclerAdapter;
import com.norvovio.smartble.ui.fragments.base.BaseRecyclerFragment;
import com.norvovio.smartble.ui.recycler.ViewDataBindingHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Liste des résidences
 */

public class ResidencesFragment extends BaseRecyclerFragment {

    /**
     * Request still waiting for an answer, or null once it has been answered; responses are
     * matched against it by reference.
     */
    private DemandeResidence mDemandeResidence;

    /**
     * Instancier un nouveau ResidencesFragment
     *
     * @return une nouvelle instance de ResidencesFragment
     */
    public static ResidencesFragment newInstance() {
        return new ResidencesFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.addButton.setImageResource(R.drawable.add_residence);
        mBinding.searchView.setHint(getString(R.string.rechercher_une_residence));
    }

    @Override
    public void refresh() {
        super.refresh();
        // The field is assigned in the same expression that posts the request, so it already
        // refers to this request when its response is compared; a newer refresh replaces it and
        // makes the older request's answer be ignored.
        DataManager.getInstance().post(mDemandeResidence = new DemandeResidence());
    }

    @Override
    public void addItem() {
        startActivity(new Intent(getActivity(), ResidenceEditActivity.class));
    }

    @Override
    protected BaseRecyclerAdapter onCreateAdapter() {
        return new ResidencesAdapter((BaseActivity) getActivity());
    }

    // region EventBus

    /**
     * Réponse de l'évent ReponseResidence
     *
     * @param reponseResidence ReponseResidence
     */
    @Subscribe(tags = {@Tag("ReponseResidence")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseResidence reponseResidence) {
        // Reference comparison, not equals: a response to an earlier refresh or to a
        // DemandeResidence posted elsewhere is dropped without touching the spinner or the list.
        if (reponseResidence.demande == mDemandeResidence) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            // Only statut 1 counts as success here; every other value goes to the activity's
            // default handling and the list keeps its current items.
            if (reponseResidence.statut == 1) {
                mAdapter.setItems(reponseResidence.residences);
            } else {
                ((BaseActivity) getActivity()).handleDefaultReponse(reponseResidence.statut);
            }
            // Cleared after handling so a second delivery of the same response no longer matches.
            mDemandeResidence = null;
        }
    }

    // endregion

    /**
     * ResidencesAdapter
     * pour liste de Residence
     */
    public static class ResidencesAdapter extends BaseRecyclerAdapter<RecyclerItemResidenceBinding, Residence> {

        public ResidencesAdapter(BaseActivity activity) {
            super(activity);
        }

        @Override
        public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewDataBindingHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.recycler_item_residence, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerItemResidenceBinding recyclerItemResidenceBinding, Residence item) {
            recyclerItemResidenceBinding.titleView.setText(surroundSearch(item.nom));
            recyclerItemResidenceBinding.line1View.setText(surroundSearch(item.rue));
            // Postcode and town share one line, joined by a single space.
            recyclerItemResidenceBinding.line2View.setText(surroundSearch(item.codePostal + " " + item.ville));
        }

        @Override
        public long getItemId(Residence item) {
            // The residence uid serves as the adapter's item id.
            return item.uid;
        }

        @Override
        public String getItemName(Residence item) {
            return item.nom;
        }

        @Override
        public List<String> getSearchableValues(Residence item) {
            // The search works on these four separate values, so the postcode and the town can
            // each match on their own even though they are shown together.
            List<String> values = new ArrayList<>();
            values.add(item.nom);
            values.add(item.rue);
            values.add(item.codePostal);
            values.add(item.ville);
            return values;
        }

        @Override
        public void onItemClick(Residence item) {
            super.onItemClick(item);
            // ResidenceActivity receives the residence through the "codeSite" extra.
            mContext.startActivity(new Intent(mContext, ResidenceActivity.class).putExtra("codeSite", item.codeSite));
        }
    }
}
