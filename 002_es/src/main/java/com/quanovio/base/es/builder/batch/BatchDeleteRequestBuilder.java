package com.quanovio.base.es.builder.batch;

import java.util.Collection;

public interface BatchDeleteRequestBuilder<T> {

    void bulk(Collection<T> builders);

}
