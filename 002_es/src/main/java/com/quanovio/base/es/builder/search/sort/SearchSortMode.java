/*
 * Sort direction for a SortColumn, either ascending or descending.
 */
package com.quanovio.base.es.builder.search.sort;

/**
 * 排序方式
 *
 */
public enum SearchSortMode {
    ASC,
    DESC,
}
