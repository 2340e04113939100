/*
 * Checks every layout in LAYOUTS three ways. A plain inflation must carry the root tag
 * "layout/<name>_0". Inflation through DataBindingUtil must yield the binding class whose name is
 * derived from the layout name. After executePendingBindings, every final View field of that
 * binding must be set. The list has to follow the generated mapper, so a new data-binding layout
 * needs its id added here.
 */
package com.norvovio.smartble.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabItem;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norvovio.smartble.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every data-binding layout inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** The layouts android.databinding.DataBinderMapperImpl maps, layout_name to LayoutNameBinding. */
    private static final int[] LAYOUTS = {
            R.layout.activity_activation_bluetooth,
            R.layout.activity_ajout_lot_residents,
            R.layout.activity_bravo,
            R.layout.activity_connexion,
            R.layout.activity_connexion_platine_parametrer,
            R.layout.activity_connexion_platine_synchro,
            R.layout.activity_connexion_platine_synchro_replace,
            R.layout.activity_contact_sav,
            R.layout.activity_creation_compte1,
            R.layout.activity_creation_compte2,
            R.layout.activity_dfu,
            R.layout.activity_liaison_platines,
            R.layout.activity_main,
            R.layout.activity_mentions_legales,
            R.layout.activity_mon_compte,
            R.layout.activity_mot_de_passe_oublie,
            R.layout.activity_platine,
            R.layout.activity_questions_frequentes,
            R.layout.activity_residence,
            R.layout.activity_residence_edit,
            R.layout.activity_resident,
            R.layout.activity_resident_edit,
            R.layout.activity_signaler_anomalie,
            R.layout.activity_splash,
            R.layout.activity_synchro_platine,
            R.layout.activity_synchro_platine_alerte,
            R.layout.activity_synchro_platine_erreur,
            R.layout.activity_synchro_platine_sens,
            R.layout.activity_validation_sms,
            R.layout.activity_web,
            R.layout.dialog_ajout_resident,
            R.layout.dialog_display_mode,
            R.layout.dialog_input,
            R.layout.fragment_platine_infos,
            R.layout.fragment_platines,
            R.layout.fragment_searchable_recycler,
            R.layout.recycler_item_platine_affichee,
            R.layout.recycler_item_platine_associee,
            R.layout.recycler_item_residence,
            R.layout.recycler_item_resident,
            R.layout.recycler_section_header,
            R.layout.view_dipswitch,
            R.layout.view_item_autre_occupant,
            R.layout.view_pager_item_platine,
            R.layout.view_pager_item_platine_non_visible,
            R.layout.view_periph_ble,
            R.layout.view_text_value,
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllItsViews() throws Exception {
        // Wraps the application in AppTheme so the layouts inflate with that theme's attributes
        // rather than the bare application context's.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int layout : LAYOUTS) {
            // The entry name, such as activity_main, names the layout in every failure message and
            // gives the expected tag and class.
            String name = context.getResources().getResourceEntryName(layout);
            // view_text_value is a <merge>: it inflates into its parent
            boolean merge = layout == R.layout.view_text_value;

            // For a merge layout, inflate returns the parent itself, so the tag is read on its
            // first child. Other layouts are inflated unattached and their root is checked;
            // activity_main, for example, must carry "layout/activity_main_0".
            ViewGroup parent = new LinearLayout(context);
            View root = inflater.inflate(layout, parent, merge);
            assertEquals(name, "layout/" + name + "_0", (merge ? parent.getChildAt(0) : root).getTag());

            // A fresh parent keeps the first inflation's children out of the views DataBindingUtil
            // gathers in the merge case.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new LinearLayout(context), merge);
            // The class name is the layout name in camel case, looked up in this test's package:
            // recycler_item_resident gives RecyclerItemResidentBinding.
            StringBuilder className = new StringBuilder();
            for (String word : name.split("_")) {
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name, Class.forName(getClass().getPackage().getName() + "." + className + "Binding"), binding.getClass());
            // Runs the binding expressions once, if any are pending, so a failing expression shows
            // up here.
            binding.executePendingBindings();

            // every view the binding maps is there (a TabLayout turns its TabItems into tabs)
            for (Field field : binding.getClass().getDeclaredFields()) {
                // Final View fields are the views the binding mapped. setAccessible lets
                // non-public ones be read, and the failure message names the layout and the field.
                if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                        && field.getType() != TabItem.class) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
