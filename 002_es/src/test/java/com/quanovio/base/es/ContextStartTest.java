/*
 * Starts the shipped Spring context from es.properties with chosen keys overridden. It checks
 * which backend DAO lands in CommodityService and how startup fails. commodityTest captures what
 * the service prints to tell the backends apart.
 */
package com.quanovio.base.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quanovio.base.es.commodity.CommodityService;
import com.quanovio.base.es.elasticsearch.ElasticSearchClientException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

public class ContextStartTest {

    static GenericXmlApplicationContext open(String... settings) throws Exception {
        Properties properties = PropertiesLoaderUtils.loadProperties(new ClassPathResource("es.properties"));
        for (String setting : settings) {
            properties.setProperty(setting.split("=")[0], setting.substring(setting.indexOf('=') + 1));
        }
        GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.load("classpath:spring-es.xml");
        // Registered before refresh(), so it exists when refresh creates the singletons.
        context.registerBean("propertyConfigurer", Properties.class, () -> properties);
        context.refresh();
        return context;
    }

    private static String commodityTest(String... settings) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try (GenericXmlApplicationContext context = open(settings)) {
            // The finally block restores System.out even when test() throws.
            System.setOut(new PrintStream(printed));
            context.getBean(CommodityService.class).test();
        } finally {
            System.setOut(out);
        }
        return printed.toString().trim();
    }

    @Test
    public void commodityServiceReachesTheConfiguredBackend() throws Exception {
        assertEquals("CommodityESDAO test", commodityTest());
        assertEquals("CommodityOSDAO test", commodityTest("es.cluster.nodes="));
    }

    @Test
    public void noConfiguredBackendFailsStartNamingTheField() {
        // Blanking one key per backend fails both checks, so no DAO qualifies, and the
        // post-processor's message names the field through Field.toString().
        String message = assertThrows(BeanCreationException.class, () -> open("es.cluster.name=", "os.secret="))
                .getMessage();
        assertTrue(message, message.contains("CommodityService.commodityDAO"));
    }

    @Test
    public void unusableNodesFailStartWithElasticSearchClientException() {
        // A host under the reserved .invalid domain never resolves, and "localhost" has no port.
        // Either way initialize() throws, Spring wraps that in BeanCreationException, and
        // contains() searches its cause chain.
        for (String nodes : new String[] {"no-such-host.invalid:19300", "localhost"}) {
            assertTrue(nodes, assertThrows(BeanCreationException.class, () -> open("es.cluster.nodes=" + nodes))
                    .contains(ElasticSearchClientException.class));
        }
    }
}
