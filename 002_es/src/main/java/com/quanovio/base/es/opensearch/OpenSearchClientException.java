/*
 * OpenSearch form of ClientException. OsBatchInsertRequestBuilder wraps SDK exceptions in it.
 */
package com.quanovio.base.es.opensearch;

import com.quanovio.base.es.core.ClientException;

public class OpenSearchClientException extends ClientException {

    public OpenSearchClientException(String message, Throwable cause) {
        super(message, cause);
    }

}
