/*
 * Acts as the process-wide singleton that tracks activities, the signed-in user and the Bluetooth
 * adapter state, and reacts to bus events for the whole app. Activity lifecycle callbacks keep
 * lists of created and resumed activities plus a current activity, which the event handlers,
 * session timer, logout dialog and Bluetooth receiver use to decide where to show snackbars or
 * open screens. A process lifecycle observer subscribes this object to the DataManager bus on
 * entering the foreground and unsubscribes it on leaving, so the @Subscribe handlers only run
 * while the app is visible. Setting a user arms a main-thread timer that reopens the login screen
 * when the session ends.
 */
package com.norvovio.smartble;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.norvovio.smartble.ble.events.DiscoverEvent;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseConnexionBLE;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseSuppressionPlatine;
import com.norvovio.smartble.datamanager.models.Residence.ReponseModificationResidence;
import com.norvovio.smartble.datamanager.models.Residence.ReponseSuppressionResidence;
import com.norvovio.smartble.datamanager.models.Resident.ReponseAjoutLotResidents;
import com.norvovio.smartble.datamanager.models.Resident.ReponseModificationResident;
import com.norvovio.smartble.datamanager.models.Resident.ReponseSuppressionResident;
import com.norvovio.smartble.datamanager.models.Utilisateur.DemandeModificationUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.MiseEnVeille;
import com.norvovio.smartble.datamanager.models.Utilisateur.ReponseUtilisateur;
import com.norvovio.smartble.datamanager.models.Utilisateur.SortieDeVeille;
import com.norvovio.smartble.datamanager.models.Utilisateur.Utilisateur;
import com.norvovio.smartble.ui.activities.ActivationBluetoothActivity;
import com.norvovio.smartble.ui.activities.ConnexionActivity;
import com.norvovio.smartble.ui.activities.SplashActivity;
import com.norvovio.smartble.ui.activities.base.BaseActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.entity.DeadEvent;
import com.hwangjr.rxbus.thread.EventThread;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lorsque l'application passe au premier plan, l'EventBus est inscrit. Lorsqu'elle passe en tâche de fond, il est
 * désinscrit
 */
public class FDIApplication extends Application {

  /**
   * Assigned in onCreate, so getInstance returns null until that has run.
   */
  private static FDIApplication sInstance;

  public static FDIApplication getInstance() {
    return sInstance;
  }

  private final String TAG = getClass().getSimpleName();

  private Handler mHandler;
  /**
   * Last activity created or resumed; every handler that needs a screen to act on reads it through
   * getCurrentActivity.
   */
  private Activity mCurrentActivity;
  /**
   * Last resumed activity, reset to null once no activity remains in the resumed list.
   */
  private Activity mResumedActivity;
  /**
   * Kept in creation order, which getPreviousActivity relies on; entries leave only when the
   * activity is destroyed.
   */
  private List<Activity> mCreatedActivities = new ArrayList<>();
  private List<Activity> mResumedActivities = new ArrayList<>();
  /**
   * Pending session-end task, kept so that a new user can cancel the old timer; null when none is
   * scheduled.
   */
  private Runnable mFinSessionRunnable;
  private Utilisateur mUtilisateur;
  /**
   * Set when a logout is confirmed and cleared by the next user response, whose arrival it turns
   * into a redirect to the login screen.
   */
  private DemandeModificationUtilisateur mDemandeModificationUtilisateur;
  /**
   * Last state read from an adapter state broadcast; keeps Java's default int until the first
   * broadcast arrives.
   */
  public int mBluetoothAdapterState;

  @Override
  public void onCreate() {

    super.onCreate();
    Fabric.with(this, new Crashlytics());
    sInstance = this;
    // Bound to the main looper so the delayed snackbar and the session timer run on the UI thread
    // whichever thread posts them.
    mHandler = new Handler(Looper.getMainLooper());
    // Must be registered before any activity starts, or the tracked lists would miss it.
    registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    // The process lifecycle fires ON_RESUME when the first activity resumes and ON_PAUSE, slightly
    // delayed, after the last one pauses, giving app-level foreground and background transitions
    // rather than per-activity ones.
    ProcessLifecycleOwner.get()
                         .getLifecycle()
                         .addObserver(mLifecycleObserver);
    // Only adapter state changes are delivered; the receiver still checks the action itself.
    registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    BuildVariantSetupApplication.init(this);
  }

  @Override
  public void onTerminate() {
    // Reverses the registrations made in onCreate.
    mHandler.removeCallbacks(null);
    unregisterReceiver(mBluetoothReceiver);
    unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    ProcessLifecycleOwner.get()
                         .getLifecycle()
                         .removeObserver(mLifecycleObserver);
    super.onTerminate();
  }

  private ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new ActivityLifecycleCallbacks() {

    // A new activity becomes current at creation, before it resumes.
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      mCurrentActivity = activity;
      mCreatedActivities.add(activity);
    }

