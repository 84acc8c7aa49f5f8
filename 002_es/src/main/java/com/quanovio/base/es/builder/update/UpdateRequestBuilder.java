package com.quanovio.base.es.builder.update;

import com.quanovio.base.es.builder.insert.ColumnValueBuilder;

/**
 * T is whatever request form the backend executes; values carry the column data.
 */
public interface UpdateRequestBuilder<T> {

    /**
     * 更新操作
     *
     * @param collection 所在表
     * @param id         数据id
     * @param values     数据
     * @return 更新语句
     */
    T build(String collection, String id, ColumnValueBuilder values);

}
