/*
 * Commodity DAO backed by the ElasticSearch client. Its test method prints one identifying line to
 * standard output.
 */
package com.quanovio.base.es.commodity;

import com.quanovio.base.es.elasticsearch.ElasticSearchDAO;

import org.springframework.stereotype.Component;

@Component
public class CommodityESDAO extends ElasticSearchDAO implements ICommodityDAO {
	
	@Override
	public void test() {
		
		System.out.println("CommodityESDAO test");
	}
}
