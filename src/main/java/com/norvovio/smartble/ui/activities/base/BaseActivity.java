/*
 * Common base for the app's screens. It keeps each screen registered on the DataManager bus for
 * its whole life, wires the toolbar, and shares helpers for progress dialogs, snackbars and reply
 * status codes. Subclasses post requests to DataManager and pass a reply's statut to onEvent,
 * which returns true only for 1; for any other code it shows the mapped error in an error-coloured
 * snackbar. At most one progress dialog and one snackbar are tracked at a time.
 */
package com.norvovio.smartble.ui.activities.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvovio.smartble.R;
import com.norvovio.smartble.datamanager.DataManager;

public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Handler bound to the main looper, for subclasses that post work back to the UI thread.
     */
    protected Handler mHandler;

    private ProgressDialog mProgressDialog;
    private Snackbar mSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = new Handler(Looper.getMainLooper());
        // Registering the activity itself lets @Subscribe methods declared in subclasses receive
        // bus events; onDestroy undoes this.
        DataManager.getInstance().register(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Done in onPostCreate because subclasses set their layout in onCreate after calling
        // super, so the toolbar only exists by now. The up arrow appears only when a parent
        // activity is declared.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(getParentActivityIntent() != null);
        }
    }

    @Override
    protected void onDestroy() {
        DataManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Default up navigation is used only when this is the task root and the parent must be
        // rebuilt; otherwise up behaves like back and returns to the actual previous screen.
        if (isTaskRoot() && shouldUpRecreateTask(getParentActivityIntent())) {
            return super.onSupportNavigateUp();
        } else {
            onBackPressed();
            return true;
        }
    }

    protected Toolbar getToolBar() {
        return ((Toolbar) findViewById(R.id.toolbar));
    }

    protected View getToolBarBackground() {
        return findViewById(R.id.toolbarBackground);
    }

    /**
     * Gestion des reponses generiques recues
     * Retourne true si succes, false sinon
     *
     * @return Vrai si le code de retour est SUCCES, faux sinon
     */
    public boolean onEvent(int code) {
        return onEvent(code, null);
    }

    /**
     * Example: code 1 returns true with no UI. Code 4 shows the invalid-verification-code text and
     * returns false, with a retry action only when a listener is given.
     */
    public boolean onEvent(int code, View.OnClickListener listener) {
        // 1 : succes
        if (code == 1) {
            return true;
        }

        handleDefaultReponse(code, listener);
        return false;
    }

    public void handleDefaultReponse(int code) {
        handleDefaultReponse(code, null);
    }

    /**
     * Retourne un texte adapté par rapport à l'erreur passée en paramètre
     *
     * @param error le code d'erreur
     * @return le texte correspondant au code d'erreur
     */
    protected String getErrorMessage(int error, int defaultName) {
        // Code 1 yields an empty string, which callers read as nothing to show; unknown codes fall
        // back to defaultName.
        String message = "";
        if (error != 1) {
            switch (error) {
                case 2:
                    message = getString(R.string.connexion_impossible);
                    break;
                case 4:
                    message = getString(R.string.le_code_de_verification_n_est_pas_valide);
                    break;
                case 5:
                    message = getString(R.string.already_exists);
                    break;
                case 8:
                    message = getString(R.string.platine_index_fail);
                    break;
                case 10:
                    message = getString(R.string.action_fail);
                    break;
                case 13:
                    message = getString(R.string.combine_already_used);
                    break;
                case 14:
                    message = getString(R.string.callnumber_already_used);
                    break;
                default:
                    message = getString(defaultName);
                    break;
            }
        }
        return message;
    }

    protected String getErrorMessage(int error) {
        return getErrorMessage(error, R.string.une_erreur_est_survenue);
    }

    public void handleDefaultReponse(int code, View.OnClickListener listener) {
        String message;

        // An empty message, as for code 1, shows no snackbar.
        if (!(message = getErrorMessage(code)).isEmpty()) {
            showSnackbar(message, listener != null ? getString(R.string.reessayer) : null, listener, true);
        }
    }

    public void finish(int code) {
        setResult(code);
        finish();
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, null);
    }

    public void showProgressDialog(String message, DialogInterface.OnCancelListener onCancelListener) {
        // The previous dialog is dismissed first, so a second call replaces it rather than
        // stacking dialogs.
        hideProgressDialog();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(message);

        // Only a dialog given a cancel listener can be dismissed by the user, so a user
        // cancellation reaches the caller.
        if (onCancelListener != null) {
            mProgressDialog.setCancelable(true);
            mProgressDialog.setOnCancelListener(onCancelListener);
        } else {
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // The field is cleared only while a dialog is showing; with none, this does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void showSnackbar(CharSequence message) {
        showSnackbar(message, false);
    }

    public void showSnackbar(CharSequence message, boolean isError) {
        showSnackbar(message, null, null, isError);
    }

    public void showSnackbar(CharSequence text, CharSequence actionText, View.OnClickListener listener, boolean isError) {
        mSnackbar = Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);

        // An action button is added only with non-empty action text, so a listener alone adds
        // nothing.
        if (!TextUtils.isEmpty(actionText)) {
            mSnackbar.setAction(actionText, listener);
        }

        TextView textView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
        }

        // Error snackbars use colorError and others colorAccent; the text is set to white in both
        // cases.
        if (isError) {
            mSnackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorError));
        } else {
            mSnackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }
        mSnackbar.show();
    }

    public void hideSnackbar() {
        if (mSnackbar != null && mSnackbar.isShownOrQueued()) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }
}
