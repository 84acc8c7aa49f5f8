/*
 * Carries one search response: a success flag, the total hit count, and JSON arrays of items,
 * aggregations and errors from the OpenSearch SDK's bundled org.json. Getters return the live
 * arrays and setters replace them.
 */
package com.quanovio.base.es.builder.search.result;

import com.aliyun.opensearch.sdk.dependencies.org.json.JSONArray;

public class Result {

    /**
     * Starts false, so a result counts as unsuccessful until a caller sets it true.
     */
    private boolean status = false;

    // 记录总数
    private long total;
    // 返回结果
    private JSONArray items = new JSONArray();
    // 聚合结果
    private JSONArray aggs = new JSONArray();

    /**
     * Starts as an empty array rather than null, like items and aggs, so callers can append to it
     * without a null check.
     */
    private JSONArray errors = new JSONArray();

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public JSONArray getItems() {
        return items;
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }

    public JSONArray getAggs() {
        return aggs;
    }

    public void setAggs(JSONArray aggs) {
        this.aggs = aggs;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public JSONArray getErrors() {
        return errors;
    }

    public void setErrors(JSONArray errors) {
        this.errors = errors;
    }
}
