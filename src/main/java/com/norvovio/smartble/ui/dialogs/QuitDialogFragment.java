package com.norvovio.smartble.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.norvovio.smartble.R;
import com.norvovio.smartble.ui.activities.MainActivity;

/**
 * Asks for confirmation before leaving the app.
 */
public class QuitDialogFragment extends DialogFragment
{
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.app_quit)
			   .setPositiveButton(R.string.oui, new DialogInterface.OnClickListener()
			   {
				   public void onClick(DialogInterface dialog, int id)
				   {
					   // From MainActivity, finishing it is enough to leave.
					   if (getActivity() instanceof MainActivity)
					   {
						   getActivity().finish();
					   }
					   else
					   {
						   Intent intent = new Intent(getActivity(), MainActivity.class);
						   // Otherwise CLEAR_TOP brings back MainActivity and clears the activities
						   // above it, then the current one finishes too; the extra has
						   // MainActivity finish as well.
						   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						   intent.putExtra("quit", true);
						   startActivity(intent);
						   getActivity().finish();
					   }
				   }
			   })
			   .setNegativeButton(R.string.non, null);
		// Create the AlertDialog object and return it
		return builder.create();
	}
}
