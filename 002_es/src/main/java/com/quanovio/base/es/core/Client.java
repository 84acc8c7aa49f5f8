package com.quanovio.base.es.core;

/**
 * 客户端
 */
public interface Client {

    /**
     * 初始化
     *
     * @throws ClientException 初始化异常
     */
    void initialize() throws ClientException;

}
