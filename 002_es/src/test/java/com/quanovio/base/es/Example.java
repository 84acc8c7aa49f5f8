package com.quanovio.base.es;

import com.quanovio.base.es.builder.insert.ColumnValueBuilder;
import com.quanovio.base.es.commodity.CommodityService;
import com.quanovio.base.es.core.ClientException;
import com.quanovio.base.es.elasticsearch.builder.batch.EsBatchDeleteRequestBuilder;
import com.quanovio.base.es.elasticsearch.builder.batch.EsBatchInsertRequestBuilder;
import com.quanovio.base.es.elasticsearch.builder.delete.EsDeleteRequestBuilder;
import com.quanovio.base.es.elasticsearch.builder.insert.EsInsertRequestBuilder;
import com.quanovio.base.es.opensearch.builder.batch.OsBatchInsertRequestBuilder;
import com.quanovio.base.es.opensearch.builder.insert.OsInsertRequestBuilder;
import com.quanovio.base.stubs.ElasticsearchNode;
import com.quanovio.base.stubs.OpenSearchStandIn;

import java.util.Arrays;
import java.util.Collections;

import org.elasticsearch.action.get.GetResponse;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Runs each job through the shipped context against the servers in stubs/ and prints the outcome.
 */
public class Example {

    /**
     * Null until start() runs; shared with BulkTest within the package.
     */
    static ElasticsearchNode node;

    static OpenSearchStandIn openSearch;

    static ClassPathXmlApplicationContext context;

    public static void main(String[] args) throws Exception {
        start();
        try {
            context.getBean(CommodityService.class).test();
            insertTwo("commodity");
            print("after the bulk insert");
            deleteOne("commodity", "1");
            print("after the bulk delete of 1");
            pushTwo(context, "commodity");
            System.out.println("OpenSearch table commodity holds " + openSearch.rows("commodity"));
        } finally {
            stop();
        }
    }

    static void start() throws Exception {
        node = new ElasticsearchNode("quanovio-es", 19300, 19200);
        openSearch = new OpenSearchStandIn(18080);
        context = new ClassPathXmlApplicationContext("spring-es.xml");
    }

    static void stop() throws Exception {
        // The context goes first so that its clients close while the servers are still up.
        context.close();
        openSearch.close();
        node.close();
    }

    static void insertTwo(String index) throws ClientException {
        EsInsertRequestBuilder builder = context.getBean(EsInsertRequestBuilder.class);
        // One bulk call indexes id 1 as {"name":"tea"} and id 2 as {"name":"rice"}.
        context.getBean(EsBatchInsertRequestBuilder.class).bulk(Arrays.asList(
                builder.build(index, "1", new ColumnValueBuilder().put("name", "tea")),
                builder.build(index, "2", new ColumnValueBuilder().put("name", "rice"))));
    }

    static void deleteOne(String index, String id) throws ClientException {
        EsDeleteRequestBuilder builder = context.getBean(EsDeleteRequestBuilder.class);
        context.getBean(EsBatchDeleteRequestBuilder.class).bulk(Collections.singletonList(builder.build(index, id)));
    }

    /**
     * The context is a parameter so that BulkTest can push through a second one. Row 1 always goes
     * to table commodity and row 2 to secondTable.
     */
    static void pushTwo(ApplicationContext context, String secondTable) throws ClientException {
        OsInsertRequestBuilder builder = context.getBean(OsInsertRequestBuilder.class);
        context.getBean(OsBatchInsertRequestBuilder.class).bulk(Arrays.asList(
                builder.build("commodity", "1", new ColumnValueBuilder().put("name", "tea")),
                builder.build(secondTable, "2", new ColumnValueBuilder().put("name", "rice"))));
    }

    static GetResponse get(String index, String id) {
        // Reads through the node's own client rather than the library's. Elasticsearch gets are
        // real-time, so bulk writes show without a refresh.
        return node.client().prepareGet().setIndex(index).setId(id).get();
    }

    private static void print(String when) {
        for (String id : new String[] {"1", "2"}) {
            // getSource() is null for a missing document, so after deleteOne, id 1 prints null.
            System.out.println("Elasticsearch commodity " + id + " " + when + ": " + get("commodity", id).getSource());
        }
    }
}
