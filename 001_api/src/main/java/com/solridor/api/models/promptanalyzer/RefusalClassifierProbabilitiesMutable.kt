/*
 * Makes a separate mutable copy of a list of doubles, with the same values in the same order.
 */
package com.solridor.api.models.promptanalyzer

private object RefusalClassifierProbabilitiesMutable :
    Function1<List<Double>, MutableList<Double>> {

    override fun invoke(
        it: List<Double>
    ): MutableList<Double> = it.toMutableList()
}
