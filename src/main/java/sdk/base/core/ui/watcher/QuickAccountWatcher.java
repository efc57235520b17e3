/*
 * A TextWatcher that toggles one clear button after each edit. Only afterTextChanged acts, and
 * QuickPasswordWatcher reuses the class for the password button.
 */
package sdk.base.core.ui.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privovo.cqsdk.ui.fragment.QuickRegisterFragment;

/** Shows the account's clear button while the account field holds text. */
public class QuickAccountWatcher implements TextWatcher {

    private final View clearButton;

    /**
     * Reads clearAccountButton once, so the fragment must assign it first; a later reassignment is
     * not seen.
     */
    public QuickAccountWatcher(QuickRegisterFragment fragment) {
        this(fragment.clearAccountButton);
    }

    QuickAccountWatcher(View clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Spaces count as text, and INVISIBLE keeps the button's space in the layout.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
