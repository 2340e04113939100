/*
 * Maps layout resource ids and view tags to generated binding classes, and maps data-binding
 * property ids to their names. getDataBinder takes a layout id and a root view, reads the view's
 * tag, checks that the tag matches the single accepted string for that layout, and builds the
 * binding class for that layout. getLayoutId is the reverse lookup: it turns a tag string back
 * into its layout id, and both methods accept the same 47 tag strings. convertBrIdToString reads a
 * static table that is filled once when the nested lookup class is first used. The object holds no
 * per-instance state, so its methods can be called in any order.
 */
package android.databinding;

import android.util.SparseArray;

/**
 * Package-private subclass of the data binding library's DataBinderMapper. Every lookup here is a
 * fixed switch or a static table, so one instance serves every layout listed below.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Nothing to set up, because the mapper has no fields and every answer comes from constants.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a layout whose root is one view. The result is null when layoutId is
   * not in the switch. It throws when layoutId is known but the view's tag is missing or
   * different. For example, activity_main with tag "layout/activity_main_0" returns a new
   * ActivityMainBinding, the same id with tag "layout/activity_main_1" throws
   * IllegalArgumentException, and an unlisted id returns null whatever the tag is.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // The tag is read once, before the switch, and every case tests this same value. An unknown
    // layoutId therefore reaches the null return even when the tag is null, because the null check
    // is only inside the cases.
    final Object tag = view.getTag();
    // Java requires case labels to be constant expressions, so this switch compiles only while the
    // R.layout fields it names are compile-time constants.
    switch(layoutId) {
      // Every case follows the same three steps: reject a null tag, accept exactly one tag string
      // built as "layout/" plus the layout name plus "_0", and reject any other tag, naming the
      // value that was received.
      case com.norvovio.smartble.R.layout.view_dipswitch: {
        // A null tag gets its own message, separate from a wrong tag. This tells apart a root view
        // that was never tagged from one that was tagged for a different layout.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply fails the match and falls through to the exception below, with no
        // ClassCastException.
        if ("layout/view_dipswitch_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ViewDipswitchBinding(bindingComponent, view);
        }
        // The message ends with the tag's string form, so a view tagged "layout/view_dipswitch_1"
        // produces "The tag for view_dipswitch is invalid. Received: layout/view_dipswitch_1".
        throw new IllegalArgumentException("The tag for view_dipswitch is invalid. Received: " + tag);
      }
      // Same pattern as above: tag "layout/activity_activation_bluetooth_0" is the only value that
      // yields ActivityActivationBluetoothBinding.
      case com.norvovio.smartble.R.layout.activity_activation_bluetooth: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_activation_bluetooth_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityActivationBluetoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_bluetooth is invalid. Received: " + tag);
      }
      // The tag must carry the full layout name. A tag such as
      // "layout/activity_ajout_lot_residents" without the "_0" suffix fails the equals test and
      // throws.
      case com.norvovio.smartble.R.layout.activity_ajout_lot_residents: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ajout_lot_residents_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityAjoutLotResidentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ajout_lot_residents is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_bravo: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bravo_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityBravoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bravo is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_connexion: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_connexion_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityConnexionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connexion is invalid. Received: " + tag);
      }
      // Layout names that share a prefix, such as activity_connexion_platine_parametrer and
      // activity_connexion_platine_synchro, each have their own case, because the tag is compared
      // whole and never by prefix.
      case com.norvovio.smartble.R.layout.activity_connexion_platine_parametrer: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_connexion_platine_parametrer_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityConnexionPlatineParametrerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connexion_platine_parametrer is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_connexion_platine_synchro: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_connexion_platine_synchro_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityConnexionPlatineSynchroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connexion_platine_synchro is invalid. Received: " + tag);
      }
      // activity_connexion_platine_synchro_replace extends the name in the case just above. The
      // whole-string comparison keeps the two apart, so each tag builds only its own binding
      // class.
      case com.norvovio.smartble.R.layout.activity_connexion_platine_synchro_replace: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_connexion_platine_synchro_replace_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityConnexionPlatineSynchroReplaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connexion_platine_synchro_replace is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_contact_sav: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_contact_sav_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityContactSavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_sav is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_creation_compte1: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_creation_compte1_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityCreationCompte1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_creation_compte1 is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_creation_compte2: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_creation_compte2_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityCreationCompte2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_creation_compte2 is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_dfu: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_dfu_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityDfuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dfu is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_liaison_platines: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_liaison_platines_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityLiaisonPlatinesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_liaison_platines is invalid. Received: " + tag);
      }
      // Worked trace: layoutId activity_main with a view whose tag is "layout/activity_main_0"
      // passes the null check and the equals test, and returns a new ActivityMainBinding built
      // from bindingComponent and that view.
      case com.norvovio.smartble.R.layout.activity_main: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_mentions_legales: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_mentions_legales_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityMentionsLegalesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mentions_legales is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_mon_compte: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_mon_compte_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityMonCompteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mon_compte is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_mot_de_passe_oublie: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_mot_de_passe_oublie_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityMotDePasseOublieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mot_de_passe_oublie is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_platine: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_platine_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityPlatineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_platine is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_questions_frequentes: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_questions_frequentes_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityQuestionsFrequentesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions_frequentes is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_residence: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_residence_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityResidenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_residence is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_residence_edit: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_residence_edit_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityResidenceEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_residence_edit is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_resident: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_resident_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityResidentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resident is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_resident_edit: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_resident_edit_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityResidentEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resident_edit is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_signaler_anomalie: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_signaler_anomalie_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivitySignalerAnomalieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signaler_anomalie is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_splash: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // activity_synchro_platine and its _alerte, _erreur and _sens variants below are four
      // separate layouts, each with its own id, tag and binding class.
      case com.norvovio.smartble.R.layout.activity_synchro_platine: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_synchro_platine_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivitySynchroPlatineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchro_platine is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_synchro_platine_alerte: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_synchro_platine_alerte_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivitySynchroPlatineAlerteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchro_platine_alerte is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_synchro_platine_erreur: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_synchro_platine_erreur_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivitySynchroPlatineErreurBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchro_platine_erreur is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_synchro_platine_sens: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_synchro_platine_sens_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivitySynchroPlatineSensBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchro_platine_sens is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_validation_sms: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_validation_sms_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityValidationSmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_validation_sms is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.activity_web: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_web_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ActivityWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The dialog layouts follow the same rule as the activity layouts: this mapper only checks
      // the tag and builds the binding.
      case com.norvovio.smartble.R.layout.dialog_ajout_resident: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_ajout_resident_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.DialogAjoutResidentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ajout_resident is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.dialog_display_mode: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_display_mode_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.DialogDisplayModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_display_mode is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.dialog_input: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_input_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.DialogInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // The fragment layouts are checked the same way. A fragment root whose tag names any other
      // layout throws here, even if that other layout is listed in this switch.
      case com.norvovio.smartble.R.layout.fragment_platine_infos: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_platine_infos_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.FragmentPlatineInfosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platine_infos is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.fragment_platines: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_platines_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.FragmentPlatinesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platines is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.fragment_searchable_recycler: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_searchable_recycler_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.FragmentSearchableRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchable_recycler is invalid. Received: " + tag);
      }
      // The recycler item layouts go through the same single-view path. A tag check runs each time
      // this method is called for such a view.
      case com.norvovio.smartble.R.layout.recycler_item_platine_affichee: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recycler_item_platine_affichee_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.RecyclerItemPlatineAfficheeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_platine_affichee is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.recycler_item_platine_associee: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recycler_item_platine_associee_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.RecyclerItemPlatineAssocieeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_platine_associee is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.recycler_item_residence: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recycler_item_residence_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.RecyclerItemResidenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_residence is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.recycler_item_resident: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recycler_item_resident_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.RecyclerItemResidentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_resident is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.recycler_section_header: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/recycler_section_header_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.RecyclerSectionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_section_header is invalid. Received: " + tag);
      }
      // Same three-step check for view_item_autre_occupant, the last of the item-style layouts
      // before the view_pager ones.
      case com.norvovio.smartble.R.layout.view_item_autre_occupant: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_item_autre_occupant_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ViewItemAutreOccupantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_item_autre_occupant is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.view_pager_item_platine: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_pager_item_platine_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ViewPagerItemPlatineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_item_platine is invalid. Received: " + tag);
      }
      // view_pager_item_platine_non_visible has its own tag string, distinct from
      // view_pager_item_platine above, and builds its own binding class.
      case com.norvovio.smartble.R.layout.view_pager_item_platine_non_visible: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_pager_item_platine_non_visible_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ViewPagerItemPlatineNonVisibleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_item_platine_non_visible is invalid. Received: " + tag);
      }
      case com.norvovio.smartble.R.layout.view_periph_ble: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_periph_ble_0".equals(tag)) {
          return new com.norvovio.smartble.databinding.ViewPeriphBleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_periph_ble is invalid. Received: " + tag);
      }
      // view_text_value is the only layout that also has an entry in the View[] overload below.
      // Its binding is built from an array of roots even on this single-view path.
      case com.norvovio.smartble.R.layout.view_text_value: {
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_text_value_0".equals(tag)) {
          // The single root is wrapped in a one-element array, so this path and the array overload
          // call the same ViewTextValueBinding constructor.
          return new com.norvovio.smartble.databinding.ViewTextValueBinding(bindingComponent, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_text_value is invalid. Received: " + tag);
      }
    }
    // This point is reached only when layoutId matches no case. Every matched case either returns
    // a binding or throws, so a null result always means the layout is not listed here.
    return null;
  }

  /**
   * Builds a binding from several root views. view_text_value is the only layout this overload
   * accepts. Unlike the single-view path, it reads no tags and does not check the array's length
   * or contents, so any such checks are left to the binding constructor.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // Any other layout id, including ones that the single-view overload accepts, returns null
    // here.
    if (layoutId != com.norvovio.smartble.R.layout.view_text_value) {
      return null;
    }
    // The caller's array is passed on as-is, which is the same constructor the single-view case
    // reaches through its one-element wrapper.
    return new com.norvovio.smartble.databinding.ViewTextValueBinding(bindingComponent, views);
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag such as "layout/activity_main_0"
   * into the matching R.layout id. The result is 0 for a null tag and for any tag that is not
   * listed, so callers must treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The check comes before the switch because a switch on a String calls hashCode on it and
    // would throw NullPointerException for null.
    if (tag == null) {
      return 0;
    }
    // A String switch compares the whole value, so the order of the cases does not affect the
    // result. It differs from the order in getDataBinder with no effect, because every tag string
    // here is distinct.
    switch(tag) {
      // Every tag in this switch is the exact string that getDataBinder accepts for the same
      // layout, and each of the 47 layouts there appears here once. Adding a layout means adding
      // matching entries to both switches, or the two lookups will disagree.
      case "layout/activity_creation_compte1_0":
        return com.norvovio.smartble.R.layout.activity_creation_compte1;
      case "layout/activity_creation_compte2_0":
        return com.norvovio.smartble.R.layout.activity_creation_compte2;
      case "layout/activity_mon_compte_0":
        return com.norvovio.smartble.R.layout.activity_mon_compte;
      case "layout/activity_connexion_0":
        return com.norvovio.smartble.R.layout.activity_connexion;
      case "layout/view_periph_ble_0":
        return com.norvovio.smartble.R.layout.view_periph_ble;
      case "layout/activity_activation_bluetooth_0":
        return com.norvovio.smartble.R.layout.activity_activation_bluetooth;
      case "layout/activity_ajout_lot_residents_0":
        return com.norvovio.smartble.R.layout.activity_ajout_lot_residents;
      case "layout/activity_dfu_0":
        return com.norvovio.smartble.R.layout.activity_dfu;
      case "layout/recycler_item_platine_affichee_0":
        return com.norvovio.smartble.R.layout.recycler_item_platine_affichee;
      case "layout/activity_web_0":
        return com.norvovio.smartble.R.layout.activity_web;
      case "layout/activity_validation_sms_0":
        return com.norvovio.smartble.R.layout.activity_validation_sms;
      case "layout/recycler_item_platine_associee_0":
        return com.norvovio.smartble.R.layout.recycler_item_platine_associee;
      case "layout/activity_residence_edit_0":
        return com.norvovio.smartble.R.layout.activity_residence_edit;
      case "layout/activity_resident_edit_0":
        return com.norvovio.smartble.R.layout.activity_resident_edit;
      case "layout/fragment_platines_0":
        return com.norvovio.smartble.R.layout.fragment_platines;
      case "layout/recycler_item_residence_0":
        return com.norvovio.smartble.R.layout.recycler_item_residence;
      // Worked example: "layout/view_text_value_0" returns R.layout.view_text_value, and passing
      // that id to either getDataBinder overload yields a ViewTextValueBinding.
      case "layout/view_text_value_0":
        return com.norvovio.smartble.R.layout.view_text_value;
      case "layout/activity_connexion_platine_synchro_0":
        return com.norvovio.smartble.R.layout.activity_connexion_platine_synchro;
      case "layout/activity_platine_0":
        return com.norvovio.smartble.R.layout.activity_platine;
      case "layout/activity_bravo_0":
        return com.norvovio.smartble.R.layout.activity_bravo;
      case "layout/activity_synchro_platine_sens_0":
        return com.norvovio.smartble.R.layout.activity_synchro_platine_sens;
      case "layout/view_item_autre_occupant_0":
        return com.norvovio.smartble.R.layout.view_item_autre_occupant;
      case "layout/activity_liaison_platines_0":
        return com.norvovio.smartble.R.layout.activity_liaison_platines;
      case "layout/activity_connexion_platine_parametrer_0":
        return com.norvovio.smartble.R.layout.activity_connexion_platine_parametrer;
      case "layout/activity_synchro_platine_0":
        return com.norvovio.smartble.R.layout.activity_synchro_platine;
      case "layout/activity_connexion_platine_synchro_replace_0":
        return com.norvovio.smartble.R.layout.activity_connexion_platine_synchro_replace;
      case "layout/view_pager_item_platine_0":
        return com.norvovio.smartble.R.layout.view_pager_item_platine;
      case "layout/activity_main_0":
        return com.norvovio.smartble.R.layout.activity_main;
      case "layout/activity_synchro_platine_erreur_0":
        return com.norvovio.smartble.R.layout.activity_synchro_platine_erreur;
      case "layout/fragment_searchable_recycler_0":
        return com.norvovio.smartble.R.layout.fragment_searchable_recycler;
      case "layout/activity_questions_frequentes_0":
        return com.norvovio.smartble.R.layout.activity_questions_frequentes;
      case "layout/dialog_ajout_resident_0":
        return com.norvovio.smartble.R.layout.dialog_ajout_resident;
      case "layout/activity_synchro_platine_alerte_0":
        return com.norvovio.smartble.R.layout.activity_synchro_platine_alerte;
      case "layout/dialog_display_mode_0":
        return com.norvovio.smartble.R.layout.dialog_display_mode;
      case "layout/activity_resident_0":
        return com.norvovio.smartble.R.layout.activity_resident;
      case "layout/activity_mot_de_passe_oublie_0":
        return com.norvovio.smartble.R.layout.activity_mot_de_passe_oublie;
      case "layout/activity_mentions_legales_0":
        return com.norvovio.smartble.R.layout.activity_mentions_legales;
      case "layout/activity_residence_0":
        return com.norvovio.smartble.R.layout.activity_residence;
      case "layout/fragment_platine_infos_0":
        return com.norvovio.smartble.R.layout.fragment_platine_infos;
      case "layout/view_pager_item_platine_non_visible_0":
        return com.norvovio.smartble.R.layout.view_pager_item_platine_non_visible;
      case "layout/activity_contact_sav_0":
        return com.norvovio.smartble.R.layout.activity_contact_sav;
      case "layout/activity_splash_0":
        return com.norvovio.smartble.R.layout.activity_splash;
      case "layout/recycler_section_header_0":
        return com.norvovio.smartble.R.layout.recycler_section_header;
      case "layout/view_dipswitch_0":
        return com.norvovio.smartble.R.layout.view_dipswitch;
      case "layout/dialog_input_0":
        return com.norvovio.smartble.R.layout.dialog_input;
      case "layout/activity_signaler_anomalie_0":
        return com.norvovio.smartble.R.layout.activity_signaler_anomalie;
      case "layout/recycler_item_resident_0":
        return com.norvovio.smartble.R.layout.recycler_item_resident;
      // Tags with a different suffix, such as "layout/activity_main_1", or with no "layout/"
      // prefix, land here.
      default:
        break;
    }
    // Both the null case and the unmatched case return 0, so the caller gets the same value for a
    // missing tag as for an unknown one.
    return 0;
  }

  /**
   * Turns a numeric property id into its name through the static table in InnerBrLookup. For
   * example, 6 gives "ajoutResidentVisibility".
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 8 returns
    // null, for example 9.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holding the table in a nested static class means the JVM fills it only when sKeys is first
   * read, which happens on the first convertBrIdToString call. The class is initialized once, and
   * class initialization is thread-safe.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numeric property ids and values are their names. The keys run 0 to 8 with no
     * gaps. The map is written only in the static block below and is only read after that.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Id 0 maps to "_all", the name the data binding library uses for the catch-all property id.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      // Ids 1 to 8 are put in ascending order, so each put adds at the end of SparseArray's sorted
      // key storage and no existing entry has to move.
      sKeys.put(1, "dialog");
      sKeys.put(2, "periphBLE");
      sKeys.put(3, "fragment");
      sKeys.put(4, "view");
      sKeys.put(5, "activity");
      sKeys.put(6, "ajoutResidentVisibility");
      sKeys.put(7, "residentsDeLaPlatineVisibility");
      // Id 8 is the highest key. An id above it, or below 0, has no entry and returns null from
      // convertBrIdToString.
      sKeys.put(8, "resident");
    }
  }
}
