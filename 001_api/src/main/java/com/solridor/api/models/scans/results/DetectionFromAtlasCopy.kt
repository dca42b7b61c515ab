/*
 * Copies MitreAtlas entries into a new mutable list that shares the same entries, so adding or
 * removing items never alters the input.
 */
package com.solridor.api.models.scans.results

private object DetectionFromAtlasCopy :
    (List<ScanReport.FileResult.Detection.MitreAtlas>) ->
        MutableList<ScanReport.FileResult.Detection.MitreAtlas> {

    override fun invoke(list: List<ScanReport.FileResult.Detection.MitreAtlas>):
        MutableList<ScanReport.FileResult.Detection.MitreAtlas> = list.toMutableList()
}
