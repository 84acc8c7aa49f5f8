/*
 * Owns the Elasticsearch TransportClient through the Spring lifecycle: afterPropertiesSet builds
 * it only when check() finds both the cluster name and the node list non-empty, and destroy()
 * closes it. Otherwise the client stays null, getTransportClient() returns null, and
 * DaoAutowiredBeanPostProcessor passes over DAOs built on this client.
 */
package com.quanovio.base.es.elasticsearch;

import com.quanovio.base.es.core.Client;
import com.quanovio.base.es.core.ConfigCheck;

import java.net.InetAddress;

import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.transport.TransportAddress;
import org.elasticsearch.transport.client.PreBuiltTransportClient;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ElasticSearchClient implements Client, ConfigCheck, InitializingBean, DisposableBean {

    @Autowired
    private ElasticSearchConfig config;

    private TransportClient transportClient;

    @Override
    public boolean check() {
        return StringUtils.hasLength(config.getClusterName()) && StringUtils.hasLength(config.getClusterNodes());
    }

    @Override
    public void initialize() throws ElasticSearchClientException {
        Settings settings = Settings.builder().put("cluster.name", config.getClusterName()).build();
        transportClient = new PreBuiltTransportClient(settings);
        try {
            // es.cluster.nodes is a comma-separated host:port list, so "localhost:19300, b:9300"
            // gives two addresses after trim. An entry without a port, such as "localhost", leaves
            // hostPort one long, so hostPort[1] throws. An unresolvable host throws
            // UnknownHostException. Both end in the catch below.
            for (String node : config.getClusterNodes().split(",")) {
                String[] hostPort = node.trim().split(":");
                transportClient.addTransportAddress(
                        new TransportAddress(InetAddress.getByName(hostPort[0]), Integer.parseInt(hostPort[1])));
            }
        } catch (Exception e) {
            // Closes the partly set-up client before failing so that its threads are not left
            // running.
            transportClient.close();
            throw new ElasticSearchClientException("Unusable es.cluster.nodes: " + config.getClusterNodes(), e);
        }
    }

    @Override
    public void afterPropertiesSet() throws ElasticSearchClientException {
        if (check()) {
            initialize();
        }
    }

    @Override
    public void destroy() {
        if (transportClient != null) {
            transportClient.close();
        }
    }

    public TransportClient getTransportClient() {
        return transportClient;
    }
}
