package com.quanovio.base.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quanovio.base.es.core.ClientException;

import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

public class BulkTest {

    @BeforeClass
    public static void start() throws Exception {
        Example.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        Example.stop();
    }

    @Test
    public void esBulkInsertLandsInTheNode() throws Exception {
        Example.insertTwo("inserted");
        assertEquals("tea", Example.get("inserted", "1").getSource().get("name"));
        assertEquals("rice", Example.get("inserted", "2").getSource().get("name"));
        // Elasticsearch refuses index names with uppercase letters, and that refusal must come
        // back from the bulk insert as ClientException.
        assertThrows(ClientException.class, () -> Example.insertTwo("Upper"));
    }

    @Test
    public void esBulkDeleteRemovesOnlyItsDocuments() throws Exception {
        Example.insertTwo("deleted");
        Example.deleteOne("deleted", "1");
        assertFalse(Example.get("deleted", "1").isExists());
        assertTrue(Example.get("deleted", "2").isExists());
    }

    @Test
    public void osBulkPushesAllRows() throws Exception {
        Example.pushTwo(Example.context, "commodity");
        List<JSONObject> rows = Example.openSearch.rows("commodity");
        assertEquals(2, rows.size());
        assertEquals("1", rows.get(0).get("id"));
        assertEquals("rice", rows.get(1).get("name"));
        Example.pushTwo(Example.context, "other");
        assertEquals(3, rows.size());
        assertEquals("rice", Example.openSearch.rows("other").get(0).get("name"));
        // Nothing listens on port 1, so pushing through this second context must fail with
        // ClientException; the try closes that context afterwards.
        try (GenericXmlApplicationContext unreachable = ContextStartTest.open("os.host=http://localhost:1")) {
            assertThrows(ClientException.class, () -> Example.pushTwo(unreachable, "commodity"));
        }
    }
}
