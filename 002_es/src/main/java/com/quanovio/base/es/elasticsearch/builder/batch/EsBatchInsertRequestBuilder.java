/*
 * Sends a collection of ElasticSearch index requests as one bulk call on the transport client.
 * Each item contributes its prepared request in the collection's iteration order. The whole batch
 * executes synchronously through get(). A failure is rethrown as ElasticSearchClientException,
 * whether it is reported per item in the response or raised as an ElasticsearchException.
 */
package com.quanovio.base.es.elasticsearch.builder.batch;

import com.quanovio.base.es.builder.batch.BatchInsertRequestBuilder;
import com.quanovio.base.es.elasticsearch.ElasticSearchClient;
import com.quanovio.base.es.elasticsearch.ElasticSearchClientException;
import com.quanovio.base.es.elasticsearch.builder.insert.EsInsertRequestBuilder;

import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.elasticsearch.ElasticsearchException;
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.bulk.BulkResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ElasticSearch批量新增
 *
 */
@Component
public class EsBatchInsertRequestBuilder implements BatchInsertRequestBuilder<EsInsertRequestBuilder.EsInsertBuilderItem> {

    private final Logger logger = LogManager.getLogger(EsBatchInsertRequestBuilder.class);

    @Autowired
    private ElasticSearchClient client;

    @Override
    public void bulk(Collection<EsInsertRequestBuilder.EsInsertBuilderItem> builders) throws ElasticSearchClientException {

        BulkRequestBuilder bulkRequest = client.getTransportClient().prepareBulk();
        // Only the prepared request is taken from each item, so the item must already hold a
        // complete request before bulk is called.
        builders.forEach(builderItem -> bulkRequest.add(builderItem.getRequest()));
        try {
            BulkResponse response = bulkRequest.get();
            // Per-item failures do not throw by themselves, so this check is what makes a partly
            // failed batch fail. Documents that were indexed successfully remain indexed.
            if (response.hasFailures()) {
                throw new ElasticSearchClientException(response.buildFailureMessage(), null);
            }
        } catch (ElasticsearchException e) {
            // Keeps the original exception as the cause so the stack trace of the transport error
            // is kept.
            throw new ElasticSearchClientException(e.getMessage(), e);
        }
    }

}
