/*
 * Function object that returns the given string list after passing it through toImmutable.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

internal object DetectionBuilderBuildImmutableStrings : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toImmutable()
}
