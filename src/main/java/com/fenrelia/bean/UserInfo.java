/*
 * Maps the logged-in user to the UserInfoDB table. The columns here add to the ones UserInfoDB
 * itself declares.
 */
package com.fenrelia.bean;

import com.fenrelia.db.UserInfoDB;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 登录用户，存于 UserInfoDB 表（只有一行）
 */
@Table(name = "UserInfoDB")
public class UserInfo extends UserInfoDB {
    @Column(name = "phone")
    public String phone;

    @Column(name = "nickname")
    public String nickname;

    @Column(name = "password")
    public String password;

    @Column(name = "is_real")
    public int is_real;

    /**
     * points is stored as text and not as a number.
     */
    @Column(name = "points")
    public String points;
}
