/*
 * Base data-access class whose subclasses expose their backend client through getClient.
 */
package com.quanovio.base.es.core;

public abstract class DAO<C extends Client> {

    /**
     * 获取指定Client
     *
     * @return 客户端对象
     */
    public abstract C getClient();
}
