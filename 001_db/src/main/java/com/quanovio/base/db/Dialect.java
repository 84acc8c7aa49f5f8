package com.quanovio.base.db;

/**
 * 类介绍: 语言支持转换类
 */
public abstract class Dialect {

    /**
     * 获取兼容数据库的分页sql
     */
    public abstract String getLimitString(String sql, int offset, int limit);

    /**
     * 获得查询记录数的sql
     */
    public abstract String getCountString(String querySelect);
}
