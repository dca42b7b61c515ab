/*
 * Private function object that hands a string list to the core toImmutable helper and returns its
 * result.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

private object ReportBuildStringsImmutable : (List<String>) -> List<String> {
    override fun invoke(it: List<String>): List<String> = it.toImmutable()
}
