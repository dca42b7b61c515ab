/*
 * Function object returning the given string list as toImmutable produces it, unchanged otherwise.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

internal object DetectionBuilderBuildImmutableStrings2 : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toImmutable()
}
