package com.solridor.api.models.scans.results

import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes

/**
 * Sends each FileTypeDetails variant to its own validate call and returns nothing. Each Visitor
 * method must be overridden, so a new file type has to get a method here before this class
 * compiles.
 */
internal class FileTypeDetailsValidateVisitor : FileTypeDetails.Visitor<Unit> {

    /**
     * Each visit only delegates; any failure comes from that variant's validate.
     */
    override fun visitGgufFileAttributes(ggufFileAttributes: GgufFileAttributes) {
        ggufFileAttributes.validate()
    }

    override fun visitKerasFileAttributes(kerasFileAttributes: KerasFileAttributes) {
        kerasFileAttributes.validate()
    }

    override fun visitNumpyFileAttributes(numpyFileAttributes: NumpyFileAttributes) {
        numpyFileAttributes.validate()
    }

    override fun visitRdsFileAttributes(rdsFileAttributes: RdsFileAttributes) {
        rdsFileAttributes.validate()
    }
}
