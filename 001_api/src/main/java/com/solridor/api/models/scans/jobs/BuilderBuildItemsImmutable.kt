/*
 * Turns a mutable list of JobListResponse items into a read-only List through Utils.toImmutable,
 * returning its result.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.Utils

internal object BuilderBuildItemsImmutable :
    (MutableList<JobListResponse.Item>) -> List<JobListResponse.Item> {

    override fun invoke(value: MutableList<JobListResponse.Item>): List<JobListResponse.Item> =
        Utils.toImmutable(value)
}
