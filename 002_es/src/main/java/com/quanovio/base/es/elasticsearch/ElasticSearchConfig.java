/*
 * Spring component holding the ElasticSearch cluster name and node list. Both are injected by SpEL
 * from the propertyConfigurer bean's es.cluster.name and es.cluster.nodes keys, and the setters
 * let callers override the injected values.
 */
package com.quanovio.base.es.elasticsearch;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ElasticSearchConfig {

    @Value("#{propertyConfigurer['es.cluster.name']}")
    private String clusterName;

    /**
     * Held as one raw string; nothing here splits it into separate hosts or ports.
     */
    @Value("#{propertyConfigurer['es.cluster.nodes']}")
    private String clusterNodes;

    public ElasticSearchConfig() {
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getClusterNodes() {
        return clusterNodes;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setClusterNodes(String clusterNodes) {
        this.clusterNodes = clusterNodes;
    }
}
