package com.quanovio.base.es.opensearch.builder.batch;

import com.aliyun.opensearch.DocumentClient;
import com.aliyun.opensearch.sdk.dependencies.org.apache.thrift.TException;
import com.aliyun.opensearch.sdk.dependencies.org.json.JSONArray;
import com.aliyun.opensearch.sdk.generated.commons.OpenSearchClientException;
import com.aliyun.opensearch.sdk.generated.commons.OpenSearchException;
import com.quanovio.base.es.builder.batch.BatchInsertRequestBuilder;
import com.quanovio.base.es.opensearch.OpenSearchClient;
import com.quanovio.base.es.opensearch.builder.insert.OsInsertRequestBuilder;

import java.util.Collection;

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
    public void bulk(Collection<OsInsertRequestBuilder.OsInsertBuilderItem> builders) {

        // A new document client is created for each bulk call.
        DocumentClient documentClient = client.createDocumentClient();

        JSONArray rows = new JSONArray();
        String tableName = "";
        // Rows from all items are merged into one array and sent in a single push.
        for (OsInsertRequestBuilder.OsInsertBuilderItem builderItem : builders) {
            for (int i = 0; i < builderItem.getRows().length(); i++) {
                rows.put(builderItem.getRows().get(i));
                // Overwritten per row, so the last item that has rows decides the table for every
                // row.
                tableName = builderItem.getTableName();
            }
        }

        try {
            // The same name fills both name arguments of push.
            documentClient.push(rows.toString(), tableName, tableName);
        } catch (OpenSearchException | OpenSearchClientException e) {
            // Failures are only logged, not rethrown; the caller cannot tell whether the push
            // succeeded.
            logger.error(((TException) e).getMessage(), e);
        }

    }

}
