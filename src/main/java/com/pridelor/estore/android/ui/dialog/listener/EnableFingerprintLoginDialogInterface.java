/*
 * Handles the buttons of a dialog that offers to turn on fingerprint login. On the positive button
 * it reads a string through Secret from the shared preferences under one key, splits it at
 * semicolons, and passes the parts to encryptStringAndStore under a second key, together with the
 * context and fragment manager. The negative button only dismisses the dialog. Any exception is
 * printed and reported with a short toast.
 */
package com.pridelor.estore.android.ui.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;

public class EnableFingerprintLoginDialogInterface implements DialogInterface.OnClickListener {

    private Context mContext;
    private FragmentManager mFragmentManager;
    private Secret mSecret;
    private SharedPreferences mSharedPreferences;

    public EnableFingerprintLoginDialogInterface(Context context, FragmentManager fragmentManager, SharedPreferences sharedPreferences) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mSharedPreferences = sharedPreferences;
        // One Secret is created per listener and used for both the read and the store.
        mSecret = new Secret();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                try {
                    // For example "a;b" becomes ["a", "b"]; a null result throws at split and ends
                    // in the catch below.
                    String[] payload = mSecret.getDecryptedString(mSharedPreferences, "Qv236Lr7hT1x").split(";");
                    mSecret.encryptStringAndStore(mContext, mFragmentManager,
                            mSharedPreferences,
                            payload,
                            "n1456MDEjiDo",
                            false);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.msg_error_on_fingerprint, Toast.LENGTH_SHORT).show();
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Any other button value, such as neutral, does nothing.
                dialog.dismiss();
                break;
        }
    }
}
