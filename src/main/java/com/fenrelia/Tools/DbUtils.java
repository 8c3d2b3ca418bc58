/*
 * Holds one lazily opened local database (fenrelia.db, version 1), created on first getDB call and
 * reused afterwards.
 */
package com.fenrelia.Tools;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 本地数据库（登录用户、关于我们、搜索历史）
 */
public class DbUtils {
    private static DbManager db;

    public static DbManager getDB() {
        if (db == null) {
            db = x.getDb(new DbManager.DaoConfig().setDbName("fenrelia.db").setDbVersion(1));
        }
        return db;
    }
}
