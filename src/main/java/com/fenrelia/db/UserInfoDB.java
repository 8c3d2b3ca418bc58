/*
 * Maps one saved user login record to an xUtils database table, with one public field per column.
 */
package com.fenrelia.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UserInfoDB")
public class UserInfoDB {
    /**
     * This is the primary key, and with autoGen off the caller must assign it before saving.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "portrait")
    public String portrait;

    @Column(name = "account")
    public String account;

    @Column(name = "uid")
    public String uid;

    @Column(name = "token")
    public String token;


}
