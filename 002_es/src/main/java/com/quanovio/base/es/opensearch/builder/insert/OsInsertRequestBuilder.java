/*
 * Builds OpenSearch push items, one row each, that pair a table name with a JSON array ready for
 * the batch insert builder.
 */
package com.quanovio.base.es.opensearch.builder.insert;

import com.aliyun.opensearch.sdk.dependencies.org.json.JSONArray;
import com.aliyun.opensearch.sdk.dependencies.org.json.JSONObject;
import com.quanovio.base.es.builder.insert.ColumnValueBuilder;

import org.springframework.stereotype.Component;

/**
 * One push row {"cmd":"ADD","fields":{...}}: the values plus "id".
 */
@Component
public class OsInsertRequestBuilder {

    public OsInsertBuilderItem build(String collection, String id, ColumnValueBuilder values) {
        // id goes in after the columns, so it replaces any "id" column: values {"name":"tea"} with
        // id "1" give fields {"name":"tea","id":"1"}.
        JSONObject fields = new JSONObject(values.build()).put("id", id);
        JSONObject row = new JSONObject().put("cmd", "ADD").put("fields", fields);
        // collection is the target table, so items in one batch may go to different tables, as
        // with BulkTest's "commodity" and "other".
        return new OsInsertBuilderItem(collection, new JSONArray().put(row));
    }

    public static class OsInsertBuilderItem {

        private final String tableName;

        private final JSONArray rows;

        OsInsertBuilderItem(String tableName, JSONArray rows) {
            this.tableName = tableName;
            this.rows = rows;
        }

        public String getTableName() {
            return tableName;
        }

        public JSONArray getRows() {
            return rows;
        }
    }
}
