/*
 * Builds the OpenSearch SDK client from access key, secret and host at startup, but only when all
 * three are non-empty. check() reports the same condition to DaoAutowiredBeanPostProcessor.
 */
package com.quanovio.base.es.opensearch;

import com.aliyun.opensearch.DocumentClient;
import com.aliyun.opensearch.sdk.generated.OpenSearch;
import com.quanovio.base.es.core.Client;
import com.quanovio.base.es.core.ConfigCheck;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class OpenSearchClient implements Client, ConfigCheck, InitializingBean {

    @Autowired
    private OpenSearchConfig config;

    /**
     * Fully qualified because this class shares the SDK client's simple name.
     */
    private com.aliyun.opensearch.OpenSearchClient client;

    @Override
    public boolean check() {
        return StringUtils.hasLength(config.getAccesskey()) && StringUtils.hasLength(config.getSecret())
                && StringUtils.hasLength(config.getHost());
    }

    @Override
    public void initialize() {
        OpenSearch openSearch = new OpenSearch(config.getAccesskey(), config.getSecret(), config.getHost());
        client = new com.aliyun.opensearch.OpenSearchClient(openSearch);
    }

    @Override
    public void afterPropertiesSet() {
        if (check()) {
            initialize();
        }
    }

    public DocumentClient createDocumentClient() {
        // Each call wraps the one shared SDK client in a new DocumentClient. If the config was
        // incomplete, initialize() never ran and client is still null.
        return new DocumentClient(client);
    }
}
