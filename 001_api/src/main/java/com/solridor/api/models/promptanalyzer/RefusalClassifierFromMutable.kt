/*
 * Copies a list of doubles into a new mutable list, so changes never touch the input.
 */
package com.solridor.api.models.promptanalyzer

private object RefusalClassifierFromMutable :
    Function1<List<Double>, MutableList<Double>> {

    override fun invoke(
        it: List<Double>
    ): MutableList<Double> = it.toMutableList()
}
