/*
 * Shows the residents' directory in a searchable, swipe-to-refresh list built on
 * BaseRecyclerFragment, with no add action. Each refresh posts a DemandeAnnuaire through
 * DataManager and keeps that request object in mDemandeAnnuaire. Only the ReponseAnnuaire whose
 * demande is that same object is applied on the main thread: it stops the refresh spinner, then
 * either loads the directory into the adapter or passes the error status to the activity. The
 * nested adapter formats each Resident into three lines, lists its searchable fields and opens
 * ResidentActivity for the tapped resident.
 */
package com.norvovio.smartble.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.RecyclerItemResidentBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAnnuaire;
import com.norvovio.smartble.datamanager.models.Resident.Resident;
import com.norvovio.smartble.ui.activities.ResidentActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.adapters.base.BaseRecyclerAdapter;
import com.norvovio.smartble.ui.fragments.base.BaseRecyclerFragment;
import com.norvovio.smartble.ui.recycler.ViewDataBindingHolder;
import com.norvovio.smartble.ui.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Annuaire
 */

public class ResidentsFragment extends BaseRecyclerFragment {

    /**
     * Request still waiting for an answer, or null once answered; compared by reference with each
     * response's demande.
     */
    private DemandeAnnuaire mDemandeAnnuaire;

    /**
     * Instancier un nouveau ResidentsFragment
     *
     * @return une nouvelle instance de ResidentsFragment
     */
    public static ResidentsFragment newInstance() {
        return new ResidentsFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The add button is hidden because this list offers no way to create a resident.
        mBinding.addButton.setVisibility(View.GONE);
        mBinding.searchView.setHint(getString(R.string.rechercher_un_resident));
    }

    @Override
    public void refresh() {
        super.refresh();
        // Assigning and posting in one expression makes the field point to this request before any
        // reply is compared; a later refresh supersedes it.
        DataManager.getInstance().post(mDemandeAnnuaire = new DemandeAnnuaire());
    }

    @Override
    protected BaseRecyclerAdapter onCreateAdapter() {
        return new ResidentsAdapter((BaseActivity) getActivity());
    }

    // region EventBus

    /**
     * Réponse aux données de l'annuaire
     *
     * @param reponseAnnuaire ReponseAnnuaire
     */
    @Subscribe(tags = {@Tag("ReponseAnnuaire")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseAnnuaire reponseAnnuaire) {
        // A response to a superseded or foreign request fails this identity check and is ignored
        // entirely.
        if (reponseAnnuaire.demande == mDemandeAnnuaire) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            // statut 1 is the only success value; otherwise the adapter keeps its previous items.
            if (reponseAnnuaire.statut == 1) {
                mAdapter.setItems(reponseAnnuaire.annuaire);
            } else {
                ((BaseActivity) getActivity()).handleDefaultReponse(reponseAnnuaire.statut);
            }
            // Reset so a repeated delivery of the same response is not applied twice.
            mDemandeAnnuaire = null;
        }
    }

    // endregion

    /**
     * ResidentsAdapter
     * pour liste de Resident
     */
    public static class ResidentsAdapter extends BaseRecyclerAdapter<RecyclerItemResidentBinding, Resident> {

        public ResidentsAdapter(BaseActivity activity) {
            super(activity);
        }

        @Override
        public ViewDataBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewDataBindingHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.recycler_item_resident, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerItemResidentBinding recyclerItemResidentBinding, Resident item) {
            // The title is the last name followed by the first name, separated by a space.
            recyclerItemResidentBinding.titleView.setText(surroundSearch(Utils.join(" ", item.nom, item.prenom)));
            recyclerItemResidentBinding.line1View.setText(surroundSearch(item.nomSite));
            // The third line joins three parts with " / ": the apartment label with the apartment,
            // the call label with the call code, then the column name.
            recyclerItemResidentBinding.line2View.setText(surroundSearch(Utils.join(" / ", mContext.getString(R.string.appt) + " " + item.appartement, mContext.getString(R.string.appel) + " " + item.codeAppel, item.nomColonne)));
        }

        @Override
        public long getItemId(Resident item) {
            // The resident uid serves as the adapter's item id.
            return item.uid;
        }

        @Override
        public String getItemName(Resident item) {
            return item.nom;
        }

        @Override
        public List<String> getSearchableValues(Resident item) {
            List<String> values = new ArrayList<>();
            values.add(item.nom);
            values.add(item.prenom);
            values.add(item.nomSite);
            values.add(item.appartement);
            // The call code is turned into text so it can be searched alongside the other string
            // fields.
            values.add(String.valueOf(item.codeAppel));
            values.add(item.nomColonne);
            return values;
        }

        @Override
        public void onItemClick(Resident item) {
            super.onItemClick(item);
            // ResidentActivity receives both the site code and the resident uid as extras.
            mContext.startActivity(new Intent(mContext, ResidentActivity.class).putExtra("codeSite", item.codeSite).putExtra("residentUid", item.uid));
        }
    }
}
