package com.norvovio.smartble.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.FragmentPlatinesBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutRechercheBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DemandeInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinRechercheBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.IdentificationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseConnexionBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseSuppressionPlatine;
import com.norvovio.smartble.datamanager.models.Utilisateur.SortieDeVeille;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.adapters.base.BasePlatinesAdapter;
import com.norvovio.smartble.ui.fragments.base.BaseFragment;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;

/**
 * Liste des platines détectées via le BLE
 */

public class PlatinesFragment extends BaseFragment {

    private FragmentPlatinesBinding mBinding;
    private PlatinesAdapter mPlatinesAdapter;

    /**
     * Non-null only while a search started by this fragment is running; its identity is matched
     * against incoming DebutRechercheBLE and FinRechercheBLE events so that searches started
     * elsewhere are ignored.
     */
    private DebutRechercheBLE mDebutRechercheBLE;

    /**
     * Instancier un nouveau PlatinesFragment
     *
     * @return une nouvelle instance de PlatinesFragment
     */
    public static PlatinesFragment newInstance() {
        return new PlatinesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View Data Binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platines, container, false);
        mBinding.setFragment(this);

        // OnPageChangeListener pour ViewPager de mBinding
        mBinding.platinesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                update();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // ViewPager d'adapter et PageIndicatorView
        mBinding.platinesViewPager.setAdapter(mPlatinesAdapter = new PlatinesAdapter((BaseActivity) getActivity()));
        mBinding.pageIndicatorView.setViewPager(mBinding.platinesViewPager);
        mBinding.pageIndicatorView.setDynamicCount(true);

        // A search starts each time the view is created, so the list is rebuilt from scratch
        // rather than restored.
        debutRechercheBLE(false);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Demande des infos BLE des platines (si pas de recherche en cours)
        refreshPlatinesStatus();

