/*
 * Sends a collection of ElasticSearch delete requests as one bulk call on the transport client.
 * Each item's prepared request is added in iteration order. The bulk then runs synchronously
 * through get(). A failure surfaces as ElasticSearchClientException, whether it comes from failed
 * items in the response or from an ElasticsearchException thrown by the call.
 */
package com.quanovio.base.es.elasticsearch.builder.batch;

import com.quanovio.base.es.builder.batch.BatchDeleteRequestBuilder;
import com.quanovio.base.es.elasticsearch.ElasticSearchClient;
import com.quanovio.base.es.elasticsearch.ElasticSearchClientException;
import com.quanovio.base.es.elasticsearch.builder.delete.EsDeleteRequestBuilder;

import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.elasticsearch.ElasticsearchException;
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.bulk.BulkResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EsBatchDeleteRequestBuilder implements BatchDeleteRequestBuilder<EsDeleteRequestBuilder.EsDeleteBuilderItem> {

    private final Logger logger = LogManager.getLogger(EsBatchDeleteRequestBuilder.class);

    @Autowired
    private ElasticSearchClient client;

    @Override
    public void bulk(Collection<EsDeleteRequestBuilder.EsDeleteBuilderItem> builders) throws ElasticSearchClientException {

        BulkRequestBuilder bulkRequest = client.getTransportClient().prepareBulk();
        builders.forEach(builderItem -> bulkRequest.add(builderItem.getRequest()));
        try {
            BulkResponse response = bulkRequest.get();
            // A bulk response with failed items does not throw by itself, so this check turns a
            // partly failed batch into an exception. Items that succeeded stay deleted.
            if (response.hasFailures()) {
                // buildFailureMessage gathers the messages of the failed items. No underlying
                // exception exists here, so the cause is null.
                throw new ElasticSearchClientException(response.buildFailureMessage(), null);
            }
        } catch (ElasticsearchException e) {
            // Wraps transport-level errors so callers only handle the project's checked exception
            // type.
            throw new ElasticSearchClientException(e.getMessage(), e);
        }
    }

}
