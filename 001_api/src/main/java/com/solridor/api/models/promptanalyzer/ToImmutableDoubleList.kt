/*
 * Passes a list of doubles through the core toImmutable extension as a reusable function value.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object ToImmutableDoubleList : (List<Double>) -> List<Double> {

    override fun invoke(it: List<Double>): List<Double> = it.toImmutable()
}
