/*
 * Copies the given doubles into a new mutable list with the standard toMutableList.
 */
package com.solridor.api.models.promptanalyzer

private object ProbabilitiesToMutableList : (List<Double>) -> List<Double> {

    override fun invoke(it: List<Double>): List<Double> = it.toMutableList()
}
