/*
 * Commodity DAO backed by the OpenSearch client. Its test method prints a line naming this class.
 */
package com.quanovio.base.es.commodity;

import com.quanovio.base.es.opensearch.OpenSearchDAO;

import org.springframework.stereotype.Component;

@Component
public class CommodityOSDAO extends OpenSearchDAO implements ICommodityDAO {
	
	@Override
	public void test() {		
		System.out.println("CommodityOSDAO test");
	}
}
