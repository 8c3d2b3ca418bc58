/*
 * Starts a payment by sending the price to the payment endpoint through the app's HTTP helper,
 * then opens the returned address in an in-app web screen. The activity given to the constructor
 * is kept to launch that screen. Server errors show the server's message, and network failures
 * show a fixed toast.
 */
package com.fenrelia.Tools;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.activity.five.NormalWebActivity;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

/*金猪支付工具类*/
public class JZMessage {
  private Activity activity;
  public JZMessage( Activity activity ) {
    this.activity=activity;
  }

  public  void jftPay(String price,String token){
    HashMap <String, String> map = new HashMap <>();
    map.put( "price",price );
    // The type token keeps the generic type so the response's data field is read as a plain
    // String.
    Type type = new TypeToken <HttpResult <String>>() { }.getType();
    new MCHttp<String>(type,HttpCom.API_PAY_JZ,map, "金猪支付",true){
      @Override
      protected void _onSuccess(String bean, String msg) {
       Intent intent=new Intent(activity,NormalWebActivity.class);
        intent.putExtra("name","金猪支付");
        // The success payload is used as a base address, and the fixed path /goldpay/1 is appended
        // to it.
        intent.putExtra("url",bean+"/goldpay/1");
        activity.startActivity(intent);
      }

      @Override
      protected void _onError(String message, int code) {
        Utils.TS(message);
      }

      @Override
      protected void _onError() {
        ToastUtil.showToast("网络异常");
      }
    };
  }
}
