/*
 * Shows a quick-registration form that pre-fills a random account and password, checks the account
 * when the register button is clicked, and passes the pair to a callback. initViews looks up each
 * view in rootView by resource name, so rootView must already be inflated from the layout that
 * getLayoutId names. onClick reads the trimmed inputs, requires both to be non-empty and the
 * account to fit the pattern, then calls listener. The helper methods build the generated values.
 */
package com.privovo.cqsdk.ui.fragment;

import sdk.base.core.util.ResourceUtil;
import sdk.base.core.ui.watcher.QuickAccountWatcher;
import sdk.base.core.ui.watcher.QuickPasswordWatcher;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.privovo.cqsdk.view.bam.BamButton;
import com.privovo.cqsdk.view.bam.BamImageButton;

import java.security.SecureRandom;
import java.util.Random;

public class QuickRegisterFragment extends BaseFragment {

    public final Context context;
    public EditText accountInput,  passwordInput;
    public BamButton registerButton;
    public BamImageButton clearAccountButton,  clearPasswordButton;

    public interface RegisterCallback {
        void onRegister(String account, String password);
    }
    /**
     * Set from outside; when it is null a valid click does nothing.
     */
    public RegisterCallback listener;
    public QuickRegisterFragment(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return ResourceUtil.getLayoutId(context, "cq_fragment_login_quick");
    }


    @Override
    public void initViews() {
        accountInput = rootView.findViewById(ResourceUtil.getId(context, "et_quickAccount"));
        passwordInput = rootView.findViewById(ResourceUtil.getId(context, "et_quickPwd"));
        registerButton = rootView.findViewById(ResourceUtil.getId(context, "sdk_btn_registerLogin"));
        clearAccountButton = rootView.findViewById(ResourceUtil.getId(context, "sdk_ib_clearQuickAccount"));
        clearPasswordButton = rootView.findViewById(ResourceUtil.getId(context, "sdk_ib_clearQuickPwd"));

        registerButton.setOnClickListener(this);
        clearAccountButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);




        // The account is "C", one lowercase letter, then 4 to 8 digits, so 6 to 10 characters in
        // all; for example "Cq" plus "742399" gives "Cq742399", which fits the pattern checked in
        // onClick.
        accountInput.setText("C" + getLower() + getRandomCodes());
        // The password is one uppercase letter followed by 7 letters or digits, 8 characters in
        // all, such as "K7QX2M0A".
        passwordInput.setText(getUpper() + generateString(7));
        accountInput.addTextChangedListener(new QuickAccountWatcher(this));
        passwordInput.addTextChangedListener(new QuickPasswordWatcher(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == registerButton.getId()) {
            String quickAccount = accountInput.getText().toString().trim();
            String quickPwd = passwordInput.getText().toString().trim();
            Log.e("quickAccount",quickAccount);
            if (!TextUtils.isEmpty(quickAccount) && !TextUtils.isEmpty(quickPwd)) {
                // The account must start with a letter followed by 5 to 15 letters or digits, so 6
                // to 16 characters in all.
                String regex = "^\\A[a-zA-Z][a-zA-Z0-9]{5,15}$*";
                boolean isMatch = quickAccount.matches(regex);
                if(isMatch){
                    if (listener != null) {
                        listener.onRegister(quickAccount,quickPwd);
                    }
                }else{
                    Toast.makeText(getContext(),"请输入英文字母开头6-16位的字符作为账号", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getContext(),"账号或者密码为空", Toast.LENGTH_SHORT).show();
            }
        } else if (id == clearAccountButton.getId()) {
            accountInput.setText("");
            passwordInput.setText("");
        } else if (id == clearPasswordButton.getId()) {
            passwordInput.setText("");
        }
    }


    /**
     * 生成一个随机小写字母
     */
    public  String getLower()
    {
        int i = 0;
        String val = "";
        for(i = 0;i < 1;i++)
        {
            int choice = 97; // 小写字母 'a'
            // Math.random() * 26 gives a double in [0, 26), and the cast truncates it, so the
            // result is 'a' through 'z'.
            val += (char)(choice + Math.random() * 26);
        }
        return val;
    }
    /**
     * 获取纯随机数
     */
    private  String getRandomCodes(){
        String codes = "";
        Random ran = new Random(System.currentTimeMillis());
        for (int i=0; i<4; i++){
            // Each nextInt(100) gives 0 to 99 with no zero padding, so four draws add 4 to 8
            // digits; for example 7, 42, 3 and 99 give "742399".
            codes = codes + ran.nextInt(100);
        }
        return codes;
    }

    public  String getUpper()
    {
        int k = 1;
        String val = "";
        for (int i = 0; i < k; i++) {
            int choice = 65; // 大写字母 'A'
            // nextInt(26) gives 0 to 25, which maps to 'A' through 'Z'.
            val += (char) (choice + new SecureRandom().nextInt(26));
        }
        return val;
    }

    public   String generateString(int length){
        char[] chars = {'A', 'B', 'C', 'D', 'E', 'F', 'G',
                'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1','2', '3', '4', '5', '6', '7', '8', '9'
        } ;
        StringBuffer sb  = new StringBuffer("") ;
        Random r = new SecureRandom();
        // There are 36 characters, 26 uppercase letters and 10 digits, and each one is equally
        // likely at every position.
        int range = chars.length ;
        for ( int i = 0 ; i < length ; i ++){
            //nextInt(range) 生成 [0, range) 之间的一个随机数
            int idx = Math.abs(r.nextInt(range)) ;
            if(idx >= 0 && idx < range){
                sb.append(chars[idx]);
            }else{
                //当idx当值在[0,range-1]之外时，重新取一次值
                i--;
            }

        }
        return sb.toString() ;
    }
}
