/*
 * ElasticSearch form of ClientException. The batch builders throw it with a null cause when a bulk
 * call reports item failures.
 */
package com.quanovio.base.es.elasticsearch;

import com.quanovio.base.es.core.ClientException;

public class ElasticSearchClientException extends ClientException {

    public ElasticSearchClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
