/*
 * Returns a fresh MutableList copy of the items, so editing it leaves the input unchanged.
 */
package com.solridor.api.models.scans.jobs

internal object BuilderItemsMutableCopy :
    (List<JobListResponse.Item>) -> MutableList<JobListResponse.Item> {

    override fun invoke(value: List<JobListResponse.Item>): MutableList<JobListResponse.Item> =
        value.toMutableList()
}
