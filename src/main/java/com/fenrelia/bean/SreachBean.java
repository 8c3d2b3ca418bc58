/*
 * One search-history row in an xUtils table. The id is never generated, because autoGen is false.
 */
package com.fenrelia.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//搜索历史（SearchActivity 自己给 id）
@Table(name = "SreachBean")
public class SreachBean {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "name")
    public String name;
}
