/*
 * Setup contract with a boolean preInstall step and an install step that can throw
 * ClientException.
 */
package com.quanovio.base.es.core;

public interface Installer {

    /**
     * 安装前预处理
     *
     * @return 是否处理成功
     */
    boolean preInstall();

    /**
     * 安装客户端所需执行器
     */
    void install() throws ClientException;
}
