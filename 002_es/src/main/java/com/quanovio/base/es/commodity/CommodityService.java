/*
 * Spring service that delegates test to whichever ICommodityDAO is injected through DaoAutowired.
 */
package com.quanovio.base.es.commodity;

import com.quanovio.base.es.annotation.DaoAutowired;

import org.springframework.stereotype.Service;

@Service
public class CommodityService {
	
	@DaoAutowired
	private ICommodityDAO commodityDAO;
		
	public void test() {
		commodityDAO.test();
	}

}
