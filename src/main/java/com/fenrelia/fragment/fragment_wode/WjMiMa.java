/*
 * Walks the user through a phone-based password reset in four steps: confirm number, verify code,
 * set password, done. Each step has a panel (re_QR, re_YZ, re_CZ, re_WC) and a label that is
 * colored hong while current and zi otherwise. isWhereIm tracks the step from 1 to 4, and the back
 * control uses it to undo exactly one step. onClick reads every input on each click and then
 * branches by view id. The code request and the reset go out through HttpUtils.POST, and their
 * replies arrive in mHandler and fHandler. Only an accepted reply in fHandler reaches step 4. A
 * TimeCount blocks the code button while it counts down.
 */
package com.fenrelia.fragment.fragment_wode;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpUtils;

import org.json.JSONObject;
import org.xutils.x;

/**
 * Describe：忘记密码
 */

public class WjMiMa extends Fragment implements  View.OnClickListener{

    private RelativeLayout re_forgetPassword_back;
    private TextView tv_kefuqq;

    /**step*/
    private TextView tv_QR,tv_YZ,tv_CZ,tv_WC;

    /**手机号码*/
    private EditText et_PhoneNum;
    private Button btn_PhoneCommit;

    /**账号，手机号码*/
    private TextView tv_NinAccount;
    private TextView tv_PhoneNum;

    /**获取验证码*/
    private TextView tv_getPhoneCode;
    private EditText et_PhoneCode;
    private Button btn_phoneCodeCommit;

    /**设置新密码*/
    private EditText et_SettingPassword,et_SettingPasswordAgain;
    private Button btn_PasswordCommit;

    private Button btn_UpdateSuccessToLogin;

    /**
     * Refreshed from et_PhoneNum on every click, so later requests send the field's current text.
     */
    private String phoneNum;//电话号码
    private RelativeLayout re_QR,re_YZ,re_WC,re_CZ;

