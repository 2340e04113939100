/*
 * Shows a form for adding a batch of resident records to the Platine passed in the "platine"
 * extra. When the form validates, it posts one DemandeAjoutLotResidents through DataManager.
 * onCreate fills in defaults and then calls onNombreDeFichesChanged once, so the upper bounds of
 * the call number and combined address already match the starting count. That method links the
 * chosen count to both bounds.
 */
package com.norvovio.smartble.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityAjoutLotResidentsBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Resident.DemandeAjoutLotResidents;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.norvovio.smartble.ui.utils.FormUtils;
import com.norvovio.smartble.ui.utils.Utils;
import com.norvovio.smartble.ui.views.FormItemsView;

/**
 * Activité ajout lot de fiches résidents.
 */
public class AjoutLotResidentsActivity extends BaseActivity {

    private ActivityAjoutLotResidentsBinding mBinding;
    protected Platine mPlatine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Is null when the intent carries no "platine" extra. Whatever is read here goes into the
        // request unchanged.
        mPlatine = (Platine) getIntent().getSerializableExtra("platine");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ajout_lot_residents);
        mBinding.setActivity(this);

        mBinding.nombreDeFichesView.setStringAdapter(new FormItemsView.StringAdapter<Integer>(){
            @Override
            public String toString(Integer i) {
                return String.valueOf(i);
            }
        });
        // The choices come from Utils.range(1, 127), and the adapter above shows each Integer as
        // its decimal text.
        mBinding.nombreDeFichesView.setItems(Utils.range(1, 127));

        mBinding.nomView.setMandatory(true, "*");
        mBinding.numeroAppelView.setMandatory(true, "*");
        mBinding.numeroAppelView.setMinValue(1);
        mBinding.adresseCombineView.setMandatory(true, "*");
        mBinding.adresseCombineView.setMinValue(0);

        mBinding.nombreDeFichesView.setValue(1);
        mBinding.nomView.setValue(getString(R.string.ajout_lot_resident_name));
        mBinding.numeroAppelView.setValue(1);
        mBinding.adresseCombineView.setValue(0);

        // Applies the bounds for the default count of 1: call number at most 9999 - 1 = 9998,
        // combined address at most 127 - 1 = 126.
        onNombreDeFichesChanged(mBinding.nombreDeFichesView.getValue());
    }

    public void onNombreDeFichesChanged(Object o) {
        // The cast relies on the items being Integers, as set in onCreate.
        int nombreDeFiches = (Integer) o;
        // The larger the batch, the lower both caps. For example, 10 records cap the call number
        // at 9989 and the combined address at 117.
        mBinding.numeroAppelView.setMaxValue(9999 - nombreDeFiches);
        mBinding.adresseCombineView.setMaxValue(127 - nombreDeFiches);
    }

    public void valider() {
        // While any mandatory field or bound fails, nothing is posted and the screen stays open.
        if (FormUtils.validate(mBinding.getRoot())) {
            DataManager.getInstance().post(new DemandeAjoutLotResidents(
                mPlatine,
                (Integer) mBinding.nombreDeFichesView.getValue(),
                mBinding.nomView.getValue(),
                mBinding.numeroAppelView.getValue(),
                mBinding.adresseCombineView.getValue()
            ));

            // Closes right after posting, without waiting for any reply; this class subscribes to
            // none.
            finish();
        }
    }

    public void annuler() {
        finish();
    }
}
