package com.quanovio.base.db;

/**
 * 类介绍: 分页常量类
 */
public class PageConstant {
    /** NOT_PAGING(-1)表示不进行分页 */
    public static final int NOT_PAGING = -1;
}
