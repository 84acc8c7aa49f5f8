/*
 * Batch-inserts rows into OpenSearch by grouping them per table. Rows from all items are merged
 * into one JSON array per table name, kept in first-seen table order by the LinkedHashMap. Each
 * array is then serialized and pushed through one DocumentClient, with the table name passed for
 * both name arguments. An SDK failure is logged and rethrown as the project's
 * OpenSearchClientException, and tables pushed before the failure are not undone.
 */
package com.quanovio.base.es.opensearch.builder.batch;

import com.aliyun.opensearch.DocumentClient;
import com.aliyun.opensearch.sdk.dependencies.org.json.JSONArray;
import com.aliyun.opensearch.sdk.generated.commons.OpenSearchClientException;
import com.aliyun.opensearch.sdk.generated.commons.OpenSearchException;
import com.quanovio.base.es.builder.batch.BatchInsertRequestBuilder;
import com.quanovio.base.es.core.ClientException;
import com.quanovio.base.es.opensearch.OpenSearchClient;
import com.quanovio.base.es.opensearch.builder.insert.OsInsertRequestBuilder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OsBatchInsertRequestBuilder implements BatchInsertRequestBuilder<OsInsertRequestBuilder.OsInsertBuilderItem> {

    private final Logger logger = LogManager.getLogger(OsBatchInsertRequestBuilder.class);

    @Autowired
    private OpenSearchClient client;

    @Override
    public void bulk(Collection<OsInsertRequestBuilder.OsInsertBuilderItem> builders) throws ClientException {

        // Created once per call and reused for the pushes of every table.
        DocumentClient documentClient = client.createDocumentClient();

        Map<String, JSONArray> rows = new LinkedHashMap<>();
        // Rows are merged per table, and each table's rows are sent in a single push.
        for (OsInsertRequestBuilder.OsInsertBuilderItem builderItem : builders) {
            for (int i = 0; i < builderItem.getRows().length(); i++) {
                // The table entry is created only when a row is added, so an item with zero rows
                // adds no table. For example, items A (t1, 2 rows), B (t2, 1 row) and C (t1, 1
                // row) give t1 = [A1, A2, C1] and t2 = [B1], which means two pushes with t1 first.
                rows.computeIfAbsent(builderItem.getTableName(), tableName -> new JSONArray())
                        .put(builderItem.getRows().get(i));
            }
        }

        try {
            for (Map.Entry<String, JSONArray> table : rows.entrySet()) {
                // A thrown exception ends the loop, so tables after the failing one are never
                // pushed.
                documentClient.push(table.getValue().toString(), table.getKey(), table.getKey());
            }
        } catch (OpenSearchException | OpenSearchClientException e) {
            logger.error(e.getMessage(), e);
            // Written with the full class name because the SDK's OpenSearchClientException is
            // imported under the same simple name.
            throw new com.quanovio.base.es.opensearch.OpenSearchClientException(e.getMessage(), e);
        }

    }

}
