/*
 * Holds the nested conditions of a boolean query in two mutable lists, must and should. Callers
 * build the query by adding conditions to the lists these accessors return.
 */
package com.quanovio.base.es.builder.search.query;

import java.util.LinkedList;
import java.util.List;

public class BooleanQueryCondition implements QueryCondition {

    private final List<QueryCondition> must = new LinkedList<>();

    private final List<QueryCondition> should = new LinkedList<>();

    /**
     * must() and getMust() return the same live list, so adding through either one changes this
     * condition. The same holds for should() and getShould().
     */
    public List<QueryCondition> must() {
        return must;
    }

    public List<QueryCondition> should() {
        return should;
    }

    public List<QueryCondition> getMust() {
        return must;
    }

    public List<QueryCondition> getShould() {
        return should;
    }
}
