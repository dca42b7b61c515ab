package com.solridor.api.models.scans.results

import com.solridor.api.core.toImmutable

/**
 * Function object returning the string list as produced by toImmutable.
 */
internal object RdsBuilderBuildImmutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> = list.toImmutable()
}
