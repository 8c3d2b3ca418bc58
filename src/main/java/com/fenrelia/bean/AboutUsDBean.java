package com.fenrelia.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 关于我们（客服、官网、版本），保存为第 2 行
 */
@Table(name = "AboutUsDBean")
public class AboutUsDBean {
    /**
     * autoGen is false, so the id is whatever the caller sets. Saving again with the same id
     * writes to the same row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "PC_SET_SERVER_QQ")
    public String PC_SET_SERVER_QQ;
    @Column(name = "PC_COMMUNICATION_GROUP")
    public String PC_COMMUNICATION_GROUP;
    @Column(name = "PC_SET_SERVER_TEL")
    public String PC_SET_SERVER_TEL;
    @Column(name = "APP_COOPERATION")
    public String APP_COOPERATION;
    @Column(name = "PC_OFFICIAL_SITE")
    public String PC_OFFICIAL_SITE;
    @Column(name = "APP_VERSION_NAME")
    public String APP_VERSION_NAME;
    @Column(name = "APP_COPYRIGHT")
    public String APP_COPYRIGHT;
    @Column(name = "APP_COPYRIGHT_EN")
    public String APP_COPYRIGHT_EN;
    @Column(name = "APP_VERSION")
    public String APP_VERSION;
    /**
     * XieYiActivity loads this value as the agreement page URL and skips loading when it is null.
     */
    @Column(name = "USER_AGREEMENT")
    public String USER_AGREEMENT;
    @Column(name = "APP_NEW_VERSION")
    public String APP_NEW_VERSION;
    @Column(name = "APP_DOWNLOAD")
    public String APP_DOWNLOAD;
    /**
     * group_key has a column but no getter, so code can read it only through the field.
     */
    @Column(name = "group_key")
    public String group_key;

    public String getPC_SET_SERVER_QQ() {
        return PC_SET_SERVER_QQ;
    }

    public String getPC_COMMUNICATION_GROUP() {
        return PC_COMMUNICATION_GROUP;
    }

    public String getPC_SET_SERVER_TEL() {
        return PC_SET_SERVER_TEL;
    }

    public String getAPP_COOPERATION() {
        return APP_COOPERATION;
    }

    public String getPC_OFFICIAL_SITE() {
        return PC_OFFICIAL_SITE;
    }

    public String getAPP_VERSION_NAME() {
        return APP_VERSION_NAME;
    }

    public String getAPP_COPYRIGHT() {
        return APP_COPYRIGHT;
    }

    public String getAPP_COPYRIGHT_EN() {
        return APP_COPYRIGHT_EN;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public String getUSER_AGREEMENT() {
        return USER_AGREEMENT;
    }

    public String getAPP_NEW_VERSION() {
        return APP_NEW_VERSION;
    }

    public String getAPP_DOWNLOAD() {
        return APP_DOWNLOAD;
    }
}