    public void onActivityDestroyed(Activity activity) {
      mCreatedActivities.remove(activity);
    }

    // mResumedActivity is reset only when the list empties; while another activity is still
    // resumed the field keeps its previous value, which may be the activity just paused.
    public void onActivityPaused(Activity activity) {
      mResumedActivities.remove(activity);
      if (mResumedActivities.size() == 0) {
        mResumedActivity = null;
      }
    }

    // No duplicate check is done; each resume adds an entry that the matching pause removes.
    public void onActivityResumed(Activity activity) {
      mCurrentActivity = activity;
      mResumedActivity = activity;
      mResumedActivities.add(activity);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityStarted(Activity activity) {}

    public void onActivityStopped(Activity activity) {}
  };

  /**
   * Retourne la dernière activité créée ou reprise
   */
  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  /**
   * Retourne l'activité précédente (avant l'activité en cours d'exécution)
   */
  public Activity getPreviousActivity() {
    // Relies on creation order: with created activities [A, B, C] it returns B; with fewer than
    // two tracked it returns null.
    return mCreatedActivities.size() > 1 ? mCreatedActivities.get(mCreatedActivities.size() - 2) : null;
  }

  /**
   * Termine toutes les activités en cours
   */
  public void finish() {
    // Iterates over a copy so that removals made by onActivityDestroyed cannot disturb the loop.
    for (Activity activity : new ArrayList<>(mCreatedActivities)) {
      try {
        // Exceptions are swallowed so that one activity's failure does not stop the rest from
        // finishing.
        activity.finish();
      } catch (Exception e) {}
    }
  }