    /**标记当前所在步骤*/
    private int isWhereIm = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forgetpassword_fragment, null);
        // initView must run first, because initData writes to tv_kefuqq, which initView looks up.
        initView(view);
        initData();
        return view;
    }

    /**
     * Requires an arguments Bundle. Its keFuQQ value is concatenated into the help line unchanged.
     */
    private void initData() {
       //  客服QQ

        tv_kefuqq.setText("3.普通账号忘记密码请联系客服QQ："+getArguments().getString("keFuQQ")+";");
    }

    private void initView(View view) {
        // Writes 3 to the static MainActivity.whereIm, a field that XieYi also writes.
        MainActivity.whereIm = 3;



        /**返回键*/
        re_forgetPassword_back = (RelativeLayout) view.findViewById(R.id.re_forgetPassword_back);
        tv_kefuqq = (TextView) view.findViewById(R.id.kefuqq);


        /**step*/
        tv_QR = (TextView) view.findViewById(R.id.querenzhanghao);
        tv_YZ = (TextView) view.findViewById(R.id.yanzhenganquanshezhi);
        tv_CZ = (TextView) view.findViewById(R.id.chongzhimima);
        tv_WC = (TextView) view.findViewById(R.id.wancheng);
        /**确认账号手机号码输入*/
        et_PhoneNum = (EditText) view.findViewById(R.id.et_find_qrzhtj);
        btn_PhoneCommit = (Button) view.findViewById(R.id.btn_find_qrzhtj);

        /**账号 手机号码显示*/
        tv_NinAccount = (TextView) view.findViewById(R.id.nindezhangha);
        tv_PhoneNum = (TextView) view.findViewById(R.id.yzaqsz_sjhm);

        /**获取验证码*/
        tv_getPhoneCode = (TextView) view.findViewById(R.id.yzaqsz_hqyzm);
        et_PhoneCode = (EditText) view.findViewById(R.id.et_hqyzm);
        btn_phoneCodeCommit = (Button) view.findViewById(R.id.btn_tijiao_yanzhengma);

        /**设置新密码*/
        et_SettingPassword = (EditText) view.findViewById(R.id.et_stpassword);
        et_SettingPasswordAgain = (EditText) view.findViewById(R.id.et_setpassword_agi);
        btn_PasswordCommit = (Button) view.findViewById(R.id.czmitj);

        /**修改成功后的登录按钮*/
        btn_UpdateSuccessToLogin = (Button) view.findViewById(R.id.upsucToLogin);

        re_QR = (RelativeLayout) view.findViewById(R.id.re_qr);
        re_YZ = (RelativeLayout) view.findViewById(R.id.re_yz);
        re_WC = (RelativeLayout) view.findViewById(R.id.re_wc);
        re_CZ = (RelativeLayout) view.findViewById(R.id.re_cz1);

        // Six views share this listener, and onClick tells them apart by id.
        re_forgetPassword_back.setOnClickListener(this);
        btn_PhoneCommit.setOnClickListener(this);
        tv_getPhoneCode.setOnClickListener(this);
        btn_phoneCodeCommit.setOnClickListener(this);
        btn_PasswordCommit.setOnClickListener(this);
        btn_UpdateSuccessToLogin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // All four inputs are read before the switch. For example, the reset branch sends whatever
        // et_PhoneCode holds when the reset button is tapped.
        phoneNum = et_PhoneNum.getText().toString().trim();
        String PhoneCode = et_PhoneCode.getText().toString().trim();
        String SettingPassword = et_SettingPassword.getText().toString().trim();
        String SettingPasswordAgain = et_SettingPasswordAgain.getText().toString().trim();

       switch (v.getId()){
           /**确认账号，提交*/
           case R.id.btn_find_qrzhtj:
                // The panel moves from confirm to verify, and isWhereIm becomes 2, only when
                // Utils.isMobileNO accepts the number.
                if(Utils.isMobileNO(phoneNum)){
                    tv_QR.setTextColor(x.app().getResources().getColor(R.color.zi));
                    tv_YZ.setTextColor(x.app().getResources().getColor(R.color.hong));
                    re_QR.setVisibility(View.GONE);
                    re_YZ.setVisibility(View.VISIBLE);
                    tv_NinAccount.setText(phoneNum + "");
                    tv_PhoneNum.setText(Utils.YinCang(phoneNum));
                    isWhereIm = 2;
                }else{
                    Utils.TS("输入手机号有误");
                }
                break;
            /**获取验证码*/
           case R.id.yzaqsz_hqyzm:
               // The countdown starts before the request is built and runs whatever the reply is.
               // It lasts 60000 ms and ticks every 1000 ms.
               TimeCount time = new TimeCount(60000,1000);
               time.start();
               /**提交服务器获取验证码*/
               try {
                   JSONObject jsonObject = new JSONObject();
                   jsonObject.put("phone",phoneNum);
                   // The reply reaches mHandler, which only reports the result. It does not change
                   // the step.
                   HttpUtils.POST(mHandler, HttpCom.getPhoneCode,jsonObject.toString(),true);
               } catch (Exception e) {
                   e.printStackTrace();
               }
               break;
           /**提交验证码*/
           case R.id.btn_tijiao_yanzhengma:
                // The code is only checked for non-empty text here and is not sent to the server.
                // It travels later with the password in the reset request.
                if(!PhoneCode.isEmpty()){
                    tv_YZ.setTextColor(x.app().getResources().getColor(R.color.zi));
                    tv_CZ.setTextColor(x.app().getResources().getColor(R.color.hong));
                    re_YZ.setVisibility(View.GONE);
                    re_CZ.setVisibility(View.VISIBLE);
                    isWhereIm = 3;
                }else{
                    Utils.TS("验证码不能为空");
                }
               break;
            /**完成密码重置*/
           case R.id.czmitj:

               // Needs at least 6 characters that match the second entry. Example: "abc"/"abc"
               // fails the length test and reaches the final else. "abcdef"/"abcdeg" reaches the
               // mismatch branch. "abcdef"/"abc" also reaches the final else, because the second
               // entry is too short.
               if(!SettingPassword.isEmpty() && SettingPassword.length() > 5 && SettingPassword.equals(SettingPasswordAgain))
               {
                   try {
                       JSONObject jsonObject = new JSONObject();
                       jsonObject.put("phone",phoneNum);
                       jsonObject.put("code",PhoneCode);
                       jsonObject.put("password",SettingPassword);
                       // The step stays at 3 until fHandler accepts the reply.
                       HttpUtils.POST(fHandler,HttpCom.forgetPassword , jsonObject.toString(),true);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

               }else if(SettingPassword.isEmpty()){
                   Utils.TS("输入密码不能为空");
               }else if(SettingPassword.length() > 5 && SettingPasswordAgain.length() > 5){
                   if(!SettingPassword.equals(SettingPasswordAgain))
                       Utils.TS("两次密码输入不一致");
               }else{
                   Utils.TS("密码长度不得小于六位");
               }
               break;
            case R.id.re_forgetPassword_back:
                // Goes back one step by swapping panel visibility and label colors and
                // decrementing isWhereIm. At step 1 nothing changes, and the fragment is not
                // popped.
                switch (isWhereIm){
                    //账号确认界面
                    case 1:
                        isWhereIm = 1;
                        break;
                    case 2:
                        tv_YZ.setTextColor(x.app().getResources().getColor(R.color.zi));
                        tv_QR.setTextColor(x.app().getResources().getColor(R.color.hong));
                        re_YZ.setVisibility(View.GONE);
                        re_QR.setVisibility(View.VISIBLE);
                        isWhereIm = 1;
                        break;
                    case 3:
                        tv_CZ.setTextColor(x.app().getResources().getColor(R.color.zi));
                        tv_YZ.setTextColor(x.app().getResources().getColor(R.color.hong));
                        re_YZ.setVisibility(View.VISIBLE);
                        re_CZ.setVisibility(View.GONE);
                        isWhereIm = 2;
                        break;
                    case 4:
                        tv_WC.setTextColor(x.app().getResources().getColor(R.color.zi));
                        tv_CZ.setTextColor(x.app().getResources().getColor(R.color.hong));
                        re_CZ.setVisibility(View.VISIBLE);
                        re_WC.setVisibility(View.GONE);
                        isWhereIm = 3;
                        break;
                }
                break;
            case R.id.upsucToLogin:
                // Removes this fragment from the back stack, which is the only exit shown from the
                // finished step.
                getFragmentManager().popBackStack();
                break;

       }
    }

    /**忘记密码*/
    Handler fHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // what == 1 carries the server reply in msg.obj. what == 2 passes a network-error
            // message to Utils.TS.
            switch(msg.what){
                case 1:
                    // The view moves from reset to done, and isWhereIm to 4, only when
                    // HttpUtils.DNSJudge accepts the reply. Otherwise the user stays on step 3 and
                    // can resubmit.
                    if(HttpUtils.DNSJudge("找回密码",msg.obj.toString())){
                        Utils.TS("找回密码成功");
                        tv_CZ.setTextColor(x.app().getResources().getColor(R.color.zi));
                        tv_WC.setTextColor(x.app().getResources().getColor(R.color.hong));
                        re_CZ.setVisibility(View.GONE);
                        re_WC.setVisibility(View.VISIBLE);
                        isWhereIm = 4;
                    }
                    break;
                case 2:
                    Utils.TS("网络连接错误");
                    break;
            }
        }
    };
   /**获取验证码*/
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // A success message appears only if HttpUtils.DNSJudge accepts the reply. No
                    // step or timer state depends on the result.
                    if(HttpUtils.DNSJudge("获取短信验证码",msg.obj.toString())){
                        Utils.TS("验证码获取成功");
                    }
                    break;
                case 2:
                    Utils.TS("网络连接错误");
                    break;
            }
        }
    };

    /**
     * An inner class, so it can reach tv_getPhoneCode, phoneNum and mHandler of the enclosing
     * fragment.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
    }
        @Override
        public void onFinish() {
            tv_getPhoneCode.setText("重新验证");
            tv_getPhoneCode.setClickable(true);
            // Replaces the fragment's own listener on tv_getPhoneCode, so onClick's code branch no
            // longer runs for this button. This resend handler posts first and restarts the
            // countdown second.
            tv_getPhoneCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("phone",phoneNum);
                        HttpUtils.POST(mHandler, HttpCom.getPhoneCode,jsonObject.toString(),true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    TimeCount time = new TimeCount(60000,1000);
                    time.start();
                }
            });
        }
        @Override
        public void onTick(long millisUntilFinished){
            // Set on every tick so the button stays unclickable for the whole countdown. onFinish
            // makes it clickable again.
            tv_getPhoneCode.setClickable(false);
            // Integer division truncates. For example, 45300 ms remaining shows as 45秒.
            tv_getPhoneCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
