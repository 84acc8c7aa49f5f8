/*
 * Wraps a delete of one document, by index name and id, in an item for the batch delete builder.
 */
package com.quanovio.base.es.elasticsearch.builder.delete;

import org.elasticsearch.action.delete.DeleteRequest;
import org.springframework.stereotype.Component;

@Component
public class EsDeleteRequestBuilder {

    public EsDeleteBuilderItem build(String collection, String id) {
        // collection is used as the Elasticsearch index name.
        return new EsDeleteBuilderItem(new DeleteRequest(collection, id));
    }

    public static class EsDeleteBuilderItem {

        private final DeleteRequest request;

        EsDeleteBuilderItem(DeleteRequest request) {
            this.request = request;
        }

        public DeleteRequest getRequest() {
            return request;
        }
    }
}
