/*
 * Makes a shallow mutable copy of MitreAtlas entries, so adding or removing items leaves the input
 * intact.
 */
package com.solridor.api.models.scans.results

private object MitreAtlasToMutableList : (List<FileScanReport.FileResult.Detection.MitreAtlas>) -> MutableList<FileScanReport.FileResult.Detection.MitreAtlas> {

    override fun invoke(mitreAtlas: List<FileScanReport.FileResult.Detection.MitreAtlas>) = mitreAtlas.toMutableList()
}
