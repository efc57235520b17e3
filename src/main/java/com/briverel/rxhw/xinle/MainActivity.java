/*
 * Shows the quick-register fragment as the activity's whole content and handles its
 * RegisterCallback, turning each accepted account into a short toast.
 */
package com.briverel.rxhw.xinle;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.privovo.cqsdk.ui.fragment.QuickRegisterFragment;

public class MainActivity extends Activity implements QuickRegisterFragment.RegisterCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuickRegisterFragment fragment = new QuickRegisterFragment(this);
        fragment.listener = this;
        // Adding to android.R.id.content needs no layout of its own, and the test finds the
        // fragment's views by id on the activity.
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    /** Stand-in for the sign-in service, which is not rebuilt here: shows the account. */
    @Override
    public void onRegister(String account, String password) {
        Toast.makeText(this, account, Toast.LENGTH_SHORT).show();
    }
}
