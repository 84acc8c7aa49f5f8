/*
 * Row input shared by the Elasticsearch and OpenSearch insert builders.
 */
package com.quanovio.base.es.builder.insert;

import com.quanovio.base.es.core.Builder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row's values, column to value, filled by the caller.
 */
public class ColumnValueBuilder implements Builder<Map<String, Object>> {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public ColumnValueBuilder put(String column, Object value) {
        values.put(column, value);
        return this;
    }

    @Override
    public Map<String, Object> build() {
        // Returns the backing map, not a copy, so later put calls show in it.
        return values;
    }
}
