/*
 * Applies the core toImmutable helper to a list of doubles, packaged as a reusable function value.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object RefusalClassifierBuildImmutable :
    Function1<List<Double>, List<Double>> {

    override fun invoke(
        it: List<Double>
    ): List<Double> = it.toImmutable()
}
