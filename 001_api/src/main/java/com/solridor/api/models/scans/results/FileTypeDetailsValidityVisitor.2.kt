package com.solridor.api.models.scans.results

import com.solridor.api.core.JsonValue

class FileTypeDetailsValidityVisitor internal constructor() :
    ScanReport.FileResult.Details.FileTypeDetails.Visitor<Int> {

    override fun visitGgufFileAttributes(
        ggufFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
    ): Int = ggufFileAttributes.validity()

    override fun visitKerasFileAttributes(
        kerasFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
    ): Int = kerasFileAttributes.validity()

    override fun visitNumpyFileAttributes(
        numpyFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
    ): Int = numpyFileAttributes.validity()

    override fun visitRdsFileAttributes(
        rdsFileAttributes: ScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes
    ): Int = rdsFileAttributes.validity()

    /**
     * Any variant without its own case scores 0 here instead of failing, so only the four known
     * attribute types report their own validity.
     */
    override fun unknown(json: JsonValue?) = 0
}
