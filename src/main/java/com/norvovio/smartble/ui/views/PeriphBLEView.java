/*
 * Shows one BLE peripheral: its name, MAC, a hardware-type icon, a connection icon and a status
 * icon. While it is attached to a window, the view registers with DataManager so that onEvent
 * receives the tagged events on the main thread. onEvent takes the PeriphBLE carried by each event
 * and, when its MAC matches the one displayed, replaces the stored peripheral and redraws through
 * update(). DebutComsBLE and FinComsBLE toggle mCommunication, which makes update() spin the
 * status icon instead of choosing a status drawable.
 */
package com.norvovio.smartble.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.norvovio.smartble.R;
import com.norvovio.smartble.databinding.ViewPeriphBleBinding;
import com.norvovio.smartble.datamanager.DataManager;
import com.norvovio.smartble.datamanager.models.PeriphBLE.DebutComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.FinComsBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.IdentificationBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.PeriphBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseInfosBLE;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroPeriphSmartphone;
import com.norvovio.smartble.datamanager.models.PeriphBLE.ReponseSynchroSmartphonePeriph;
import com.norvovio.smartble.datamanager.models.Platine2Voice.ReponseModificationPlatine;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class PeriphBLEView extends FrameLayout {

    public ViewPeriphBleBinding binding;

    /**
     * Peripheral currently shown; while it is null, update() draws nothing and onEvent ignores
     * every event.
     */
    private PeriphBLE mPeriphBLE;

    /**
     * Rotation loaded once and shared by the communication state and the IDENTIFICATION status.
     */
    private Animation mRotateAnimation;
    /**
     * Set by DebutComsBLE and cleared by FinComsBLE; it survives setPeriphBLE calls, so the
     * spinning state outlives the peripheral object being swapped.
     */
    private boolean mCommunication = false;

    public PeriphBLEView(final Context context) {
        this(context, null);
    }

    public PeriphBLEView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PeriphBLEView(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public PeriphBLEView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);

        // Inflating with attachToRoot true adds the layout's views as children of this
        // FrameLayout.
        binding = ViewPeriphBleBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        // Gives the layout's binding expressions access to this view.
        binding.setView(this);

        mRotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In a layout preview, the DataManager singleton is not touched.
        if (!isInEditMode()) {
            DataManager.getInstance().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            // Unregisters before calling super, pairing with the register in onAttachedToWindow,
            // so a detached view receives no more events.
            DataManager.getInstance().unregister(this);
        }

        super.onDetachedFromWindow();
    }

    //region View methods
    public void setPeriphBLE(final PeriphBLE periphBLE) {
        this.mPeriphBLE = periphBLE;
        // Every assignment redraws at once, including the one made by onEvent for a matching MAC.
        update();
    }

    public PeriphBLE getPeriphBLE() {
        return mPeriphBLE;
    }

    public void setTitleVisibility(final int visibility) {
        binding.titleView.setVisibility(visibility);
    }

    public void setStatutVisibility(final int visibility) {
        binding.statutView.setVisibility(visibility);
    }

    private void update() {
        if (mPeriphBLE != null) {
            binding.nomView.setText(mPeriphBLE.getNomPeriph());
            binding.macView.setText(mPeriphBLE.getMac());

            // Set type matériel
            int typeDrawableResource = R.drawable.type_materiel_platine_inconnue;
            switch (mPeriphBLE.typeIntToEnum(mPeriphBLE.calculTypeMateriel())) {
                case TwoVoiceTFT:
                    typeDrawableResource = R.drawable.type_materiel_platine_2voice_tft;
                    break;
                case TwoVoiceOLED:
                    typeDrawableResource = R.drawable.type_materiel_platine_2voice_oled;
                    break;
            }
            binding.typeMaterielView.setImageResource(typeDrawableResource);

            // Set statut connexion
            if (mPeriphBLE.getConnecte()) {
                binding.connecteeView.setImageResource(R.drawable.platine_connectee_background);
                binding.connecteeView.setVisibility(View.VISIBLE);
            } else if (mPeriphBLE.getVisible()) {
                binding.connecteeView.setImageResource(R.drawable.platine_visible_background);
                binding.connecteeView.setVisibility(View.VISIBLE);
            } else {
                binding.connecteeView.setVisibility(View.INVISIBLE);
            }

            // Set status platine (synchro, non synchro, ...)
            int statutDrawableResource = R.drawable.platine_statut_synchronisation;
            if (mCommunication) {
                // The animation is started or cleared only while statutView is visible, so hiding
                // it with setStatutVisibility also stops changes to its animation.
                if (binding.statutView.getVisibility() == View.VISIBLE) {
                    binding.statutView.startAnimation(mRotateAnimation);
                }
            } else {
                if (binding.statutView.getVisibility() == View.VISIBLE) {
                    binding.statutView.clearAnimation();
                }

                switch (mPeriphBLE.statutIntToEnum(mPeriphBLE.calculStatut())) {
                    case SYNC:
                        statutDrawableResource = R.drawable.platine_statut_synchro;
                        break;
                    case NON_SYNC:
                        statutDrawableResource = R.drawable.platine_statut_non_synchro;
                        break;
                    case DECONNECTE:
                        statutDrawableResource = R.drawable.platine_statut_deconnecte;
                        break;
                    case ERROR:
                        statutDrawableResource = R.drawable.platine_statut_error;
                        break;
                    case IDENTIFICATION:
                        // IDENTIFICATION keeps the synchronisation icon and spins it, just like
                        // the communication state.
                        if (binding.statutView.getVisibility() == View.VISIBLE) {
                            binding.statutView.startAnimation(mRotateAnimation);
                        }
                        break;
                    default:
                        statutDrawableResource = R.drawable.platine_statut_inconnu;
                        break;
                }
            }
            // The image is set after the animation is started or cleared, so the spinning icon is
            // the synchronisation drawable.
            binding.statutView.setImageResource(statutDrawableResource);
        }
    }
    //endregion

    //region Events
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("DebutComsBLE"),
                    @Tag("FinComsBLE"),
                    @Tag("ReponseInfosBLE"),
                    @Tag("IdentificationBLE"),
                    @Tag("ReponseModificationPlatine"),
                    @Tag("ReponseSynchroSmartphonePeriph"),
                    @Tag("ReponseSynchroPeriphSmartphone")
            }
    )
    public void onEvent(final Object response) {
        if (mPeriphBLE != null) {
            // Stays null for any object that is none of the listed types, so such an event causes
            // no redraw.
            PeriphBLE periphBLE = null;
            if (response instanceof DebutComsBLE) {
                // The flag changes before the MAC check below, so a communication start for any
                // peripheral sets it here, although the view redraws only for its own MAC.
                mCommunication = true;
                periphBLE = ((DebutComsBLE) response).periphBLE;
            } else if (response instanceof FinComsBLE) {
                mCommunication = false;
                periphBLE = ((FinComsBLE) response).periphBLE;
            } else if (response instanceof ReponseInfosBLE) {
                periphBLE = ((ReponseInfosBLE)response).periphBLE;
            } else if (response instanceof IdentificationBLE) {
                periphBLE = ((IdentificationBLE)response).periphBLE;
            } else if (response instanceof ReponseModificationPlatine) {
                // This event carries the peripheral inside its request's board rather than
                // directly.
                periphBLE = ((ReponseModificationPlatine)response).demande.platine.periphBLE;
            } else if (response instanceof ReponseSynchroSmartphonePeriph) {
                periphBLE = ((ReponseSynchroSmartphonePeriph)response).periphBLE;
            }  else if (response instanceof ReponseSynchroPeriphSmartphone) {
                periphBLE = ((ReponseSynchroPeriphSmartphone)response).periphBLE;
            }

            // Update UI
            if (periphBLE != null && TextUtils.equals(periphBLE.getMac(), mPeriphBLE.getMac())) {
                setPeriphBLE(periphBLE);
            }
        }
    }
    //endregion
}
