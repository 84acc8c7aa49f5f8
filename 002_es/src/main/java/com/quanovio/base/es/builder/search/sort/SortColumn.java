/*
 * Immutable pairing of a field name with its sort direction. Both values are fixed in the
 * constructor and read back through getters.
 */
package com.quanovio.base.es.builder.search.sort;

/**
 * 排序字段
 *
 */
public class SortColumn {

    // 字段名称
    private final String name;

    // 字段排序方式
    private final SearchSortMode mode;

    public SortColumn(String name, SearchSortMode mode) {
        this.name = name;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public SearchSortMode getMode() {
        return mode;
    }
}
