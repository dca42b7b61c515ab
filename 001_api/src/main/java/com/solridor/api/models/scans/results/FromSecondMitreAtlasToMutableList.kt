/*
 * Copies MitreAtlas entries into a new mutable list; the entries themselves are shared with the
 * source.
 */
package com.solridor.api.models.scans.results

private object FromSecondMitreAtlasToMutableList :
    (List<FileScanReport.FileResult.Detection.MitreAtlas>) -> MutableList<FileScanReport.FileResult.Detection.MitreAtlas> {

    override fun invoke(value: List<FileScanReport.FileResult.Detection.MitreAtlas>) = value.toMutableList()
}
