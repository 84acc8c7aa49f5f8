package com.quanovio.base.es.builder.update;

/**
 * One prepared update; get() returns the statement text to execute.
 */
public interface UpdateBuilderItem {

    /**
     * 更新所用的语句
     *
     * @return 更新语句
     */
    String get();

}
