/*
 * Base class for OpenSearch DAOs. Spring injects the OpenSearchClient into the field, and
 * getClient returns it.
 */
package com.quanovio.base.es.opensearch;

import com.quanovio.base.es.core.DAO;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class OpenSearchDAO extends DAO<OpenSearchClient> {

    @Autowired
    private OpenSearchClient client;

    @Override
    public OpenSearchClient getClient() {
        return client;
    }

}
