/*
 * Read-only holder for the OpenSearch access key, secret and host. The values are injected by SpEL
 * from the propertyConfigurer bean's os keys, and no setters are provided.
 */
package com.quanovio.base.es.opensearch;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OpenSearchConfig {

    @Value("#{propertyConfigurer['os.accesskey']}")
    private String accesskey;

    @Value("#{propertyConfigurer['os.secret']}")
    private String secret;

    @Value("#{propertyConfigurer['os.host']}")
    private String host;

    public String getAccesskey() {
        return accesskey;
    }

    public String getSecret() {
        return secret;
    }

    public String getHost() {
        return host;
    }
}
