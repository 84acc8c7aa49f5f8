/*
 * Wraps an index request for one document, built from index name, id and row values, in an item
 * for the batch insert builder.
 */
package com.quanovio.base.es.elasticsearch.builder.insert;

import com.quanovio.base.es.builder.insert.ColumnValueBuilder;

import org.elasticsearch.action.index.IndexRequest;
import org.springframework.stereotype.Component;

@Component
public class EsInsertRequestBuilder {

    public EsInsertBuilderItem build(String collection, String id, ColumnValueBuilder values) {
        // No create-only op type is set, so writing an existing id replaces that document.
        return new EsInsertBuilderItem(new IndexRequest(collection).id(id).source(values.build()));
    }

    public static class EsInsertBuilderItem {

        private final IndexRequest request;

        EsInsertBuilderItem(IndexRequest request) {
            this.request = request;
        }

        public IndexRequest getRequest() {
            return request;
        }
    }
}
