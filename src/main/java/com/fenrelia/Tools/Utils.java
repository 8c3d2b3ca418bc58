/*
 * Static helpers shared across screens: toasts, image loading, the saved login user and about-us
 * record in the local database, the app version, phone formatting, and launching QQ links. The
 * login helpers all read or replace UserInfo rows through DbUtils. The QQ helpers share open,
 * which turns a failed launch into a toast.
 */
package com.fenrelia.Tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrelia.bean.AboutUsDBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 常用工具：提示、图片、登录用户、版本号、QQ
 */
public class Utils {

    public static void TS(String msg) {
        Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void Fill(ImageView imageView, String url) {
        x.image().bind(imageView, url, BitmapHelper.getBitmapUtils());
    }

    /** 保存的登录用户，未登录为 null */
    public static UserInfo getPersistentUserInfo() {
        try {
            // findFirst returns the first stored UserInfo row, or null when the table is empty. A
            // database error is also reported as null, so callers treat it as logged out.
            return DbUtils.getDB().findFirst(UserInfo.class);
        } catch (DbException e) {
            return null;
        }
    }

    public static UserInfo getLoginUser() {
        return getPersistentUserInfo();
    }

    public static String LoginUser() {
        UserInfo user = getPersistentUserInfo();
        return user == null ? null : user.uid;
    }

    /** 登录：只保存一个用户 */
    public static void saveLoginUser(UserInfo user) {
        try {
            // Deleting every UserInfo row before saving keeps at most one row, so findFirst always
            // finds the user just saved.
            DbUtils.getDB().delete(UserInfo.class);
            DbUtils.getDB().save(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** 退出登录 */
    public static void clearLoginUser() {
        try {
            DbUtils.getDB().delete(UserInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /** 关于我们（保存在第 2 行），没有时为空对象 */
    public static AboutUsDBean getPersistentAboutUsDBean() {
        AboutUsDBean bean = null;
        try {
            bean = DbUtils.getDB().findById(AboutUsDBean.class, 2);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // A missing row or a database error both give a fresh AboutUsDBean, so callers never get
        // null.
        return bean == null ? new AboutUsDBean() : bean;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // On lookup failure an empty PackageInfo is returned, so getVersionCode gives 0 and
            // getVersionName gives null instead of throwing.
            return new PackageInfo();
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /** 透明状态栏下，标题栏下移一个状态栏的高度 */
    public static void initActionBarPosition(Activity activity, View titleBar) {
        if (Build.VERSION.SDK_INT >= 21 && titleBar != null) {
            // Looks up the system status_bar_height dimension by name. If it is not found, id is 0
            // and the added height is 0.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The height is added to the existing top padding, so each extra call on the same view
            // pushes it down again.
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    public static boolean isMobileNO(String phone) {
        // The number needs exactly 11 digits: 1, then a digit from 3 to 9, then nine more. For
        // example, 13800000000 passes and 12800000000 fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /** 隐藏手机号中间四位 */
    public static String YinCang(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // Keeps the first three characters and everything from index 7, e.g. 13812345678 becomes
        // 138****5678. Input shorter than 11 characters or null is returned unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 截取过长的名字 */
    public static String getJieQu(String name) {
        return truncationCharacter(6, "...", name);
    }

    public static String truncationCharacter(int max, String suffix, String text) {
        if (text == null || text.length() <= max) return text;
        // Text of max length or less is returned as is. With max 6, abcdefgh becomes abcdef...
        return text.substring(0, max) + suffix;
    }

    public static void joinQQGroup(Context context) {
        open(context, "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + HttpCom.qunkey);
    }

    public static void talkWithQQCustom(Context context) {
        talkWithQQCustom(context, getPersistentAboutUsDBean().getPC_SET_SERVER_QQ());
    }

    public static void talkWithQQCustom(Context context, String qq) {
        open(context, "mqqwpa://im/chat?chat_type=wpa&uin=" + qq);
    }

    private static void open(Context context, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any launch failure, such as no app handling the URI, becomes a toast instead of an
            // exception.
            TS("未安装手机QQ或版本不支持");
        }
    }
}
