/*
 * Contract implemented by both the ElasticSearch and OpenSearch commodity DAOs.
 */
package com.quanovio.base.es.commodity;

public interface ICommodityDAO {

	public void test();
	
}
