/*
 * Base class for ElasticSearch DAOs. Spring injects the ElasticSearchClient into the field, and
 * getClient returns it.
 */
package com.quanovio.base.es.elasticsearch;

import com.quanovio.base.es.core.DAO;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class ElasticSearchDAO extends DAO<ElasticSearchClient> {

    @Autowired
    private ElasticSearchClient client;

    @Override
    public ElasticSearchClient getClient() {
        return client;
    }

}
