/*
 * Starts a real Elasticsearch node with Netty transport and HTTP and with disk-based allocation
 * checks off, so tests run against the actual server rather than an imitation.
 */
package com.quanovio.base.stubs;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.elasticsearch.client.Client;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.core.internal.io.IOUtils;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.transport.Netty4Plugin;

/**
 * Test launcher, not part of the library: a real single-node Elasticsearch 7.17 inside this JVM,
 * in a temporary home that close() removes.
 */
public class ElasticsearchNode implements Closeable {

    private final Path home = Files.createTempDirectory("es-node");

    private final Node node;

    public ElasticsearchNode(String clusterName, int transportPort, int httpPort) throws Exception {
        System.setProperty("es.set.netty.runtime.available.processors", "false");
        Settings settings = Settings.builder().put("path.home", home.toString()).put("cluster.name", clusterName)
                .put("transport.type", "netty4").put("http.type", "netty4")
                .put("transport.port", transportPort).put("http.port", httpPort)
                .put("discovery.type", "single-node")
                .put("cluster.routing.allocation.disk.threshold_enabled", false).build();
        node = new Node(InternalSettingsPreparer.prepareEnvironment(settings, Collections.emptyMap(), null,
                () -> "stub-node"), Collections.singletonList(Netty4Plugin.class), true) { }.start();
    }

    public Client client() {
        return node.client();
    }

    @Override
    public void close() throws IOException {
        node.close();
        IOUtils.rm(home);
    }
}
