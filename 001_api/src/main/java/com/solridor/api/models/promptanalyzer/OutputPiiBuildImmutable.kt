/*
 * Applies the core toImmutable helper to a list of strings, exposed as a function value.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object OutputPiiBuildImmutable : Function1<List<String>, List<String>> {

    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