        // L'interface graphique existe, donc on peut la mettre à jour
        update();
    }

    @Override
    public void onPause() {
        // Si rechercheBLE en cours
        if (mDebutRechercheBLE != null) {
            // Fin de la recherche BLE
            DataManager.getInstance().post(new FinRechercheBLE(mDebutRechercheBLE));
        }
        super.onPause();
    }

    /**
     * Action du button 'recherche'
     * Et d'autres fonctions
     *
     * @param fin paramètre transmis au DebutRechercheBLE
     */
    public void debutRechercheBLE(boolean fin) {
        // The field is assigned before the post so the DebutRechercheBLE handler, which compares
        // identity, recognises this request as ours.
        DataManager.getInstance().post(mDebutRechercheBLE = new DebutRechercheBLE(fin));
    }

    /**
     * Action du button 'Platine non visible'
     */
    public void platineNonVisible() {
        // The last page of the adapter is the "platine non visible" page, so jumping to count - 1
        // shows it.
        mBinding.platinesViewPager.setCurrentItem(mPlatinesAdapter.getCount() - 1);
    }

    /**
     * Si aucune recherche BLE, demande des infos des platines détectées
     */
    public void refreshPlatinesStatus() {
        // During a search the list is being rebuilt, so info requests are only sent when no search
        // is running.
        if (mDebutRechercheBLE == null) {
            for (PeriphBLE periphBLE : mPlatinesAdapter.getItems().values()) {
                LOGService.d(TAG, "refreshPlatinesStatus : " + periphBLE.mac);
                DataManager.getInstance().post(new DemandeInfosBLE(periphBLE.mac));
            }
        }
    }

    // region EventBus

    /**
     * Réponse de la suppression d'un platine
     * Si la platine supprimée est dans notre liste, on l'y remet
     *
     * @param reponseSuppressionPlatine ReponseSuppressionPlatine
     */
    @Subscribe(tags = {@Tag("ReponseSuppressionPlatine")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseSuppressionPlatine reponseSuppressionPlatine) {
        // Only platines already in the list are refreshed; a response for an unknown MAC never
        // adds an entry.
        if (reponseSuppressionPlatine.statut == 1 && mPlatinesAdapter.getItems().containsKey(reponseSuppressionPlatine.demande.platine.periphBLE.mac)) {
            mPlatinesAdapter.putItem(reponseSuppressionPlatine.demande.platine.periphBLE);
        }
    }

    /**
     * Réponse de l'évent "InfosBLE"
     * Si platine détectée existe dans la liste, on la met à jour
     *
     * @param reponseInfosBLE ReponseInfosBLE
     */
    @Subscribe(tags = {@Tag("ReponseInfosBLE")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseInfosBLE reponseInfosBLE) {
        // Updates replace existing entries only; new platines enter the list solely through
        // IdentificationBLE.
        if (reponseInfosBLE.statut == 1 && mPlatinesAdapter.getItems().containsKey(reponseInfosBLE.periphBLE.mac)) {
            mPlatinesAdapter.putItem(reponseInfosBLE.periphBLE);
        }
    }

    /**
     * Réponse de l'évent "ReponseConnexionBLE"
     * Si platine existe dans la liste, on l'affiche
     *
     * @param reponseConnexionBLE ReponseConnexionBLE
     */
    @Subscribe(tags = {@Tag("ReponseConnexionBLE")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(ReponseConnexionBLE reponseConnexionBLE) {
        if (reponseConnexionBLE.statut == 1 && mPlatinesAdapter.getItems().containsKey(reponseConnexionBLE.periphBLE.mac)) {
            BasePlatinesAdapter.afficherPlatine((BaseActivity) getActivity(), reponseConnexionBLE.periphBLE);
        }
    }

    /**
     * Début de l'évent "DebutRechercheBLE"
     * Si on veut relancer une recherche de platine
     *
     * @param debutRechercheBLE DebutRechercheBLE
     */
    @Subscribe(tags = {@Tag("DebutRechercheBLE")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(DebutRechercheBLE debutRechercheBLE) {
        // Identity check: only the search this fragment started clears the list, not one posted by
        // another component.
        if (debutRechercheBLE == mDebutRechercheBLE) {
            // On vide la liste des Platines
            mPlatinesAdapter.setItems(new ArrayList<PeriphBLE>());
            // Page 0 is selected after clearing so the pager does not stay on an index that no
            // longer exists.
            mBinding.platinesViewPager.setCurrentItem(0);
            update();
        }
    }

    /**
     * Réponse de l'évent IdentificationBLE
     * Si platine existe, on la met à jour ou on l'ajoute à l'adapter
     *
     * @param identicationBLE IdentificationBLE
     */
    @Subscribe(tags = {@Tag("IdentificationBLE")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(IdentificationBLE identicationBLE) {
        // Vérification si la dernière page est affichée
        boolean isListVisible = (mBinding.platinesViewPager.getCurrentItem() == (mPlatinesAdapter.getCount() - 1));
        // On insert le périphérique BLE à la liste des platines = adapter
        mPlatinesAdapter.putItem(identicationBLE.periphBLE);

        // Si on était sur la dernière page, on y reste
        if (isListVisible) {
            // Without animation, so the view stays on the trailing page instead of visibly
            // scrolling to it.
            mBinding.platinesViewPager.setCurrentItem(mPlatinesAdapter.getCount() - 1, false);
        }
        update();
    }

    /**
     * Réponse de l'évent FinRechercheBLE
     *
     * @param finRechercheBLE FinRechercheBLE
     */
    @Subscribe(tags = {@Tag("FinRechercheBLE")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(FinRechercheBLE finRechercheBLE) {
        // Only the end of our own search clears the loading state; ends of other searches are
        // ignored.
        if (finRechercheBLE.debutRechercheBLE == mDebutRechercheBLE) {
            mDebutRechercheBLE = null;
            update();
        }
    }

    /**
     * Sortie de veille : si aucune recherche en cours, on relance une recherche
     *
     * @param sortieDeVeille SortieDeVeille
     */
    @Subscribe(tags = {@Tag("SortieDeVeille")}, thread = EventThread.MAIN_THREAD)
    public void onEvent(SortieDeVeille sortieDeVeille) {
        // A search is only restarted when none is running, so repeated wake-ups do not stack
        // searches.
        if (mDebutRechercheBLE == null) {
            debutRechercheBLE(false);
        }
    }

    // endregion

    /**
     * Mise à jour du affichage
     */
    private void update() {
        // The search button is disabled while loading so the user cannot start a second search on
        // top of the current one.
        boolean loading = mDebutRechercheBLE != null;

        mBinding.debutRechercheBLEButton.setEnabled(!loading);

        // Si last item : "vous ne voyez pas votre platine"
        if (mBinding.platinesViewPager.getCurrentItem() < mPlatinesAdapter.getCount() - 1) {
            mBinding.titleView.setText(R.string.platines_detectees);
            mBinding.titleView.setTextColor(getResources().getColor(R.color.colorText));
            mBinding.loadingView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            // The empty view needs both no search running and no items, so it is not shown while
            // results may still arrive.
            mBinding.emptyView.setVisibility(!loading && mPlatinesAdapter.getItems().size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.platineNonVisibleButton.setVisibility(View.VISIBLE);
            mBinding.debutRechercheBLEButton.setVisibility(View.GONE);
            mBinding.pageIndicatorView.setSelectedColor(getResources().getColor(R.color.colorAccent));
        } else {
            mBinding.titleView.setText(R.string.vous_ne_voyez_pas_votre_platine);
            mBinding.loadingView.setVisibility(View.INVISIBLE);
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.titleView.setTextColor(getResources().getColor(R.color.colorError));
            mBinding.platineNonVisibleButton.setVisibility(View.GONE);
            mBinding.debutRechercheBLEButton.setVisibility(View.VISIBLE);
            mBinding.pageIndicatorView.setSelectedColor(getResources().getColor(R.color.colorError));
        }
    }

    /**
     * PlatinesAdapter
     * pour liste de PeriphBLE
     */
    public static class PlatinesAdapter extends BasePlatinesAdapter<PeriphBLE> {

        public PlatinesAdapter(BaseActivity activity) {
            // The true flag is passed to BasePlatinesAdapter; its meaning is defined there.
            super(activity, true);
        }

        @Override
        protected PeriphBLE getPeriphBLE(PeriphBLE item) {
            // Items are already PeriphBLE, so no conversion is needed.
            return item;
        }
    }
}