  LifecycleObserver mLifecycleObserver = new LifecycleObserver() {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
      LOGService.DEBUG("Passage au premier plan");
      DataManager.getInstance()
                 .register(FDIApplication.this);
      // SortieDeVeille is posted on each return to the foreground unless the splash screen is the
      // current activity.
      if (!(mCurrentActivity instanceof SplashActivity)) {
        DataManager.getInstance()
                   .post(new SortieDeVeille());
      }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
      LOGService.DEBUG("Passage en arriere plan");
      // The sleep event is posted first and the bus subscription dropped after, so responses stop
      // reaching this object while the app is in the background.
      DataManager.getInstance()
                 .post(new MiseEnVeille());
      DataManager.getInstance()
                 .unregister(FDIApplication.this);
    }
  };

  /**
   * Receives bus events that no other subscriber took and ignores them.
   */
  @Subscribe(thread = EventThread.MAIN_THREAD)
  public void onEvent(DeadEvent event) {
  }

  @Subscribe(tags = {
      @Tag ("ReponseModificationResidence"), @Tag ("ReponseSuppressionResidence"), @Tag ("ReponseModificationResident"),
      @Tag ("ReponseAjoutLotResidents"), @Tag ("ReponseSuppressionResident"), @Tag ("ReponseModificationPlatine"),
      @Tag ("ReponseSuppressionPlatine")
  }, thread = EventThread.MAIN_THREAD)
  public void onEvent(Object event) {
    // Defaults to success with an empty message, so an object of none of the listed types still
    // shows an empty snackbar.
    int statut = 1;
    String message = "";
    if (event instanceof ReponseModificationResidence) {
      statut = ((ReponseModificationResidence) event).statut;
      message = getString(R.string.residence_enregistree);
    } else if (event instanceof ReponseSuppressionResidence) {
      statut = ((ReponseSuppressionResidence) event).statut;
      message = getString(R.string.residence_supprimee);
    } else if (event instanceof ReponseModificationResident) {
      statut = ((ReponseModificationResident) event).statut;
      message = getString(R.string.resident_enregistre);
    } else if (event instanceof ReponseAjoutLotResidents) {
      statut = ((ReponseAjoutLotResidents) event).statut;
      message = getString(R.string.residents_enregistres);
    } else if (event instanceof ReponseSuppressionResident) {
      statut = ((ReponseSuppressionResident) event).statut;
      message = getString(R.string.resident_supprime);
    } else if (event instanceof ReponseModificationPlatine) {
      ReponseModificationPlatine reponse = (ReponseModificationPlatine) event;
      statut = reponse.statut;
      // Both platine messages format in the device name taken from the request carried by the
      // response.
      message = getString(R.string.platine__enregistree, reponse.demande.platine.periphBLE.getNomPeriph());
    } else if (event instanceof ReponseSuppressionPlatine) {
      ReponseSuppressionPlatine reponse = (ReponseSuppressionPlatine) event;
      statut = reponse.statut;
      message = getString(R.string.platine__supprimee, reponse.demande.platine.periphBLE.getNomPeriph());
    }
    // Status 1 counts as success: the snackbar is shown after 250 ms on whatever BaseActivity is
    // current at that moment, while any other status goes straight to the current BaseActivity's
    // default handling.
    if (statut == 1) {
      final CharSequence finalMessage = message;
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) getCurrentActivity()).showSnackbar(finalMessage);
          }
        }
      }, 250);
    } else if (getCurrentActivity() instanceof BaseActivity) {
      ((BaseActivity) getCurrentActivity()).handleDefaultReponse(statut);
    }
  }

  @Subscribe(tags = {
      @Tag ("ReponseUtilisateur"), @Tag ("ReponseModificationUtilisateur"),
      @Tag ("ReponseAuthentificationUtilisateur"), @Tag ("ReponseCreationUtilisateur")
  }, thread = EventThread.MAIN_THREAD)
  public void onEvent(ReponseUtilisateur event) {
    // Every user response replaces the stored user and restarts its session timer.
    setUtilisateur(event.utilisateur);
    // A pending logout request turns this response into a fresh login screen, prefilled with the
    // login and password and clearing the task stack; the request is cleared even when no activity
    // is current.
    if (mDemandeModificationUtilisateur != null) {
      if (getCurrentActivity() != null) {
        getCurrentActivity().startActivity(
            new Intent(getCurrentActivity(), ConnexionActivity.class)
                .putExtra("email", event.utilisateur.login)
                .putExtra("motDePasse", event.utilisateur.motDePasse)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      }
      mDemandeModificationUtilisateur = null;
    }
  }

  /**
   * Retourne l'utilisateur courant
   */
  @Nullable
  public Utilisateur getUtilisateur() {
    return mUtilisateur;
  }

  /**
   * Stocke des données de l'utilisateur courant et enregistre le timer pour la fin de session
   */
  public void setUtilisateur(@NonNull final Utilisateur utilisateur) {
    mUtilisateur = utilisateur;
    // Any earlier session-end task is cancelled, so at most one is pending.
    if (mFinSessionRunnable != null) {
      mHandler.removeCallbacks(mFinSessionRunnable);
    }
    // The delay is the time left until finSession, e.g. a session ending 30 minutes from now fires
    // after 1,800,000 ms; no timer is set when sessionValide() is false.
    if (utilisateur.sessionValide()) {
      mHandler.postDelayed(mFinSessionRunnable = new Runnable() {
        @Override
        public void run() {
          Activity activity = getCurrentActivity();
          if (activity != null) {
            // No task-clearing flags are added here, so the login screen opens on top of the
            // current stack.
            activity.startActivity(
                new Intent(activity, ConnexionActivity.class)
                    .putExtra("email", utilisateur.login)
                    .putExtra("motDePasse", utilisateur.motDePasse));
          }
          // Cleared after running so that setUtilisateur does not try to cancel a task that has
          // already run.
          mFinSessionRunnable = null;
        }
      }, utilisateur.finSession.getTime() - new Date().getTime());
    }
  }

  /**
   * Déconnecte l'utilisateur courant après confirmation
   */
  public void deconnexion() {
    // The dialog is built on the current activity, so a screen must be current when this is
    // called.
    new AlertDialog.Builder(getCurrentActivity())
        .setTitle(R.string.deconnexion)
        .setMessage(R.string.souhaitez_vous_vraiment_vous_deconnecter)
        .setPositiveButton(R.string.se_deconnecter, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            Utilisateur utilisateur = getUtilisateur();
            if (utilisateur != null) {
              // The user is marked signed out locally before the change request is posted; keeping
              // that request in mDemandeModificationUtilisateur is what makes the next
              // ReponseUtilisateur open the login screen.
              utilisateur.motDePasse = "";
              utilisateur.compteAuthentifie = false;
              DataManager.getInstance()
                         .post(mDemandeModificationUtilisateur = new DemandeModificationUtilisateur(utilisateur));
            }
          }
        })
        .setNegativeButton(R.string.annuler, null)
        .show();
  }

  private BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (TextUtils.equals(intent.getAction(), BluetoothAdapter.ACTION_STATE_CHANGED)) {
        // A broadcast without the state extra reads as STATE_OFF.
        mBluetoothAdapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        LOGService.DEBUG("BluetoothAdapter state = " + mBluetoothAdapterState);
        // The activation screen opens only when the adapter is fully off, no restart flagged by
        // DiscoverEvent.restartBLERunning is in progress, and an activity is current; the receiver
        // stays registered in the foreground and background alike.
        if (mBluetoothAdapterState == BluetoothAdapter.STATE_OFF
            && !DiscoverEvent.restartBLERunning
            && getCurrentActivity() != null) {
          getCurrentActivity().startActivity(
              new Intent(getCurrentActivity(), ActivationBluetoothActivity.class)
          );
        }
      }
    }
  };

  /**
   * Subscribed to ReponseConnexionBLE but takes no action on it.
   */
  @Subscribe(tags = {
      @Tag ("ReponseConnexionBLE")
  }, thread = EventThread.MAIN_THREAD)
  public void onEvent(final ReponseConnexionBLE reponse) {
  }

}
