package com.quanovio.base.es.builder.search.query;

/**
 * 检索条件，用于标记检索条件对象
 *
 */
public interface QueryCondition {
}
