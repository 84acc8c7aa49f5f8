/*
 * Contract for writing a collection of insert items in one bulk call, failing with
 * ClientException.
 */
package com.quanovio.base.es.builder.batch;

import com.quanovio.base.es.core.ClientException;

import java.util.Collection;

public interface BatchInsertRequestBuilder<T> {

    void bulk(Collection<T> builders) throws ClientException;

}
