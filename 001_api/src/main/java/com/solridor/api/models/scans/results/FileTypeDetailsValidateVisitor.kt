package com.solridor.api.models.scans.results

import com.solridor.api.core.JsonValue
import com.solridor.api.errors.InvalidDataException
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes

/**
 * Runs validate on whichever attribute variant is present; each branch delegates, and any failure
 * comes from that variant's validate.
 *
 * Sends each FileTypeDetails variant to its own validate call and returns nothing. Each Visitor
 * method must be overridden, so a new file type has to get a method here before this class
 * compiles.
 */
internal class FileTypeDetailsValidateVisitor :
    FileTypeDetails.Visitor<Unit>,
    FileScanReport.FileResult.Details.FileTypeDetails.Visitor<Unit> {

    override fun visitKerasFileAttributes(
        kerasFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes
    ) {
        kerasFileAttributes.validate()
    }

    override fun visitRdsFileAttributes(
        rdsFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes
    ) {
        rdsFileAttributes.validate()
    }

    override fun visitNumpyFileAttributes(
        numpyFileAttributes:
            FileScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
    ) {
        numpyFileAttributes.validate()
    }

    override fun visitGgufFileAttributes(
        ggufFileAttributes: FileScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
    ) {
        ggufFileAttributes.validate()
    }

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

    /** JSON that matched no variant is invalid. */
    override fun unknown(json: JsonValue?): Unit = throw InvalidDataException("Unknown file type details: $json")
}
