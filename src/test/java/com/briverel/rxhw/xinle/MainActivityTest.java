/*
 * Runs the real activity under Robolectric and checks the quick-register screen only through its
 * views: defaults, validation messages, the callback toast and the clear buttons. Views are found
 * by resource name via ResourceUtil. Each register attempt is followed by assertOnlyToast, which
 * resets the toast record so the next attempt counts from zero.
 */
package com.briverel.rxhw.xinle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sdk.base.core.util.ResourceUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private EditText account, password;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the fragment's views are
        // in the hierarchy before the lookups below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        account = view("et_quickAccount");
        password = view("et_quickPwd");
    }

    private <T extends View> T view(String name) {
        return activity.findViewById(ResourceUtil.getId(activity, name));
    }

    private void register(String accountText, String passwordText) {
        account.setText(accountText);
        password.setText(passwordText);
        view("sdk_btn_registerLogin").performClick();
    }

    private void assertOnlyToast(String text) {
        // Exactly one toast per attempt means a refused entry did not also reach onRegister.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    @Test
    public void opensScreenWithDefaults() {
        assertTrue(this.<Button>view("sdk_btn_registerLogin").getText().length() > 0);
        assertNotNull(this.<ImageButton>view("sdk_ib_clearQuickAccount").getDrawable());
        assertNotNull(this.<ImageButton>view("sdk_ib_clearQuickPwd").getDrawable());
        // The default account is C, a lowercase letter and 4 to 8 digits (6 to 10 chars), so it
        // already meets the account rule. The password is 8 uppercase letters or digits, starting
        // with a letter.
        assertTrue(account.getText().toString().matches("C[a-z][0-9]{4,8}"));
        assertTrue(password.getText().toString().matches("[A-Z][A-Z0-9]{7}"));
    }

    @Test
    public void validAccountReachesOnRegister() {
        // Surrounding spaces are trimmed before the check and the callback, so Abc123 (6 chars)
        // passes. The second account is exactly 16 chars, the upper bound.
        register(" Abc123 ", " pw ");
        assertOnlyToast("Abc123");
        register("Abc1230123456789", "pw");
        assertOnlyToast("Abc1230123456789");
    }

    @Test
    public void emptyFieldsAreRefused() {
        register("", "pw");
        assertOnlyToast("账号或者密码为空");
        // A password of only spaces counts as empty, so trimming applies to the password too.
        register("Abc123", "  ");
        assertOnlyToast("账号或者密码为空");
    }

    @Test
    public void accountsBreakingTheRuleAreRefused() {
        // One case per rule: a leading digit, 5 chars, 17 chars, and a character other than a
        // letter or digit.
        for (String bad : new String[] {"1abcdef", "Abc12", "Abc12345678901234", "Abc_123"}) {
            register(bad, "pw");
            assertOnlyToast("请输入英文字母开头6-16位的字符作为账号");
        }
    }

    @Test
    public void clearButtonsEmptyTheirFields() {
        view("sdk_ib_clearQuickPwd").performClick();
        assertEquals("", password.getText().toString());
        assertTrue(account.getText().length() > 0);
        password.setText("pw");
        // Clearing the account also empties the password, while clearing the password left the
        // account untouched.
        view("sdk_ib_clearQuickAccount").performClick();
        assertEquals("", account.getText().toString());
        assertEquals("", password.getText().toString());
    }

    @Test
    public void clearButtonsShowOnlyWhileTheirFieldHoldsText() {
        View clearAccount = view("sdk_ib_clearQuickAccount"), clearPassword = view("sdk_ib_clearQuickPwd");
        // The account keeps its generated default, so only the password's button hides.
        password.setText("");
        assertEquals(View.VISIBLE, clearAccount.getVisibility());
        assertEquals(View.INVISIBLE, clearPassword.getVisibility());
        account.setText("");
        assertEquals(View.INVISIBLE, clearAccount.getVisibility());
        account.append("a");
        password.append("b");
        assertEquals(View.VISIBLE, clearAccount.getVisibility());
        assertEquals(View.VISIBLE, clearPassword.getVisibility());
    }
}
