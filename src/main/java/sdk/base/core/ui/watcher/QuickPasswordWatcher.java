/*
 * Reuses the account watcher's visibility logic unchanged, pointing it at the fragment's
 * clearPasswordButton through the package-private View constructor.
 */
package sdk.base.core.ui.watcher;

import com.privovo.cqsdk.ui.fragment.QuickRegisterFragment;

/** Shows the password's clear button while the password field holds text. */
public class QuickPasswordWatcher extends QuickAccountWatcher {

    public QuickPasswordWatcher(QuickRegisterFragment fragment) {
        super(fragment.clearPasswordButton);
    }
}
