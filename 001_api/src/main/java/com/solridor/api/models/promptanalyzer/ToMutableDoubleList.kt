/*
 * Returns a new mutable copy of the given list of doubles.
 */
package com.solridor.api.models.promptanalyzer

private object ToMutableDoubleList : (List<Double>) -> List<Double> {

    override fun invoke(it: List<Double>): List<Double> = it.toMutableList()
}
