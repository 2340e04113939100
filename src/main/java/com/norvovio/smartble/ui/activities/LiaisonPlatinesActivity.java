/*
 * Draws the links between platines as small tree diagrams built in code. Each call to setPlatines
 * clears two containers and rebuilds them. Platines of type 2 go to the main container as a bold
 * title followed by one branch row per displayed platine. Platines of type 1 go to the twinned
 * container as a two-row bracket joining the platine to the first platine it displays.
 * getPlatinesAffichees resolves a platine's displayed columns into platines from the inherited
 * mPlatines.
 */
package com.norvovio.smartble.ui.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ActivityLiaisonPlatinesBinding;
import com.norvovio.smartble.datamanager.models.Platine2Voice.Platine;
import com.norvovio.smartble.datamanager.models.Residence.Residence;
import com.norvovio.smartble.ui.activities.base.BaseResidenceActivity;
import com.norvovio.smartble.ui.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiaisonPlatinesActivity extends BaseResidenceActivity {
    private ActivityLiaisonPlatinesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_liaison_platines);
        mBinding.setActivity(this);
    }

    @Override
    protected void setResidence(Residence residence) {
        
        // Only delegates; the residence adds nothing to this screen.
        super.setResidence(residence);
    }

    @Override
    protected void setPlatines(List<Platine> platines) {
        
        super.setPlatines(platines);
        // Both containers are emptied first, so every call rebuilds the diagram instead of
        // appending to rows left from an earlier list.
        mBinding.platinesPrincipalesLayout.removeAllViews();
        mBinding.platinesJumeleesLayout.removeAllViews();
        // Sizes are converted from dp once per call: dp2 is the line thickness and dp28 the height
        // of each row, so the lines scale with screen density.
        int dp2 = Utils.dpToPx(this, 2);
        int dp28 = Utils.dpToPx(this, 28);
        int marginSmall = getResources().getDimensionPixelSize(R.dimen.marginSmall);
        for (Platine platine : platines) {
            if (platine.typePlatine == 2) {
                // A divider goes before every group except the first, so groups are separated
                // without a leading line.
                if (mBinding.platinesPrincipalesLayout.getChildCount() > 0) {
                    View divider = new View(this, null, -1, R.style.Divider_Horizontal);
                    int nbPixPourUnDp1 = Utils.dpToPx(this, 1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nbPixPourUnDp1);
                    layoutParams.topMargin = marginSmall;
                    mBinding.platinesPrincipalesLayout.addView(divider, layoutParams);
                }
                TextView titreView = new TextView(this, null, -1, R.style.TextView);
                titreView.setTypeface(titreView.getTypeface(), Typeface.BOLD);
                titreView.setText(platine.periphBLE.getNomPeriph());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = marginSmall;
                mBinding.platinesPrincipalesLayout.addView(titreView, layoutParams);
                // Each displayed platine becomes a row made of a vertical line, a horizontal
                // branch half a row wide, and the platine's name taking the remaining width.
                List<Platine> platinesAffichees = getPlatinesAffichees(platine.colonnesAffichees);
                for (int i = 0; i < platinesAffichees.size(); i++) {
                    LinearLayout layout = new LinearLayout(this);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    // Vertical tree line: full height, except for the last entry where it stops at mid-height
                    View view = new View(this);
                    view.setBackgroundResource(R.color.colorText);
                    // With 4 px for dp2 and 56 px for dp28, every row before the last gets a 56 px
                    // line that joins the line in the next row. The last row gets 56/2 + 4/2 = 30
                    // px, which ends at the bottom edge of the 4 px branch centred at 28 px and
                    // closes the tree with an L shape.
                    int h = (i < platinesAffichees.size() - 1) ? dp28 : dp28 / 2 + dp2 / 2;
                    layout.addView(view, new LinearLayout.LayoutParams(dp2, h));
                    View view1 = new View(this);
                    view1.setBackgroundResource(R.color.colorText);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(dp28 / 2, dp2);
                    layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                    layout.addView(view1, layoutParams1);
                    TextView textView = new TextView(this, null, -1, R.style.TextView);
                    textView.setText(platinesAffichees.get(i).periphBLE.getNomPeriph());
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    layoutParams3.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams3.leftMargin = marginSmall;
                    layout.addView(textView, layoutParams3);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp28);
                    layoutParams2.leftMargin = marginSmall;
                    mBinding.platinesPrincipalesLayout.addView(layout, layoutParams2);
                }
            } else if (platine.typePlatine == 1) {
                if (mBinding.platinesJumeleesLayout.getChildCount() > 0) {
                    View divider = new View(this, null, -1, R.style.Divider_Horizontal);
                    int nbPixPourUnDp = Utils.dpToPx(this, 1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nbPixPourUnDp);
                    layoutParams.topMargin = marginSmall;
                    mBinding.platinesJumeleesLayout.addView(divider, layoutParams);
                }
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                View view = new View(this);
                view.setBackgroundResource(R.color.colorText);
                // Bottom gravity puts this half-height line in the lower part of the row, so it
                // starts level with the branch and runs down to the next row.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(dp2, dp28 / 2 + dp2 / 2);
                layoutParams1.gravity = Gravity.BOTTOM;
                layout.addView(view, layoutParams1);
                View view1 = new View(this);
                view1.setBackgroundResource(R.color.colorText);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(dp28 / 2, dp2);
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                layout.addView(view1, layoutParams2);
                TextView textView = new TextView(this, null, -1, R.style.TextView);
                // The twinned platine's name is followed by an italic label through Html.fromHtml,
                // and the name is inserted into the markup as it is.
                textView.setText(Html.fromHtml(platine.periphBLE.getNomPeriph() + " <i>" + getString(R.string.replique_de) + "</i>"));
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                layoutParams3.gravity = Gravity.CENTER_VERTICAL;
                layoutParams3.leftMargin = marginSmall;
                layout.addView(textView, layoutParams3);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp28);
                layoutParams4.leftMargin = marginSmall;
                layoutParams4.topMargin = marginSmall;
                mBinding.platinesJumeleesLayout.addView(layout, layoutParams4);
                // Only the first displayed platine is drawn; when there is none, the twinned
                // platine's row stays alone with its half line pointing down.
                List<Platine> platinesAffichees = getPlatinesAffichees(platine.colonnesAffichees);
                Platine platineAffichee = null;
                if (platinesAffichees.size() > 0) {
                    platineAffichee = platinesAffichees.get(0);
                }
                if (platineAffichee != null) {
                    layout = new LinearLayout(this);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    view = new View(this);
                    view.setBackgroundResource(R.color.colorText);
                    layoutParams1 = new LinearLayout.LayoutParams(dp2, dp28 / 2 + dp2 / 2);
                    // Top gravity places this line in the upper part of the second row, where it
                    // meets the bottom-aligned line above, so the two rows form a bracket linking
                    // the twinned platine to the displayed one.
                    layoutParams1.gravity = Gravity.TOP;
                    layout.addView(view, layoutParams1);
                    view1 = new View(this);
                    view1.setBackgroundResource(R.color.colorText);
                    layoutParams2 = new LinearLayout.LayoutParams(dp28 / 2, dp2);
                    layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                    layout.addView(view1, layoutParams2);
                    textView = new TextView(this, null, -1, R.style.TextView);
                    textView.setText(platineAffichee.periphBLE.getNomPeriph());
                    layoutParams3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    layoutParams3.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams3.leftMargin = marginSmall;
                    layout.addView(textView, layoutParams3);
                    layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp28);
                    layoutParams4.leftMargin = marginSmall;
                    // Unlike the first row, this row has no top margin, so the two lines touch
                    // without a gap.
                    mBinding.platinesJumeleesLayout.addView(layout, layoutParams4);
                }
            }
        }
    }

    // Non-twinned platines whose column is among the given displayed columns
    private List<Platine> getPlatinesAffichees(HashMap<Integer, Long> colonnesAffichees) {
        // Keeps the order of mPlatines. Only the keys of colonnesAffichees are checked and its
        // Long values are not read, so an empty map yields an empty list.
        List<Platine> platinesAffichees = new ArrayList<>();
        for (Platine platine : mPlatines) {
            if (platine.typePlatine != 1) {
                if (colonnesAffichees.containsKey(platine.colonne2Voice)) {
                    platinesAffichees.add(platine);
                }
            }
        }
        return platinesAffichees;
    }
}
